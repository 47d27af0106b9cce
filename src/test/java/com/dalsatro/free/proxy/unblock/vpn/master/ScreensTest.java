/*
 * Robolectric checks of the other screens: the privacy consent gate on Start_Activity, the policy
 * screen's back icon, the server list's tabs and retries, and the history list with its clear
 * dialog. The list helper selects a tab and lays out its RecyclerView at a fixed size so rows
 * exist to click.
 */
package com.dalsatro.free.proxy.unblock.vpn.master;

import static com.dalsatro.free.proxy.unblock.vpn.master.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsatro.free.proxy.unblock.vpn.master.activity.History_Activity;
import com.dalsatro.free.proxy.unblock.vpn.master.activity.Privacy_Policy_Activity;
import com.dalsatro.free.proxy.unblock.vpn.master.activity.Servers_ListActivity;
import com.dalsatro.free.proxy.unblock.vpn.master.activity.Start_Activity;
import com.dalsatro.free.proxy.unblock.vpn.master.activity.VpnMainScreen;
import com.google.android.material.tabs.TabLayout;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ads.views.HistoryStorage;
import app.servers.fragment.PaidServerFragment;
import app.servers.fragment.UnpaidServerFragment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void consentIsNeededBeforeTheMainScreenAndTheLinkOpensThePolicy() {
        Start_Activity start = Robolectric.buildActivity(Start_Activity.class).setup().get();
        // Without the checkbox ticked, the button only toasts and starts nothing.
        start.findViewById(R.id.btnGetStarted).performClick();
        assertEquals("Accept privacy policy first", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(start).getNextStartedActivity());

        TextView privacy = start.findViewById(R.id.privacy_tv);
        Spanned text = (Spanned) privacy.getText();
        // The policy link is the first clickable span, covering the text "Privacy Policy".
        ClickableSpan link = text.getSpans(0, text.length(), ClickableSpan.class)[0];
        assertEquals("Privacy Policy", text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString());
        link.onClick(privacy);
        assertEquals(Privacy_Policy_Activity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());

        ((CheckBox) start.findViewById(R.id.checkbox)).setChecked(true);
        // Once consent is given the button opens the main screen and stores the accepted flag.
        start.findViewById(R.id.btnGetStarted).performClick();
        assertEquals(VpnMainScreen.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertTrue(start.getSharedPreferences("com.dalsatro.free.proxy.unblock.vpn.master", 0)
                .getBoolean("com.dalsatro.free.proxy.unblock.vpn.masterprivacy_policy", false));
    }

    @Test
    public void privacyPolicyBackIconCloses() {
        Privacy_Policy_Activity policy = Robolectric.buildActivity(Privacy_Policy_Activity.class).setup().get();
        policy.findViewById(R.id.back_iv).performClick();
        assertTrue(policy.isFinishing());
    }

    RecyclerView list(Servers_ListActivity servers, int tab) {
        // The selected tab's fragment must be created before its root is read, hence the idle.
        servers.viewPager.setCurrentItem(tab);
        idle();
        // Fragment 0 holds the paid list and fragment 1 the free list.
        View root = tab == 0 ? ((PaidServerFragment) servers.getSupportFragmentManager().getFragments().get(0)).rootView
                : ((UnpaidServerFragment) servers.getSupportFragmentManager().getFragments().get(1)).rootView;
        RecyclerView recycler = root.findViewById(tab == 0 ? R.id.paidServerRecycler : R.id.freeServerRecycler);
        // An exact 480 by 800 measure and layout makes the RecyclerView create its rows; without
        // it getChildAt would return null.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 800);
        return recycler;
    }

    @Test
    public void serverTabsSplitTheCountriesAndATappedRowReturnsItsCountry() {
        for (int tab = 0; tab < 2; tab++) {
            Servers_ListActivity servers = Robolectric.buildActivity(Servers_ListActivity.class).setup().get();
            idle();
            TabLayout tabs = servers.tabLayout;
            assertEquals("Fast Server", tabs.getTabAt(0).getText().toString());
            assertEquals("Free Server", tabs.getTabAt(1).getText().toString());
            // The countries are split four and four, in code order on each tab.
            assertEquals("[ca, de, nl, sg]", codes(servers.fastServers));
            assertEquals("[fr, gb, jp, us]", codes(servers.freeServers));
            RecyclerView recycler = list(servers, tab);
            assertEquals(4, recycler.getAdapter().getItemCount());
            // Row 1 is the second entry: "de" on the fast tab, "gb" on the free tab.
            recycler.getChildAt(1).performClick();
            assertEquals(Activity.RESULT_OK, shadowOf(servers).getResultCode());
            // A tap returns RESULT_OK with the row's code and finishes the list.
            assertEquals(tab == 0 ? "de" : "gb", shadowOf(servers).getResultIntent().getStringExtra("country"));
            assertTrue(servers.isFinishing());
        }
    }

    static String codes(java.util.List<e.a.d.c.f.d_2> servers) {
        java.util.List<String> codes = new java.util.ArrayList<>();
        // Collects each server's a() value so the lists compare as one string.
        for (e.a.d.c.f.d_2 server : servers) {
            codes.add(server.a());
        }
        return codes.toString();
    }

    @Test
    public void serverListGivesUpAfterItsRetries() {
        // Points the country source at a file that does not exist so every load attempt fails.
        System.setProperty("vpn.countries", "missing-countries.txt");
        try {
            Servers_ListActivity servers = Robolectric.buildActivity(Servers_ListActivity.class).setup().get();
            idle();
            assertEquals("Failed to load servers", ShadowToast.getTextOfLatestToast());
            // After the retries a failure toast shows and retryCount reads 0.
            assertEquals(0, servers.retryCount);
        } finally {
            // Cleared in finally so a failed assert cannot leave the bad path set for later tests.
            System.clearProperty("vpn.countries");
        }
    }

    @Test
    public void historyShowsNewestFirstAndClearingUpdatesTheViews() throws Exception {
        // Two entries, France connected later at 2000 than Germany at 1000.
        JSONArray history = new JSONArray();
        history.put(new JSONObject().put("countryName", "Germany").put("countryCode", "de")
                .put("connectedTime", 1000L).put("disconnectedTime", 0));
        history.put(new JSONObject().put("countryName", "France").put("countryCode", "fr")
                .put("connectedTime", 2000L).put("disconnectedTime", 0));
        HistoryStorage.saveHistory(org.robolectric.RuntimeEnvironment.getApplication(), history);
        History_Activity activity = Robolectric.buildActivity(History_Activity.class).setup().get();
        assertEquals(View.VISIBLE, activity.listView.getVisibility());
        // Row 0 is France, so the newest connection comes first.
        View row = activity.historyAdapter.getView(0, null, activity.listView);
        assertEquals("France", ((TextView) row.findViewById(R.id.txtCountryName)).getText().toString());
        // For this entry, whose disconnectedTime is 0, the date view is GONE.
        assertEquals(View.GONE, row.findViewById(R.id.txtDateAndTime).getVisibility());

        activity.findViewById(R.id.clear).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming the dialog empties the stored history.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(0, HistoryStorage.loadHistory(activity).length());
        // With no entries left, the list and clear icon hide and the no-data text shows.
        assertEquals(View.GONE, activity.listView.getVisibility());
        assertEquals(View.GONE, activity.clearImg.getVisibility());
        assertEquals(View.VISIBLE, activity.noDataText.getVisibility());
    }
}
