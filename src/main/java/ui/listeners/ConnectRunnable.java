/*
 * Task that chooses an action from the server code it was built with, using the screen held by its
 * ConnectCallback.
 */
package ui.listeners;

import android.util.Log;

import com.dalsatro.free.proxy.unblock.vpn.master.activity.VpnMainScreen;
import com.dalsatro.free.proxy.unblock.vpn.master.activity.ConnectCallback;

public class ConnectRunnable implements Runnable {
    public final ConnectCallback callback;
    public final String serverCode;

    @Override
    public void run() {
        Log.e("currentServer", "run: " + serverCode);
        // A non-empty code shows the disconnect dialog. An empty code posts the connecting dialog
        // to the UI thread and then calls selectBestServer on the current thread, so that call can
        // start before the dialog appears. serverCode must be non-null.
        if (!serverCode.equals("")) {
            callback.screen.showDisconnectDialog();
        } else {
            callback.screen.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    VpnMainScreen.showConnectingDialog(callback.screen);
                }
            });
            callback.screen.selectBestServer();
        }
    }

    public ConnectRunnable(ConnectCallback callback, String serverCode) {
        this.callback = callback;
        this.serverCode = serverCode;
    }
}
