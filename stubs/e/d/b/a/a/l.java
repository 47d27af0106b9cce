// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback (renamed l): a dismissed, b failed to show, c shown.
package e.d.b.a.a;

public abstract class l {
  public void a() {
  }

  public void b(a adError) {
  }

  public void c() {
  }
}
