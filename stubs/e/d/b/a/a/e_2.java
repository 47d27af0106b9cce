// Stand-in for the Google Mobile Ads SDK's AdLoader (renamed e_2): b context, c the loader, a_4 the request converter.
package e.d.b.a.a;

import android.content.Context;

import e.d.b.a.e.a.hu;
import e.d.b.a.e.a.iq;

public class e_2 {
  public final Context b;
  public final hu c;
  public final iq a_4;

  public e_2(Context context, hu loader, iq converter) {
    this.b = context;
    this.c = loader;
    this.a_4 = converter;
  }
}
