// Stand-in for the VPN SDK's transport error (renamed k): c is the transport's error code.
package e.a.j.u;

import e.a.j.o.n;

public class k extends n {
  public final int c;

  public k(int code, String message) {
    super(message);
    this.c = code;
  }
}
