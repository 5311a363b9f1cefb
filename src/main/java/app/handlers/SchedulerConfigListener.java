/*
 * Handles edit and delete actions from SchedulerAdapter rows for
 * SmartConnectionsScheduleListActivity. Edit opens SmartConnectionScheduleActivity with a config
 * as JSON and closes the list. Delete asks for confirmation in a dialog.
 */
package app.handlers;

import android.app.AlertDialog;
import android.content.Intent;

import in.coral.met.R;
import in.coral.met.activity.RechargeDialogClickListener;
import in.coral.met.activity.SmartConnectionScheduleActivity;
import in.coral.met.activity.SmartConnectionsScheduleListActivity;
import in.coral.met.adapters.SchedulerAdapter;
import in.coral.met.models.SchedulerConfig;

import app.listeners.DialogCloseListener;
import app.util.AppUtils;

public final class SchedulerConfigListener implements SchedulerAdapter.SchedulerListener {
    public final SmartConnectionsScheduleListActivity activity;

    public SchedulerConfigListener(SmartConnectionsScheduleListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEdit(SchedulerConfig schedulerConfig) {
        // The given config is not used. The activity's selectedConfig is serialized into the
        // "data" extra, and this list screen finishes.
        Intent intent = new Intent(activity, SmartConnectionScheduleActivity.class);
        intent.putExtra("data", AppUtils.helper.toJson(activity.selectedConfig));
        activity.startActivity(intent);
        // Finishing takes the list off the back stack, so going back from the schedule screen does
        // not return to it.
        activity.finish();
    }

    @Override
    public void onDelete(SchedulerConfig schedulerConfig) {
        // Only Delete acts: it builds RechargeDialogClickListener with 1, the activity and this
        // row's schedulerConfig. Cancel uses the imported app.listeners.DialogCloseListener(5),
        // which is not this package's DialogCloseListener.
        new AlertDialog.Builder(activity)
            .setTitle("Delete config ?")
            .setMessage("Are you sure do you want to delete this configuration ?")
            .setPositiveButton("Delete", new RechargeDialogClickListener(1, activity, schedulerConfig))
            .setNegativeButton("Cancel", new DialogCloseListener(5))
            .setIcon(R.drawable.logo_small).show();
    }
}
