/*
 * Delivers a country string back to VpnMainScreen: b posts a SetCountryRunnable built from it to
 * the UI thread, while a ignores the error it receives.
 */
package com.dalsatro.free.proxy.unblock.vpn.master.listeners;

import com.dalsatro.free.proxy.unblock.vpn.master.activity.VpnMainScreen;

import e.a.j.m.a;
import ui.listeners.SetCountryRunnable;
import e.a.j.o.n;

public class RestoreConnectionCallback implements a<String> {

    public final VpnMainScreen screen;

    @Override
    public void b(String country) {
        // The screen is touched only on the UI thread.
        screen.runOnUiThread(new SetCountryRunnable(this, country));
    }

    /**
     * A failure leaves the screen unchanged.
     */
    @Override
    public void a(n error) {

    }

    public RestoreConnectionCallback(VpnMainScreen outer) {
        this.screen = outer;
    }
}
