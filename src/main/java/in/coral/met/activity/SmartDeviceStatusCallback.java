package in.coral.met.activity;

import android.view.View;
import android.widget.Toast;

import app.util.DialogUtils;
import in.coral.met.models.SmartDeviceONOFFStatusResponse;
import nh.a0_2;
import nh.b_2;
import nh.d_2;

/**
 * Responds to a manual ON/OFF command by reporting the new state.
 */
public final class SmartDeviceStatusCallback implements d_2<SmartDeviceONOFFStatusResponse> {
    public final ManualBSPWifiConnectionActivity activity;
    /**
     * The requested state; the toast uses it rather than anything in the response.
     */
    public final boolean on;
    public SmartDeviceStatusCallback(ManualBSPWifiConnectionActivity activity, boolean on) {
        this.activity = activity; this.on = on;
    }

    @Override
    public void p(
            b_2<SmartDeviceONOFFStatusResponse> call,
            a0_2<SmartDeviceONOFFStatusResponse> response) {
        // Any reply with a body counts as applied; an HTTP error, which has none, reports nothing.
        activity.progressBar.setVisibility(View.GONE);
        if (response.b == null) return;
        DialogUtils.showToast(Toast.LENGTH_SHORT, on ? "Smart device is ON" : "Smart device is OFF");
    }

    /**
     * Failure only hides the progress bar; no message is shown.
     */
    @Override
    public void d(b_2 c, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
    }
}
