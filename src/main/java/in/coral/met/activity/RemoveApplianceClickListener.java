/*
 * Dialog button handler that asks the server to unset a schedule allotment. It shows the progress
 * bar and builds a MapAllotApplianceRequest from the given configType and the static
 * AppUtils.pendingText. It sends the request with the user's stored phone number, and
 * RemoveSchedulerCallback then handles the reply.
 */
package in.coral.met.activity;

import android.content.DialogInterface;
import android.view.View;

import in.coral.met.models.MapAllotApplianceRequest;

import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;

import app.util.AppUtils;
import app.util.PrefsManager;

public final class RemoveApplianceClickListener implements DialogInterface.OnClickListener {

    public final SmartConnectionSettingsActivity activity;
    public final String configType;

    public RemoveApplianceClickListener(SmartConnectionSettingsActivity activity, String configType) {
        this.activity = activity;
        this.configType = configType;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {

        SmartConnectionSettingsActivity activity0 = this.activity;
        activity0.progressBar.setVisibility(View.VISIBLE);
        MapAllotApplianceRequest reqObj = new MapAllotApplianceRequest();

        reqObj.configType = this.configType;
        // Read from a shared static field, so pendingText must hold the entity id before this
        // button is pressed.
        reqObj.entityId = AppUtils.pendingText;

        // Asynchronous; the progress bar stays visible until RemoveSchedulerCallback hides it on
        // either outcome.
        ApiClientProvider.receiverClient()
                .b(MetApiService.class)
                .unsetScheduleAllotment(
                        PrefsManager.getInstance(activity0).getPhoneNumber(), reqObj)
                .enqueue(new RemoveSchedulerCallback(activity0));
    }
}
