/*
 * Dialog button handler that closes the dialog and does nothing else. The History_Activity given
 * to the constructor is not stored.
 */
package ui.listeners;

import android.content.DialogInterface;

import com.dalsatro.free.proxy.unblock.vpn.master.activity.History_Activity;

public class DismissDialogListener implements DialogInterface.OnClickListener {

    public DismissDialogListener(History_Activity outer) {
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
