// Stand-in for the VPN SDK's auth method (renamed a): how the app logs in to the backend, e.g. "anonymous".
package e.a.d.c.d;

public final class a {
  private final String method;

  public a(String method) {
    this.method = method;
  }

  public String a() {
    return method;
  }
}
