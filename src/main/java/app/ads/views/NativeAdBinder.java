/*
 * Fills a native ad view inflated from google_native_banner with the ad's headline, body, button
 * text, icon, rating and advertiser, then makes it the layout's only child. Each slot is looked up
 * by id, set when the ad supplies that asset and hidden when it does not. Attaching the ad to the
 * view comes last. The binding logic matches FallbackNativeAdBinder step for step.
 */
package app.ads.views;

import android.app.Activity;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.dalsatro.free.proxy.unblock.vpn.master.R;

import e.d.b.a.e.a.y80;

public final class NativeAdBinder implements e.d.b.a.a.c0.c_2.c_3 {
  public final Activity activity;
  
  public final RelativeLayout layout;
  
  public NativeAdBinder(Activity activity, RelativeLayout layout) {
    this.activity = activity;
    this.layout = layout;
  }
  
  @Override
  public void a(e.d.b.a.a.c0.c_2 nativeAd) {
    String headline = null;
    // The view is inflated without a parent, so its root layout_* attributes are dropped when it
    // is added to the layout.
    NativeAdView nativeAdView = (NativeAdView)this.activity.getLayoutInflater().inflate(R.layout.google_native_banner, null);
    // A failed cast or missing id anywhere in this block is only printed. The possibly half-filled
    // view is still added below.
    try {
      nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
      nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
      nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
      nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_icon));
      nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
      nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
      TextView headlineView = (TextView)nativeAdView.getHeadlineView();
      // A nativeAd that is not a y80 throws here, so no text is bound and the view is added empty.
      y80 loadedAd = (y80)nativeAd;
      try {
        // A RemoteException is logged and leaves headline null, so the headline text is set to
        // null.
        headline = loadedAd.a_4.b();
      } catch (RemoteException remoteException) {
        e.d.b.a.a.x.a.Q2("", remoteException);
      }
      headlineView.setText(headline);
      if (nativeAd.b() == null) {
        // A missing text asset is INVISIBLE, which keeps its space. A missing icon is GONE,
        // which collapses it.
        nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
      } else {
        nativeAdView.getBodyView().setVisibility(View.VISIBLE);
        ((TextView)nativeAdView.getBodyView()).setText(nativeAd.b());
      } 
      if (nativeAd.c() == null) {
        nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
      } else {
        nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
        ((Button)nativeAdView.getCallToActionView()).setText(nativeAd.c());
      } 
      // The icon comes from the y80 field, unlike the other assets, which come from nativeAd's
      // methods.
      if (loadedAd.c == null) {
        nativeAdView.getIconView().setVisibility(View.GONE);
      } else {
        ((ImageView)nativeAdView.getIconView()).setImageDrawable(loadedAd.c.b_3);
        nativeAdView.getIconView().setVisibility(View.VISIBLE);
      } 
      // A present rating is converted to float for the RatingBar.
      if (nativeAd.d() == null) {
        nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
      } else {
        ((RatingBar)nativeAdView.getStarRatingView()).setRating(nativeAd.d().floatValue());
        nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
      } 
      if (nativeAd.a() == null) {
        nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
      } else {
        ((TextView)nativeAdView.getAdvertiserView()).setText(nativeAd.a());
        nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
      } 
      // Skipped if any earlier step threw, so the ad is only attached to a fully bound view.
      nativeAdView.setNativeAd(nativeAd);
    } catch (Exception e) {
      e.printStackTrace();
    } 
    // Clearing first leaves this native view as the layout's sole child after the add.
    this.layout.removeAllViews();
    this.layout.addView(nativeAdView);
  }
}
