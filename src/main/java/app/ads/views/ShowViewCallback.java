package app.ads.views;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * On load failure, passes the activity and layout to BannerAds.showFacebookBanner. On f() it shows
 * the stored view.
 */
public final class ShowViewCallback extends e.d.b.a.a.c_2 {
  public final Activity activity;
  
  public final e.d.b.a.a.i view;
  
  public final RelativeLayout layout;
  
  public ShowViewCallback(e.d.b.a.a.i view, Activity activity, RelativeLayout layout) {
    this.view = view;
    this.activity = activity;
    this.layout = layout;
  }
  
  @Override
  public void c(e.d.b.a.a.m error) {
    BannerAds.showFacebookBanner(this.activity, this.layout);
  }
  
  @Override
  public void f() {
    this.view.setVisibility(View.VISIBLE);
  }
}
