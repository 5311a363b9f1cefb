package app.handlers;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import in.coral.met.activity.DeviceDataActivity;
import in.coral.met.models.ConnectionProfile;

/**
 * Profile spinner of the device data screen: makes the picked profile the selected one and loads
 * its consumption again (which goes on to its target units and live data).
 */
public final class DeviceProfileSelectListener implements AdapterView.OnItemSelectedListener {
    public final DeviceDataActivity activity;
    public final ArrayList<ConnectionProfile> profiles;

    public DeviceProfileSelectListener(DeviceDataActivity activity, ArrayList<ConnectionProfile> profiles) {
        this.activity = activity;
        this.profiles = profiles;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        ConnectionProfile profile = profiles.get(position);
        if (profile == activity.selectedProfile) {
            return;
        }
        activity.selectedProfile = profile;
        activity.loadDeviceConsumption(profile.uidNo);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
