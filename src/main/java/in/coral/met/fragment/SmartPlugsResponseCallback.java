/*
 * Callback for a smart plugs request from SmartPlugsListBottomSheet. p does not read the response:
 * any reply refreshes the sheet's optional listener and closes the sheet. d, given a Throwable,
 * only shows a retry toast and leaves the sheet open.
 */
package in.coral.met.fragment;

import android.widget.Toast;

import app.util.DialogUtils;
import com.google.gson.JsonObject;

public final class SmartPlugsResponseCallback implements nh.d_2<JsonObject> {
    public final SmartPlugsListBottomSheet sheet;

    public SmartPlugsResponseCallback(SmartPlugsListBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void p(nh.b_2<JsonObject> apiCall, nh.a0_2<JsonObject> apiResponse) {
        if (sheet.listener != null) {
            sheet.listener.refresh();
        }
        sheet.dismiss();
    }

    @Override
    public void d(nh.b_2<JsonObject> apiCall, Throwable t) {
        DialogUtils.showToast(Toast.LENGTH_SHORT, "Something went wrong, please try again");
    }
}
