// Stand-in for the Google Mobile Ads SDK's AppOpenAd (renamed u.a) and its load callback a_2; never loaded here.
package e.d.b.a.a.u;

import android.app.Activity;

import e.d.b.a.a.l;
import e.d.b.a.a.m;

public abstract class a {
  public abstract void a(l callback);

  public abstract void b(Activity activity);

  public abstract static class a_2 {
    public void a(m error) {
    }

    public void b(Object ad) {
    }
  }
}
