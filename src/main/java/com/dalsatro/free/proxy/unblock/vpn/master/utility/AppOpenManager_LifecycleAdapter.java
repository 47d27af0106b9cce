package com.dalsatro.free.proxy.unblock.vpn.master.utility;

import d.p.d_2;
import d.p.e_2;
import d.p.i;
import d.p.n;

public class AppOpenManager_LifecycleAdapter implements d_2 {
    public final AppOpenManager owner;

    public AppOpenManager_LifecycleAdapter(AppOpenManager owner) {
        this.owner = owner;
    }

    /**
     * Calls flagged onAny are ignored, and only ON_START is forwarded.
     */
    @Override
    public void a(i source, e_2.a event, boolean onAny, n logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == e_2.a.ON_START) {
            if (hasLogger) {
                // Record the call and skip it if onStart was already called.
                Integer calls = logger.a.get("onStart");
                // Bit 1 of the "onStart" entry marks that this logger already passed the call, so
                // onStart runs at most once per logger.
                int mask = calls != null ? calls : 0;
                boolean alreadyCalled = (mask & 1) != 0;
                logger.a.put("onStart", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            owner.onStart();
        }
    }
}
