/*
 * Shows the saved connection history as a list, newest entry first, from a JSON array read once
 * when the adapter is built. getView maps each list position to a reversed array index, reuses row
 * views through a holder kept in the view tag, and fills in the country name, the flag and a
 * connected-to-disconnected time range. Entries whose disconnectedTime is zero show no time range.
 */
package app.servers.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsatro.free.proxy.unblock.vpn.master.R;

import app.ads.views.AppUtils;
import app.ads.views.HistoryStorage;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;

public class HistoryAdapter extends BaseAdapter {
    public Context context;
    public JSONArray history;
    public SimpleDateFormat dateFormat;

    @SuppressLint("SimpleDateFormat")
    public HistoryAdapter(Context context) {
        this.context = context;
        // getCount and getView both read this array, so the two always agree on its length;
        // swapping in a new array needs notifyDataSetChanged for the list to redraw.
        history = HistoryStorage.loadHistory(context);
        // The pattern gives day, abbreviated month name, year and 24-hour time; with no locale
        // given, month names follow the device's default locale.
        dateFormat = new SimpleDateFormat("dd/MMM/yyyy HH:mm:ss");
    }

    @Override
    public int getCount() {
        return history.length();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // newest entries are shown first
        int index = history.length() - 1 - position;
        HistoryHolder historyHolder;
        // A non-null convertView is a row this method returned earlier, so its tag already holds a
        // HistoryHolder and the findViewById lookups can be skipped.
        View view = convertView;
        if (view == null) {
            historyHolder = new HistoryHolder();
            view = LayoutInflater.from(context).inflate(R.layout.history_item, parent, false);
            historyHolder.flagView = view.findViewById(R.id.imgFlag);
            historyHolder.countryName = view.findViewById(R.id.txtCountryName);
            historyHolder.dateTime = view.findViewById(R.id.txtDateAndTime);
            view.setTag(historyHolder);
        } else {
            historyHolder = (HistoryHolder) view.getTag();
        }
        // The index was reversed above: with 5 entries, position 0 reads index 4 and position 4
        // reads index 0. A missing key or wrong type throws JSONException, which is only logged,
        // and the row is still returned.
        try {
            historyHolder.countryName.setText(history.getJSONObject(index).getString("countryName"));
            AppUtils.loadCountryFlag(context, history.getJSONObject(index).getString("countryCode"), historyHolder.flagView);
            long connectedTime = history.getJSONObject(index).getLong("connectedTime");
            long disconnectedTime = history.getJSONObject(index).getLong("disconnectedTime");
            // A zero end time means no range can be formed, so the time line is hidden rather than
            // shown.
            if (disconnectedTime == 0) {
                historyHolder.dateTime.setVisibility(View.GONE);
            } else {
                Calendar connectedCalender = Calendar.getInstance();
                connectedCalender.setTimeInMillis(connectedTime);
                Calendar disconnectedCalender = Calendar.getInstance();
                disconnectedCalender.setTimeInMillis(disconnectedTime);
                String connectedDate = dateFormat.format(connectedCalender.getTime());
                String disconnectedDate = dateFormat.format(disconnectedCalender.getTime());
                historyHolder.dateTime.setText(connectedDate + " to " + disconnectedDate);
                // Visibility is set again because a recycled row may have been hidden while
                // showing an entry with a zero end time.
                historyHolder.dateTime.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return view;
    }

    /**
     * Caches the three child views of one row so binding does not repeat findViewById.
     */
    public class HistoryHolder {
        public ImageView flagView;
        public TextView countryName;
        public TextView dateTime;
    }
}
