/*
 * Shows the paid server list, passed in through the constructor, in a vertical RecyclerView. When
 * that list is empty, an error text takes the list's place. onAttach overwrites the activity field
 * with the attached context, and the adapter and click handler use that field. The progress bar is
 * hidden as soon as the view is built, since the data is already present.
 */
package app.servers.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsatro.free.proxy.unblock.vpn.master.R;

import app.servers.adapter.PaidServerAdapter;

import e.a.d.c.f.d_2;

import java.util.ArrayList;
import java.util.List;

public class PaidServerFragment extends Fragment implements PaidServerAdapter.PaidSelectionListener {
    public Activity activity;
    public View rootView;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public TextView errorText;
    public PaidServerAdapter adapter;
    /**
     * Starts as an empty list so the no-argument constructor still gives onCreateView a non-null
     * list, which then leads to the error text.
     */
    public List<d_2> servers=new ArrayList<>();

    public PaidServerFragment() {

    }

    @SuppressLint("ValidFragment")
    public PaidServerFragment(Activity activity, List<d_2> servers) {
        this.servers = servers;
        this.activity = activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Assumes the host is an Activity, and replaces whatever the constructor stored.
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_paid_server, container, false);
        progressBar = rootView.findViewById(R.id.progress);
        errorText = rootView.findViewById(R.id.errorText);

        recyclerView = rootView.findViewById(R.id.paidServerRecycler);
        // Fixed size lets RecyclerView skip re-measuring itself when item contents change.
        recyclerView.setHasFixedSize(true);
        // use a linear layout manager
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        // specify an adapter
        adapter = new PaidServerAdapter(activity, servers, this);
        recyclerView.setAdapter(adapter);
        // Visibility is decided once, from the list size at view creation; entries added to the
        // list later do not change it.
        if (servers.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            errorText.setVisibility(View.GONE);
        } else {
            errorText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        progressBar.setVisibility(View.GONE);


        return rootView;
    }
}
