/*
 * When a connection profile is picked in VirtualPrepaidActivity's spinner, clears the shown log
 * views and makes that profile both the activity's current profile and the stored default. It then
 * reloads the reading history for that profile.
 */
package in.coral.met.activity;

import android.view.View;
import android.widget.AdapterView;

import in.coral.met.App;
import in.coral.met.models.ConnectionProfile;

import java.util.ArrayList;

public final class VirtualPrepaidItemSelectListener implements AdapterView.OnItemSelectedListener {
    public final VirtualPrepaidActivity activity;
    /**
     * The spinner position indexes this list directly, so its order must match the spinner's
     * items.
     */
    public final ArrayList profiles;

    public VirtualPrepaidItemSelectListener(VirtualPrepaidActivity virtualPrepaidActivity, ArrayList arrayList) {
        this.activity = virtualPrepaidActivity;
        this.profiles = arrayList;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        VirtualPrepaidActivity virtualPrepaidActivity = this.activity;
        virtualPrepaidActivity.rec_logs.removeAllViewsInLayout();
        virtualPrepaidActivity.profile = (ConnectionProfile) this.profiles.get(position);
        // The default is saved before the history reload, so it reflects the new pick even if
        // loading fails.
        App.getPrefManager().setDefaultConnProfile(virtualPrepaidActivity.profile);
        virtualPrepaidActivity.loadReadingHistory();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
