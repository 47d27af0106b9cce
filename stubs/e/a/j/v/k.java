// Stand-in for the VPN SDK's continuation (renamed k) that asks the connected VPN service for its state.
package e.a.j.v;

import e.a.j.w.Continuation;
import e.a.j.w.Task;
import e.a.j.x.t2;

public final class k implements Continuation<u, Task<t2>> {
  public static final k a_4 = new k();

  private k() {
  }

  @Override
  public Task<t2> a(Task<u> service) throws Exception {
    if (service.getError() != null) {
      throw service.getError();
    }
    return service.getResult().b();
  }
}
