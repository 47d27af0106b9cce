// Stand-in for a Google Mobile Ads SDK internal (renamed pq): the app open ad orientation parameter.
package e.d.b.a.e.a;

public class pq {
  public pq(int orientation) {
  }
}
