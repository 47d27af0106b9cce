/*
 * Holds the VPN main screen's views as public final fields, each set once by the constructor and
 * never reassigned, so the screen and its tests reach a view as views.name instead of through
 * findViewById. The tests drive the screen mostly through these fields: they click btnConnection,
 * btnDrawer and the nav items, and read the country, speed and timer labels.
 */
package com.dalsatro.free.proxy.unblock.vpn.master.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

/**
 * View binding for activity_vpn_main_screen: one field per id, built by VpnMainScreen.onCreate.
 */
public final class ActivityVpnMainScreenBinding {
    /**
     * Root of the layout; it has the same type as drawerLayout, but the two come in as separate
     * arguments and nothing here ties them to one object.
     */
    public final DrawerLayout rootView;
    public final RelativeLayout bottomLayout;
    /**
     * One click starts a connection when idle; when connected, a click opens the disconnect dialog
     * instead.
     */
    public final LinearLayout btnConnection;
    /**
     * Opens the drawer; the tests then step drawerLayout's scroll by hand until the slide ends.
     */
    public final ImageView btnDrawer;
    public final LinearLayout countryLayout;
    public final LinearLayout downloadLayout;
    public final DrawerLayout drawerLayout;
    public final ImageView imagecountry;
    public final ImageView layoutquereka;
    /**
     * Container passed to the banner chain; with no ad fill on either network it ends GONE.
     */
    public final RelativeLayout mainscreenbanner;
    public final NavigationView navView;
    /**
     * Opens the server list for a result; the country it returns triggers a reconnect.
     */
    public final LinearLayout navcountry;
    public final LinearLayout navhistory;
    public final LinearLayout navprivacypolicy;
    public final LinearLayout navrateapp;
    public final LinearLayout navshareapp;
    /**
     * Shows the connected country's code, such as "us", and is emptied on disconnect.
     */
    public final TextView textCountryCode;
    public final TextView textCountryName;
    /**
     * Download count as formatted bytes, for example 500 becomes "500 B"; it reads "0 KB" after
     * disconnect.
     */
    public final TextView textDownloadSpeed;
    /**
     * Upload count in the same form, for example 1536 becomes "1.5 KB" and 5 MiB becomes "5.0 MB".
     */
    public final TextView textUploadSpeed;
    /**
     * Elapsed time as two-digit fields, "00:00:00" at rest and counting up while connected.
     */
    public final TextView textconnectiontime;
    public final LinearLayout topLayout;
    public final LinearLayout uploadLayout;

    /**
     * Arguments are stored exactly as passed, with no null checks, so callers must supply them in
     * field order.
     */
    public ActivityVpnMainScreenBinding(DrawerLayout rootView, RelativeLayout bottomLayout, LinearLayout btnConnection,
            ImageView btnDrawer, LinearLayout countryLayout, LinearLayout downloadLayout, DrawerLayout drawerLayout,
            ImageView imagecountry, ImageView layoutquereka, RelativeLayout mainscreenbanner, NavigationView navView,
            LinearLayout navcountry, LinearLayout navhistory, LinearLayout navprivacypolicy, LinearLayout navrateapp,
            LinearLayout navshareapp, TextView textCountryCode, TextView textCountryName, TextView textDownloadSpeed,
            TextView textUploadSpeed, TextView textconnectiontime, LinearLayout topLayout, LinearLayout uploadLayout) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.btnConnection = btnConnection;
        this.btnDrawer = btnDrawer;
        this.countryLayout = countryLayout;
        this.downloadLayout = downloadLayout;
        this.drawerLayout = drawerLayout;
        this.imagecountry = imagecountry;
        this.layoutquereka = layoutquereka;
        this.mainscreenbanner = mainscreenbanner;
        this.navView = navView;
        this.navcountry = navcountry;
        this.navhistory = navhistory;
        this.navprivacypolicy = navprivacypolicy;
        this.navrateapp = navrateapp;
        this.navshareapp = navshareapp;
        this.textCountryCode = textCountryCode;
        this.textCountryName = textCountryName;
        this.textDownloadSpeed = textDownloadSpeed;
        this.textUploadSpeed = textUploadSpeed;
        this.textconnectiontime = textconnectiontime;
        this.topLayout = topLayout;
        this.uploadLayout = uploadLayout;
    }
}
