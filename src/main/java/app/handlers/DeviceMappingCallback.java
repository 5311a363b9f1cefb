/*
 * Handles a device mapping result for DeviceMappingActivity and turns loading off first. On an
 * accepted code without an error key, it shows success, dismisses the activity's dialog, and
 * fetches the appliance list for its uscNumber with a DeviceMappingListener.
 */
package app.handlers;

import in.coral.met.activity.DeviceMappingActivity;

import app.network.callbacks.ApiCalls;

import nh.a0_2;
import nh.b_2;
import nh.d_2;

import com.google.gson.JsonObject;

public final class DeviceMappingCallback
        implements d_2<JsonObject> {

    public final DeviceMappingActivity activity;

    public DeviceMappingCallback(DeviceMappingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void p(
            b_2<JsonObject> call,
            a0_2<JsonObject> response
    ) {
        int defaultValue = DeviceMappingActivity.defaultModeId;
        activity.showLoading(false);

        int code = response.a.e;

        // SUCCESS or SPECIAL CASE
        if (code == 422 || code == 200) {

            JsonObject body = response.b;

            // An error key in the body makes even a 200 or 422 a failure, returning before the
            // dialog is dismissed.
            if (body != null && body.has("error")) {
                activity.showToast(" Device Mapping Failed ");
                return;
            }

            activity.showToast(" Device Mapped Successfully ");

            activity.dialog.dismiss();

            // The list is refetched only on success; failures leave the current list as it was.
            ApiCalls.fetchApplianceList(
                    activity.uscNumber,
                    new DeviceMappingListener(activity)
            );

        } else {
            activity.showToast(" Update failed ");
        }
    }

    @Override
    public void d(b_2<JsonObject> call, Throwable t) {
        int defaultValue = DeviceMappingActivity.defaultModeId;
        activity.showLoading(false);
        activity.showToast(" Update failed ");
    }
}
