/*
 * Robolectric checks of the ad code: banner containers hiding when nothing fills, native binders
 * filling or hiding assets, the rewarded ad falling back to the interstitial, and AppOpenManager
 * loading, forwarding lifecycle events and showing a held ad once. Several checks read and write
 * static fields on AppState, AdsManager and AppOpenManager, so values left by one test are seen by
 * the next unless reset.
 */
package com.dalsatro.free.proxy.unblock.vpn.master;

import static com.dalsatro.free.proxy.unblock.vpn.master.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

import com.dalsatro.free.proxy.unblock.vpn.master.activity.History_Activity;
import com.dalsatro.free.proxy.unblock.vpn.master.activity.Servers_ListActivity;
import com.dalsatro.free.proxy.unblock.vpn.master.activity.VpnMainScreen;
import com.dalsatro.free.proxy.unblock.vpn.master.utility.AppOpenManager;
import com.dalsatro.free.proxy.unblock.vpn.master.utility.AppOpenManager_LifecycleAdapter;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.views.AdsManager;
import app.ads.views.AppState;
import app.ads.views.FallbackNativeAdBinder;
import app.ads.views.NativeAdBinder;
import e.d.b.a.e.a.y80;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * adNetwork is static, so without this reset a network chosen in one test would leak into
     * every later test in the same process.
     */
    @After
    public void resetNetwork() {
        AppState.adNetwork = "";
    }

    @Test
    public void bannerContainersEndHiddenWhenNothingFillsOnEitherNetwork() {
        // Both network branches are run, since "google_admob" and any other value start different
        // banner chains.
        for (String network : new String[] {"google_admob", "audience_network"}) {
            AppState.adNetwork = network;
            Activity history = Robolectric.buildActivity(History_Activity.class).setup().get();
            Activity servers = Robolectric.buildActivity(Servers_ListActivity.class).setup().get();
            VpnMainScreen main = Robolectric.buildActivity(VpnMainScreen.class).setup().get();
            // Lets posted load failures run their fallbacks to the end before visibility is read.
            idle();
            assertEquals(network, View.GONE, history.findViewById(R.id.banner_container).getVisibility());
            assertEquals(network, View.GONE, servers.findViewById(R.id.banner_container).getVisibility());
            // The main screen exposes its banner container only through its binding.
            assertEquals(network, View.GONE, main.views.mainscreenbanner.getVisibility());
        }
    }

    @Test
    public void nativeAdBindersFillTheNativeLayoutAndHideMissingAssets() {
        Activity activity = Robolectric.buildActivity(History_Activity.class).setup().get();
        RelativeLayout container = new RelativeLayout(activity);
        // A placeholder child shows the binder replaces what the container held: afterwards there
        // is exactly one child, the NativeAdView.
        container.addView(new View(activity));
        new NativeAdBinder(activity, container).a(new y80("Headline", "Body", "Open", new ColorDrawable(0xff00ff00), 4.5, "Advertiser"));
        assertEquals(1, container.getChildCount());
        NativeAdView ad = (NativeAdView) container.getChildAt(0);
        assertEquals("Headline", ((TextView) ad.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("Open", ((TextView) ad.findViewById(R.id.ad_call_to_action)).getText().toString());
        assertEquals(4.5f, ((RatingBar) ad.findViewById(R.id.ad_stars)).getRating(), 0.01);
        // With an icon supplied, the icon view stays VISIBLE.
        assertEquals(View.VISIBLE, ad.findViewById(R.id.ad_icon).getVisibility());

        // Only a headline is given, so every other asset is missing.
        new FallbackNativeAdBinder(activity, container).a(new y80("Only headline", null, null, null, null, null));
        ad = (NativeAdView) container.getChildAt(0);
        assertEquals(1, container.getChildCount());
        assertEquals("Only headline", ((TextView) ad.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals(View.INVISIBLE, ad.findViewById(R.id.ad_body).getVisibility());
        assertEquals(View.INVISIBLE, ad.findViewById(R.id.ad_call_to_action).getVisibility());
        // A missing icon is GONE while the other missing assets are only INVISIBLE.
        assertEquals(View.GONE, ad.findViewById(R.id.ad_icon).getVisibility());
        assertEquals(View.INVISIBLE, ad.findViewById(R.id.ad_stars).getVisibility());
        assertEquals(View.INVISIBLE, ad.findViewById(R.id.ad_advertiser).getVisibility());
    }

    @Test
    public void rewardedAdWithoutFillFallsBackToTheInterstitial() {
        // Cleared first so the constructor's load, not a value left by another test, decides what
        // the fields hold.
        AdsManager.interstitialAd = null;
        Activity activity = Robolectric.buildActivity(History_Activity.class).setup().get();
        new AdsManager(activity);
        assertNull(AdsManager.rewardedAd);
        assertNotNull(AdsManager.interstitialAd);
        // With no rewarded ad held, this call goes down the interstitial path.
        AdsManager.showInterstitialAd(activity);

        int[] shows = new int[1];
        AdsManager.rewardedAd = new e.d.b.a.a.a0.a() {
            public void d(Activity shownOn) {
                shows[0]++;
            }
        };
        // The first call shows the stubbed rewarded ad through d and clears the field; the second
        // finds it null and takes the interstitial path, so shows stays at 1.
        AdsManager.showInterstitialAd(activity);
        AdsManager.showInterstitialAd(activity);
        assertEquals(1, shows[0]);
        assertNull(AdsManager.rewardedAd);
    }

    @Test
    public void appOpenManagerLoadsWhenTheAppComesToTheForeground() throws Exception {
        // Installs the providers the manager's load needs before it is constructed.
        TestSupport.installProviders();
        AppOpenManager manager = new AppOpenManager(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(History_Activity.class).setup().get();
        idle();
        // Coming to the foreground started a load; with no fill in tests appOpenAd stays null, and
        // the started activity is recorded as current.
        assertNotNull(manager.loadCallback);
        assertNull(manager.appOpenAd);
        assertSame(activity, manager.currentActivity);
    }

    @Test
    public void lifecycleAdapterForwardsOnStartOncePerLogger() {
        AppOpenManager manager = new AppOpenManager(RuntimeEnvironment.getApplication());
        AppOpenManager_LifecycleAdapter adapter = new AppOpenManager_LifecycleAdapter(manager);
        MethodCallsLogger logger = new MethodCallsLogger();
        manager.loadCallback = null;
        // An ON_START delivered with the third argument true is not forwarded, so loadCallback
        // stays null through this and the ON_STOP.
        adapter.callMethods(null, Lifecycle.Event.ON_START, true, logger);
        adapter.callMethods(null, Lifecycle.Event.ON_STOP, false, logger);
        assertNull(manager.loadCallback);
        // The first ON_START with false is forwarded and starts a load.
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, logger);
        assertNotNull(manager.loadCallback);
        manager.loadCallback = null;
        // The same logger has already logged this call, so the repeat is dropped.
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, logger);
        assertNull(manager.loadCallback);
        // With no logger there is nothing to deduplicate, so ON_START is forwarded again.
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, null);
        assertNotNull(manager.loadCallback);
    }

    @Test
    public void heldAppOpenAdIsShownOnceAndReloadedAfterDismissal() {
        AppOpenManager manager = new AppOpenManager(RuntimeEnvironment.getApplication());
        e.d.b.a.a.l[] callback = new e.d.b.a.a.l[1];
        int[] shows = new int[1];
        // Stub that records the callback it is given and, on b, counts the show and calls c on
        // that callback.
        manager.appOpenAd = new e.d.b.a.a.u.a() {
            public void a(e.d.b.a.a.l fullScreenCallback) {
                callback[0] = fullScreenCallback;
            }

            public void b(Activity activity) {
                shows[0]++;
                callback[0].c();
            }
        };
        manager.onStart();
        // Calling c during the show is what leaves isAdShowing true.
        assertEquals(1, shows[0]);
        assertTrue(AppOpenManager.isAdShowing);
        // While an ad is showing, a second onStart shows nothing.
        manager.onStart();
        assertEquals(1, shows[0]);
        // Calling a on the stored callback clears the showing flag, drops the used ad and starts a
        // new load.
        callback[0].a();
        assertFalse(AppOpenManager.isAdShowing);
        assertNull(manager.appOpenAd);
        assertNotNull(manager.loadCallback);
    }
}
