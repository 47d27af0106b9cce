/*
 * Shows a Facebook banner in a layout once it loads. If the banner fails, it builds an AdMob
 * native ad loader for the same layout instead. The loader gets a FallbackNativeAdBinder, which
 * fills the native view and swaps it in, and a NativeBannerCallback, which goes on to
 * BannerAds.showAdmobBannerWhenLoaded if the native load fails. The activity, layout and adView
 * are fixed at construction and shared by every callback.
 */
package app.ads.views;

import android.app.Activity;
import android.os.RemoteException;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

import e.d.b.a.e.a.a90;
import e.d.b.a.e.a.aq;
import e.d.b.a.e.a.as;
import e.d.b.a.e.a.cr;
import e.d.b.a.e.a.hr;
import e.d.b.a.e.a.hu;
import e.d.b.a.e.a.iq;
import e.d.b.a.e.a.iu;
import e.d.b.a.e.a.jr;
import e.d.b.a.e.a.rx;
import e.d.b.a.e.a.tt;
import e.d.b.a.e.a.ut;
import e.d.b.a.e.a.x50;

public final class AdmobNativeFallbackListener implements AdListener {
  public final Activity activity;
  
  public final RelativeLayout layout;
  
  public final AdView adView;
  
  public AdmobNativeFallbackListener(Activity activity, RelativeLayout layout, AdView adView) {
    this.activity = activity;
    this.layout = layout;
    this.adView = adView;
  }
  
  @Override
  public void onAdClicked(Ad ad) {}
  
  @Override
  public void onAdLoaded(Ad ad) {
    // The banner view is attached only here, so it never appears in the layout before it has
    // loaded.
    this.layout.addView(this.adView);
  }
  
  // The Facebook banner failed: load an AdMob native ad into the layout instead.
  @Override
  public void onError(Ad ad, AdError adError) {
    try {
      // The ad unit id is read when the error arrives, so it uses AppState.nativeAdId as it stands
      // then, not as it stood at construction.
      String adUnitId = AppState.nativeAdId;
      e.a.a.f(this.activity, "context cannot be null");
      hr clientFactory = jr.f.b;
      x50 adapterCreator = new x50();
      as nativeAdLoader = (as) (new cr(clientFactory, this.activity, adUnitId, adapterCreator)).d(this.activity, false);
      FallbackNativeAdBinder adBinder = new FallbackNativeAdBinder(this.activity, this.layout);
      // Each setup step has its own RemoteException catch that only logs. One failed step
      // therefore doesn't stop the later ones or reach the outer catch.
      try {
        nativeAdLoader.X0(new a90(adBinder));
      } catch (RemoteException remoteException) {
        e.d.b.a.a.x.a.e3("Failed to add google native ad listener", remoteException);
      } 
      NativeBannerCallback callback = new NativeBannerCallback(this.activity, this.layout);
      try {
        nativeAdLoader.i1(new aq(callback));
      } catch (RemoteException remoteException) {
        e.d.b.a.a.x.a.e3("Failed to set AdListener.", remoteException);
      } 
      try {
        nativeAdLoader.g2(new rx(4, false, -1, false, 1, null, false, 0));
      } catch (RemoteException remoteException) {
        e.d.b.a.a.x.a.e3("Failed to specify native ad options", remoteException);
      } 
      e.d.b.a.a.e_2 adLoader;
      try {
        // If this build throws RemoteException, a replacement built on new hu(new iu()) is used.
        // That way adLoader is always assigned and the load call below still runs.
        adLoader = new e.d.b.a.a.e_2(this.activity, nativeAdLoader.b(), iq.a);
      } catch (RemoteException remoteException) {
        e.d.b.a.a.x.a.Q2("Failed to build AdLoader.", remoteException);
        adLoader = new e.d.b.a.a.e_2(this.activity, new hu(new iu()), iq.a);
      } 
      tt builder = new tt();
      builder.d.add("YOUR_TEST_DEVICE_ID");
      ut request = new ut(builder);
      // load the ad request
      try {
        // Only a RemoteException here is caught, and it is just logged with no fallback. Any other
        // exception reaches the outer catch.
        adLoader.c.a0(adLoader.a_4.a(adLoader.b, request));
      } catch (RemoteException remoteException) {
        e.d.b.a.a.x.a.Q2("Failed to load ad.", remoteException);
      } 
    } catch (Exception exception) {
      // Any other setup exception ends in BannerAds.showAdmobBannerWhenLoaded, the same call
      // NativeBannerCallback makes on a load failure.
      BannerAds.showAdmobBannerWhenLoaded(this.activity, this.layout);
    } 
  }
  
  @Override
  public void onLoggingImpression(Ad ad) {}
}
