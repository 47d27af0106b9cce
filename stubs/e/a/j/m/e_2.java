// Stand-in for the VPN SDK's VPN state listener (renamed e_2): l0(state) on a state change, m0(error) on a
// failed start.
package e.a.j.m;

import e.a.j.o.n;
import e.a.j.x.t2;

public interface e_2 {
  void l0(t2 state);

  void m0(n error);
}
