// Stand-in for the Google Mobile Ads SDK's AdListener (renamed c_2): c failed, f loaded, z clicked.
package e.d.b.a.a;

public abstract class c_2 {
  public void c(m error) {
  }

  public void f() {
  }

  public void z() {
  }
}
