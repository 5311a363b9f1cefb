/*
 * Handles a device mapping result for DeviceMappingActivity in the same way as
 * DeviceMappingCallback. The only difference is that rejected codes and d show the toast " failed
 * " instead of Update failed.
 */
package app.handlers;

import in.coral.met.activity.DeviceMappingActivity;

import app.network.callbacks.ApiCalls;

import nh.a0_2;
import nh.b_2;
import nh.d_2;

import com.google.gson.JsonObject;

public final class DeviceMappingRetryCallback
        implements d_2<JsonObject> {

    public final DeviceMappingActivity activity;

    public DeviceMappingRetryCallback(DeviceMappingActivity activity) {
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

        // Only 200 and 422 are accepted, so for example 201 or 500 lead to the failed toast.
        // showLoading(false) has already run on every path.
        if (code == 422 || code == 200) {
            JsonObject body = response.b;
            if (body != null && body.has("error")) {
                activity.showToast(" Device Mapping Failed ");
                return;
            }

            activity.showToast(" Device Mapped Successfully ");
            activity.dialog.dismiss();
            // On success the appliance list for activity.uscNumber is requested again, and the
            // result goes to a new DeviceMappingListener.
            ApiCalls.fetchApplianceList(
                    activity.uscNumber,
                    new DeviceMappingListener(activity)
            );
        } else {
            activity.showToast(" failed ");
        }
    }

    @Override
    public void d(
            b_2<JsonObject> call,
            Throwable t
    ) {
        int defaultValue = DeviceMappingActivity.defaultModeId;
        activity.showLoading(false);
        activity.showToast(" failed ");
    }
}
