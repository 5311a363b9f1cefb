/*
 * When a connection profile is picked in a spinner, stores it as the default and refreshes
 * BillReductionActivity in a fixed order.
 */
package app.handlers;

import android.view.View;
import android.widget.AdapterView;

import in.coral.met.App;
import in.coral.met.activity.BillReductionActivity;
import in.coral.met.activity.BillReductionRefreshTask;
import in.coral.met.models.ConnectionProfile;

import java.util.ArrayList;

public final class BillReductionProfileSelectListener implements AdapterView.OnItemSelectedListener {
    public final BillReductionActivity activity;
    /**
     * The list must match the spinner adapter's order, because it is indexed by the selected
     * position.
     */
    public final ArrayList profiles;

    public BillReductionProfileSelectListener(BillReductionActivity activity, ArrayList profiles) {
        this.activity = activity;
        this.profiles = profiles;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // A position past the list's end throws IndexOutOfBoundsException.
        ConnectionProfile profile = (ConnectionProfile) profiles.get(position);
        // The default profile is saved before the refresh steps below run, so they run after the
        // change.
        App.getPrefManager().setDefaultConnProfile(profile);

        BillReductionActivity activity = this.activity;
        // The refresh task is posted to the UI thread. The category spinner, bill details and
        // consumer data calls then follow in that order.
        activity.runOnUiThread(new BillReductionRefreshTask(activity));
        activity.setupCategorySpinner();
        activity.loadBillDetails();
        activity.fetchConsumerData();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
}
