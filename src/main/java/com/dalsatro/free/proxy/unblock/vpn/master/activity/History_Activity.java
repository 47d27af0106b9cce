/*
 * Shows the stored history as a list, or a no-data text when nothing is stored, with a back button
 * and a clear button. onCreate shows the banner and interstitial ads, routes both buttons to
 * onClick, and chooses which views are visible from the length of what HistoryStorage.loadHistory
 * returns. The clear button opens a confirm dialog whose buttons hand off to ClearHistoryListener
 * and DismissDialogListener.
 */
package com.dalsatro.free.proxy.unblock.vpn.master.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.dalsatro.free.proxy.unblock.vpn.master.R;

import app.ads.views.AdsManager;
import app.ads.views.HistoryStorage;
import app.servers.adapter.HistoryAdapter;
import ui.listeners.ClearHistoryListener;
import ui.listeners.DismissDialogListener;

public class History_Activity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Created only when history is found in onCreate, so it stays null when the screen opens
     * empty.
     */
    public HistoryAdapter historyAdapter;
    public ListView listView;
    public TextView noDataText;
    public ImageView clearImg;


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vpn_activity_history);

        //Banner Ads
        AdsManager.showBannerAd(History_Activity.this, findViewById(R.id.banner_container));

        //Interstitial Ads
        AdsManager.showInterstitialAd(History_Activity.this);

        findViewById(R.id.backImageView).setOnClickListener(this);
        clearImg = findViewById(R.id.clear);
        clearImg.setOnClickListener(this);
        noDataText = findViewById(R.id.txtNoData);
        listView = findViewById(R.id.historyList);

        // A non-zero length shows the list and the clear icon. A length of zero leaves
        // historyAdapter null and shows only the no-data text.
        if (HistoryStorage.loadHistory(History_Activity.this).length() > 0) {
            historyAdapter = new HistoryAdapter(History_Activity.this);
            listView.setAdapter(historyAdapter);
            listView.setVisibility(View.VISIBLE);
            clearImg.setVisibility(View.VISIBLE);
            noDataText.setVisibility(View.GONE);
        } else {
            listView.setVisibility(View.GONE);
            clearImg.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Picks the action from the tapped view's id. Ids other than back and clear do nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backImageView:
                onBackPressed();
                return;
            case R.id.clear:
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
                // Title and message are set here, and both buttons are set below.
                alertBuilder.setTitle("Clear History");
                alertBuilder.setMessage("Are you sure you want to clear history_icon?");

                alertBuilder.setPositiveButton("Clear", new ClearHistoryListener(this));
                alertBuilder.setNegativeButton("Cancel", new DismissDialogListener(this));
                // The dialog is not shown for an activity that is already finishing, so no window
                // is opened for a screen that is going away.
                if (!isFinishing()) {
                    alertBuilder.create().show();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * With no callbacks registered on the dispatcher, this falls back to the default back
     * behavior, which finishes the activity.
     */
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();

    }
}
