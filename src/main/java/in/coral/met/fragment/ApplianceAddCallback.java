/*
 * Handles the reply to the appliance mapping request sent by ApplianceMapClickListener. On
 * success, p notifies the fragment's selection listener, shows a confirmation toast and closes the
 * sheet. d, which receives a Throwable, only hides the progress bar and shows a retry toast.
 */
package in.coral.met.fragment;

import android.view.View;
import android.widget.Toast;

import app.util.DialogUtils;
import app.util.PrefsManager;
import com.google.gson.JsonObject;

public final class ApplianceAddCallback implements nh.d_2<JsonObject> {
    public final ApplianceListBottomSheetFragment fragment;

    public ApplianceAddCallback(ApplianceListBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void p(nh.b_2<JsonObject> apiCall, nh.a0_2<JsonObject> apiResponse) {
        PrefsManager.getInstance(fragment.getActivity()).getSmartDeviceId();
        // Hiding the bar before the check means both the error and success paths clear it.
        fragment.progressBar.setVisibility(View.GONE);
        // An error status is reported as d does, and the sheet stays open.
        if (!apiResponse.a()) {
            DialogUtils.showToast(Toast.LENGTH_SHORT, "Something went wrong, please try again");
            return;
        }
        // The selection listener is optional and is called before dismiss, so it runs while the
        // sheet is still showing.
        if (fragment.selectionListener != null) {
            fragment.selectionListener.onConfirm();
        }
        DialogUtils.showToast(Toast.LENGTH_SHORT, "Appliance added successfully");
        fragment.dismiss();
    }

    @Override
    public void d(nh.b_2<JsonObject> apiCall, Throwable t) {
        fragment.progressBar.setVisibility(View.GONE);
        DialogUtils.showToast(Toast.LENGTH_SHORT, "Something went wrong, please try again");
    }
}
