// Stand-in for the VPN SDK's continuation (renamed b) that hands a task's outcome to a callback: b(result),
// or a(error).
package e.a.g;

import e.a.j.m.a;
import e.a.j.o.n;
import e.a.j.w.Continuation;
import e.a.j.w.Task;

public final class b<T> implements Continuation<T, Void> {
  private final a<T> callback;

  public b(a<T> callback) {
    this.callback = callback;
  }

  @Override
  public Void a(Task<T> task) {
    Exception error = task.getError();
    if (error == null) {
      callback.b(task.getResult());
    } else {
      callback.a(error instanceof n ? (n) error : new n(String.valueOf(error.getMessage()), error));
    }
    return null;
  }
}
