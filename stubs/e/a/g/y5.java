// Stand-in for the VPN SDK's current session info (renamed y5): d is the session's connection info, null
// when no session runs.
package e.a.g;

import e.a.d.c.i.c_2;

public final class y5 {
  public final c_2 d;

  y5(c_2 d) {
    this.d = d;
  }
}
