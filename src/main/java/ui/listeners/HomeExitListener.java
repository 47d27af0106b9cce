/*
 * Exit button handler that sets count to 1 in the countryprefrencess preferences, cancels its
 * dialog and opens the home screen. This moves the app to the background without finishing the
 * activity.
 */
package ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.dalsatro.free.proxy.unblock.vpn.master.activity.VpnMainScreen;

public class HomeExitListener implements View.OnClickListener {
    public final VpnMainScreen screen;
    public final Dialog dialog;

    @Override
    public void onClick(View v) {
        final SharedPreferences prefs = screen.getSharedPreferences("countryprefrencess", Context.MODE_PRIVATE);
        final SharedPreferences.Editor edit = prefs.edit();
        edit.putInt("count", 1);
        // apply writes asynchronously, so the value is in memory at once but may reach disk after
        // the home screen has started.
        edit.apply();
        dialog.cancel();

        Intent startMain = new Intent();
        startMain.setAction(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        screen.startActivity(startMain);
    }

    public HomeExitListener(VpnMainScreen outer, Dialog dialog) {
        this.screen = outer;
        this.dialog = dialog;
    }
}
