/*
 * Handles a tap on a day tile by opening an AlertDialog on DeviceDataActivity, titled with the
 * day's date and showing consumed and target units, each followed by kWh.
 */
package in.coral.met.activity;

import androidx.appcompat.app.AlertDialog;

import in.coral.met.adapters.DayStatsAdapter;
import in.coral.met.models.LiveDataStatsResp;

/**
 * Day tiles of DeviceDataActivity's calendar: a tap shows that day's consumption against its
 * target in a dialog.
 */
public final class DeviceStatsItemListener implements DayStatsAdapter.DayClickListener {
    public final DeviceDataActivity activity;

    public DeviceStatsItemListener(DeviceDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDayClick(LiveDataStatsResp resp) {
        // A null day or a finishing activity shows nothing, because the dialog needs a live
        // window.
        if (resp == null || activity.isFinishing()) {
            return;
        }
        // A missing value reads "NA" instead of "null kWh".
        String consumed = resp.consumedUnits != null ? resp.consumedUnits + " kWh" : "NA";
        String target = resp.dayTargetUnits != null ? resp.dayTargetUnits + " kWh" : "NA";
        new AlertDialog.Builder(activity)
                .setTitle(resp.date)
                .setMessage("Consumed: " + consumed + "\nTarget: " + target)
                .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                .show();
    }
}
