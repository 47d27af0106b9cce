// Stand-in for the Google Mobile Ads SDK's AdRequest (renamed f_2) and its builder f_2.a.
package e.d.b.a.a;

public class f_2 {
  public f_2(a builder) {
  }

  public static class a {
    public a() {
    }
  }
}
