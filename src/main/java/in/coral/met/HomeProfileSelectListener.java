/*
 * When a connection profile is picked, makes it the default and rebuilds the home page's derived
 * state from App.connectionProfile. This covers the previous-reading calendar and the unit, resets
 * entered units to 0 and the period factor to 1, then clears the four charts and sets them up
 * again.
 */
package in.coral.met;

import android.view.View;
import android.widget.AdapterView;

import app.util.AppUtils;
import in.coral.met.models.ConnectionProfile;

import java.util.ArrayList;
import java.util.Calendar;

public final class HomeProfileSelectListener implements AdapterView.OnItemSelectedListener {
    public final HomePageActivity activity;
    public final ArrayList profiles;

    public HomeProfileSelectListener(HomePageActivity hp, ArrayList profiles) {
        activity = hp;
        this.profiles = profiles;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        final ConnectionProfile connectionProfile = (ConnectionProfile) profiles.get(position);
        App.getPrefManager().setDefaultConnProfile(connectionProfile);
        // Reads App.connectionProfile rather than the local variable, so the call above must leave
        // the chosen profile there.
        Calendar calendar = AppUtils.getCalendarMonthBefore(App.connectionProfile.prevReadingDate);
        AppUtils.clearTimeOfDay(calendar);
        activity.prevReadingCalendar = calendar;
        activity.unit = AppUtils.getUnit(App.connectionProfile.state, App.connectionProfile.boardCode);
        activity.tv_No.setText("0");
        activity.enteredUnits = 0;
        activity.periodFactor = 1.0f;
        // Each chart is cleared and invalidated so nothing from the previous profile stays drawn
        // before setupCharts fills them again.
        activity.usageChartV.clear();
        activity.usageChartV.invalidate();
        activity.combined_chart.clear();
        activity.combined_chart.invalidate();
        activity.pfChart.clear();
        activity.pfChart.invalidate();
        activity.excessChart.clear();
        activity.excessChart.invalidate();
        activity.setupCharts();
    }
}
