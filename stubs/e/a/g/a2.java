// Stand-in for the VPN SDK's continuation (renamed a2) that hands a state query's outcome to a state
// listener: l0(state), or m0(error).
package e.a.g;

import e.a.j.m.e_2;
import e.a.j.o.n;
import e.a.j.w.Continuation;
import e.a.j.w.Task;
import e.a.j.x.t2;

public final class a2 implements Continuation<t2, Void> {
  private final e_2 listener;

  public a2(e_2 listener) {
    this.listener = listener;
  }

  @Override
  public Void a(Task<t2> task) {
    Exception error = task.getError();
    if (error == null) {
      listener.l0(task.getResult());
    } else {
      listener.m0(error instanceof n ? (n) error : new n(String.valueOf(error.getMessage()), error));
    }
    return null;
  }
}
