/*
 * Sends a schedule removal request when the confirming dialog button is pressed. It uses the
 * configType given at construction, AppUtils.pendingText as the entity id and the stored phone
 * number. ScheduleRemovalCallback hides the progress bar shown here.
 */
package in.coral.met.activity;

import android.content.DialogInterface;
import android.view.View;

import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import app.util.AppUtils;
import app.util.PrefsManager;
import in.coral.met.models.MapAllotApplianceRequest;

public final class ScheduleRemoveClickListener implements DialogInterface.OnClickListener {
    public final SmartConnectionScheduleActivity activity;
    public final String configType;

    public ScheduleRemoveClickListener(SmartConnectionScheduleActivity activity, String str) {
        this.activity = activity;
        this.configType = str;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        this.activity.progressBar.setVisibility(View.VISIBLE);
        MapAllotApplianceRequest request = new MapAllotApplianceRequest();
        request.configType = this.configType;
        // entityId is read from the shared static AppUtils.pendingText at click time, so that
        // field must already hold the target entity before the dialog is confirmed.
        request.entityId = AppUtils.pendingText;
        ApiClientProvider.receiverClient().b(MetApiService.class).unsetScheduleAllotment(PrefsManager.getInstance(this.activity).getPhoneNumber(), request).enqueue(new ScheduleRemovalCallback(this.activity));
    }
}
