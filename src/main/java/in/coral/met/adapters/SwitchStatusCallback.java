/*
 * Handles the reply to a switch on or off request sent by SwitchToggleListener. Both outcomes
 * dismiss the progress dialog. p then shows either the error carried in b or a toast naming the
 * device and its new state, and on success asks the host's callback to refresh. d only dismisses
 * the dialog.
 */
package in.coral.met.adapters;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.text.TextUtils;
import android.widget.Toast;

import in.coral.met.activity.SmartConnectionInsightsActivity;
import in.coral.met.models.SmartDeviceONOFFStatusResponse;
import in.coral.met.models.SmartHomeInsightsDevice;

import app.util.DialogUtils;

public final class SwitchStatusCallback implements nh.d_2<SmartDeviceONOFFStatusResponse> {
    public final SmartHomeInsightsAdapter host;
    public final ProgressDialog dialog;
    public final String deviceName;
    public final boolean status;

    /**
     * status is the requested state, where true means ON.
     */
    public SwitchStatusCallback(SmartHomeInsightsAdapter host, ProgressDialog dialog, String deviceName, boolean status, SmartHomeInsightsDevice device) {
        this.host = host;
        this.dialog = dialog;
        this.deviceName = deviceName;
        this.status = status;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void p(nh.b_2<SmartDeviceONOFFStatusResponse> call, nh.a0_2<SmartDeviceONOFFStatusResponse> response) {
        try {
            // Dismissed first so the dialog closes even when a later step throws and the exception
            // is ignored.
            dialog.dismiss();
            if (response.b != null && !TextUtils.isEmpty(response.b.error)) {
                //Error Occur, notify it to user
                DialogUtils.showToast(Toast.LENGTH_LONG, response.b.error);
            } else {
                // Example: a deviceName of "Fan" with status true gives "Fan is ON". An empty or
                // null name gives "Smart device is ON".
                StringBuilder sb = new StringBuilder("Smart device is ");
                if (!TextUtils.isEmpty(deviceName)) {
                    sb = new StringBuilder(deviceName + " is ");
                }
                DialogUtils.showToast(Toast.LENGTH_SHORT, status ? sb.append("ON").toString() : sb.append("OFF").toString());
                // host.callback must be a SmartConnectionInsightsActivity.InsightsActivityListener
                // for the cast below to succeed.
                if (host.callback != null) {
                    ((SmartConnectionInsightsActivity.InsightsActivityListener) host.callback).refreshData();
                }
            }
        } catch (Exception ignored) {
        }

    }

    @Override
    public void d(nh.b_2<SmartDeviceONOFFStatusResponse> call, Throwable error) {
        dialog.dismiss();
    }
}
