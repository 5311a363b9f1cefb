/*
 * Checks the timer minutes typed into the settings sheet. When a connection profile exists, it
 * sends an OFF timer for the entity in AppUtils.pendingText, and ScheduleSettingsCallback handles
 * the reply. The timer panel is then closed without waiting for that reply.
 */
package in.coral.met.fragment;

import android.text.TextUtils;
import android.view.View;

import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import app.util.AppUtils;
import app.util.DialogUtils;
import app.util.PrefsManager;
import in.coral.met.App;
import in.coral.met.models.SmartConnectionTimerRequest;

public final class TimerSaveClickListener implements View.OnClickListener {
    public final SmartConnectionSettingsBottomSheetFragment fragment;

    public TimerSaveClickListener(SmartConnectionSettingsBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        SmartConnectionSettingsBottomSheetFragment f = fragment;
        String minutes = f.inpUnitsTimer.getText().toString();
        // Empty input shows a toast and keeps the timer panel open.
        if (TextUtils.isEmpty(minutes)) {
            DialogUtils.showToast(0, "Please enter minutes");
            return;
        }
        // With no connection profile, nothing is sent and no message is shown, but the panel below
        // still closes.
        if (App.connectionProfile != null) {
            f.progressBar.setVisibility(View.VISIBLE);
            SmartConnectionTimerRequest request = new SmartConnectionTimerRequest();
            request.action = "OFF";
            request.entityId = AppUtils.pendingText;
            // parseInt throws on text that is not a whole number or that exceeds 2147483647, for
            // example "99999999999"; that exception is not caught here.
            request.timerMinutes = Integer.parseInt(minutes);
            request.configType = f.TIMER_CONFIG_TYPE;
            ApiClientProvider.receiverClient()
                    .b(MetApiService.class)
                    .setSmartConnectionTimer(
                            PrefsManager.getInstance(f.requireActivity()).getPhoneNumber(),
                            request
                    )
                    .enqueue(new ScheduleSettingsCallback(f, minutes));
        }
        f.nsvSettings.setVisibility(View.VISIBLE);
        f.llSetAutoTimer.setVisibility(View.GONE);
    }
}
