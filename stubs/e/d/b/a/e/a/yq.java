// Stand-in for a Google Mobile Ads SDK internal (renamed yq): builds the app open ad manager es.
package e.d.b.a.e.a;

import android.content.Context;

public class yq {
  public yq(hr clientFactory, Context context, jq size, String adUnitId, x50 adapterCreator) {
  }

  public es d(Context context, boolean remote) {
    return new es();
  }
}
