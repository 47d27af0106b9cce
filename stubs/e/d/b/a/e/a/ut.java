// Stand-in for a Google Mobile Ads SDK internal (renamed ut): the ad request built from tt.
package e.d.b.a.e.a;

public class ut {
  public ut(tt builder) {
  }
}
