// Stand-in for the VPN SDK's connection to its VPN service (renamed u). The service runs in this process
// here, so a() is a task already done with this connection; o_2 / n_2 are the executors the app chains on.
package e.a.j.v;

import e.a.j.w.Task;
import e.a.j.x.t2;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public final class u {
  public final Executor o_2 = Runnable::run;
  public final Executor n_2 = Runnable::run;
  private final Supplier<t2> state;

  public u(Supplier<t2> state) {
    this.state = state;
  }

  public Task<u> a() {
    return Task.forResult(this);
  }

  /** The VPN state the service reports. */
  Task<t2> b() {
    return Task.forResult(state.get());
  }
}
