// Stand-in for a Google Mobile Ads SDK internal (renamed iu): a native loader builder with no AdListener set.
package e.d.b.a.e.a;

public class iu {
  aq listener;

  public iu() {
  }
}
