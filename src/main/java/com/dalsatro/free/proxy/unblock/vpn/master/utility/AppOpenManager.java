/*
 * Keeps one preloaded ad object for the process and tries to show it whenever the app as a whole
 * comes to the foreground. The constructor registers the instance for per-activity callbacks,
 * which track currentActivity, and with ProcessLifecycleOwner, whose ON_START event calls onStart.
 * onStart either hands the stored appOpenAd to currentActivity or, when nothing is stored or
 * isAdShowing is set, calls loadAd. The load callback stores its result in appOpenAd so a later
 * foreground can use it.
 */
package com.dalsatro.free.proxy.unblock.vpn.master.utility;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import app.ads.views.AppOpenCallback;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import e.d.b.a.a.m;
import e.d.b.a.a.u.a;
import e.d.b.a.e.a.es;
import e.d.b.a.e.a.hr;
import e.d.b.a.e.a.iq;
import e.d.b.a.e.a.jq;
import e.d.b.a.e.a.jr;
import e.d.b.a.e.a.pq;
import e.d.b.a.e.a.qk;
import e.d.b.a.e.a.tt;
import e.d.b.a.e.a.ut;
import e.d.b.a.e.a.x50;
import e.d.b.a.e.a.yq;

/** Prefetches App Open Ads. */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * A null value means nothing is loaded; loadAd returns early while it is non-null.
     */
    public a appOpenAd = null;
    public a.a_2 loadCallback;
    public final Application application;
    public Activity currentActivity;
    public static boolean isAdShowing = false;

    public AppOpenManager(Application application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        // Observing the process lifecycle makes onStart follow the whole app's start, not each
        // activity's.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void loadAd() {
        // Do not load ad if there is an unused ad.
        if (appOpenAd != null ){
            return;
        }

        loadCallback =
                new a.a_2() {
                    @Override
                    public void b(Object ad) {
                        // Only the success path fills appOpenAd; the failure callback below leaves
                        // it null, so the next onStart tries to load again.
                        appOpenAd = (a) ad;

                    }

                    @Override
                    public void a(m loadAdError) {

                    }

                };
        ut request = getAdRequest();
        Application context = application;
        // adUnitId is the static field that MyApplication.onCreate sets from preferences just
        // before it builds this manager, so it is an empty string when no value is stored.
        String adUnitId = MyApplication.adUnitId;
        a.a_2 callback = loadCallback;
        e.a.a.f(context, "Context cannot be null.");
        e.a.a.f(adUnitId, "adUnitId cannot be null.");
        x50 adapter = new x50();
        iq requestConverter = iq.a;
        try {
            jq sizeParams = jq.d();
            hr clientFactory = jr.f.b;
            es adManager = (es) new yq(clientFactory, context, sizeParams, adUnitId, adapter).d(context, false);
            pq adParams = new pq(1);
            // When adManager is null none of the calls run, no callback arrives and appOpenAd
            // stays null.
            if (adManager != null) {
                adManager.L2(adParams);
                // loadCallback is handed over here, wrapped together with the ad unit id.
                adManager.M1(new qk(callback, adUnitId));
                adManager.a0(requestConverter.a(context, request));
            }
        } catch (RemoteException ex) {
            // The RemoteException is logged and swallowed, so appOpenAd stays null and loading is
            // retried on the next foreground.
            e.d.b.a.a.x.a.l3("#007 Could not call remote method.", ex);
        }
    }

    private ut getAdRequest() {
        tt requestConfiguration = new tt();
        requestConfiguration.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        return new ut(requestConfiguration);

    }

    /** LifecycleObserver method that shows the app open ad when the app moves to foreground. */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Check if ad exists and can be shown.
        if (!isAdShowing && (appOpenAd != null)) {
            Log.d("AppOpenManager", "Will show ad.");
            AppOpenCallback appOpenCallback = new AppOpenCallback(this);
            appOpenAd.a(appOpenCallback);
            // currentActivity is whichever activity last started or resumed, or null after any
            // activity is destroyed.
            appOpenAd.b(currentActivity);
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        }
        Log.d("AppOpenManager", "onStart");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Started and resumed both record the activity, so onStart uses the most recently visible
        // one.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, even one that is not currentActivity.
        currentActivity = null;
    }
}
