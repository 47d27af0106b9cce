/*
 * An empty country is ignored. Any other value replaces the screen's country before
 * updateConnectingDialog(screen, true) runs, so the dialog sees the new value.
 */
package ui.listeners;

import com.dalsatro.free.proxy.unblock.vpn.master.activity.VpnMainScreen;
import com.dalsatro.free.proxy.unblock.vpn.master.listeners.RestoreConnectionCallback;

/**
 * A country update posted to the UI thread by RestoreConnectionCallback.
 */
public class SetCountryRunnable implements Runnable {
    public final RestoreConnectionCallback callback;
    public final String country;

    @Override
    public void run() {
        // country must be non-null, because equals is called on it.
        if (!country.equals("")) {
            VpnMainScreen screen = callback.screen;
            screen.country = country;
            VpnMainScreen.updateConnectingDialog(screen, true);
        }
    }

    public SetCountryRunnable(RestoreConnectionCallback callback, String country) {
        this.callback = callback;
        this.country = country;
    }
}
