/*
 * Loads the smart-connection list for SmartConnectionSettingsActivity and shows the settings of
 * the entry whose bspId matches the activity's. When the response has a non-empty data list, it
 * stores the response and reveals the rows for each enabled feature of the first match. It copies
 * that entry's timer minutes and energy limit into counter and units, then attaches the edit and
 * delete click listeners. A failure or an empty response only hides the progress bar, with a toast
 * on failure, and leaves the listeners unattached.
 */
package in.coral.met.activity;

import android.view.View;
import android.widget.Toast;

import app.handlers.AutoCutoffClickListener;
import app.handlers.BypassClickListener;
import app.handlers.RemoveEnergyLimitListener;
import app.handlers.RemoveTimerClickListener;
import app.handlers.SmartConnectionSettingsClickListener;
import app.handlers.SmartSettingsClickListener;

import in.coral.met.models.SmartConnectionsListMainResp;
import in.coral.met.models.SmartConnectionsListResp;

import app.util.AppUtils;

public final class SmartConnectionsLoadCallback implements nh.d_2<SmartConnectionsListMainResp> {

    public final SmartConnectionSettingsActivity activity;

    public SmartConnectionsLoadCallback(SmartConnectionSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void d(nh.b_2<SmartConnectionsListMainResp> call, Throwable t) {
        // The progress bar is hidden and a short message is shown.
        activity.progressBar.setVisibility(View.GONE);
        Toast.makeText(activity, "Unable to load smart connections. Please try again.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void p(nh.b_2<SmartConnectionsListMainResp> call, nh.a0_2<SmartConnectionsListMainResp> response) {

        SmartConnectionSettingsActivity activity0 = this.activity;

        activity0.progressBar.setVisibility(View.GONE);

        // A null body or empty data list leaves listResponse unchanged and attaches no click
        // listeners.
        if (response.b != null && AppUtils.isNotEmptyList(response.b.data)) {
            activity0.listResponse = response.b;

            for (SmartConnectionsListResp item : response.b.data) {
                // Compared ignoring case, so "ab12" matches "AB12"; items with a null bspId are
                // skipped.
                if (item.bspId != null && item.bspId.equalsIgnoreCase(activity0.bspId)) {

                    // Rows are only made visible here, never hidden, so a row shown by an earlier
                    // load stays visible.
                    if (item.timerEnabled) {
                        activity0.llTimerInfo.setVisibility(View.VISIBLE);

                        // With the timer enabled but no timerConfig, the row appears with its
                        // previous text and counter left unchanged.
                        if (item.timerConfig != null) {
                            activity0.txtTimerAction.setText(("Action - " + item.timerConfig.action));
                            activity0.txtTimerInMinutes.setText(("Timer in minutes - " + item.timerConfig.timerMinutes));
                            activity0.counter = item.timerConfig.timerMinutes;
                        }
                    }
                    if (item.energyLimitEnabled) {
                        activity0.llEnergyInfo.setVisibility(View.VISIBLE);
                        activity0.txtEnergyLimit.setText(("Energy Limit: " + item.energyLimit));
                        activity0.units = item.energyLimit;
                    }
                    // autoCutOff and bypassEnabled are boxed Booleans, so null counts as off.
                    if (item.autoCutOff != null && item.autoCutOff) {
                        activity0.txtDeleteAutoCutOff.setVisibility(View.VISIBLE);
                    }
                    if (item.bypassEnabled != null && item.bypassEnabled) {
                        activity0.txtDeleteByPass.setVisibility(View.VISIBLE);
                    }

                    // Stops at the first match; later items with the same bspId are ignored.
                    break;
                }
            }

            // Attached whenever data is non-empty, whether or not any item matched.
            activity0.txtEditTimer.setOnClickListener(new SmartConnectionSettingsClickListener(activity0));
            activity0.txtDeleteTimer.setOnClickListener(new RemoveTimerClickListener(activity0));
            activity0.txtEditEnergyLimit.setOnClickListener(new SmartSettingsClickListener(activity0));
            activity0.txtDeleteEnergyLimit.setOnClickListener(new RemoveEnergyLimitListener(activity0));
            activity0.txtDeleteAutoCutOff.setOnClickListener(new AutoCutoffClickListener(activity0));
            activity0.txtDeleteByPass.setOnClickListener(new BypassClickListener(activity0));
        }
    }
}
