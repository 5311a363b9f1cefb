/*
 * Checks the reply to an auto cut-off delete request and, when it passes, updates the insights
 * sheet. A reply that fails the check changes nothing on screen.
 */
package in.coral.met.fragment;

import android.view.View;

import nh.a0_2;
import nh.b_2;
import nh.d_2;
import com.google.gson.JsonObject;

/**
 * Hides the auto cut-off delete link and reloads the status once the server
 * answers 200, 201 or 422 with a body.
 */
public final class AutoCutOffDeleteCallback implements d_2<JsonObject> {
    public final InsightsDetailsBottomSheetFragment fragment;

    public AutoCutOffDeleteCallback(InsightsDetailsBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void d(b_2<JsonObject> call, Throwable t) {
        // Only the stack trace is printed. The progress bar and the delete link stay as they were,
        // and no message is shown.
        t.printStackTrace();
    }

    @Override
    public void p(b_2<JsonObject> call, a0_2<JsonObject> response) {
        int code = response.a.e;
        boolean success = (code == 422 || code == 200 || code == 201) && response.b != null;
        if (!success) return;
        InsightsDetailsBottomSheetFragment f = fragment;
        f.txtDeleteAutoCutOff.setVisibility(View.GONE);
        f.fetchAutoCutStatus();
    }
}
