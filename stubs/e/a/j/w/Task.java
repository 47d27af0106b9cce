// Stand-in for the task type of the SDK's bundled task library: a result or an error, with
// continuations run on a given Executor once it is done (r = continue with a task, g = with a value).
package e.a.j.w;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class Task<T> {
  private boolean done;
  private T result;
  private Exception error;
  private final List<Runnable> pending = new ArrayList<>();

  Task() {
  }

  public static <T> Task<T> forResult(T result) {
    Task<T> task = new Task<>();
    task.complete(result, null);
    return task;
  }

  public synchronized T getResult() {
    return result;
  }

  /** The error the task failed with, null if it succeeded or is not done. */
  public synchronized Exception getError() {
    return error;
  }

  /** Continues with the task the continuation returns; the cancellation token is unused here. */
  public <R> Task<R> r(Continuation<T, Task<R>> continuation, Executor executor, Object cancellationToken) {
    TaskSource<R> next = new TaskSource<>();
    whenDone(() -> executor.execute(() -> {
      Task<R> inner;
      try {
        inner = continuation.a(this);
      } catch (Exception e) {
        next.setError(e);
        return;
      }
      if (inner == null) {
        next.setResult(null);
      } else {
        inner.whenDone(() -> next.a.complete(inner.getResult(), inner.getError()));
      }
    }));
    return next.a;
  }

  /** Continues with the value the continuation returns; the cancellation token is unused here. */
  public <R> Task<R> g(Continuation<T, R> continuation, Executor executor, Object cancellationToken) {
    TaskSource<R> next = new TaskSource<>();
    whenDone(() -> executor.execute(() -> {
      try {
        next.setResult(continuation.a(this));
      } catch (Exception e) {
        next.setError(e);
      }
    }));
    return next.a;
  }

  void complete(T result, Exception error) {
    List<Runnable> toRun;
    synchronized (this) {
      if (done) {
        throw new IllegalStateException("task already completed");
      }
      done = true;
      this.result = result;
      this.error = error;
      toRun = new ArrayList<>(pending);
      pending.clear();
    }
    for (Runnable runnable : toRun) {
      runnable.run();
    }
  }

  private void whenDone(Runnable runnable) {
    synchronized (this) {
      if (!done) {
        pending.add(runnable);
        return;
      }
    }
    runnable.run();
  }
}
