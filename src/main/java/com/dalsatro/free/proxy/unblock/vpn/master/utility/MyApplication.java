/*
 * Sets up process-wide services when the application starts. onCreate stores the application
 * context, starts ads initialization, reads the app-open ad id from preferences, builds the
 * AppOpenManager, initializes Audience Network and swaps Typeface.SERIF for a bundled font through
 * reflection. Last, initHydraSdk creates the notification channel and builds client info from
 * preferences, falling back to native-method values. It then passes the notification config, a
 * numeric setting, a list of three items and the client info to e6. The static adUnitId is shared
 * with AppOpenManager, so it must be set before that manager is built.
 */
package com.dalsatro.free.proxy.unblock.vpn.master.utility;

import android.annotation.SuppressLint;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Log;

import app.ads.views.AppState;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.NotificationConfig;
import com.facebook.ads.AudienceNetworkAds;
import com.dalsatro.free.proxy.unblock.vpn.master.R;

import e.a.a;
import e.a.g.d6;
import e.a.g.e6;
import e.a.j.m.b;
import e.d.b.a.a.y.c_2;

import java.lang.reflect.Field;
import java.util.ArrayList;


public class MyApplication extends Application{

    /**
     * The value set in the static initializer is replaced by the preference lookup in every
     * onCreate, because getString returns "" when the key is missing.
     */
    public static String adUnitId;
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    static {
        // The native library loads before any instance exists, so the two native methods below can
        // be called. adUnitId starts from AppState.openAdId.
        System.loadLibrary("native-lib");
        adUnitId = AppState.openAdId;
    }


    public void initHydraSdk() {

        try {
            // Notification channels exist only from API 26. The id "dalsatro" must match the
            // channelId passed to NotificationConfig below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                CharSequence name = "Sample VPN";
                String description = "VPN notification";
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel channel =     new NotificationChannel("dalsatro", name, importance);
                channel.setDescription(description);
                NotificationManager notificationManager = getSystemService(NotificationManager.class);
                // When getSystemService returns null, channel creation is skipped and setup goes
                // on.
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(channel);
                }
            }


            // host and carrier id come from the prefs, falling back to the native values
            SharedPreferences preferences = getSharedPreferences("NORTHGHOST_SHAREDPREFS", Context.MODE_PRIVATE);
            // stringFromJNIURL runs even when the key is stored, because the default argument is
            // evaluated before getString is called; cppFromJNIURL below behaves the same way.
            String storedHost = preferences.getString(
                    "com.dalsatro.free.proxy.unblock.vpn.master.STORED_HOST_KEY", stringFromJNIURL());
            ClientInfo.b builder = ClientInfo.newBuilder();
            builder.a(storedHost);
            String storedCarrierId = preferences.getString(
                    "com.dalsatro.free.proxy.unblock.vpn.master.CARRIER_ID_KEY",
                    cppFromJNIURL());
            builder.c(storedCarrierId);


            // Builds the client info only after both the host and the carrier id have been set on
            // the builder.
            ClientInfo clientInfo = builder.b();
            // The e6 calls run in this order, with the client info passed last, after the
            // notification, numeric and list settings.
            e6.f(
                    NotificationConfig.newBuilder()
                            .title(getResources().getString(R.string.app_name))
                            .clickAction("com.sdk.notification.action")
                            .channelId("dalsatro")
                            .build()
            );
            e6.e(2);
            ArrayList<d6> mediationNetworks = new ArrayList<>();
            mediationNetworks.add(a.k());
            mediationNetworks.add(a.s());
            mediationNetworks.add(a.t());
            e6.g(mediationNetworks, b.a_4);
            e6.c(clientInfo);
        }catch (Exception e){
            Log.e("=============", "initHydraSdk: "+e.getMessage() );
        }
    }

    public final native String stringFromJNIURL();

    public final native String cppFromJNIURL();



    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        // Ads initialization is started before the ad id is read and before AppOpenManager is
        // built.
        initializeAds();
        SharedPreferences preferences = getSharedPreferences("com.dalsatro.free.proxy.unblock.vpn.master",
                Context.MODE_PRIVATE);
        // Must come before the next line, since AppOpenManager.loadAd reads this static field when
        // it builds its request.
        adUnitId = preferences.getString("ggl_appopen","");
        new AppOpenManager(this);
        AudienceNetworkAds.initialize(this);
        Typeface typeface = Typeface.createFromAsset(getApplicationContext().getAssets(),
                "Lato-Regular.ttf");
        try {
            // SERIF is static, so set is called with a null target. From then on, any code that
            // reads Typeface.SERIF gets the Lato font.
            Field field = Typeface.class.getDeclaredField("SERIF");
            field.setAccessible(true);
            field.set(null, typeface);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Runs last, after the ads, the ad manager and the font are set up.
        initHydraSdk();
    }

    private void initializeAds(){
        a.o(this, new c_2() {
            // The initialization status is ignored, and nothing waits for initialization to
            // finish.
            @Override
            public void a(e.d.b.a.a.y.b initializationStatus) {

            }


        });
    }

    @Override
    public void attachBaseContext(Context base) {
        // Only delegates to the superclass, adding no behaviour of its own.
        super.attachBaseContext(base);
    }
}
