// Stand-in for the VPN SDK's continuation (renamed a) that passes a task's outcome on to an o3 holder.
package e.a.j.w;

import e.a.g.o3;

public final class a<T> implements Continuation<T, Void> {
  private final o3<T> target;

  public a(o3<T> target) {
    this.target = target;
  }

  @Override
  public Void a(Task<T> task) {
    if (task.getError() != null) {
      target.a.setError(task.getError());
    } else {
      target.a.setResult(task.getResult());
    }
    return null;
  }
}
