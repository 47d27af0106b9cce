// Stand-in for the VPN SDK's completion callback (renamed b): b() when done, a(error) on failure.
package e.a.j.m;

import e.a.j.o.n;

public interface b {
  /** A completion that ignores both outcomes. */
  b a_4 = new b() {
    @Override
    public void b() {
    }

    @Override
    public void a(n error) {
    }
  };

  void b();

  void a(n error);
}
