// Stand-in for a Google Mobile Ads SDK internal (renamed qk): wraps the app open load callback for es.
package e.d.b.a.e.a;

import e.d.b.a.a.m;
import e.d.b.a.a.u.a;

public class qk {
  private final a.a_2 callback;

  public qk(a.a_2 callback, String adUnitId) {
    this.callback = callback;
  }

  void onAdFailedToLoad(m error) {
    callback.a(error);
  }
}
