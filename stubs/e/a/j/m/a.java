// Stand-in for the VPN SDK's callback (renamed a): b(result) on success, a(error) on failure.
package e.a.j.m;

import e.a.j.o.n;

public interface a<T> {
  void b(T result);

  void a(n error);
}
