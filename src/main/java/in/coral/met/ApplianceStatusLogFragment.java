/*
 * Lists every stored ApplianceStatusModel in a single-column grid and shows an empty-state label
 * when there are none. refreshStatusLogs reloads all rows through the App-wide DAO session,
 * publishes them to ApplianceUsageAdapter's static statuses field, and notifies the adapter once
 * it exists. Unlike the appliance screens, nothing is seeded when the table is empty; only a debug
 * log line is written.
 */
package in.coral.met;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.coral.met.adapters.ApplianceUsageAdapter;
import in.coral.met.models.ApplianceStatusModel;

import java.util.ArrayList;

public class ApplianceStatusLogFragment extends Fragment {

    public RecyclerView recyclerView;
    public ApplianceUsageAdapter adapter;
    public GridLayoutManager layoutManager;
    public ArrayList<ApplianceStatusModel> statusLogs;

    public final void refreshStatusLogs() {
        statusLogs = new ArrayList<>(App.daoSession.getApplianceStatusModelDao().loadAll());
        if(statusLogs.size()==0){
            Log.d("appliancestatuslog","empty");
        }

        // Published even when empty, so readers of the static field see a zero-length list rather
        // than an earlier one.
        ApplianceUsageAdapter.statuses = statusLogs;

        //Tell the adapter about the changes
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Uses the same layout as the appliance list screen, so that layout must also contain
        // empty_view for the lookup in onViewCreated.
        return inflater.inflate(R.layout.fragment_appliance_list, container, false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Hides the activity-level add button that the appliance list screen shows on resume.
        getActivity().findViewById(R.id.add_new_btn).setVisibility(View.GONE);
        this.refreshStatusLogs();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.appliance_recycler_view);
        TextView empty_view = view.findViewById(R.id.empty_view);
        this.refreshStatusLogs();

        // The label's visibility is decided only here, when the view is created. The refresh in
        // onResume updates the list but leaves the label as it was.
        if (statusLogs.size()== 0){
            empty_view.setVisibility(View.VISIBLE);
        } else {
            empty_view.setVisibility(View.GONE);
        }

        //Init the appliance adapter
        adapter = new ApplianceUsageAdapter(statusLogs);
        // A span count of 1 makes the grid a plain vertical list.
        layoutManager = new GridLayoutManager(this.getActivity(), 1);

        //Setup the recycler view and grid view adapters
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);

    }
}
