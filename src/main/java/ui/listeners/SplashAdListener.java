/*
 * Implements c_2 with an a method that ignores its argument, so the callback has no effect on the
 * splash activity.
 */
package ui.listeners;

import com.dalsatro.free.proxy.unblock.vpn.master.activity.Splash_Activity;

import e.d.b.a.a.y.b;
import e.d.b.a.a.y.c_2;

public class SplashAdListener implements c_2 {

    @SuppressWarnings("unused")
    public SplashAdListener(Splash_Activity outer) {
    }

    @SuppressWarnings("unused")
    @Override
    public void a(b appOpenAd) {
    }
}
