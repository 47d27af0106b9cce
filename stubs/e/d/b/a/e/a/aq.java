// Stand-in for a Google Mobile Ads SDK internal (renamed aq): wraps the AdListener c_2 for the native loader.
package e.d.b.a.e.a;

import e.d.b.a.a.c_2;
import e.d.b.a.a.m;

public class aq {
  private final c_2 listener;

  public aq(c_2 listener) {
    this.listener = listener;
  }

  void onAdFailedToLoad(m error) {
    listener.c(error);
  }
}
