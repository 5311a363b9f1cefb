/*
 * Reacts to a pick in a connection-profile spinner on the chart screen. The chosen entry becomes
 * the default profile in preferences, and its billingType then decides the next step. Type 2
 * reloads usage data in place. Type 1 starts HomeActivity and closes the chart screen. Any other
 * value, null included, shows the paid/free alert and blanks the chart, table, units and text
 * fields.
 */
package in.coral.met;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import in.coral.met.models.ConnectionProfile;

import java.util.ArrayList;

public final class ChartProfileSelectListener implements AdapterView.OnItemSelectedListener {
    public final ChartActivity chartActivity;
    public final ArrayList profiles;

    public ChartProfileSelectListener(ChartActivity ca, ArrayList profiles) {
        chartActivity = ca;
        this.profiles = profiles;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // position indexes profiles directly, so the list must hold the spinner's items in the
        // same order; a shorter list throws here.
        final ConnectionProfile connectionProfile = (ConnectionProfile) profiles.get(position);
        App.getPrefManager().setDefaultConnProfile(connectionProfile);
        if (connectionProfile.billingType != null && connectionProfile.billingType == 2) {
            chartActivity.loadUsageData();
        } else if (connectionProfile.billingType != null && connectionProfile.billingType == 1) {
            Intent homeIntent = new Intent(chartActivity.getApplicationContext(), HomeActivity.class);
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            chartActivity.startActivity(homeIntent);
            chartActivity.finish();
        } else {
            chartActivity.showPaidFreeAlert();
            chartActivity.usageLineChart.setVisibility(View.GONE);
            chartActivity.tableView.setVisibility(View.GONE);
            chartActivity.units_wrapper.setVisibility(View.GONE);
            chartActivity.cmd_tv.setText("");
            chartActivity.cmd_best.setText("");
        }
    }
}
