// Stand-in for the Google Mobile Ads SDK's OnInitializationCompleteListener (renamed y.c_2).
package e.d.b.a.a.y;

public interface c_2 {
  void a(b status);
}
