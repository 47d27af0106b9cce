// Stand-in for the Google Mobile Ads SDK's InitializationStatus (renamed y.b): nothing to report.
package e.d.b.a.a.y;

public class b {
  public b() {
  }
}
