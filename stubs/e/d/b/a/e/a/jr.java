// Stand-in for a Google Mobile Ads SDK internal (renamed jr): the shared holder, f the instance, b its client factory.
package e.d.b.a.e.a;

public class jr {
  public static final jr f = new jr();

  public final hr b = new hr();
}
