package in.coral.met.activity;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import in.coral.met.App;
import in.coral.met.models.ConnectionProfile;

/**
 * Profile picker of SmartConnectionInsightsActivity. Picking a connection other than the current
 * one makes it the default and reloads the insights; re-selecting the current one does nothing,
 * so the selection made while the picker is populated causes no reload.
 */
public final class ConnectionSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final SmartConnectionInsightsActivity activity;
    public final ArrayList<ConnectionProfile> profiles;

    public ConnectionSpinnerListener(SmartConnectionInsightsActivity activity, ArrayList<ConnectionProfile> profiles) {
        this.activity = activity;
        this.profiles = profiles;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (profiles == null || position < 0 || position >= profiles.size()) {
            return;
        }
        ConnectionProfile profile = profiles.get(position);
        ConnectionProfile current = App.connectionProfile;
        if (current != null && current.uidNo != null && current.uidNo.equals(profile.uidNo)) {
            return;
        }
        App.getPrefManager().setDefaultConnProfile(profile);
        activity.refreshInsights();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
