/*
 * Handles the reply to a smart-switch command sent from the widget. A null response.b does
 * nothing, and a non-empty error text is shown as a long toast. Otherwise a short ON/OFF toast is
 * shown and the optional ToggleCallback is told the requested state.
 */
package in.coral.met.widget;

import app.util.DialogUtils;

import android.text.TextUtils;
import android.widget.Toast;

import in.coral.met.models.SmartDeviceONOFFStatusResponse;

import nh.a0_2;
import nh.b_2;
import nh.d_2;

public final class SmartSwitchCallback implements d_2<SmartDeviceONOFFStatusResponse> {

    /**
     * This is the state that was requested, not one read from the reply; both the toast and
     * onToggle report it.
     */
    public final boolean isSwitchOn;
    public final ToggleWidgetProvider.ToggleCallback callback;

    public SmartSwitchCallback(boolean isSwitchOn, ToggleWidgetProvider.ToggleCallback callback) {
        this.isSwitchOn = isSwitchOn;
        this.callback = callback;
    }

    @Override
    public void p(b_2<SmartDeviceONOFFStatusResponse> call,
                  a0_2<SmartDeviceONOFFStatusResponse> response) {
        try {
            if (response.b != null) {
                if (!TextUtils.isEmpty(response.b.error)) {
                    DialogUtils.showToast(Toast.LENGTH_LONG,
                            response.b.error);
                    return;
                }
            } else {
                return;
            }
            // Reached only when a response body without an error text arrived.
            DialogUtils.showToast(Toast.LENGTH_SHORT,
                    isSwitchOn ? "Smart device is ON" : "Smart device is OFF");
            if (callback != null) {
                callback.onToggle(isSwitchOn);
            }
        } catch (Exception e) {
            // Failures while handling the response are ignored
        }
    }

    /**
     * d shows nothing and leaves the widget as it was.
     */
    @Override
    public void d(b_2 call, Throwable t) {

    }

}
