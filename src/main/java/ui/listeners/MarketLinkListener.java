/*
 * Dialog button handler that opens the store listing for appId, trying the market: scheme first.
 */
package ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.dalsatro.free.proxy.unblock.vpn.master.activity.Splash_Activity;

public class MarketLinkListener implements DialogInterface.OnClickListener {
    public final Splash_Activity activity;
    public final String appId;

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appId)));
        } catch (ActivityNotFoundException anfe) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appId)));
        }
    }

    public MarketLinkListener(Splash_Activity activity, String appId) {
        this.activity = activity;
        this.appId = appId;
    }
}
