/*
 * Reacts to a profile chosen in ScanLogActivity's spinner. The chosen profile is saved through the
 * preference manager. The last readings and billing date are then shown from App.connectionProfile
 * rather than from the selected item. Finally the activity refreshes meter history, demand and
 * recharge UI, and consumer data, in that order.
 */
package in.coral.met;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import in.coral.met.models.ConnectionProfile;

import java.util.ArrayList;
import java.util.Map;

import app.util.AppUtils;

public final class ConnectionProfileSelectedListener2 implements AdapterView.OnItemSelectedListener {
    public final ScanLogActivity activity;
    public final ArrayList profiles;

    public ConnectionProfileSelectedListener2(ScanLogActivity activity, ArrayList profiles) {
        this.activity = activity;
        this.profiles = profiles;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        ConnectionProfile profile = (ConnectionProfile) profiles.get(position);
        App.getPrefManager().saveConnProfile(profile);
        // The KVAH row starts hidden and is shown again only for a non-domestic connection whose
        // previous readings are present.
        activity.kvah_wrapper.setVisibility(View.GONE);
        Map<String, String> readings = App.connectionProfile.allPrevReadings;
        String placeholder = "-";
        if (readings != null) {
            if (!AppUtils.isDomesticConnection()) {
                activity.kvah_wrapper.setVisibility(View.VISIBLE);
                TextView kvahView = activity.last_kvah_reading;
                ConnectionProfile current = App.connectionProfile;
                String value = current == null ? placeholder : current.allPrevReadings.get("KVAH");
                kvahView.setText(value);
            } else {
                activity.kvah_wrapper.setVisibility(View.GONE);
            }
            // KL and KWH both write the same label and value views; when both keys exist, KWH is
            // written last and wins.
            if (App.connectionProfile.allPrevReadings.containsKey("KL")) {
                activity.last_readingladel.setText("KL Reading : ");
                TextView readingView = activity.lastReadingValue;
                ConnectionProfile current = App.connectionProfile;
                String value = current == null ? placeholder : current.allPrevReadings.get("KL");
                readingView.setText(value);
            }
            if (App.connectionProfile.allPrevReadings.containsKey("KWH")) {
                activity.last_readingladel.setText("kWh Reading : ");
                TextView readingView = activity.lastReadingValue;
                ConnectionProfile current = App.connectionProfile;
                String value = current == null ? placeholder : current.allPrevReadings.get("KWH");
                readingView.setText(value);
            }
        }
        TextView lastDate = activity.last_reading_date;
        // With no current profile the date line shows just "-"; otherwise it reads "Last Billed on
        // : " followed by the formatted prevReadingDate.
        String dateText;
        if (App.connectionProfile != null) {
            dateText = "Last Billed on : " + AppUtils.formatLongDate(App.connectionProfile.prevReadingDate);
        } else {
            dateText = placeholder;
        }
        lastDate.setText(dateText);
        // These three calls run after every selection, even when no previous readings are present.
        activity.fetchMeterHistory();
        activity.updateMdAndRechargeUi();
        activity.fetchConsumerData();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
