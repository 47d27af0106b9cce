// Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback (renamed a0.b): a failed, b loaded.
package e.d.b.a.a.a0;

import e.d.b.a.a.m;

public abstract class b {
  public void a(m error) {
  }

  public void b(Object ad) {
  }
}
