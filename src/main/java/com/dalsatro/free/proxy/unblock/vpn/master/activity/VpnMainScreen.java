/*
 * Main VPN screen. onCreate binds the layout by hand, loads the bundled lat/long asset and wires
 * every click to onClick, and checks whether a connection is already up so it can be restored. The
 * connect button goes through connect and ServerRequest to a caller's callback, while a country
 * picked in Servers_ListActivity comes back through onActivityResult into connectToCountry.
 * Traffic counters arrive through H, and setTimerRunning drives the elapsed-time label from a
 * background Timer. Between onStart and onStop the screen stays registered in the collection held
 * by l6.c(), under that collection's own lock.
 */
package com.dalsatro.free.proxy.unblock.vpn.master.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.anchorfree.sdk.exceptions.PartnerApiException;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.navigation.NavigationView;
import com.dalsatro.free.proxy.unblock.vpn.master.R;
import com.dalsatro.free.proxy.unblock.vpn.master.databinding.ActivityVpnMainScreenBinding;
import ui.listeners.CancelDialogListener;
import ui.listeners.ConnectDialogListener;
import ui.listeners.ConnectionStateRunnable;
import ui.listeners.HomeExitListener;
import ui.listeners.LoginCallback;
import ui.listeners.RateAppListener;
import com.dalsatro.free.proxy.unblock.vpn.master.listeners.RestoreConnectionCallback;
import ui.listeners.ServerResultCallback;
import app.ads.views.AdsManager;
import app.ads.views.AppUtils;
import app.ads.views.BannerAds;

