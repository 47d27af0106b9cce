package app.ads.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.dalsatro.free.proxy.unblock.vpn.master.R;
import com.dalsatro.free.proxy.unblock.vpn.master.utility.MyApplication;

import java.util.Locale;

public class AppUtils {

    /**
     * Uses the application context, so it works without an Activity. MyApplication.appContext must
     * already be set.
     */
    public static void showToast(String msg) {
        Context context = MyApplication.appContext;
        WindowManager window = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = window.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        // The toast sits one fifth of the screen height above the bottom. For example, a 2000 px
        // tall screen gives a 400 px offset.
        int height = metrics.heightPixels / 5;

        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.BOTTOM, 0, height);
        toast.show();


    }


    public static boolean isNetworkConnected() {
        Context context = MyApplication.appContext;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Returns false when there is no active network.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }




    public static void loadCountryFlag(Context context, String countryCode, ImageView imageView) {
        // The world icon is both the placeholder and the error image, so unknown or unreachable
        // flags show it.
        e.c.a.p.e_2 options = new e.c.a.p.e_2()
                .p(e.c.a.l.w.c.l.c, new e.c.a.l.w.c.i())
                .i(R.drawable.ic_world)
                .e(R.drawable.ic_world)
                .d(e.c.a.l.u.k.a_4)
                .j(e.c.a.e_2.HIGH);

        e.c.a.h_2 requestManager = e.c.a.b.d(context);
        // The country code goes into the URL as given, without encoding or checks.
        String flagUrl = "https://www.countryflags.io/" + countryCode + "/shiny/64.png";
        e.c.a.g_2 requestBuilder = new e.c.a.g_2(requestManager.c, requestManager, Drawable.class, requestManager.d_4);
        // set the flag URL as the model to load
        requestBuilder.H = flagUrl;
        requestBuilder.K = true;
        requestBuilder.a(options).v(imageView);
    }


    public static String getCountryName(String countryCode){
        // Uses an empty language with the uppercased code. Locale.ROOT keeps the case mapping
        // independent of the device locale. A null code throws.
        return new Locale("", countryCode.toUpperCase(Locale.ROOT)).getDisplayCountry();
    }
}
