/*
 * Handles the reply to a smart device on/off request made from the insights bottom sheet. Both
 * overloads close the progress dialog, and a failure does nothing more. On a response, a non-empty
 * error text is shown and ends the handling. Otherwise the new state is shown as a toast, the host
 * activity's insights are refreshed and the sheet is dismissed.
 */
package app.listeners2;

import android.app.ProgressDialog;
import android.text.TextUtils;

import app.dispatch.FileNameBuilder;
import app.util.DialogUtils;
import in.coral.met.activity.SmartConnectionInsightsActivity;
import in.coral.met.fragment.InsightsDetailsBottomSheetFragment;
import in.coral.met.models.SmartDeviceONOFFStatusResponse;
import nh.a0_2;
import nh.b_2;
import nh.d_2;

public final class SmartDeviceToggleCallback implements d_2<SmartDeviceONOFFStatusResponse> {

    public final InsightsDetailsBottomSheetFragment fragment;
    public final ProgressDialog progressDialog;
    public final String deviceName;
    public final boolean turnOn;

    public SmartDeviceToggleCallback(InsightsDetailsBottomSheetFragment insightsDetailsBottomSheetFragment, ProgressDialog progressDialog, String deviceName, boolean turnOn) {
        this.fragment = insightsDetailsBottomSheetFragment;
        this.progressDialog = progressDialog;
        this.deviceName = deviceName;
        this.turnOn = turnOn;
    }

    @Override
    public final void d(b_2<SmartDeviceONOFFStatusResponse> call, Throwable th) {
        this.progressDialog.dismiss();
    }

    @Override
    public final void p(b_2<SmartDeviceONOFFStatusResponse> call, a0_2<SmartDeviceONOFFStatusResponse> response) {
        this.progressDialog.dismiss();
        // A null value in response.b is handled like a success, because only a non-empty error
        // ends the flow early.
        SmartDeviceONOFFStatusResponse body = response.b;
        if (body != null) {
            String error = body.error;
            if (!TextUtils.isEmpty(error)) {
                DialogUtils.showToast(1, error);
                return;
            }
        }
        String name = this.deviceName;
        // An empty or null device name falls back to "Smart device is ", and turnOn picks the ON
        // or OFF that follows.
        String prefix = !TextUtils.isEmpty(name) ? FileNameBuilder.concat(name, " is ") : "Smart device is ";
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(this.turnOn ? "ON" : "OFF");
        DialogUtils.showToast(0, sb.toString());
        // The host must be a SmartConnectionInsightsActivity or this cast throws. A null activity
        // skips the refresh, but the sheet is still dismissed.
        SmartConnectionInsightsActivity activity = (SmartConnectionInsightsActivity) this.fragment.getActivity();
        if (activity != null) {
            activity.refreshInsights();
        }
        this.fragment.dismiss();
    }
}
