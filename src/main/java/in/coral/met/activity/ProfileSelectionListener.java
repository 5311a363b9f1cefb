/*
 * Reacts to a connection-profile spinner choice by saving that profile as the default. It also
 * resets ApplianceTaggedInfoActivity's items, views and page counter, so paging starts again from
 * page 1.
 */
package in.coral.met.activity;

import android.view.View;
import android.widget.AdapterView;

import in.coral.met.App;
import in.coral.met.models.ConnectionProfile;

import java.util.ArrayList;

public final class ProfileSelectionListener implements AdapterView.OnItemSelectedListener {

    public final ApplianceTaggedInfoActivity activity;
    /**
     * Raw list indexed by spinner position; its order must match the spinner's items and each
     * entry must be a ConnectionProfile, or the cast fails.
     */
    public final ArrayList profiles;

    public ProfileSelectionListener(ApplianceTaggedInfoActivity activity, ArrayList profiles) {
        this.activity = activity;
        this.profiles = profiles;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        ConnectionProfile profile = (ConnectionProfile) profiles.get(position);
        App.getPrefManager().setDefaultConnProfile(profile);
        ApplianceTaggedInfoActivity activity0 = this.activity;
        // Only clears the list and views and resets page; no new fetch is started here.
        activity0.itemList.clear();
        activity0.mrecyclerView.removeAllViews();
        activity0.page = 1;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
