/*
 * Handles connection-profile spinner selections on the scan screen. Every selection is first saved
 * as the default profile. The first callback only marks the spinner as initialized. A later one,
 * when App.connectionProfile is set, saves that profile as default, shows its IDs, and restarts
 * the activity.
 */
package in.coral.met;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import in.coral.met.models.ConnectionProfile;

import java.util.ArrayList;

public final class ConnectionSpinnerListener implements AdapterView.OnItemSelectedListener {

   public final ScanMeterActivity activity;
   public final ArrayList profiles;

   public ConnectionSpinnerListener(ScanMeterActivity activity, ArrayList profiles) {
      this.activity = activity;
      this.profiles = profiles;
   }

   @Override
   public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      // position indexes profiles directly, so the list must have the same order and size as the
      // spinner's items.
      ConnectionProfile profile = (ConnectionProfile)this.profiles.get(position);
      App.getPrefManager().setDefaultConnProfile(profile);
      ScanMeterActivity scanActivity = this.activity;
      // The first selection comes from the spinner being populated, not from the user
      if(!scanActivity.spinnerInitialized) {
         scanActivity.spinnerInitialized = true;
      } else {
         if(App.connectionProfile != null) {
            // This replaces the default saved just above with App.connectionProfile.
            App.getPrefManager().setDefaultConnProfile(App.connectionProfile);
            scanActivity.consumerIdiew.setText(App.connectionProfile.uidNo);
            scanActivity.serialNoView.setText(App.connectionProfile.serialNo);
            // The intent is read before finish() so the relaunch carries the same intent and
            // extras as the current screen.
            Intent intent = scanActivity.getIntent();
            scanActivity.finish();
            scanActivity.startActivity(intent);
            return;
         }

      }
   }

   @Override
   public final void onNothingSelected(AdapterView<?> parent) {
   }
}
