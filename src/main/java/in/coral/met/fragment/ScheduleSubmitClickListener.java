/*
 * Checks the smart-connection schedule form and submits it. Both times must be set, the start must
 * come before the end (checked only on API 26 and up), and at least one day must be selected. The
 * request is built for the entity AppUtils.pendingText. On API 26 and up, it is refused if it
 * clashes with an existing schedule for that entity in fragment.listResponse. Otherwise the
 * progress bar is shown and createSchedule is queued with ScheduleSubmitCallback, which hides the
 * bar and dismisses the fragment on success.
 */
package in.coral.met.fragment;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import in.coral.met.models.ScheduleSmartDeviceRequest;
import in.coral.met.models.SchedulerConfig;
import in.coral.met.models.SmartConnectionsListResp;

import java.time.LocalTime;
import java.util.ArrayList;

import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import app.util.AppUtils;
import app.util.DialogUtils;
import app.util.PrefsManager;

public final class ScheduleSubmitClickListener implements View.OnClickListener {
    public final SmartConnectionScheduleBottomSheetFragment fragment;

    public ScheduleSubmitClickListener(SmartConnectionScheduleBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        SmartConnectionScheduleBottomSheetFragment smartConnectionScheduleBottomSheetFragment = this.fragment;
        Log.d("CheckForSchedule", "switch1: " + smartConnectionScheduleBottomSheetFragment.switchOnOff.isChecked() + "   switch2: " + this.fragment.switchRepeatSchedule.isChecked());
        Log.d("CheckForSchedule", "selected: " + AppUtils.helper.toJson(this.fragment.daysAdapter.selected));
        Log.d("CheckForSchedule", "from , to: " + this.fragment.startTime + " - " + this.fragment.endTime);
        if (TextUtils.isEmpty(this.fragment.startTime)) {
            DialogUtils.showToast(0, "Please select schedule start time");
        } else if (TextUtils.isEmpty(this.fragment.endTime)) {
            DialogUtils.showToast(0, "Please select schedule end time");
        } else if (Build.VERSION.SDK_INT < 26 || LocalTime.parse(this.fragment.startTime).isBefore(LocalTime.parse(this.fragment.endTime))) {
            boolean overlapping = false;
            int selectedCount = 0;
            // Counts the true flags in the adapter's selection list. A count of zero stops here
            // before any request is built.
            for (Boolean bool : this.fragment.daysAdapter.selected) {
                if (bool.booleanValue()) {
                    selectedCount++;
                }
            }
            if (selectedCount == 0) {
                DialogUtils.showToast(0, "Please select at least one day");
                return;
            }
            // The switch state chooses the action sent for the scheduled window.
            String action = this.fragment.switchOnOff.isChecked() ? "ON" : "OFF";

            ScheduleSmartDeviceRequest request = new ScheduleSmartDeviceRequest();
            // The entity is AppUtils.pendingText, the same value the overlap scan below filters
            // bspId on.
            request.entityId = AppUtils.pendingText;
            request.configType = this.fragment.schedulerType;
            request.action = action;
            request.startTime = this.fragment.startTime;
            request.endTime = this.fragment.endTime;
            request.repeat = this.fragment.switchRepeatSchedule.isChecked();
            request.days = this.fragment.getSelectedDays();
            Log.d("ScheduleSmartSwitch", "data: " + AppUtils.helper.toJson(request));
            // The overlap scan runs only when a connection list has been loaded and is non-empty.
            if (Build.VERSION.SDK_INT >= 26 && AppUtils.isNotEmptyList(fragment.listResponse.data)) {
                // This config holds the candidate schedule only for comparison; it is never sent.
                SchedulerConfig schedulerConfig = new SchedulerConfig();
                schedulerConfig.days = fragment.getSelectedDays();
                schedulerConfig.startTime = fragment.startTime;
                schedulerConfig.endTime = fragment.endTime;
                ArrayList<SchedulerConfig> allConfigs = new ArrayList<>();
                for (SmartConnectionsListResp connection : fragment.listResponse.data) {
                    // Only connections whose bspId equals AppUtils.pendingText contribute existing
                    // configs. Null entries and empty config lists are skipped.
                    if (connection != null && AppUtils.isNotEmptyList(connection.schedulerConfigs) && !TextUtils.isEmpty(connection.bspId) && connection.bspId.equalsIgnoreCase(AppUtils.pendingText)) {
                        allConfigs.addAll(connection.schedulerConfigs);
                    }
                }
                if (AppUtils.isNotEmptyList(allConfigs)) {
                    LocalTime newStart = LocalTime.parse(schedulerConfig.startTime);
                    LocalTime newEnd = LocalTime.parse(schedulerConfig.endTime);
                    // An existing schedule on a shared day whose time range touches the new one is a conflict
                    for (SchedulerConfig schedulerConfig2 : allConfigs) {
                        for (Integer num : schedulerConfig.days) {
                            // Both ends count. A new 10:00–11:00 against an existing 11:00–12:00
                            // on a shared day gives newEnd not before 11:00 and newStart not after
                            // 12:00, so it is flagged. A new 12:01–13:00 against the same existing
                            // schedule is not flagged.
                            if (schedulerConfig2.days.contains(num) && !newEnd.isBefore(LocalTime.parse(schedulerConfig2.startTime)) && !newStart.isAfter(LocalTime.parse(schedulerConfig2.endTime))) {
                                overlapping = true;
                                break;
                            }
                        }
                        if (overlapping) {
                            // The inner break only leaves the day loop, so this second break ends
                            // the scan at the first clash.
                            break;
                        }
                    }
                    if (overlapping) {
                        // A clash shows a message dialog and returns without showing the progress
                        // bar or sending anything.
                        DialogUtils.showMessageDialog(this.fragment.getActivity(), "Already added Day/Days, Time and current added Day/Days, Time overlapping, please select another time ", null);
                        return;
                    }
                }
            }
            // The progress bar is shown just before the call; ScheduleSubmitCallback hides it on
            // both failure and reply.
            this.fragment.progressBar.setVisibility(View.VISIBLE);
            ApiClientProvider.receiverClient().b(MetApiService.class).createSchedule(PrefsManager.getInstance(this.fragment.requireActivity()).getPhoneNumber(), request)
                    .enqueue(new ScheduleSubmitCallback(this.fragment));
        } else {
            DialogUtils.showToast(1, "Start time should be before end time");
        }
    }
}
