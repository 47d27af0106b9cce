/*
 * Dialog button handler that saves an empty history, confirms with a toast, closes the dialog and
 * shows an interstitial. It then updates the History_Activity views to match the stored history.
 */
package ui.listeners;

import android.content.DialogInterface;
import android.view.View;

import app.ads.views.AdsManager;
import app.ads.views.AppUtils;
import app.ads.views.HistoryStorage;

import com.dalsatro.free.proxy.unblock.vpn.master.activity.History_Activity;

import org.json.JSONArray;

public class ClearHistoryListener implements DialogInterface.OnClickListener {
    public final History_Activity history;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        HistoryStorage.saveHistory(history, new JSONArray());
        AppUtils.showToast("Clear history");
        dialog.dismiss();

        AdsManager.showInterstitialAd(history);
        // Visibility follows the history read back from storage instead of assuming it is empty. A
        // non-empty result shows the list and the clear icon, and an empty one shows only the
        // no-data text.
        if (HistoryStorage.loadHistory(history).length() > 0) {
            history.listView.setVisibility(View.VISIBLE);
            history.clearImg.setVisibility(View.VISIBLE);
            history.noDataText.setVisibility(View.GONE);
        } else {
            history.listView.setVisibility(View.GONE);
            history.clearImg.setVisibility(View.GONE);
            history.noDataText.setVisibility(View.VISIBLE);
        }
    }

    public ClearHistoryListener(History_Activity activity) {
        this.history = activity;
    }
}
