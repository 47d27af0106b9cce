// Stand-in for the Google Mobile Ads SDK's InterstitialAd (renamed a0.a): loads answer no fill.
package e.d.b.a.a.a0;

import android.app.Activity;
import android.content.Context;

import e.d.b.a.a.f_2;
import e.d.b.a.a.m;

public abstract class a {
  public static void a(Context context, String adUnitId, f_2 request, b callback) {
    callback.a(new m(3, "No fill."));
  }

  public abstract void d(Activity activity);
}
