/*
 * Click handler that dismisses the screen's disconnectDialog and then calls initVpnListener, so
 * the dialog is gone before that call runs.
 */
package ui.listeners;

import android.view.View;

import com.dalsatro.free.proxy.unblock.vpn.master.activity.VpnMainScreen;

public class ConnectDialogListener implements View.OnClickListener {
    public final VpnMainScreen screen;

    @Override
    public void onClick(View v) {
        screen.disconnectDialog.dismiss();
        screen.initVpnListener();
    }

    public ConnectDialogListener(VpnMainScreen outer) {
        screen = outer;
    }

}
