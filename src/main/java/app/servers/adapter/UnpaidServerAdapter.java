/*
 * Binds a list of d_2 entries into RecyclerView rows with a flag, a name and a network icon. Each
 * row gets an UnpaidCountryClickListener that holds its position. A null a() value marks the
 * fastest-server row, which gets a fixed label and a hidden network icon. Other rows take their
 * name from AppUtils.getCountryName applied to a()'s value.
 */
package app.servers.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsatro.free.proxy.unblock.vpn.master.R;

import app.ads.views.AppUtils;

import e.a.d.c.f.d_2;

import java.util.List;

public class UnpaidServerAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public List<d_2> countries;
    public UnpaidSelectionListener listener;

    /**
     * Has no methods; the click handler casts the implementation to UnpaidServerFragment to reach
     * its activity.
     */
    public interface UnpaidSelectionListener {
    }

    public UnpaidServerAdapter(Activity activity, List<d_2> countries, UnpaidSelectionListener listener) {
        this.activity = activity;
        this.countries = countries;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        if (countries != null)
            return countries.size();
        else
            return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.unpaid_list_item, parent, false);
        return new UnpaidHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        UnpaidHolder unpaidHolder = (UnpaidHolder) holder;
        d_2 server = countries.get(position);
        // Same value as server.a(); when null it is still handed to loadCountryFlag.
        String countryCode = countries.get(position).a();
        AppUtils.loadCountryFlag(activity, countryCode, unpaidHolder.flagView);
        if (server.a() != null) {
            unpaidHolder.countryName.setText(AppUtils.getCountryName(countryCode));
            // The icon is set explicitly in both branches because a recycled holder may carry the
            // other state.
            unpaidHolder.networkView.setVisibility(View.VISIBLE);
        } else {
            unpaidHolder.countryName.setText("Select the fastest server");
            // INVISIBLE rather than GONE keeps the icon's space, so this row's layout lines up
            // with the other rows.
            unpaidHolder.networkView.setVisibility(View.INVISIBLE);
        }
        // A fresh listener per bind keeps the click tied to this holder's latest position.
        unpaidHolder.itemView.setOnClickListener(new UnpaidCountryClickListener(UnpaidServerAdapter.this, position));
    }

    public class UnpaidHolder extends RecyclerView.ViewHolder {
        public ImageView flagView;
        public ImageView networkView;
        public TextView countryName;

        public UnpaidHolder(View itemView) {
            super(itemView);
            flagView = itemView.findViewById(R.id.imgFlag);
            networkView = itemView.findViewById(R.id.imgNetwork);
            countryName = itemView.findViewById(R.id.txtCountryName);
        }
    }
}
