// Stand-in for a Google Mobile Ads SDK internal (renamed a90): wraps the OnNativeAdLoadedListener; never called here.
package e.d.b.a.e.a;

import e.d.b.a.a.c0.c_2;

public class a90 {
  public a90(c_2.c_3 listener) {
  }
}
