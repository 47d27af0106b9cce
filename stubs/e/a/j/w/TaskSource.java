// Stand-in for the completion source of the SDK's bundled task library: a holds the task it completes.
package e.a.j.w;

public final class TaskSource<T> {
  public final Task<T> a = new Task<>();

  void setResult(T result) {
    a.complete(result, null);
  }

  void setError(Exception error) {
    a.complete(null, error);
  }
}
