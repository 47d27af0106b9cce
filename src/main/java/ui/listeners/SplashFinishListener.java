/*
 * Dialog button handler that finishes the splash activity whichever button is pressed, because the
 * which argument is ignored.
 */
package ui.listeners;

import android.content.DialogInterface;

import com.dalsatro.free.proxy.unblock.vpn.master.activity.Splash_Activity;

public class SplashFinishListener implements DialogInterface.OnClickListener {
    public final Splash_Activity activity;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }

    public SplashFinishListener(Splash_Activity activity) {
        this.activity = activity;
    }
}
