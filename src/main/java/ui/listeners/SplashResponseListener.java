package ui.listeners;

import com.android.volley.Response;
import com.dalsatro.free.proxy.unblock.vpn.master.activity.Splash_Activity;

import app.ads.views.AppState;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the remote config: the ad settings go to AppState and the version to the activity. A new
 * application to move to shows its dialog; otherwise the splash proceeds. An answer that does not
 * parse proceeds with ads off and no update check.
 */
public class SplashResponseListener implements Response.Listener<String> {
    public final Splash_Activity activity;

    public SplashResponseListener(Splash_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject config = new JSONObject(response);
            AppState.adNetwork = config.optString("adNetwork");
            AppState.bannerAdId = config.optString("bannerAdId");
            AppState.interstitialAdId = config.optString("interstitialAdId");
            AppState.rewardedAdId = config.optString("rewardedAdId");
            AppState.openAdId = config.optString("openAdId");
            AppState.nativeAdId = config.optString("nativeAdId");
            activity.appVersion = config.optInt("appVersion");
            String newApplicationLink = config.optString("newApplicationLink");
            if (!newApplicationLink.isEmpty()) {
                Splash_Activity.showNewAppDialog(activity, newApplicationLink);
                return;
            }
            activity.checkVersionAndProceed(config.optBoolean("showAds"), config.optBoolean("checkUpdate"));
        } catch (JSONException e) {
            activity.checkVersionAndProceed(false, false);
        }
    }
}
