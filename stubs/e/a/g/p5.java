// Stand-in for the VPN SDK's state provider (renamed p5): a is the connection to the VPN service.
package e.a.g;

import e.a.j.v.u;

public final class p5 {
  public final u a;

  p5(u a) {
    this.a = a;
  }
}
