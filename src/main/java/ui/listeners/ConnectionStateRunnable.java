/*
 * Applies a connection state to VpnMainScreen. The connected case starts the timer, fills in the
 * country views, dismisses the connecting dialog and appends a history entry. The disconnected
 * case stops the timer and resets the views. It reads screen.country and connectPending.
 */
package ui.listeners;

import com.dalsatro.free.proxy.unblock.vpn.master.R;
import com.dalsatro.free.proxy.unblock.vpn.master.activity.VpnMainScreen;

import app.ads.views.AdsManager;
import app.ads.views.AppUtils;
import app.ads.views.HistoryStorage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConnectionStateRunnable implements Runnable {
    public final VpnMainScreen screen;
    public final boolean connected;

    @Override
    public void run() {
        if (connected) {
            screen.setTimerRunning(true);

            screen.views.textCountryCode.setText(screen.country);
            screen.views.textCountryName.setText(AppUtils.getCountryName(screen.country));
            screen.views.btnConnection.setBackground(screen.getResources().getDrawable(R.drawable.disconnect_background));
            AppUtils.loadCountryFlag(screen, screen.country, screen.views.imagecountry);
            VpnMainScreen.dismissConnectingDialog(screen);

            // Each connection adds one object to the stored array. For example, a history of two
            // entries is saved back with three, and the new last entry has the current time as
            // connectedTime and 0 as disconnectedTime. JSON or index errors are printed, the entry
            // may not be saved, and the rest of run still executes.
            try {
                try {
                    JSONObject historyObject = new JSONObject();
                    JSONArray historyArray = HistoryStorage.loadHistory(screen);
                    historyObject.put("countryName", AppUtils.getCountryName(screen.country));
                    historyObject.put("countryCode", screen.country);
                    historyObject.put("connectedTime", System.currentTimeMillis());
                    historyObject.put("disconnectedTime", 0);
                    historyArray.put(historyObject);
                    HistoryStorage.saveHistory(screen, historyArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }

            // The interstitial is shown only when the screen's connectPending is true at the time
            // this runs.
            if (screen.connectPending) {
                AdsManager.showInterstitialAd(screen);
            }

        } else {
            // The disconnected case puts the button, flag, country text and both speed counters
            // back to their idle values and leaves the stored history unchanged.
            screen.setTimerRunning(false);
            screen.views.btnConnection.setBackground(screen.getResources().getDrawable(R.drawable.connect_background));
            screen.views.imagecountry.setImageDrawable(screen.getResources().getDrawable(R.drawable.ic_world));

            screen.views.textCountryCode.setText("");
            screen.views.textCountryName.setText("");
            screen.views.textDownloadSpeed.setText("0 KB");
            screen.views.textUploadSpeed.setText("0 KB");
        }
    }

    public ConnectionStateRunnable(VpnMainScreen outer, boolean connected) {
        this.screen = outer;
        this.connected = connected;
    }
}
