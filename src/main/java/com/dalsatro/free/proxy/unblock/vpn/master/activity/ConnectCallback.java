package com.dalsatro.free.proxy.unblock.vpn.master.activity;

import ui.listeners.ConnectRunnable;

import e.a.j.m.a;
import e.a.j.o.n;

/**
 * Connect result handler for the connect button. Errors are shown as a toast.
 */
public class ConnectCallback implements a<String> {

    public final VpnMainScreen screen;

    public ConnectCallback(VpnMainScreen mainScreen) {
        this.screen = mainScreen;
    }

    @Override
    public void b(String proxyServer) {
        // Passes the result to ConnectRunnable on the UI thread.
        this.screen.runOnUiThread(new ConnectRunnable(this, proxyServer));
    }

    @Override
    public void a(n e) {
        this.screen.showVpnError(e);
    }
}
