/*
 * When a connection profile is picked in a spinner, stores it as the activity's selected profile
 * and as the default profile in preferences. It then refreshes consumer load and device mapping,
 * but only if the app's current connection profile has a non-empty uidNo.
 */
package app.handlers;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import in.coral.met.App;
import in.coral.met.activity.RaisingDemandActivity;
import in.coral.met.models.ConnectionProfile;

import java.util.ArrayList;

public final class RaisingDemandProfileSelectedListener implements AdapterView.OnItemSelectedListener {
  public final RaisingDemandActivity activity;
  public final ArrayList profiles;

  public RaisingDemandProfileSelectedListener(
      RaisingDemandActivity activity, ArrayList profiles) {
    this.activity = activity;
    this.profiles = profiles;
  }

  @Override public void onItemSelected(
      AdapterView<?> adapterView,
      View view,
      int position,
      long l) {
    // If the list is null, the previous selectedProfile is kept and still logged and saved below.
    // position must lie within the list.
    if (profiles != null) {
      activity.selectedProfile = (ConnectionProfile)
          profiles.get(position);
    }
    Log.d("SelectedProfileInfo", "selected: " + App.getGson().toJson(
        activity.selectedProfile));
    App.getPrefManager().setDefaultConnProfile(activity.selectedProfile);
    // This gate reads App.connectionProfile, not the profile just selected.
    if (App.connectionProfile != null &&
        !TextUtils.isEmpty(App.connectionProfile.uidNo)) {
      activity.fetchConsumerLoad();
      activity.fetchDeviceMapping();
    }
  }

  @Override public void onNothingSelected(AdapterView<?> adapterView) { }

}
