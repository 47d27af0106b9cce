// Stand-in for the VPN SDK's PartnerApiException: the backend refused a request; getContent() says why.
package com.anchorfree.sdk.exceptions;

import e.a.j.o.n;

public class PartnerApiException extends n {
  private final String content;

  public PartnerApiException(String content, String message) {
    super(message);
    this.content = content;
  }

  public String getContent() {
    return content;
  }
}
