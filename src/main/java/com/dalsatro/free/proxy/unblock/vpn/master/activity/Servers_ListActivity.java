/*
 * Lists servers in two tabs, "Fast Server" and "Free Server", each backed by a fragment that is
 * given one of the two server lists. onCreate builds the pager with empty lists and then calls
 * loadServers. loadServers requests servers through e6, splits the result between the two lists,
 * sorts each one and rebuilds the pager with new fragments. A failed request runs loadServers
 * again while retryCount allows. The refresh icon spins while a request is in flight, and tapping
 * it starts a new load.
 */
package com.dalsatro.free.proxy.unblock.vpn.master.activity;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dalsatro.free.proxy.unblock.vpn.master.R;

import app.ads.views.AdsManager;
import app.ads.views.AppUtils;
import app.servers.adapter.ServerPagerAdapter;
import app.servers.fragment.PaidServerFragment;
import app.servers.fragment.UnpaidServerFragment;
import e.a.d.c.f.d_2;
import e.a.g.e6;
import e.a.j.o.n;
import ui.listeners.ServerNameCaseComparator;
import ui.listeners.ServerNameComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Servers_ListActivity extends AppCompatActivity implements View.OnClickListener {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public ImageView refreshButton;
    /**
     * These list objects are passed to the fragments built in onCreate. On success they are
     * cleared and refilled before new fragments are built from them.
     */
    public List<d_2> freeServers = new ArrayList<>();
    public List<d_2> fastServers = new ArrayList<>();
    /**
     * Counts the requests made for the current load. It is reset to 0 on success, when retrying
     * stops, and when there is no network.
     */
    public int retryCount = 0;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vpn_activity_server_list);

        //Banner Ads
        AdsManager.showBannerAd(Servers_ListActivity.this, findViewById(R.id.banner_container));

        //Interstitial Ads
        AdsManager.showInterstitialAd(Servers_ListActivity.this);


        findViewById(R.id.backImageView).setOnClickListener(this);
        refreshButton = findViewById(R.id.refresh);
        refreshButton.setOnClickListener(this);

        // Clearing here means the first pager shows both tabs empty until a response fills the
        // lists.
        freeServers.clear();
        fastServers.clear();

        ServerPagerAdapter serverPagerAdapter = new ServerPagerAdapter(getSupportFragmentManager());
        PaidServerFragment paidServerFragment = new PaidServerFragment(Servers_ListActivity.this, fastServers);
        serverPagerAdapter.titles.add("Fast Server");
        serverPagerAdapter.fragments.add(paidServerFragment);

        UnpaidServerFragment unpaidServerFragment = new UnpaidServerFragment(Servers_ListActivity.this, freeServers);
        serverPagerAdapter.titles.add("Free Server");
        serverPagerAdapter.fragments.add(unpaidServerFragment);

        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(serverPagerAdapter);

        tabLayout = findViewById(R.id.tabLayout);
        tabLayout.setupWithViewPager(viewPager);
        loadServers();
    }

    /**
     * Each call increments retryCount before requesting. The refresh icon spins until the success
     * path, the give-up path or the no-network path clears it.
     */
    public final void loadServers() {
        if (AppUtils.isNetworkConnected()) {
            retryCount++;
            AdsManager.showInterstitialAd(Servers_ListActivity.this);
            Animation refreshRotation = AnimationUtils.loadAnimation(this, R.anim.rotate_refresh);
            refreshRotation.setRepeatCount(Animation.INFINITE);
            refreshButton.startAnimation(refreshRotation);

            // The callback's b handles a server response and its a handles an error.
            e6.b().b().c(new e.a.j.m.a<e.a.d.c.i.a>() {
                @Override
                public void b(e.a.d.c.i.a serverResponse) {
                    List<d_2> servers = serverResponse.a();
                    freeServers.clear();
                    fastServers.clear();

                    // Split the servers alternately between the free and the fast list
                    for (int index = 0; index < servers.size(); index++) {
                        // Even indexes go to the free list and odd indexes to the fast list. With
                        // five servers, indexes 0, 2 and 4 become free (three) and 1 and 3 become
                        // fast (two).
                        List<d_2> target = (index % 2 == 0) ? freeServers : fastServers;
                        target.add(servers.get(index));
                    }
                    // Each list is sorted with its own comparator, and both comparators are given
                    // the activity.
                    Collections.sort(freeServers, new ServerNameComparator(Servers_ListActivity.this));
                    Collections.sort(fastServers, new ServerNameCaseComparator(Servers_ListActivity.this));


                    // A new adapter with new fragments replaces the old one instead of updating
                    // it. tabLayout is set up again so its tabs follow the new adapter.
                    ServerPagerAdapter serverPagerAdapter = new ServerPagerAdapter(getSupportFragmentManager());
                    PaidServerFragment paidServerFragment = new PaidServerFragment(Servers_ListActivity.this, fastServers);
                    serverPagerAdapter.titles.add("Fast Server");
                    serverPagerAdapter.fragments.add(paidServerFragment);

                    UnpaidServerFragment unpaidServerFragment = new UnpaidServerFragment(Servers_ListActivity.this, freeServers);
                    serverPagerAdapter.titles.add("Free Server");
                    serverPagerAdapter.fragments.add(unpaidServerFragment);

                    viewPager.setAdapter(serverPagerAdapter);
                    tabLayout.setupWithViewPager(viewPager);

                    refreshButton.clearAnimation();
                    retryCount = 0;
                }

                @Override
                public void a(n serverError) {
                    // The first call leaves retryCount at 1. Failures at counts 1, 2 and 3 call
                    // loadServers again, which raises it to 2, 3 and 4. A failure at 4 shows the
                    // toast, so one load makes at most four requests. Each retry also shows an
                    // interstitial ad and restarts the animation.
                    if (retryCount <= 3) {
                        loadServers();
                        return;
                    }
                    AppUtils.showToast("Failed to load servers");
                    refreshButton.clearAnimation();
                    retryCount = 0;
                }
            });
            return;
        }
        // With no network, a toast is shown and a running retry is stopped.
        AppUtils.showToast(getResources().getString(R.string.no_internet));
        refreshButton.clearAnimation();
        retryCount = 0;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backImageView:
                onBackPressed();
                return;
            case R.id.refresh:
                // Refresh goes straight to loadServers, so each tap also raises retryCount and
                // starts another request.
                loadServers();
                return;
            default:
                return;
        }
    }

    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }
}
