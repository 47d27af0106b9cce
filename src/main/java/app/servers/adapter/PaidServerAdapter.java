/*
 * Binds a list of d_2 entries into RecyclerView rows that each show a flag and a name. Each row
 * gets a PaidCountryClickListener that holds its position. An entry whose a() is null shows a
 * fixed fastest-server label. Otherwise the name comes from AppUtils.getCountryName applied to
 * a()'s value. The click handler reads the listener field and casts it to PaidServerFragment.
 */
package app.servers.adapter;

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

public class PaidServerAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public List<d_2> countries;
    public PaidSelectionListener listener;

    public PaidServerAdapter(Activity activity, List<d_2> countries, PaidSelectionListener listener) {
        this.activity = activity;
        this.countries = countries;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        if (countries != null)
            return countries.size();
        else
            return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.paid_list_item, parent, false);
        return new PaidHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        PaidHolder paidHolder = (PaidHolder) holder;
        d_2 server = countries.get(position);
        // Same value as server.a(), so it can be null here and is still passed to loadCountryFlag
        // below.
        String countryCode = countries.get(position).a();
        if (server.a() != null) {
            paidHolder.countryName.setText(AppUtils.getCountryName(countryCode));

        } else {
            paidHolder.countryName.setText("Select fastest server");
        }
        // The flag is loaded for both branches, including the null case.
        AppUtils.loadCountryFlag(activity, countryCode, paidHolder.flagView);
        // A new listener on every bind ties the click to the position most recently bound to this
        // holder.
        paidHolder.itemView.setOnClickListener(new PaidCountryClickListener(PaidServerAdapter.this, position));
    }


    public class PaidHolder extends RecyclerView.ViewHolder {
        public ImageView flagView;
        public TextView countryName;

        public PaidHolder(View itemView) {
            super(itemView);
            flagView = itemView.findViewById(R.id.imgFlag);
            countryName = itemView.findViewById(R.id.txtCountryName);
        }
    }

    /**
     * Has no methods; the click handler relies only on the implementing type.
     */
    public interface PaidSelectionListener {
    }
}
