/*
 * Handles a tap on one row of the paid server list. It returns that row's a() value to the hosting
 * activity as the "country" extra with RESULT_OK, then closes the activity. It reaches the
 * activity by casting the adapter's listener to PaidServerFragment, and it only logs any
 * exception.
 */
package app.servers.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.servers.fragment.PaidServerFragment;

import e.a.d.c.f.d_2;

public class PaidCountryClickListener implements View.OnClickListener {
    public final int position;
    public final PaidServerAdapter adapter;

    public PaidCountryClickListener(PaidServerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        PaidServerAdapter.PaidSelectionListener listener = adapter.listener;
        // The entry is looked up at click time, so the list must still have an element at the
        // position captured when the row was bound.
        d_2 server = adapter.countries.get(position);
        PaidServerFragment fragment = (PaidServerFragment) listener;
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
