/*
 * Applies a spinner choice in MainActivity: the ConnectionProfile at the chosen position becomes
 * the default in the preferences, then the activity reloads. reloadProfile runs after the save, so
 * it sees the new default. The profiles list must hold ConnectionProfile objects in the adapter's
 * order, and clearing the selection does nothing.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import in.coral.met.App;
import in.coral.met.MainActivity;
import in.coral.met.models.ConnectionProfile;

import java.util.ArrayList;

public final class ProfileSelectListener2 implements AdapterView.OnItemSelectedListener {
    public final MainActivity activity;
    public final ArrayList profiles;

    public ProfileSelectListener2(MainActivity activity, ArrayList profiles) {
        this.activity = activity;
        this.profiles = profiles;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        ConnectionProfile selectedProfile = (ConnectionProfile) this.profiles.get(position);
        App.getPrefManager().setDefaultConnProfile(selectedProfile);
        this.activity.reloadProfile();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
