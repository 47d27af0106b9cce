package app.ads.views;

import android.app.Activity;
import android.widget.RelativeLayout;

/**
 * On load failure, passes the activity and layout to BannerAds.showAdmobBannerWhenLoaded. The z()
 * event is ignored.
 */
public final class NativeBannerCallback extends e.d.b.a.a.c_2 {
  public final Activity activity;
  
  public final RelativeLayout layout;
  
  public NativeBannerCallback(Activity activity, RelativeLayout layout) {
    this.activity = activity;
    this.layout = layout;
  }
  
  @Override
  public void c(e.d.b.a.a.m error) {
    BannerAds.showAdmobBannerWhenLoaded(this.activity, this.layout);
  }
  
  @Override
  public void z() {}
}
