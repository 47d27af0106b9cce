/*
 * Click handler that only dismisses the screen's disconnectDialog and leaves the connection as it
 * is. ConnectDialogListener differs in that it also calls initVpnListener.
 */
package ui.listeners;

import android.view.View;

import com.dalsatro.free.proxy.unblock.vpn.master.activity.VpnMainScreen;

public class CancelDialogListener implements View.OnClickListener {
    public final VpnMainScreen screen;

    @Override
    public void onClick(View v) {
        screen.disconnectDialog.dismiss();
    }

    public CancelDialogListener(VpnMainScreen outer) {
        this.screen = outer;
    }
}
