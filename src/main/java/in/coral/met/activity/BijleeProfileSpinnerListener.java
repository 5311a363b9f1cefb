/*
 * Applies the profile picked in a spinner to BijleeAmritGameActivity. It stores the profile as the
 * default through the pref manager. It then fills the USC field, the date view, lastReadingDate
 * and the current reading field from App.connectionProfile, which it reads right after that call.
 */
package in.coral.met.activity;

import android.view.View;
import android.widget.AdapterView;

import app.util.AppUtils;
import in.coral.met.App;
import in.coral.met.models.ConnectionProfile;

import java.util.ArrayList;

public final class BijleeProfileSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final BijleeAmritGameActivity activity;
    public final ArrayList profiles;
    public BijleeProfileSpinnerListener(BijleeAmritGameActivity activity, ArrayList p) {
        this.activity = activity;
        this.profiles = p;
    }
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int idx, long id) {
        // idx indexes profiles directly, so the list must follow the same order as the spinner's
        // items.
        ConnectionProfile profile = (ConnectionProfile) profiles.get(idx);
        App.getPrefManager().setDefaultConnProfile(profile);
        BijleeAmritGameActivity activity = this.activity;
        activity.et_usc.setText(profile != null ? profile.uidNo : "");
        activity.curReadingDateV.setText(App.connectionProfile.prevReadingDate == null ? "" : ("" +
                AppUtils.formatIsoToDmyShort(App.connectionProfile.prevReadingDate)));
        String date = App.connectionProfile.prevReadingDate;
        if (date != null) {
            // lastReadingDate is replaced only when a previous reading date exists; with none it
            // keeps its earlier value.
            activity.lastReadingDate = AppUtils.getCalendarMonthBefore(date);
        }

        if (App.connectionProfile.allPrevReadings != null) {
            // The KWH entry of allPrevReadings fills et_cur_kwh, or blanks it when the key is
            // absent; with no map at all the field keeps its text.
            activity.et_cur_kwh.setText(App.connectionProfile.allPrevReadings.containsKey("KWH") ?
                    App.connectionProfile.allPrevReadings.get("KWH") : "");
        }
    }
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
