/*
 * Robolectric checks of VpnMainScreen: connecting and disconnecting through the button and
 * dialogs, reconnecting to a country picked in the server list, restoring a connection on a new
 * screen, toasts for missing network and each VPN error, the traffic labels, the drawer and the
 * back-press rating prompt. open builds a screen and remembers it so the @After can stop its
 * timer; state reads the current connection state for asserts.
 */
package com.dalsatro.free.proxy.unblock.vpn.master;

import static com.dalsatro.free.proxy.unblock.vpn.master.TestSupport.idle;
import static com.dalsatro.free.proxy.unblock.vpn.master.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.widget.ImageView;

import com.anchorfree.sdk.exceptions.PartnerApiException;
import com.dalsatro.free.proxy.unblock.vpn.master.activity.History_Activity;
import com.dalsatro.free.proxy.unblock.vpn.master.activity.Servers_ListActivity;
import com.dalsatro.free.proxy.unblock.vpn.master.activity.VpnMainScreen;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.ads.views.HistoryStorage;
import e.a.g.e6;
import e.a.g.l6;
import e.a.g.v3;
import e.a.j.x.t2;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    VpnMainScreen screen;

    @Before
    public void idleVpn() {
        // Each test starts with the network on; the offline test switches it off only after a
        // first screen exists.
        TestSupport.setNetwork(true);
        ((v3) e6.b().a()).b("test", e.a.j.m.b.a_4);
    }

    @After
    public void stopTimer() {
        // Stops only the timer of the screen open() last built; screens built directly, as in the
        // restore test, stop their own timer.
        if (screen != null) {
            screen.setTimerRunning(false);
        }
    }

    /**
     * setup runs create, start and resume, and idle drains posted work so results are in place
     * before any assert.
     */
    VpnMainScreen open() {
        screen = Robolectric.buildActivity(VpnMainScreen.class).setup().get();
        idle();
        return screen;
    }

    static t2 state() {
        t2[] state = new t2[1];
        // Returns what b stored before e6.d returned, so a callback that arrives later leaves the
        // result null.
        e6.d(new e.a.j.m.a<t2>() {
            public void b(t2 result) {
                state[0] = result;
            }

            public void a(e.a.j.o.n error) {
            }
        });
        return state[0];
    }

    @Test
    public void connectPicksTheHeaviestCountryThenDisconnectDialogDecides() throws Exception {
        // Clearing the flag image lets the later wait see a drawable that the connect set.
        open().views.imagecountry.setImageDrawable(null);
        screen.views.btnConnection.performClick();
        idle();
        // With no country chosen, one click connects and the labels show "us" and "United States".
        assertEquals(t2.CONNECTED, state());
        assertEquals("us", screen.views.textCountryCode.getText().toString());
        assertEquals("United States", screen.views.textCountryName.getText().toString());
        assertFalse(screen.connectingDialog.isShowing());
        ImageView world = screen.connectingDialog.findViewById(R.id.imageview);
        waitFor(() -> world.getDrawable() != null);
        // The flag cannot be fetched here: the world icon stands in.
        waitFor(() -> shadowOf(screen.views.imagecountry.getDrawable()).getCreatedFromResId() == R.drawable.ic_world);
        // The connection is appended to history, so the last entry carries the new country code.
        JSONArray history = HistoryStorage.loadHistory(screen);
        assertEquals("us", history.getJSONObject(history.length() - 1).getString("countryCode"));
        // The timer text must start with "00:00:0" but not be "00:00:00", so between one and nine
        // seconds have passed.
        waitFor(() -> screen.views.textconnectiontime.getText().toString().startsWith("00:00:0")
                && !screen.views.textconnectiontime.getText().toString().equals("00:00:00"));

        screen.views.btnConnection.performClick();
        idle();
        assertTrue(screen.disconnectDialog.isShowing());
        // Cancel closes the dialog and leaves the connection up.
        screen.disconnectDialog.findViewById(R.id.cancel).performClick();
        assertFalse(screen.disconnectDialog.isShowing());
        assertEquals(t2.CONNECTED, state());

        screen.views.btnConnection.performClick();
        idle();
        // Disconnect returns the state to IDLE and resets the country, timer and download labels.
        screen.disconnectDialog.findViewById(R.id.disconnect).performClick();
        idle();
        assertEquals(t2.IDLE, state());
        assertEquals("", screen.views.textCountryCode.getText().toString());
        assertEquals("00:00:00", screen.views.textconnectiontime.getText().toString());
        assertEquals("0 KB", screen.views.textDownloadSpeed.getText().toString());
    }

    @Test
    public void countryPickedInTheServerListReconnectsToIt() {
        open();
        screen.views.navcountry.performClick();
        // navcountry starts Servers_ListActivity for a result.
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Servers_ListActivity.class.getName(), request.getComponent().getClassName());
        // Feeding back "de" as the picked country makes the screen reconnect to it.
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("country", "de"));
        idle();
        assertEquals(t2.CONNECTED, state());
        assertEquals("de", screen.views.textCountryCode.getText().toString());
    }

    @Test
    public void screenCreatedWhileConnectedRestoresTheConnection() {
        open().connectToCountry("gb");
        idle();
        // A screen created while connected picks up the active country, clears connectPending and
        // shows the code.
        VpnMainScreen restored = Robolectric.buildActivity(VpnMainScreen.class).setup().get();
        idle();
        assertEquals("gb", restored.country);
        assertFalse(restored.connectPending);
        assertEquals("gb", restored.views.textCountryCode.getText().toString());
        restored.setTimerRunning(false);
    }

    @Test
    public void stoppedScreenLeavesTheStateListeners() {
        ActivityController<VpnMainScreen> controller = Robolectric.buildActivity(VpnMainScreen.class).setup();
        // A set screen is in the listener set after setup, leaves it on stop and rejoins on start.
        assertTrue(l6.c().d_4.contains(controller.get()));
        controller.pause().stop();
        assertFalse(l6.c().d_4.contains(controller.get()));
        controller.start();
        assertTrue(l6.c().d_4.contains(controller.get()));
        controller.stop().destroy();
    }

    @Test
    public void withoutNetworkTheErrorPathsShowToasts() {
        // The first screen, built online, has its timer stopped before the network goes down and a
        // second screen is opened.
        open().setTimerRunning(false);
        TestSupport.setNetwork(false);
        open();
        // Opening while offline shows the no_internet toast.
        assertEquals(screen.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        screen.views.btnConnection.performClick();
        idle();
        // Offline, a click does not bring up the connecting dialog.
        assertFalse(screen.connectingDialog.isShowing());
        screen.connectToCountry("de");
        idle();
        // Connecting to a country while offline toasts and leaves the state IDLE.
        assertEquals("Check internet connection", ShadowToast.getTextOfLatestToast());
        assertEquals(t2.IDLE, state());
    }

    @Test
    public void connectToACountryTheListLacksFailsWithAToast() {
        // A code absent from the server list ends in a toast and the IDLE state.
        open().connectToCountry("zz");
        idle();
        assertEquals("Other error. Check PartnerApiException constants", ShadowToast.getTextOfLatestToast());
        assertEquals(t2.IDLE, state());
    }

    @Test
    public void vpnErrorsMapToTheirMessages() {
        open();
        String[] messages = {"User revoked vpn permissions", "User canceled to grant vpn permissions",
                "Connection with vpn server was lost", "Client traffic exceeded", "Error in VPN transport",
                "Server unavailable", "User unauthorized", "Error in VPN Service"};
        // Each throwable lines up by index with its message: k with code 181, 191 and 7 give three
        // different texts, each PartnerApiException constant its own, and IllegalStateException
        // the generic service error.
        Throwable[] errors = {new e.a.j.o.q("revoked"), new e.a.j.o.o("canceled"), new e.a.j.u.k(181, "lost"),
                new e.a.j.u.k(191, "exceeded"), new e.a.j.u.k(7, "other"),
                new PartnerApiException("TRAFFIC_EXCEED", "x"), new PartnerApiException("NOT_AUTHORIZED", "x"),
                new IllegalStateException()};
        for (int i = 0; i < errors.length; i++) {
            screen.showVpnError(errors[i]);
            assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
        }
        // Cleared so a null latest toast proves the plain n error showed nothing.
        ShadowToast.reset();
        screen.showVpnError(new e.a.j.o.n("plain"));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void trafficLabelsShowFormattedBytes() {
        // First argument feeds the upload label and second the download label: 1536 / 1024 = 1.5
        // gives "1.5 KB", and 500 is under 1024 so it stays "500 B".
        open().H(1536, 500);
        assertEquals("1.5 KB", screen.views.textUploadSpeed.getText().toString());
        assertEquals("500 B", screen.views.textDownloadSpeed.getText().toString());
        // 5 × 1024 × 1024 has exponent 2, giving "5.0 MB".
        screen.H(5L * 1024 * 1024, 0);
        assertEquals("5.0 MB", screen.views.textUploadSpeed.getText().toString());
    }

    /** Runs the drawer's slide to its end: nothing draws here, so its scroll is stepped by hand. */
    void settleDrawer() {
        // 60 steps of 20 ms advance 1.2 seconds of simulated time.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            screen.views.drawerLayout.computeScroll();
        }
    }

    @Test
    public void drawerOpensFromItsButtonAndClosesOnAnItem() {
        open().views.btnDrawer.performClick();
        settleDrawer();
        // The drawer opens from the start edge.
        assertTrue(screen.views.drawerLayout.isDrawerOpen(Gravity.START));
        // Tapping a nav item both closes the drawer and starts its activity.
        screen.views.navhistory.performClick();
        settleDrawer();
        assertFalse(screen.views.drawerLayout.isDrawerOpen(Gravity.START));
        assertEquals(History_Activity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fifthBackPressShowsTheRatingDialog() {
        // Clears the stored counter and rated flag so the count starts from zero.
        RuntimeEnvironment.getApplication().getSharedPreferences("countryprefrencess", 0).edit().clear().commit();
        open();
        // The first four back presses each send the user to the home screen.
        for (int i = 0; i < 4; i++) {
            screen.onBackPressed();
            assertTrue(shadowOf(screen).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        }
        // The fifth press shows the rating dialog instead.
        screen.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // rate_us stores rated as true and opens the app's store page.
        dialog.findViewById(R.id.rate_us).performClick();
        assertTrue(screen.getSharedPreferences("countryprefrencess", 0).getBoolean("rated", false));
        assertEquals("https://play.google.com/store/apps/details?id=com.dalsatro.free.proxy.unblock.vpn.master",
                shadowOf(screen).getNextStartedActivity().getDataString());
        // After rating, the next back press goes home again with no dialog.
        screen.onBackPressed();
        assertTrue(shadowOf(screen).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }
}
