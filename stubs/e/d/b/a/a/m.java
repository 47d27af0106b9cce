// Stand-in for the Google Mobile Ads SDK's LoadAdError (renamed m): what every load answers here.
package e.d.b.a.a;

public class m extends a {
  public m(int code, String message) {
    super(code, message);
  }
}
