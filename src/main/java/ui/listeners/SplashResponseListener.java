package ui.listeners;

import com.dalsatro.free.proxy.unblock.vpn.master.activity.Splash_Activity;

import e.b.b.p.b;

/**
 * Holds the splash activity and adds no methods beyond the constructor.
 */
public class SplashResponseListener implements b<String> {
    public final Splash_Activity activity;

    public SplashResponseListener(Splash_Activity activity) {
        this.activity = activity;
    }
}
