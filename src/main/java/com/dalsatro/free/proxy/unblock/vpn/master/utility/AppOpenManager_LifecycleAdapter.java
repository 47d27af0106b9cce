package com.dalsatro.free.proxy.unblock.vpn.master.utility;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    public final AppOpenManager owner;

    public AppOpenManager_LifecycleAdapter(AppOpenManager owner) {
        this.owner = owner;
    }

    /**
     * Calls flagged onAny are ignored, and only ON_START is forwarded.
     */
    @Override
    public void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // Record the call and skip it if this logger already passed onStart, so onStart runs
            // at most once per logger.
            if (hasLogger && !logger.approveCall("onStart", 1)) {
                return;
            }
            owner.onStart();
        }
    }
}