import e.a.d.c.f.d_2;
import e.a.g.a2;
import e.a.g.e6;
import e.a.g.l6;
import e.a.g.n6;
import e.a.g.o3;
import e.a.g.p5;
import e.a.g.v3;
import e.a.j.m.h_2;
import e.a.j.o.i;
import e.a.j.o.n;
import e.a.j.o.o;
import e.a.j.o.q;
import e.a.j.v.u;
import e.a.j.x.t2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class VpnMainScreen extends AppCompatActivity
        implements View.OnClickListener, e.a.j.m.e_2, h_2 {
    /**
     * Seconds counted by the timer task; it is reset to 0 only when setTimerRunning creates a new
     * Timer.
     */
    public long connectionSeconds;
    /**
     * Shared by showConnectingDialog, which replaces it, and dismissConnectingDialog, which closes
     * it.
     */
    public Dialog connectingDialog;
    public Dialog disconnectDialog;
    /**
     * Null while stopped; setTimerRunning(false) cancels it and clears it, while onDestroy only
     * cancels it.
     */
    public Timer timer;
    public ActivityVpnMainScreenBinding views;
    /**
     * Passed to startActivityForResult for the country picker, and matched again in
     * onActivityResult, so the two must keep the same value.
     */
    public int requestCode = 1;
    /**
     * Stays null if the latlong.json asset cannot be opened in onCreate; otherwise it holds the
     * asset's lines joined with no separators.
     */
    public StringBuilder latLongJson;
    /**
     * Index that selectBestServer falls back to when no server entry qualifies.
     */
    public static final int startIndex = 0;
    /**
     * Last value passed to connectToCountry; it starts empty.
     */
    public String country = "";
    public Intent nextIntent;
    /**
     * Set to true when the user starts a connection from the button or the picker, and false when
     * onCreate restores an existing connection.
     */
    public boolean connectPending = false;

    /**
     * Always posts ConnectionStateRunnable to the UI thread, so it can be called from SDK callback
     * threads.
     */
    public static void updateConnectingDialog(VpnMainScreen screen, boolean connecting) {
        screen.runOnUiThread(new ConnectionStateRunnable(screen, connecting));
    }

    /**
     * Does nothing if no dialog was ever created or it is already hidden, and any exception from
     * dismiss is swallowed.
     */
    public static void dismissConnectingDialog(VpnMainScreen screen) {
        try {
            Dialog dialog = screen.connectingDialog;
            if (dialog != null && dialog.isShowing()) {
                screen.connectingDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Each call builds a fresh non-cancelable dialog and overwrites connectingDialog, so a dialog
     * already showing is no longer reachable for dismissal. Failures while building it are
     * silently dropped.
     */
    public static void showConnectingDialog(VpnMainScreen screen) {
        try {
            screen.connectingDialog = new Dialog(screen);
            screen.connectingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            screen.connectingDialog.setCancelable(false);
            screen.connectingDialog.setContentView(R.layout.vpn_connection_dialog);
            ImageView imageView = screen.connectingDialog.findViewById(R.id.imageview);
            RequestManager requestManager = Glide.with(screen);
            RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
            // The disk-cache option is applied as a default on the request manager itself, so
            // later loads through the same manager pick it up as well.
            requestManager.applyDefaultRequestOptions(requestOptions);
            requestManager.load(R.drawable.world).into(imageView);
            screen.connectingDialog.show();
        } catch (Exception e) {
        }
    }

    @Override
    public void H(long bytesTx, long bytesRx) {
        // The received byte count feeds the download label and the transmitted count feeds the
        // upload label, both formatted by BannerAds.formatBytes with the same flag.
        String uploaded = BannerAds.formatBytes(bytesTx, false);
        String downloaded = BannerAds.formatBytes(bytesRx, false);
        views.textDownloadSpeed.setText(downloaded);
        views.textUploadSpeed.setText(uploaded);
    }

    /**
     * Resets the UI to its not-connecting state and then registers uiListener under the tag
     * "m_ui". Only its failure path does anything: it routes the error to showVpnError.
     */
    public void initVpnListener() {
        new AdsManager(this);
        runOnUiThread(new ConnectionStateRunnable(this, false));
        n6 vpn = e6.b().a();
        e.a.j.m.b uiListener = new e.a.j.m.b() {

            @Override
            public void a(n e) {
                showVpnError(e);
            }

            @Override
            public void b() {

            }
        };

        ((v3) vpn).b("m_ui", uiListener);
    }


    /**
     * Maps an error to a short toast. The order of checks decides the text: an i gives the
     * internet message before any n check runs. An n that is none of the listed subtypes returns
     * with no toast. Anything else gives "Error in VPN Service".
     */
    public void showVpnError(Throwable vpnException) {

        String message = "";
        if (vpnException instanceof i) {
            message = "Check internet connection";

        } else if (vpnException instanceof n) {

            if (vpnException instanceof q) {
                message = "User revoked vpn permissions";

            } else if (vpnException instanceof o) {
                message = "User canceled to grant vpn permissions";

            } else if (vpnException instanceof e.a.j.u.k) {
                // Example: an e.a.j.u.k with c equal to 191 shows "Client traffic exceeded"; any
                // code other than 181 or 191 gets the generic transport message.
                int code = ((e.a.j.u.k) vpnException).c;
                if (code == 181) {
                    message = "Connection with vpn server was lost";

                } else if (code == 191) {
                    message = "Client traffic exceeded";
                } else {
                    message = "Error in VPN transport";
                }

            } else if (vpnException instanceof PartnerApiException) {
                // The content string picks the text; unknown values fall to the default branch.
                String content = ((PartnerApiException) vpnException).getContent();
                switch (content) {
                    case "TRAFFIC_EXCEED":
                        message = "Server unavailable";
                        break;
                    case "NOT_AUTHORIZED":
                        message = "User unauthorized";
                        break;
                    default:
                        message = "Other error. Check PartnerApiException constants";
                        break;
                }
            } else {
                return;
            }
        } else {
            message = "Error in VPN Service";
        }
        showMessage(message);
    }

    /**
     * Success is ignored, and failure is reported through showVpnError. onCreate calls this only
     * when AppUtils reports a network connection.
     */
    public void loginAnonymously() {
        e.a.d.c.d.a auth = new e.a.d.c.d.a("anonymous");
        e6.b().b().e(auth,
                new e.a.j.m.a<e.a.d.c.i.e_2>() {
                    @Override
                    public void b(e.a.d.c.i.e_2 user) {

                    }

                    @Override
                    public void a(n e) {
                        showVpnError(e);
                    }
                });
    }

    /**
     * Counts back presses in the "countryprefrencess" preferences and shows the rating dialog once
     * the count passes 4 and "rated" is still false. Otherwise it sends the user to the home
     * screen instead of finishing the activity.
     */
    @Override
    public void onBackPressed() {
        int count = this.getSharedPreferences("countryprefrencess", Context.MODE_PRIVATE).getInt("count", 0);
        // Example: the fifth press raises a stored 4 to 5, and 5 > 4 shows the dialog.
        count++;
        SharedPreferences.Editor editor = this.getSharedPreferences("countryprefrencess", Context.MODE_PRIVATE).edit();
        editor.putInt("count", count);
        editor.apply();
        boolean rated = this.getSharedPreferences("countryprefrencess", Context.MODE_PRIVATE).getBoolean("rated", false);
        // apply() updates the in-memory preferences at once, so this read already sees the
        // incremented count.
        int storedCount = this.getSharedPreferences("countryprefrencess", Context.MODE_PRIVATE).getInt("count", 0);
        if (!rated && storedCount > 4) {
            try {
                // If building the dialog throws, the catch below falls back to the same
                // home-screen intent as the else branch.
                final Dialog dialog = new Dialog(this, R.style.NewDialog);
                // No title, and a transparent window background.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.rating_dialog);
                TextView textView = dialog.findViewById(R.id.no_thanks);
                textView.setOnClickListener(new HomeExitListener(VpnMainScreen.this, dialog));
                TextView textView2 = dialog.findViewById(R.id.rate_us);
                textView2.setOnClickListener(new RateAppListener(VpnMainScreen.this, dialog));
                dialog.show();
            } catch (Exception exception) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);

            }
        } else {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);

        }
    }

    /**
     * Every drawer entry closes the drawer before acting. The external intents are wrapped so that
     * a missing handler does not crash the screen.
     */
    @Override
    public void onClick(View view) {

        Intent intent;
        switch (view.getId()) {
            case R.id.navcountry:
                views.drawerLayout.closeDrawers();
                // Started for a result with requestCode, so that the picked country returns
                // through onActivityResult.
                nextIntent = new Intent(VpnMainScreen.this, Servers_ListActivity.class);
                this.startActivityForResult(nextIntent, requestCode);
                break;
            case R.id.navrateapp:
                views.drawerLayout.closeDrawers();
                try {
                    intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.dalsatro.free.proxy.unblock.vpn.master"));
                    startActivity(intent);
                } catch (Exception e) {

                }
                break;
            case R.id.navhistory:
                views.drawerLayout.closeDrawers();
                intent = new Intent(VpnMainScreen.this, History_Activity.class);
                nextIntent = intent;
                this.startActivity(intent);
                break;
            case R.id.navshareapp:
                views.drawerLayout.closeDrawers();
                try {
                    intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Download " + getResources().getString(R.string.app_name) + " Application");
                    intent.putExtra(Intent.EXTRA_TEXT, "Download Amazing Application to connect VPN server :\n" + "http://play.google.com/store/apps/details?id=" + "com.dalsatro.free.proxy.unblock.vpn.master");
                    startActivity(Intent.createChooser(intent, "Share link!"));
                } catch (Exception e) {


                }
                break;
            case R.id.navprivacypolicy:

                views.drawerLayout.closeDrawers();
                intent = new Intent(VpnMainScreen.this, Privacy_Policy_Activity.class);
                this.startActivity(intent);
                break;

            case R.id.btnConnection:
                // ConnectCallback forwards success to ConnectRunnable on the UI thread and failure
                // to showVpnError.
                connectPending = true;
                this.connect(new ConnectCallback(VpnMainScreen.this));
                break;

            case R.id.layoutquereka:

                try {
                    intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://143.win.qureka.com"));
                    startActivity(intent);
                } catch (Exception e) {

                }
                break;
            case R.id.btnDrawer: {
                // Open the drawer at the start edge
                // The drawer must be declared at the start edge, or this click throws.
                views.drawerLayout.openDrawer(Gravity.START);
                break;
            }
        }

    }

    /**
     * Looks up each required view in order and records in missingId the ID being checked. The
     * first lookup that returns null leaves the nested ifs, and the NullPointerException at the
     * end names that ID. Only when every view is found does setup continue and return early.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final LayoutInflater layoutInflater = this.getLayoutInflater();
        BufferedReader bufferedReader = null;
        final View inflate = layoutInflater.inflate(R.layout.activity_vpn_main_screen, null, false);
        // This starting value is what the final exception reports if bottomLayout is the missing
        // view.
        int missingId = R.id.bottomLayout;
        final RelativeLayout relativeLayout = inflate.findViewById(R.id.bottomLayout);
        if (relativeLayout != null) {
            missingId = R.id.btnConnection;
            final LinearLayout linearLayout = inflate.findViewById(R.id.btnConnection);
            if (linearLayout != null) {
                missingId = R.id.btnDrawer;
                final ImageView imageView = inflate.findViewById(R.id.btnDrawer);
                if (imageView != null) {
                    missingId = R.id.countryLayout;
                    final LinearLayout linearLayout2 = inflate.findViewById(R.id.countryLayout);
                    if (linearLayout2 != null) {
                        // downloadLayout has no else branch of its own, so when it is missing this
                        // assignment is the ID the exception reports.
                        missingId = R.id.downloadLayout;
                        final LinearLayout linearLayout3 = inflate.findViewById(R.id.downloadLayout);
                        if (linearLayout3 != null) {
                            // The inflated root must itself be a DrawerLayout, or this cast
                            // throws.
                            final DrawerLayout drawerLayout = (DrawerLayout)inflate;
                            final ImageView imageView2 = inflate.findViewById(R.id.imagecountry);
                            if (imageView2 != null) {
                                final ImageView imageView3 = inflate.findViewById(R.id.layoutquereka);
                                if (imageView3 != null) {
                                    final RelativeLayout relativeLayout2 = inflate.findViewById(R.id.mainscreenbanner);
                                    if (relativeLayout2 != null) {
                                        final NavigationView navigationView = inflate.findViewById(R.id.nav_view);
                                        if (navigationView != null) {
                                            final LinearLayout linearLayout4 = inflate.findViewById(R.id.navcountry);
                                            if (linearLayout4 != null) {
                                                final LinearLayout linearLayout5 = inflate.findViewById(R.id.navhistory);
                                                if (linearLayout5 != null) {
                                                    final LinearLayout linearLayout6 = inflate.findViewById(R.id.navprivacypolicy);
                                                    if (linearLayout6 != null) {
                                                        final LinearLayout linearLayout7 = inflate.findViewById(R.id.navrateapp);
                                                        if (linearLayout7 != null) {
                                                            final LinearLayout linearLayout8 = inflate.findViewById(R.id.navshareapp);
                                                            if (linearLayout8 != null) {
                                                                final TextView textView = inflate.findViewById(R.id.textCountryCode);
                                                                if (textView != null) {
                                                                    final TextView textView2 = inflate.findViewById(R.id.textCountryName);
                                                                    if (textView2 != null) {
                                                                        final TextView textView3 = inflate.findViewById(R.id.textDownloadSpeed);
                                                                        if (textView3 != null) {
                                                                            final TextView textView4 = inflate.findViewById(R.id.textUploadSpeed);
                                                                            if (textView4 != null) {
                                                                                final TextView textView5 = inflate.findViewById(R.id.textconnectiontime);
                                                                                if (textView5 != null) {
                                                                                    final LinearLayout linearLayout9 = inflate.findViewById(R.id.topLayout);
                                                                                    if (linearLayout9 != null) {
                                                                                        final LinearLayout linearLayout10 = inflate.findViewById(R.id.uploadLayout);
                                                                                        if (linearLayout10 != null) {
                                                                                            // The root is passed twice: once as the binding's
                                                                                            // root and once as its drawerLayout.
                                                                                            this.views = new ActivityVpnMainScreenBinding(drawerLayout, relativeLayout, linearLayout, imageView, linearLayout2, linearLayout3, drawerLayout, imageView2, imageView3, relativeLayout2, navigationView, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, textView, textView2, textView3, textView4, textView5, linearLayout9, linearLayout10);
                                                                                            // The binding must exist before this point, because
                                                                                            // the banner, the listeners and the animation below
                                                                                            // all read views.
                                                                                            this.setContentView(drawerLayout);
                                                                                            AdsManager.showBannerAd(VpnMainScreen.this, views.mainscreenbanner);
                                                                                            if (!AppUtils.isNetworkConnected()) {
                                                                                                AppUtils.showToast(getResources().getString(R.string.no_internet));
                                                                                            } else {
                                                                                                loginAnonymously();
                                                                                            }
                                                                                            // Load the bundled lat/long data
                                                                                            try {
                                                                                                // Lines are appended without newlines, so the
                                                                                                // builder holds the whole file as one string. An
                                                                                                // IOException is only printed, and the reader is
                                                                                                // closed in finally either way.
                                                                                                bufferedReader = new BufferedReader(new InputStreamReader(this.getAssets().open("latlong.json")));
                                                                                                this.latLongJson = new StringBuilder();
                                                                                                String s;
                                                                                                while ((s = bufferedReader.readLine()) != null) {
                                                                                                    this.latLongJson.append(s);
                                                                                                }
                                                                                            } catch (IOException ex) {
                                                                                                ex.printStackTrace();
                                                                                            } finally {
                                                                                                if (bufferedReader != null) {
                                                                                                    try {
                                                                                                        bufferedReader.close();
                                                                                                    } catch (IOException ex3) {
                                                                                                        ex3.printStackTrace();
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                            this.views.btnDrawer.setOnClickListener(this);
                                                                                            this.views.navcountry.setOnClickListener(this);
                                                                                            this.views.navhistory.setOnClickListener(this);
                                                                                            this.views.navprivacypolicy.setOnClickListener(this);
                                                                                            this.views.navrateapp.setOnClickListener(this);
                                                                                            this.views.navshareapp.setOnClickListener(this);
                                                                                            this.views.btnConnection.setOnClickListener(this);
                                                                                            this.views.layoutquereka.setOnClickListener(this);
                                                                                            try {
                                                                                                // If already connected, connect runs again with
                                                                                                // RestoreConnectionCallback and connectPending
                                                                                                // cleared. If not, the connecting state is switched
                                                                                                // off. Errors from the check are ignored, as is any
                                                                                                // exception thrown while issuing it.
                                                                                                this.checkConnected(new e.a.j.m.a<Boolean>() {
                                                                                                    @Override
                                                                                                    public void b(Boolean connected) {
                                                                                                        if (connected) {
                                                                                                            VpnMainScreen screen = VpnMainScreen.this;
                                                                                                            screen.connectPending = false;
                                                                                                            screen.connect(new RestoreConnectionCallback(screen));
                                                                                                        } else {
                                                                                                            updateConnectingDialog(VpnMainScreen.this, false);
                                                                                                        }
                                                                                                    }

                                                                                                    @Override
                                                                                                    public void a(n e) {
                                                                                                    }
                                                                                                });
                                                                                            } catch (Exception ex5) {}
                                                                                            // Starts last, after all listeners are set, and
                                                                                            // keeps spinning the layoutquereka view.
                                                                                            views.layoutquereka.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate_indefinitely));
                                                                                            return;
                                                                                        }
                                                                                        missingId = R.id.uploadLayout;
                                                                                    }
                                                                                    else {
                                                                                        missingId = R.id.topLayout;
                                                                                    }
                                                                                }
                                                                                else {
                                                                                    missingId = R.id.textconnectiontime;
                                                                                }
                                                                            }
                                                                            else {
                                                                                missingId = R.id.textUploadSpeed;
                                                                            }
                                                                        }
                                                                        else {
                                                                            missingId = R.id.textDownloadSpeed;
                                                                        }
                                                                    }
                                                                    else {
                                                                        missingId = R.id.textCountryName;
                                                                    }
                                                                }
                                                                else {
                                                                    missingId = R.id.textCountryCode;
                                                                }
                                                            }
                                                            else {
                                                                missingId = R.id.navshareapp;
                                                            }
                                                        }
                                                        else {
                                                            missingId = R.id.navrateapp;
                                                        }
                                                    }
                                                    else {
                                                        missingId = R.id.navprivacypolicy;
                                                    }
                                                }
                                                else {
                                                    missingId = R.id.navhistory;
                                                }
                                            }
                                            else {
                                                missingId = R.id.navcountry;
                                            }
                                        }
                                        else {
                                            missingId = R.id.nav_view;
                                        }
                                    }
                                    else {
                                        missingId = R.id.mainscreenbanner;
                                    }
                                }
                                else {
                                    missingId = R.id.layoutquereka;
                                }
                            }
                            else {
                                missingId = R.id.imagecountry;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some required view was not found. The message uses the resource name
        // of missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));

    }

    @Override
    public void onStart() {
        super.onStart();
        // The add happens under the collection's own monitor, the same lock onStop takes to remove
        // this screen.
        l6 sdk = l6.c();
        synchronized (sdk.d_4) {
            sdk.d_4.add(this);
        }
        p5 stateProvider = sdk.g;
        // result links the two chained calls below: the first hands its outcome into result
        // through e.a.j.w.a, and the second continues from result.a.a with an a2 built around this
        // screen.
        o3 result = new o3<>();
        u service = stateProvider.a;
        service.a().r(e.a.j.v.k.a_4, service.o_2, null).g(new e.a.j.w.a(result), service.n_2, null);
        result.a.a.g(new a2(this), l6.l_2, null);
        e6.a(VpnMainScreen.this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removes this screen from the collection that onStart added it to.
        l6 sdk = l6.c();
        synchronized (sdk.d_4) {
            sdk.d_4.remove(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is only cancelled here and not cleared, unlike in setTimerRunning(false).
        if (timer != null) {
            timer.cancel();
        }
    }

    // Passes an empty result to the callback unless the VPN is connected
    public void connect(final e.a.j.m.a<String> callback) {

        // ServerRequest carries the callback, so the outcome reaches it later rather than during
        // this call.
        e6.d(new ServerRequest(callback));
    }

    /**
     * State callback of connect: while connected, the session's country goes to the caller's
     * callback through ServerResultCallback.
     */
    public static class ServerRequest implements e.a.j.m.a<t2> {
        /**
         * Receives "" when the state is not CONNECTED, and receives errors unchanged.
         */
        public final e.a.j.m.a<String> callback;

        public ServerRequest(e.a.j.m.a<String> callback) {
            this.callback = callback;
        }

        @Override
        public void b(t2 vpnState) {
            if (vpnState == t2.CONNECTED) {
                ServerResultCallback resultCallback = new ServerResultCallback(this);
                // The CONNECTED result goes to ServerResultCallback, wrapped in e.a.g.b, which
                // holds this request and so can reach callback.
                l6.c().d().g(new e.a.g.b(resultCallback), l6.l_2, null);
            } else {
                callback.b("");
            }
        }

        @Override
        public void a(n e) {
            callback.a(e);
        }
    }

    /**
     * The Boolean reaches callback asynchronously; onCreate and connectToCountry both use it to
     * decide what to do next.
     */
    public void checkConnected(e.a.j.m.a<Boolean> callback) {
        e6.b().b().b(callback);
    }



    /**
     * Both interface methods are empty, so state changes and errors delivered here are ignored.
     */
    @Override
    public void l0(t2 vpnState) {

    }

    @Override
    public void m0(n e) {

    }

    /**
     * Requests a list of server entries, connects to the one with the largest b() among those with
     * a non-null a(), and dismisses the connecting dialog on failure.
     */
    public final void selectBestServer() {
        e.a.j.m.a<e.a.d.c.i.a> bestServerCallback = new e.a.j.m.a<e.a.d.c.i.a>() {
            @Override
            public void b(e.a.d.c.i.a serverResult) {
                int position = startIndex;
                List<d_2> servers = serverResult.a();

                // Starting at 0 with a strict < means an entry needs a positive b() to be picked,
                // and the first of equal values wins. Example: b() values 3, 7, 7 give position 1.
                int largestWeight = 0;
                for (int i = 0; i < servers.size(); i++) {
                    if (servers.get(i).a() != null && largestWeight < servers.get(i).b()) {
                        largestWeight = servers.get(i).b();
                        position = i;
                    }
                }

                // If no entry qualified, position is still startIndex and the first entry's a() is
                // used.
                connectToCountry(servers.get(position).a());
            }

            @Override
            public void a(n e) {
                dismissConnectingDialog(VpnMainScreen.this);

            }
        };
        e6.b().b().c(bestServerCallback);
    }

    /**
     * Records the country and registers a listener under "m_ui". Whether that listener succeeds or
     * fails, it re-checks the connection through LoginCallback, so the follow-up step runs on both
     * paths.
     */
    public void connectToCountry(String countryName) {
        this.country = countryName;
        n6 vpn = e6.b().a();
        e.a.j.m.b stopCallback = new e.a.j.m.b() {
            @Override
            public void a(n n) {
                VpnMainScreen.this.checkConnected(new LoginCallback(VpnMainScreen.this));

            }

            @Override
            public void b() {
                VpnMainScreen.this.checkConnected(new LoginCallback(VpnMainScreen.this));

            }
        };
        ((v3) vpn).b("m_ui", stopCallback);
    }

    /**
     * Must run on a thread that can show a toast; showVpnError calls it from SDK callbacks.
     */
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes and null data are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
            // A matching request can still carry no data, for example when the picker finishes
            // without putting an extra.
            if (data == null) {
                return;
            }
            // Only a result carrying a "country" extra starts a connection; other extras are
            // dropped.
            if (data.getExtras() != null && data.getExtras().containsKey("country")) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showConnectingDialog(VpnMainScreen.this);
                    }
                });
                connectPending = true;
                // Stopping the timer first resets the label to 00:00:00 and clears the timer, so
                // the next connection starts counting from zero.
                setTimerRunning(false);
                connectToCountry(data.getExtras().getString("country"));
            }
        }
    }

    /**
     * Builds a fresh dialog on each call; the disconnect and cancel actions are handled by
     * ConnectDialogListener and CancelDialogListener, which receive this screen. Build failures
     * are silently dropped.
     */
    public final void showDisconnectDialog() {
        try {
            disconnectDialog = new Dialog(VpnMainScreen.this);
            disconnectDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            disconnectDialog.setContentView(R.layout.disconnection_dialog);
            TextView disconnectText = disconnectDialog.findViewById(R.id.disconnect);
            disconnectText.setOnClickListener(new ConnectDialogListener(this));
            TextView cancel = disconnectDialog.findViewById(R.id.cancel);
            cancel.setOnClickListener(new CancelDialogListener(this));
            disconnectDialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * true starts a once-per-second tick, and false resets the label and discards the timer.
     * Because a cancelled Timer cannot schedule again, clearing it here lets the next start create
     * a new one.
     */
    public final void setTimerRunning(boolean running) {
        if (running) {
            if (timer == null) {
                timer = new Timer();
                connectionSeconds = 0;
            }
            // No delay and a 1000 ms period. The task runs on the Timer's own thread, so the label
            // is updated through runOnUiThread.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    long hours;
                    long minutes;
                    long seconds;

                    // The counter is only touched on the timer thread. The hours, minutes and
                    // seconds values below are each assigned once, so the UI runnable can capture
                    // them.
                    connectionSeconds++;

                    hours = TimeUnit.SECONDS.toHours(connectionSeconds);

                    // Example: 3725 seconds gives hours 1, minutes 62 − 60 = 2 and seconds 3725 −
                    // 3720 = 5, shown as "01:02:05".
                    minutes = TimeUnit.SECONDS.toMinutes(connectionSeconds) - TimeUnit.SECONDS.toHours(connectionSeconds)* 60;

                    seconds = TimeUnit.SECONDS.toSeconds(connectionSeconds) - TimeUnit.SECONDS.toMinutes(connectionSeconds) *60;
                    runOnUiThread(new Runnable() {
                        @SuppressLint("DefaultLocale")
                        @Override
                        public void run() {
                            // %02d pads each part to two digits, but hours past 99 simply widen
                            // the field.
                            views.textconnectiontime.setText(String.format("%1$02d", hours) + ":" + String.format("%1$02d", minutes) + ":" + String.format("%1$02d", seconds));
                        }
                    });

                }
            }, 0, 1000);
        } else {
            // Runs on the caller's thread, so calls that pass false must come from the UI thread.
            views.textconnectiontime.setText("00:00:00");

            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        }
    }

}
