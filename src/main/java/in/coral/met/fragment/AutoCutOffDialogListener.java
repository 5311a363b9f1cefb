/*
 * Sends an unset-schedule request for the sheet's device once the user confirms the dialog. The
 * progress bar is shown before the request. InsightsRemovalCallback hides it in both of its
 * methods, and its p also hides the delete link and reloads the status.
 */
package in.coral.met.fragment;

import android.content.DialogInterface;
import android.view.View;

import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import app.util.PrefsManager;
import in.coral.met.models.MapAllotApplianceRequest;

/**
 * Confirms removal of the AUTO_CUTOFF config for the fragment's device.
 */
public final class AutoCutOffDialogListener implements DialogInterface.OnClickListener {
    public final InsightsDetailsBottomSheetFragment fragment;
    public final String configType;

    public AutoCutOffDialogListener(InsightsDetailsBottomSheetFragment fragment) {
        this.fragment = fragment;
        // The config type is fixed here, so every instance targets the auto cut-off config.
        this.configType = "AUTO_CUTOFF";
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        InsightsDetailsBottomSheetFragment f = fragment;
        f.progressBar.setVisibility(View.VISIBLE);
        MapAllotApplianceRequest request = new MapAllotApplianceRequest();
        request.configType = configType;
        request.entityId = f.device.deviceId;
        // requireActivity throws if the fragment is no longer attached when the button is pressed.
        ApiClientProvider.receiverClient()
                .b(MetApiService.class)
                .unsetScheduleAllotment(
                        PrefsManager.getInstance(f.requireActivity()).getPhoneNumber(),
                        request
                )
                .enqueue(new InsightsRemovalCallback(f));
    }
}
