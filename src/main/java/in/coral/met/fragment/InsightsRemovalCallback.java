/*
 * Finishes an insights-sheet removal request by hiding the progress bar and showing a toast. Only
 * p also hides the auto cut-off link and reloads its status.
 */
package in.coral.met.fragment;

import android.view.View;

import app.util.DialogUtils;
import nh.a0_2;
import nh.b_2;
import nh.d_2;
import com.google.gson.JsonObject;

public final class InsightsRemovalCallback implements d_2<JsonObject> {
    public final InsightsDetailsBottomSheetFragment fragment;

    public InsightsRemovalCallback(InsightsDetailsBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void d(b_2<JsonObject> call, Throwable t) {
        fragment.progressBar.setVisibility(View.GONE);
        DialogUtils.showToast(0, "Something went wrong, please try again");
    }

    @Override
    public void p(b_2<JsonObject> call, a0_2<JsonObject> response) {
        // The reply's contents are not read, so reaching p is enough to report success and
        // refresh.
        InsightsDetailsBottomSheetFragment f = fragment;
        f.progressBar.setVisibility(View.GONE);
        DialogUtils.showToast(0, "Removal successful");
        f.txtDeleteAutoCutOff.setVisibility(View.GONE);
        f.fetchAutoCutStatus();
    }
}
