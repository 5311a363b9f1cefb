/*
 * Sends an unset request for the given config type once the user confirms a removal dialog on the
 * settings sheet. SettingsRemovalCallback handles the reply. The progress bar is shown first, and
 * that callback hides it in both of its methods.
 */
package in.coral.met.fragment;

import android.content.DialogInterface;
import android.view.View;

import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import app.util.AppUtils;
import app.util.PrefsManager;
import in.coral.met.models.MapAllotApplianceRequest;

public final class SettingsRemoveDialogListener implements DialogInterface.OnClickListener {
    public final SmartConnectionSettingsBottomSheetFragment fragment;
    public final String configType;

    public SettingsRemoveDialogListener(
            SmartConnectionSettingsBottomSheetFragment fragment,
            String configType
    ) {
        this.fragment = fragment;
        this.configType = configType;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SmartConnectionSettingsBottomSheetFragment f = fragment;
        f.progressBar.setVisibility(View.VISIBLE);
        MapAllotApplianceRequest request = new MapAllotApplianceRequest();
        request.configType = configType;
        // The entity comes from the static AppUtils.pendingText, not from the fragment. Whatever
        // it holds when the button is pressed is the entity this request names.
        request.entityId = AppUtils.pendingText;
        ApiClientProvider.receiverClient()
                .b(MetApiService.class)
                .unsetScheduleAllotment(
                        PrefsManager.getInstance(f.requireActivity()).getPhoneNumber(),
                        request
                )
                .enqueue(new SettingsRemovalCallback(f));
    }
}
