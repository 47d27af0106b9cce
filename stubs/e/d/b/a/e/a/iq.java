// Stand-in for a Google Mobile Ads SDK internal (renamed iq): the request converter; hands the request on as is.
package e.d.b.a.e.a;

import android.content.Context;

public class iq {
  public static final iq a = new iq();

  public ut a(Context context, ut request) {
    return request;
  }
}
