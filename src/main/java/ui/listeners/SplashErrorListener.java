package ui.listeners;

import com.dalsatro.free.proxy.unblock.vpn.master.activity.Splash_Activity;

import e.b.b.p.a;

/**
 * Holds the splash activity and adds no methods beyond the constructor.
 */
public class SplashErrorListener implements a {
    public final Splash_Activity activity;

    public SplashErrorListener(Splash_Activity activity) {
        this.activity = activity;
    }
}
