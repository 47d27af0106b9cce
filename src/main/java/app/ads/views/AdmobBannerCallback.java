package app.ads.views;

import android.app.Activity;
import android.widget.RelativeLayout;

/**
 * On load failure, hands the same activity and layout to BannerAds.showAdmobNative. The z() event
 * is ignored.
 */
public final class AdmobBannerCallback extends e.d.b.a.a.c_2 {
  public final Activity activity;
  
  public final RelativeLayout layout;
  
  public AdmobBannerCallback(Activity activity, RelativeLayout layout) {
    this.activity = activity;
    this.layout = layout;
  }
  
  @Override
  public void c(e.d.b.a.a.m error) {
    BannerAds.showAdmobNative(this.activity, this.layout);
  }
  
  @Override
  public void z() {}
}
