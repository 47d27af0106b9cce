/*
 * Rate button handler that sets rated to true in the countryprefrencess preferences, which
 * HomeExitListener also writes. It then cancels its dialog and opens this app's store page over
 * https.
 */
package ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import com.dalsatro.free.proxy.unblock.vpn.master.activity.VpnMainScreen;

public class RateAppListener implements View.OnClickListener {
    public final VpnMainScreen screen;
    public final Dialog dialog;

    @Override
    public void onClick(View v) {
        final SharedPreferences prefs = screen.getSharedPreferences("countryprefrencess", Context.MODE_PRIVATE);
        final SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean("rated", true);
        // apply commits asynchronously, so the flag is set in memory before the store page opens
        // even if the disk write finishes later.
        edit.apply();
        dialog.cancel();
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalsatro.free.proxy.unblock.vpn.master"));
        screen.startActivity(i);
    }

    public RateAppListener(VpnMainScreen outer, Dialog dialog) {
        this.screen = outer;
        this.dialog = dialog;
    }
}
