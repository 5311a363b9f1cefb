/*
 * Removes a schedule allotment once the user confirms a dialog. It shows the fragment's progress
 * bar and sends an unsetScheduleAllotment request for the given config type and the entity
 * AppUtils.pendingText, keyed by the stored phone number. ScheduleRemovalCallback handles the
 * reply.
 */
package in.coral.met.fragment;

import android.content.DialogInterface;
import android.view.View;

import in.coral.met.models.MapAllotApplianceRequest;

import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import app.util.AppUtils;
import app.util.PrefsManager;

public final class ConfigTypeDialogClickListener implements DialogInterface.OnClickListener {
    public final String configType;
    public final SmartConnectionScheduleBottomSheetFragment fragment;

    public ConfigTypeDialogClickListener(SmartConnectionScheduleBottomSheetFragment fragment, String configType) {
        this.fragment = fragment;
        this.configType = configType;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SmartConnectionScheduleBottomSheetFragment smartConnectionScheduleBottomSheetFragment = this.fragment;
        smartConnectionScheduleBottomSheetFragment.progressBar.setVisibility(View.VISIBLE);
        MapAllotApplianceRequest request = new MapAllotApplianceRequest();
        request.configType = this.configType;
        // This is the same entity id that ScheduleSubmitClickListener uses when it creates
        // schedules and checks them for overlap.
        request.entityId = AppUtils.pendingText;
        ApiClientProvider.receiverClient().b(MetApiService.class).unsetScheduleAllotment(PrefsManager.getInstance(fragment.requireActivity()).getPhoneNumber(), request)
                .enqueue(new ScheduleRemovalCallback(this.fragment));
    }
}
