/*
 * Binds a loaded native ad into a view inflated from google_native_banner and makes that view the
 * layout's only child. Each asset slot is found by id, then filled when the ad has that asset or
 * hidden when it lacks it. The ad is attached to the view last. AdmobNativeFallbackListener hands
 * this binder to the native loader it builds after a Facebook banner error.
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

public final class FallbackNativeAdBinder implements e.d.b.a.a.c0.c_2.c_3 {
  public final Activity activity;
  
  public final RelativeLayout layout;
  
  public FallbackNativeAdBinder(Activity activity, RelativeLayout layout) {
    this.activity = activity;
    this.layout = layout;
  }
  
  @Override
  public void a(e.d.b.a.a.c0.c_2 nativeAd) {
    String headline = null;
    // With a null root, the inflated view's own layout_* attributes are not applied when it is
    // later added to the layout.
    NativeAdView nativeAdView = (NativeAdView)this.activity.getLayoutInflater().inflate(R.layout.google_native_banner, null);
    // Any exception while binding, such as a missing id or a failed cast, is only printed. The
    // view is still added below, possibly only partly filled.
    try {
      nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
      nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
      nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
      nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_icon));
      nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
      nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
      TextView headlineView = (TextView)nativeAdView.getHeadlineView();
      // If nativeAd is not a y80, this cast throws before any text is set, and the view is added
      // empty.
      y80 loadedAd = (y80)nativeAd;
      try {
        // On RemoteException the error is logged and headline stays null, so the headline view
        // gets null text.
        headline = loadedAd.a_4.b();
      } catch (RemoteException remoteException) {
        e.d.b.a.a.x.a.Q2("", remoteException);
      }
      headlineView.setText(headline);
      if (nativeAd.b() == null) {
        // Missing text assets are INVISIBLE and keep their space. A missing icon is GONE and
        // collapses.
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
      // The icon is read from the y80 field, not from a method on nativeAd.
      if (loadedAd.c == null) {
        nativeAdView.getIconView().setVisibility(View.GONE);
      } else {
        ((ImageView)nativeAdView.getIconView()).setImageDrawable(loadedAd.c.b_3);
        nativeAdView.getIconView().setVisibility(View.VISIBLE);
      } 
      // A non-null rating is passed to the RatingBar as a float.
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
      // Runs only after every slot is set. If an earlier step threw, this line is skipped.
      nativeAdView.setNativeAd(nativeAd);
    } catch (Exception e) {
      e.printStackTrace();
    } 
    // After these two lines the layout holds only this native view, whatever it held before.
    this.layout.removeAllViews();
    this.layout.addView(nativeAdView);
  }
}
