/*
 * Runs at launch. When a network is present it starts e.a.a.o with a SplashAdListener and fetches
 * the remote app config with Volley, and the response and the error go to SplashResponseListener
 * and SplashErrorListener. Without a network it shows a dialog that cannot be dismissed: retry
 * runs fetchAppConfig again and cancel finishes the activity. checkVersionAndProceed either stops
 * on an update dialog, or clears the ad ids when ads are off, saves the open-ad id, creates
 * AdsManager, and moves to VpnMainScreen or Start_Activity depending on a stored acceptance flag.
 */
package com.dalsatro.free.proxy.unblock.vpn.master.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.dalsatro.free.proxy.unblock.vpn.master.R;

import java.io.File;

import app.ads.views.AdsManager;
import app.ads.views.AppState;
import ui.listeners.MarketLinkListener;
import ui.listeners.SplashAdListener;
import ui.listeners.SplashErrorListener;
import ui.listeners.SplashFinishListener;
import ui.listeners.SplashResponseListener;

public class Splash_Activity extends AppCompatActivity {

    /**
     * Only read, against 1, in checkVersionAndProceed. Nothing in this class assigns it, so it
     * holds 0 unless other code sets it.
     */
    public int appVersion;
    public static final int defaultValue=0;
    /**
     * Kept in a field so the retry and cancel handlers can dismiss it.
     */
    public Dialog noInternetDialog;


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.vpn_activity_splashscreen);
        fetchAppConfig();
    }

    public final void fetchAppConfig() {
        if (isNetworkAvailable()) {
            e.a.a.o(Splash_Activity.this, new SplashAdListener(Splash_Activity.this));

            if (isNetworkAvailable()) {
                // The queue is built by hand: a BasicNetwork over HurlStack does the HTTP work,
                // and a disk cache sits in a "volley" folder under the app cache directory.
                BasicNetwork basicNetwork = new BasicNetwork(new HurlStack());
                final Context ctx = getApplicationContext();
                // The supplier delays making the cache folder File until the cache initializes on
                // its own thread.
                DiskBasedCache.FileSupplier cacheDirSupplier = new DiskBasedCache.FileSupplier() {
                    @Override
                    public File get() {
                        return new File(ctx.getCacheDir(), "volley");
                    }
                };
                RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDirSupplier), basicNetwork);

                // Start the cache dispatcher and the network dispatchers
                queue.start();

                String requestUrl = "https://config-host.example/api/app_config/application-online-ads-data/com.dalsatro.free.proxy.unblock.vpn.master";
                // A stored URL wins, the way MyApplication lets a stored host win.
                requestUrl = getSharedPreferences("com.dalsatro.free.proxy.unblock.vpn.master", Context.MODE_PRIVATE).getString("com.dalsatro.free.proxy.unblock.vpn.master.CONFIG_URL_KEY", requestUrl);
                // Success and failure are both handled by the splash listeners.
                Request<String> stringRequest = new StringRequest(Request.Method.GET, requestUrl, new SplashResponseListener(Splash_Activity.this), new SplashErrorListener(Splash_Activity.this));
                // The timeout is 8000 ms with one retry. The 1.0 backoff multiplier gives the
                // retry 8000 + 8000 × 1.0 = 16000 ms, so in the worst case the error listener runs
                // after about 24 seconds.
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(8000, 1, 1.0F));

                // Add the request to the queue
                queue.add(stringRequest);
                return;
            }
            // Reached only when the network drops between the two checks. The app then goes on
            // with ads off and no update dialog.
            Splash_Activity.this.checkVersionAndProceed(false, false);
            return;
        }
        // Any exception while building or showing the dialog is caught and ignored, and the splash
        // stays on screen.
        try {
            noInternetDialog = new Dialog(Splash_Activity.this);
            // The feature must be requested before setContentView.
            noInternetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Because it cannot be cancelled, neither the back key nor a tap outside closes it, so
            // the user has to pick retry or cancel.
            noInternetDialog.setCancelable(false);
            noInternetDialog.setContentView(R.layout.dialog_nointernet_connection);
            noInternetDialog.show();
            TextView retryButton = noInternetDialog.findViewById(R.id.retry);
            noInternetDialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    noInternetDialog.dismiss();
                    finish();
                }
            });
            retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    noInternetDialog.dismiss();
                    // Retry runs the whole fetch again, including the network check, so the dialog
                    // comes back if the device is still offline.
                    fetchAppConfig();
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Static, so callers pass in the activity. The dialog cannot be cancelled: Install opens the
     * given link through MarketLinkListener and Exit goes to SplashFinishListener.
     */
    public static void showNewAppDialog(Splash_Activity splash_activity, String newApplicationLink) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(splash_activity);
        alertDialogBuilder.setTitle("New Application Available");
        alertDialogBuilder.setMessage("Please, Install app to get new features !");
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton("Install", new MarketLinkListener(splash_activity, newApplicationLink));
        alertDialogBuilder.setNegativeButton("Exit", new SplashFinishListener(splash_activity));
        alertDialogBuilder.create().show();
    }

    public final void checkVersionAndProceed(boolean isadmobShowAds, boolean showUpdateDialog) {
        // The update dialog appears only when showUpdateDialog is true and appVersion is not 1.
        // For example, appVersion 0 with showUpdateDialog true shows the dialog and returns, and
        // the method does not navigate.
        if (showUpdateDialog && 1 != appVersion) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Splash_Activity.this);
            alertDialogBuilder.setTitle("New Version Available");
            alertDialogBuilder.setMessage("Please, update app to get latest features !");
            alertDialogBuilder.setCancelable(false);
            String buttonText = "Update";
            DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        // Tries the store app's URI first. If no app can handle it, the
                        // ActivityNotFoundException leads to the web page instead.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.dalsatro.free.proxy.unblock.vpn.master")));
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.dalsatro.free.proxy.unblock.vpn.master")));
                    }
                }
            };
            alertDialogBuilder.setPositiveButton(buttonText, onClickListener);
            buttonText = "Exit";
            DialogInterface.OnClickListener dialogButtonClickListener = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            };
            alertDialogBuilder.setNegativeButton(buttonText, dialogButtonClickListener);
            alertDialogBuilder.create().show();
            return;
        }
        // With ads off, all five ad ids are emptied. This happens before the open-ad id is saved
        // and before AdsManager is constructed below.
        if (!isadmobShowAds) {
            AppState.bannerAdId = "";
            AppState.interstitialAdId = "";
            AppState.rewardedAdId = "";
            AppState.openAdId = "";
            AppState.nativeAdId = "";
        }
        // Writes the open-ad id only when it differs from the stored value, which avoids a
        // redundant preferences write.
        if (!getSharedPreferences("com.dalsatro.free.proxy.unblock.vpn.master", Context.MODE_PRIVATE).getString("ggl_appopen", "").equals(AppState.openAdId)) {
            getSharedPreferences("com.dalsatro.free.proxy.unblock.vpn.master", Context.MODE_PRIVATE).edit().putString("ggl_appopen", AppState.openAdId).apply();
        }
        new AdsManager(Splash_Activity.this);
        // Start_Activity sets this flag once the user accepts the policy, so returning users go
        // straight to the main screen.
        boolean isApplicationUsed = getSharedPreferences("com.dalsatro.free.proxy.unblock.vpn.master", Context.MODE_PRIVATE).getBoolean("com.dalsatro.free.proxy.unblock.vpn.masterprivacy_policy", false);
        Intent intent;
        if (isApplicationUsed) {
            intent = new Intent(Splash_Activity.this, VpnMainScreen.class);
        } else {
            intent = new Intent(Splash_Activity.this, Start_Activity.class);
        }
        // The splash finishes right after starting the next screen, so it does not stay in the
        // back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Returns true only when an active network exists and reports itself connected. A missing
     * active network gives false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connMgr.getActiveNetworkInfo() == null) {
            return false;
        } else if (connMgr.getActiveNetworkInfo().isConnected()) {
            return true;
        } else {
            return false;
        }
    }
}
