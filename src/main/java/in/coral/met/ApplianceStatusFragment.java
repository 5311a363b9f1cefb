/*
 * Shows the stored appliances as a three-column grid through ApplianceStatusAdapter, which
 * receives this fragment along with the list. It also links two buttons to the appliance list and
 * status log screens. refreshAppliances loads every ApplianceModel through the App-wide DAO
 * session, inserts two sample rows when none exist, stores the list in ApplianceAdapter's static
 * field, and notifies the status adapter once it is built. onViewCreated refreshes before creating
 * the adapter, and onResume refreshes again and hides the activity's add button.
 */
package in.coral.met;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.coral.met.adapters.ApplianceAdapter;
import in.coral.met.adapters.ApplianceStatusAdapter;
import in.coral.met.models.ApplianceModel;

import java.util.ArrayList;

public class ApplianceStatusFragment extends Fragment {

    public RecyclerView recyclerView;
    public ApplianceStatusAdapter adapter;
    public GridLayoutManager layoutManager;
    public ArrayList<ApplianceModel> appliances;
    public static final int DEFAULT_FLAG = 0;

    public final void refreshAppliances() {
        appliances = new ArrayList<>(App.daoSession.getApplianceModelDao().loadAll());
        // Uses the same empty-table seeding as the appliance list screen. Whichever of the two
        // screens refreshes first writes its samples, and the other then loads those rows instead
        // of adding its own.
        if(appliances.size()==0){
            ApplianceModel tubelight = new ApplianceModel("Hall","Light","Tube light","Light#TubeLight#T8LED",30);
            appliances.add(tubelight);
            App.daoSession.getApplianceModelDao().insert(tubelight);

            ApplianceModel fan = new ApplianceModel("Bedroom","Fan","Ceiling Fan","Fan#VeryOld",95);
            appliances.add(fan);
            App.daoSession.getApplianceModelDao().insert(fan);
        }

        // The list goes to ApplianceAdapter's static field, while this fragment's
        // ApplianceStatusAdapter gets only the notify call below.
        ApplianceAdapter.appliances = appliances;

        //Tell the adapter about the changes
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.fragment_appliance_status, container, false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The list screen makes this activity-level button visible in its own onResume, so it is
        // hidden again each time this screen resumes.
        getActivity().findViewById(R.id.add_new_btn).setVisibility(View.GONE);
        this.refreshAppliances();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.appliance_recycler_view);
        // Refreshing first means appliances is filled before it is handed to the adapter
        // constructor, and the null check skips the notify.
        this.refreshAppliances();

        //Init the appliance adapter
        adapter = new ApplianceStatusAdapter(this, appliances);
        // Three columns here, against two on the appliance list screen.
        layoutManager = new GridLayoutManager(this.getActivity(), 3);

        //Setup the recycler view and grid view adapters
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);

        // Both buttons are in this fragment's own view; each passes its action id to the nav
        // controller's h method.
        view.findViewById(R.id.manage_appliances).setOnClickListener((v)-> NavHostFragment.findNavController(ApplianceStatusFragment.this).h(R.id.action_ApplianceStatus_to_ApplianceList));
        view.findViewById(R.id.view_status).setOnClickListener((v)-> NavHostFragment.findNavController(ApplianceStatusFragment.this).h(R.id.action_ApplianceStatus_to_ApplianceStatusLog));
    }
}
