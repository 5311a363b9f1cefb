/*
 * Applies a profile spinner choice in CalcActivity. The chosen profile becomes the default, the
 * reading date is reset from that profile's previous reading date, and readings are reloaded.
 * Extra energy-charge views are then shown or hidden by the state looked up from the board code.
 */
package in.coral.met;

import android.view.View;
import android.widget.AdapterView;

import app.util.AppUtils;

import in.coral.met.models.ConnectionProfile;

import java.util.ArrayList;
import java.util.Calendar;

public final class ProfileSelectListener implements AdapterView.OnItemSelectedListener {
    /**
     * A raw list indexed directly by the spinner position, so its order must match the adapter's
     * items.
     */
    public final ArrayList profiles;
    public final CalcActivity activity;

    public ProfileSelectListener(CalcActivity activity, ArrayList profiles){
        this.activity = activity;
        this.profiles = profiles;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        ConnectionProfile newActiveProfile = (ConnectionProfile) profiles.get(position);

        App.getPrefManager().setDefaultConnProfile(newActiveProfile);
        // Reads the global profile right after setDefaultConnProfile, so the date comes from
        // whatever that call left in App.connectionProfile.
        Calendar previousDate = AppUtils.getCalendarMonthBefore(App.connectionProfile.prevReadingDate);
        AppUtils.clearTimeOfDay(previousDate);
        activity.readingDate = previousDate;
        // readingDate is assigned first so the new date is already in place when loading starts.
        activity.loadMeterReadings();
        // Madhya Pradesh shows the old and difference energy-charge views but not average units.
        // Karnataka shows all three. Any other state or an unmatched board hides all three.
        if ("Madhya Pradesh".equals(AppUtils.findStateByBoardCode(App.connectionProfile.boardCode))) {
            activity.energy_charges_old.setVisibility(View.VISIBLE);
            activity.energy_charges_differ.setVisibility(View.VISIBLE);
            activity.avg_units_wrapper.setVisibility(View.GONE);
        } else if ("Karnataka".equals(AppUtils.findStateByBoardCode(App.connectionProfile.boardCode))) {
            activity.energy_charges_old.setVisibility(View.VISIBLE);
            activity.energy_charges_differ.setVisibility(View.VISIBLE);
            activity.avg_units_wrapper.setVisibility(View.VISIBLE);
        } else {
            activity.energy_charges_old.setVisibility(View.GONE);
            activity.energy_charges_differ.setVisibility(View.GONE);
            activity.avg_units_wrapper.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
