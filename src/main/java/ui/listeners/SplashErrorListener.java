package ui.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dalsatro.free.proxy.unblock.vpn.master.activity.Splash_Activity;

/**
 * A failed config request proceeds with ads disabled and no update check.
 */
public class SplashErrorListener implements Response.ErrorListener {
    public final Splash_Activity activity;

    public SplashErrorListener(Splash_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.checkVersionAndProceed(false, false);
    }
}
