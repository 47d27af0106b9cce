// Stand-in for the Google Mobile Ads SDK's AdView (renamed i): a plain view; loads answer no fill.
package e.d.b.a.a;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class i extends FrameLayout {
  private c_2 listener;

  public i(Context context) {
    super(context);
  }

  public i(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setAdUnitId(String adUnitId) {
  }

  public void setAdListener(c_2 listener) {
    this.listener = listener;
  }

  public void loadAd(f_2 request) {
    if (listener != null) {
      listener.c(new m(3, "No fill."));
    }
  }
}
