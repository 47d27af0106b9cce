// Stand-in for the continuation type of the SDK's bundled task library: what runs when a task is done.
package e.a.j.w;

public interface Continuation<T, R> {
  R a(Task<T> task) throws Exception;
}
