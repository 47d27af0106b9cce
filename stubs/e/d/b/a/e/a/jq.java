// Stand-in for a Google Mobile Ads SDK internal (renamed jq): the app open ad size parameters.
package e.d.b.a.e.a;

public class jq {
  public static jq d() {
    return new jq();
  }
}
