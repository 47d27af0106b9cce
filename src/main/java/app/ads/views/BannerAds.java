package app.ads.views;

import android.app.Activity;
import android.os.RemoteException;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import e.d.b.a.a.e_2;
import e.d.b.a.a.f_2;
import e.d.b.a.a.i;
import e.d.b.a.e.a.a90;
import e.d.b.a.e.a.aq;
import e.d.b.a.e.a.as;
import e.d.b.a.e.a.cr;
import e.d.b.a.e.a.iq;
import e.d.b.a.e.a.jr;
import e.d.b.a.e.a.tt;
import e.d.b.a.e.a.ut;
import e.d.b.a.e.a.x50;

import java.util.Locale;

/**
 * The banner chain and the byte formatter. "google_admob" starts at showAdmobBanner, then
 * showAdmobNative, then showAdmobBannerWhenLoaded, then showFacebookBanner, whose failure hides the
 * container. Any other network starts at showFacebookBannerWithNativeFallback, falling back to an
 * AdMob native ad and then showAdmobBannerWhenLoaded.
 */
public class BannerAds {

    public static void showFacebookBanner(Activity activity, RelativeLayout layout) {
        AdView adView = new AdView(activity, AppState.bannerAdId, AdSize.BANNER_HEIGHT_50);
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(new FacebookBannerListener(layout, adView)).build());
    }

    public static void showFacebookBannerWithNativeFallback(Activity activity, RelativeLayout layout) {
        AdView adView = new AdView(activity, AppState.bannerAdId, AdSize.BANNER_HEIGHT_50);
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(new AdmobNativeFallbackListener(activity, layout, adView)).build());
    }

    public static void showAdmobNative(Activity activity, RelativeLayout layout) {
        try {
            as nativeAdLoader = (as) new cr(jr.f.b, activity, AppState.nativeAdId, new x50()).d(activity, false);
            nativeAdLoader.X0(new a90(new NativeAdBinder(activity, layout)));
            nativeAdLoader.i1(new aq(new NativeBannerCallback(activity, layout)));
            e_2 adLoader = new e_2(activity, nativeAdLoader.b(), iq.a);
            adLoader.c.a0(adLoader.a_4.a(adLoader.b, new ut(new tt())));
        } catch (RemoteException remoteException) {
            showAdmobBannerWhenLoaded(activity, layout);
        }
    }

    public static void showAdmobBannerWhenLoaded(Activity activity, RelativeLayout layout) {
        i adView = new i(activity);
        adView.setAdUnitId(AppState.bannerAdId);
        // Hidden until it loads.
        adView.setVisibility(View.GONE);
        layout.addView(adView);
        adView.setAdListener(new ShowViewCallback(adView, activity, layout));
        adView.loadAd(new f_2(new f_2.a()));
    }

    public static void showAdmobBanner(Activity activity, RelativeLayout layout) {
        i adView = new i(activity);
        adView.setAdUnitId(AppState.bannerAdId);
        layout.addView(adView);
        adView.setAdListener(new AdmobBannerCallback(activity, layout));
        adView.loadAd(new f_2(new f_2.a()));
    }

    /**
     * A byte count as a short text with a unit: "512 B", "1.5 KB", "2.0 MB". si counts in 1000s,
     * otherwise in 1024s.
     */
    public static String formatBytes(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) {
            return bytes + " B";
        }
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        return String.format(Locale.US, "%.1f %sB", bytes / Math.pow(unit, exp), "KMGTPE".charAt(exp - 1));
    }
}
