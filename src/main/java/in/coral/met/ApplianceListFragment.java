/*
 * Shows the stored appliances in a two-column grid and wires the host activity's add button to
 * leave for the add-appliance screen. refreshAppliances reads every ApplianceModel row through the
 * App-wide DAO session and inserts two sample rows when the table is empty. It then publishes the
 * list to ApplianceAdapter's static field and notifies the adapter once one exists. onViewCreated
 * refreshes before building the adapter so it starts with data, and onResume refreshes again and
 * makes the add button visible.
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
import in.coral.met.models.ApplianceModel;

import java.util.ArrayList;

public class ApplianceListFragment extends Fragment {

    public RecyclerView recyclerView;
    public ApplianceAdapter adapter;
    public GridLayoutManager layoutManager;
    /**
     * Replaced by a new list on every refresh rather than cleared and refilled.
     */
    public ArrayList<ApplianceModel> appliances;

    public final void refreshAppliances() {
        appliances = new ArrayList<>(App.daoSession.getApplianceModelDao().loadAll());
        // The samples are inserted only when no rows load, so later refreshes read them back from
        // the DAO instead of adding them again.
        if(appliances.size()==0){
            ApplianceModel tubelight = new ApplianceModel("Tubelight - Hall","Light","Tube light","Light#TubeLight#T8LED",30);
            appliances.add(tubelight);
            App.daoSession.getApplianceModelDao().insert(tubelight);

            ApplianceModel fan = new ApplianceModel("Ceiling Fan - Bedroom","Fan","Ceiling Fan","Fan#VeryOld",95);
            appliances.add(fan);
            App.daoSession.getApplianceModelDao().insert(fan);
        }

        // A static field on the adapter class, so the list is reachable from anything that reads
        // ApplianceAdapter.appliances, not only through this fragment's adapter instance.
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
        return inflater.inflate(R.layout.fragment_appliance_list, container, false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The add button is in the activity's layout, not this fragment's view, so it is found
        // through getActivity(). It is made visible here because the click handler below hides it
        // before leaving this screen.
        getActivity().findViewById(R.id.add_new_btn).setVisibility(View.VISIBLE);
        this.refreshAppliances();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.appliance_recycler_view);
        // Must run before the adapter is built. On this first pass adapter is still null, so no
        // notify happens, and appliances is non-null for the constructor.
        this.refreshAppliances();

        //Init the appliance adapter
        adapter = new ApplianceAdapter(appliances);
        layoutManager = new GridLayoutManager(this.getActivity(), 2);

        //Setup the recycler view and grid view adapters
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);

        // The listener is set on the activity-level button each time this view is created,
        // replacing whatever listener it had.
        getActivity().findViewById(R.id.add_new_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Hiding the button keeps it off the next screen; onResume shows it again when
                // this list comes back. The action id is then passed to the nav controller's h
                // method.
                view.setVisibility(View.GONE);
                NavHostFragment.findNavController(ApplianceListFragment.this).h(R.id.action_ApplianceList_to_AddNewAppliance);
            }
        });;

    }
}
