/*
 * Row callbacks from the schedule adapter go back to the sheet that built this listener: edits
 * reach its showScheduleSheet with the chosen config, and deletes pass through a confirmation
 * dialog.
 */
package listeners;

import android.app.AlertDialog;

import in.coral.met.adapters.SchedulerAdapter;
import in.coral.met.fragment.SmartConnectionScheduleListBottomSheetFragment;
import in.coral.met.models.SchedulerConfig;

/**
 * Row actions of the schedule list: edit opens the schedule editor for that schedule; delete asks
 * first and then removes it.
 */
public final class ScheduleItemListener implements SchedulerAdapter.SchedulerListener {
    public final SmartConnectionScheduleListBottomSheetFragment fragment;

    public ScheduleItemListener(SmartConnectionScheduleListBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEdit(SchedulerConfig schedulerConfig) {
        fragment.showScheduleSheet(schedulerConfig);
    }

    @Override
    public void onDelete(SchedulerConfig schedulerConfig) {
        // requireActivity throws IllegalStateException if the sheet is no longer attached. Only
        // DELETE calls deleteSchedule, which gets the dialog along with the sheet and config;
        // CANCEL just closes the dialog.
        new AlertDialog.Builder(fragment.requireActivity())
                .setTitle("Delete ?")
                .setMessage("Are you sure do you want to delete this schedule ?")
                .setPositiveButton("DELETE", (dialog, which) ->
                        SmartConnectionScheduleListBottomSheetFragment.deleteSchedule(fragment, schedulerConfig, dialog))
                .setNegativeButton("CANCEL", (dialog, which) -> dialog.dismiss())
                .show();
    }
}
