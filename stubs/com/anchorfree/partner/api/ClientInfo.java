// Stand-in for the VPN SDK's ClientInfo: the backend host and carrier id the app configures the SDK with.
package com.anchorfree.partner.api;

public final class ClientInfo {
  private final String host;
  private final String carrierId;

  private ClientInfo(String host, String carrierId) {
    this.host = host;
    this.carrierId = carrierId;
  }

  public static b newBuilder() {
    return new b();
  }

  /** The ClientInfo builder: a(host), c(carrierId), b() builds. */
  public static final class b {
    private String host;
    private String carrierId;

    public b a(String host) {
      this.host = host;
      return this;
    }

    public b c(String carrierId) {
      this.carrierId = carrierId;
      return this;
    }

    public ClientInfo b() {
      return new ClientInfo(host, carrierId);
    }
  }
}
