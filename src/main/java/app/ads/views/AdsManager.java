/*
 * Keeps the app's full-screen ads in static fields shared by every caller. The ad in rewardedAd is
 * loaded first, and a Facebook interstitial is loaded when that load fails. The constructor must
 * run before the static methods, because it sets the shared activity that every load uses and
 * initializes the Facebook SDK. showInterstitialAd consumes whichever ad is ready, and
 * showBannerAd picks a banner chain from AppState.adNetwork.
 */
package app.ads.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAdListener;

@SuppressLint("StaticFieldLeak")
public class AdsManager {
    /**
     * Set only by the constructor and read by every load, so each load depends on a constructor
     * call having run first.
     */
    public static Activity activity;
    /**
     * Non-null only between a successful load and the next show, which clears it.
     */
    public static e.d.b.a.a.a0.a rewardedAd;
    /**
     * Replaced by a new instance on each loadInterstitialAd call, and shown only once isAdLoaded
     * reports true.
     */
    public static com.facebook.ads.InterstitialAd interstitialAd;

    public AdsManager(Activity mainActivity) {
        activity = mainActivity;
        AudienceNetworkAds.initialize(mainActivity);
        // The first load starts at construction, so an ad may be ready before the first show call.
        loadRewardedAd();
    }

    public static void loadRewardedAd() {
        try {
            e.d.b.a.a.f_2.a adRequestBuilder = new e.d.b.a.a.f_2.a();
            e.d.b.a.a.f_2 adRequest = new e.d.b.a.a.f_2(adRequestBuilder);
            e.d.b.a.a.a0.a.a(activity, AppState.interstitialAdId, adRequest, new e.d.b.a.a.a0.b() {
                @Override
                public void a(e.d.b.a.a.m loadAdError) {
                    // fall back to the Facebook interstitial
                    loadInterstitialAd();
                }

                @Override
                public void b(Object o) {
                    // The loaded ad reaches the shared field only through this callback. Until it
                    // runs, showInterstitialAd falls through to the interstitial branch.
                    rewardedAd = (e.d.b.a.a.a0.a) o;
                }
            });
        } catch (Exception e) {
            // An exception while starting the load is only printed, and no fallback load is
            // started in that case.
            e.printStackTrace();
        }
    }

    public static void loadInterstitialAd() {
        try {
            interstitialAd = new com.facebook.ads.InterstitialAd(activity, "YOUR_PLACEMENT_ID");
            // Every callback is empty, so a failed load is never retried. The load state is only
            // seen through isAdLoaded at show time.
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                }

                @Override
                public void onError(Ad ad, AdError adError) {

                }

                @Override
                public void onAdLoaded(Ad ad) {

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }

            };

            interstitialAd.loadAd(
                    interstitialAd.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showInterstitialAd(Activity activity) {
        try {
            // The first source always wins when present. Each branch starts a new load right after
            // showing, so a later call can have an ad ready; a shown rewarded ad is dropped first.
            if (rewardedAd != null) {
                rewardedAd.d(activity);
                rewardedAd = null;
                loadRewardedAd();
            } else if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                interstitialAd.show();
                loadInterstitialAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showBannerAd(Activity activity, RelativeLayout layout) {
        try {
            // Any value other than google_admob goes to the Facebook chain. A null adNetwork
            // throws here and is only printed, so neither banner method runs.
            if (AppState.adNetwork.equals("google_admob")) {
                BannerAds.showAdmobBanner(activity, layout);
            } else {
                BannerAds.showFacebookBannerWithNativeFallback(activity, layout);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
