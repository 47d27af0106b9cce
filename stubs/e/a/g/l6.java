// Stand-in for the VPN SDK's core singleton (renamed l6): the state listeners d_4, the state provider g, the
// VPN and the backend, and d() the current session's info. l_2 is the executor the app's continuations run
// on (same thread here).
package e.a.g;

import e.a.j.m.e_2;
import e.a.j.v.u;
import e.a.j.w.Task;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public final class l6 {
  public static final Executor l_2 = Runnable::run;
  private static final l6 INSTANCE = new l6();

  /** State listeners; guard with synchronized (d_4). */
  public final Set<e_2> d_4 = new LinkedHashSet<>();
  public final p5 g;
  private final v3 vpn;
  private final Backend backend = new Backend();

  private l6() {
    vpn = new v3(this);
    g = new p5(new u(vpn::state));
  }

  public static l6 c() {
    return INSTANCE;
  }

  /** The VPN. */
  public n6 a() {
    return vpn;
  }

  /** The backend. */
  public Backend b() {
    return backend;
  }

  public Task<y5> d() {
    return Task.forResult(vpn.serverInfo());
  }

  v3 vpn() {
    return vpn;
  }
}
