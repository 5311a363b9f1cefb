/*
 * Finishes a removal started from the settings sheet. d, and p with a false response.a(), both
 * hide the progress bar and show a failure toast. p with a true a() shows a success toast and
 * calls refreshStatus.
 */
package in.coral.met.fragment;

import android.view.View;

import app.util.DialogUtils;
import nh.a0_2;
import nh.b_2;
import nh.d_2;
import com.google.gson.JsonObject;

public final class SettingsRemovalCallback implements d_2<JsonObject> {
    public final SmartConnectionSettingsBottomSheetFragment fragment;

    public SettingsRemovalCallback(SmartConnectionSettingsBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void d(b_2<JsonObject> call, Throwable t) {
        fragment.progressBar.setVisibility(View.GONE);
        DialogUtils.showToast(0, "Something went wrong, please try again");
    }

    @Override
    public void p(b_2<JsonObject> call, a0_2<JsonObject> response) {
        SmartConnectionSettingsBottomSheetFragment f = fragment;
        f.progressBar.setVisibility(View.GONE);
        // An error status is reported as d does, and the sheet's state is not reloaded.
        if (!response.a()) {
            DialogUtils.showToast(0, "Something went wrong, please try again");
            return;
        }
        DialogUtils.showToast(0, "Removal successful");
        // refreshStatus runs only on this path, so the sheet reloads only after a reply that
        // passes the a() check.
        f.refreshStatus();
    }
}
