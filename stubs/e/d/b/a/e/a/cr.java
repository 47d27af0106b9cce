// Stand-in for a Google Mobile Ads SDK internal (renamed cr): builds the native loader builder as.
package e.d.b.a.e.a;

import android.content.Context;

public class cr {
  public cr(hr clientFactory, Context context, String adUnitId, x50 adapterCreator) {
  }

  public as d(Context context, boolean remote) {
    return new as();
  }
}
