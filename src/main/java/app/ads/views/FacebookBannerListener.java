package app.ads.views;

import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

/**
 * The banner is added to the layout only once loaded. On error, the whole layout is hidden with
 * GONE rather than left empty.
 */
public final class FacebookBannerListener implements AdListener {
  public final RelativeLayout layout;
  
  public final AdView adView;
  
  public FacebookBannerListener(RelativeLayout layout, AdView adView) {
    this.layout = layout;
    this.adView = adView;
  }
  
  @Override
  public void onAdClicked(Ad ad) {}
  
  @Override
  public void onAdLoaded(Ad ad) {
    // addView throws if adView already has a parent, so a second load callback for the same view
    // fails.
    this.layout.addView(this.adView);
  }
  
  @Override
  public void onError(Ad ad, AdError adError) {
    this.layout.setVisibility(View.GONE);
  }
  
  @Override
  public void onLoggingImpression(Ad ad) {}
}
