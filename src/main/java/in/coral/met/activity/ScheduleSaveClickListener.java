/*
 * Validates the schedule form on SmartConnectionScheduleActivity and sends a create-schedule
 * request built from it. Checks run in order: start time, end time, then days. The first failure
 * shows a toast and stops. ScheduleCallback handles the reply. The form state it reads (startTime,
 * endTime, daysAdapter.selected and the two switches) lives on the activity.
 */
package in.coral.met.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import app.util.AppUtils;
import app.util.DialogUtils;
import app.util.PrefsManager;
import in.coral.met.models.ScheduleSmartDeviceRequest;

import java.util.ArrayList;
import java.util.Iterator;

public final class ScheduleSaveClickListener implements View.OnClickListener {
    public final SmartConnectionScheduleActivity activity;

    public ScheduleSaveClickListener(SmartConnectionScheduleActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // The three log lines record the form state before validation, including when validation
        // then fails.
        Log.d("CheckForSchedule", "switch1: " + this.activity.switchOnOff.isChecked() + "   switch2: " + this.activity.switchRepeatSchedule.isChecked());
        Log.d("CheckForSchedule", "selected: " + AppUtils.helper.toJson(this.activity.daysAdapter.selected));
        Log.d("CheckForSchedule", "from , to: " + this.activity.startTime + " - " + this.activity.endTime);
        if (TextUtils.isEmpty(this.activity.startTime)) {
            DialogUtils.showToast(0, "Please select schedule start time");
        } else if (TextUtils.isEmpty(this.activity.endTime)) {
            DialogUtils.showToast(0, "Please select schedule end time");
        } else {
            // selected holds one flag per day position. This count only guards against an
            // empty selection.
            Iterator<Boolean> it = this.activity.daysAdapter.selected.iterator();
            int count = 0;
            while (it.hasNext()) {
                if (it.next().booleanValue()) {
                    count++;
                }
            }
            if (count == 0) {
                DialogUtils.showToast(0, "Please select at least one day");
                return;
            }
            String action = this.activity.switchOnOff.isChecked() ? "ON" : "OFF";
            // The progress bar appears only after validation passes, and ScheduleCallback hides it
            // on every outcome.
            this.activity.progressBar.setVisibility(View.VISIBLE);
            ScheduleSmartDeviceRequest request = new ScheduleSmartDeviceRequest();
            // entityId comes from the shared AppUtils.pendingText, the same source the removal
            // request uses.
            request.entityId = AppUtils.pendingText;
            request.configType = this.activity.schedulerType;
            request.action = action;
            request.startTime = this.activity.startTime;
            request.endTime = this.activity.endTime;
            // repeat follows switchRepeatSchedule, and configType comes from the activity's
            // schedulerType.
            request.repeat = this.activity.switchRepeatSchedule.isChecked();
            // Days are sent as their positions in selected, so the flags true, false, true
            // give [0, 2].
            ArrayList<Integer> activeDays = new ArrayList<>();
            for (int i = 0; i < this.activity.daysAdapter.selected.size(); i++) {
                if (this.activity.daysAdapter.selected.get(i).booleanValue()) {
                    activeDays.add(i);
                }
            }
            request.days = activeDays;
            // The phone number from PrefsManager is passed as a separate argument alongside the
            // request.
            ApiClientProvider.receiverClient().b(MetApiService.class).createSchedule(PrefsManager.getInstance(this.activity).getPhoneNumber(), request).enqueue(new ScheduleCallback(this.activity));
        }
    }
}
