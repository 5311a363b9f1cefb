/*
 * Makes the spinner's selected connection profile the app-wide profile and saves it through the
 * preference manager.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import in.coral.met.App;
import in.coral.met.models.ConnectionProfile;

import java.util.ArrayList;

/**
 * event listener for Profile select
 */
public final class ProfileSelectListener implements AdapterView.OnItemSelectedListener {
    /**
     * Must hold ConnectionProfile items in the same order as the spinner entries, because the
     * selected position indexes this list directly.
     */
    public final ArrayList list;

    public ProfileSelectListener(ArrayList list) {
        this.list = list;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        App.connectionProfile = (ConnectionProfile) this.list.get(position);
        App.getPrefManager().saveConnProfile(App.connectionProfile);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> p1) {

    }
}
