/*
 * Handles a tap on one row of the free server list. It returns that row's a() value to the hosting
 * activity as the "country" extra with RESULT_OK, then finishes the activity. It reaches the
 * activity by casting the adapter's listener to UnpaidServerFragment, and it only logs any
 * exception.
 */
package app.servers.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.servers.fragment.UnpaidServerFragment;

import e.a.d.c.f.d_2;

public class UnpaidCountryClickListener implements View.OnClickListener {
    public final int position;
    public final UnpaidServerAdapter adapter;

    public UnpaidCountryClickListener(UnpaidServerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        UnpaidServerAdapter.UnpaidSelectionListener listener = adapter.listener;
        // Read when the tap happens, so the list must still hold an element at the position
        // captured when the row was bound.
        d_2 server = adapter.countries.get(position);
        UnpaidServerFragment fragment = (UnpaidServerFragment) listener;
        // hand the chosen country back to the hosting activity
        try {
            Intent intent = new Intent();
            intent.putExtra("country", server.a());
            fragment.activity.setResult(Activity.RESULT_OK, intent);
            fragment.activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
