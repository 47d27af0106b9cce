// Stand-in for a Google Mobile Ads SDK internal (renamed x50): the mediation adapter creator.
package e.d.b.a.e.a;

public class x50 {
  public x50() {
  }
}
