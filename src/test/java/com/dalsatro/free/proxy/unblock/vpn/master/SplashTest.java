/*
 * Runs Splash_Activity under Robolectric with different config answers and checks where it goes
 * next. Each test writes a config URL into the app's preferences, usually pointing at a loopback
 * server from TestSupport.serve that returns a fixed body. It then builds the activity and waits
 * on the main looper for a started activity or a showing dialog. The assertions cover the next
 * screen, the static AppState ad fields, a stored preference and whether the splash finishes.
 * Connectivity state set by TestSupport.setNetwork outlives a test, so networkBack restores it
 * after each one.
 */
package com.dalsatro.free.proxy.unblock.vpn.master;

import static com.dalsatro.free.proxy.unblock.vpn.master.TestSupport.idle;
import static com.dalsatro.free.proxy.unblock.vpn.master.TestSupport.nextStarted;
import static com.dalsatro.free.proxy.unblock.vpn.master.TestSupport.serve;
import static com.dalsatro.free.proxy.unblock.vpn.master.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dalsatro.free.proxy.unblock.vpn.master.activity.Splash_Activity;
import com.dalsatro.free.proxy.unblock.vpn.master.activity.Start_Activity;
import com.dalsatro.free.proxy.unblock.vpn.master.activity.VpnMainScreen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ads.views.AppState;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * A config with ads on, checkUpdate false and appVersion 1; the ids b1, n1 and o1 are read
     * back from AppState and preferences after launch.
     */
    static final String ADS_ON = "{\"adNetwork\":\"google_admob\",\"showAds\":true,\"checkUpdate\":false,\"appVersion\":1,"
            + "\"bannerAdId\":\"b1\",\"interstitialAdId\":\"i1\",\"rewardedAdId\":\"r1\",\"openAdId\":\"o1\",\"nativeAdId\":\"n1\"}";

    /**
     * The preferences file named after the package, in private mode 0; the tests write the config
     * URL and the consent flag here before launching.
     */
    SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("com.dalsatro.free.proxy.unblock.vpn.master", 0);
    }

    Splash_Activity launch(String configUrl) {
        // commit rather than apply, so the URL is on disk before setup runs the activity's
        // onCreate.
        prefs().edit().putString("com.dalsatro.free.proxy.unblock.vpn.master.CONFIG_URL_KEY", configUrl).commit();
        // setup drives create, start and resume, but the config fetch finishes later, so callers
        // wait with nextStarted or waitForDialog.
        return Robolectric.buildActivity(Splash_Activity.class).setup().get();
    }

    AlertDialog waitForDialog() {
        // Checks type and showing state together, because the latest dialog can still be an older
        // one, or not an AlertDialog, while the fetch is running.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    String title(Dialog dialog) {
        // Reads AppCompat's title view, which exists only once the dialog is shown.
        return ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    @After
    public void networkBack() {
        TestSupport.setNetwork(true);
    }

    @Test
    public void firstRunWithAdsOnStoresTheConfigAndGoesToConsent() throws Exception {
        Splash_Activity splash = launch(serve(ADS_ON));
        Intent next = nextStarted(splash);
        assertEquals(Start_Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("google_admob", AppState.adNetwork);
        assertEquals("b1", AppState.bannerAdId);
        assertEquals("n1", AppState.nativeAdId);
        // The open-ad id is checked in preferences under ggl_appopen, while the other ids are
        // checked on AppState.
        assertEquals("o1", prefs().getString("ggl_appopen", ""));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void consentedRunGoesToTheMainScreen() throws Exception {
        // The key is the package name with privacy_policy appended and no separator; when it is
        // true, the splash skips Start_Activity.
        prefs().edit().putBoolean("com.dalsatro.free.proxy.unblock.vpn.masterprivacy_policy", true).commit();
        Intent next = nextStarted(launch(serve(ADS_ON)));
        assertEquals(VpnMainScreen.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void updateConfigShowsTheBlockingUpdateDialog() throws Exception {
        Splash_Activity splash = launch(serve("{\"checkUpdate\":true,\"appVersion\":2,\"showAds\":true}"));
        AlertDialog dialog = waitForDialog();
        assertEquals("New Version Available", title(dialog));
        // The positive button must open the store for this package; idle runs the click before the
        // started intent is read.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("market://details?id=com.dalsatro.free.proxy.unblock.vpn.master",
                shadowOf(splash).getNextStartedActivity().getDataString());
        // Clicking the negative button on the same dialog afterwards shows that the positive
        // button left it open.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void sameVersionWithUpdateFlagProceeds() throws Exception {
        Intent next = nextStarted(launch(serve("{\"checkUpdate\":true,\"appVersion\":1}")));
        assertEquals(Start_Activity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void newAppConfigShowsInstallOrExit() throws Exception {
        // Only newApplicationLink is set, and its value becomes the id in the market URI asserted
        // below.
        Splash_Activity splash = launch(serve("{\"newApplicationLink\":\"com.example.next\"}"));
        AlertDialog dialog = waitForDialog();
        assertEquals("New Application Available", title(dialog));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("market://details?id=com.example.next", shadowOf(splash).getNextStartedActivity().getDataString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void unreachableOrUnparsableConfigProceedsWithAdsOff() throws Exception {
        // A leftover value proves that a bad config clears the ad ids to empty instead of keeping
        // old ones.
        AppState.bannerAdId = "left-over";
        Intent next = nextStarted(launch(serve("not json")));
        assertEquals(Start_Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("", AppState.bannerAdId);

        AppState.openAdId = "left-over";
        // Port 1 on loopback has no server, so the fetch fails to connect rather than getting a
        // bad body.
        next = nextStarted(launch("http://127.0.0.1:1/config"));
        assertEquals(Start_Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("", AppState.openAdId);
    }

    @Test
    public void withoutNetworkRetryAsksAgainAndCancelFinishes() throws Exception {
        // With no active network, idle lets the splash show its retry dialog instead of fetching.
        TestSupport.setNetwork(false);
        Splash_Activity splash = launch(serve(ADS_ON));
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TestSupport.setNetwork(true);
        // The network is restored first, so the retry closes the dialog and the splash moves on.
        dialog.findViewById(R.id.retry).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Start_Activity.class.getName(), nextStarted(splash).getComponent().getClassName());

        TestSupport.setNetwork(false);
        splash = launch(serve(ADS_ON));
        idle();
        // A second launch checks that cancel finishes the splash.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        assertTrue(splash.isFinishing());
    }
}
