/*
 * Stateless helpers for toasts, connectivity and country display. The toast and network helpers
 * take their context from MyApplication.appContext, so they only work once it is set. The flag and
 * name helpers use the context or code passed in.
 */
package app.ads.views;

import android.content.Context;
import android.net.ConnectivityManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dalsatro.free.proxy.unblock.vpn.master.R;
import com.dalsatro.free.proxy.unblock.vpn.master.utility.MyApplication;

import java.util.Locale;

public class AppUtils {

    public static void showToast(String msg) {
        Context context = MyApplication.appContext;
        WindowManager window = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = window.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        // The toast sits a fifth of the screen height above the bottom edge. On a display 1920
        // pixels tall that is 1920 / 5 = 384 pixels.
        int height = metrics.heightPixels / 5;

        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.BOTTOM, 0, height);
        toast.show();


    }


    public static boolean isNetworkConnected() {
        Context context = MyApplication.appContext;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // A null network info means no active network, and the method returns false.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }




    public static void loadCountryFlag(Context context, String countryCode, ImageView imageView) {
        // The world drawable shows while loading and on failure, so an unknown code still shows an
        // image.
        RequestOptions options = new RequestOptions()
                .centerInside()
                .placeholder(R.drawable.ic_world)
                .error(R.drawable.ic_world)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);

        RequestManager requestManager = Glide.with(context);
        // The country code goes into the path as given, with no case change or check.
        String flagUrl = "https://www.countryflags.io/" + countryCode + "/shiny/64.png";
        // set the flag URL as the model to load
        requestManager.load(flagUrl).apply(options).into(imageView);
    }


    public static String getCountryName(String countryCode){
        // The code is upper-cased in the root locale first, so "de" and "DE" give the same name,
        // in the device's default locale. A null code throws.
        return new Locale("", countryCode.toUpperCase(Locale.ROOT)).getDisplayCountry();
    }
}
