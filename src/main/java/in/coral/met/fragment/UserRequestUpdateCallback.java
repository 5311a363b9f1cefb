/*
 * Handles the reply to a pending request update sent by UserRequestActionListener. p and d both
 * hide the progress bar. On success, p shows a toast with the action name and reloads the pending
 * list; d, given a Throwable, shows a retry toast.
 */
package in.coral.met.fragment;

import android.view.View;
import android.widget.Toast;

import app.util.DialogUtils;
import com.google.gson.JsonObject;

public final class UserRequestUpdateCallback implements nh.d_2<JsonObject> {
    public final UsersRequestBottomSheetFragment fragment;
    public final String requestName;

    public UserRequestUpdateCallback(UsersRequestBottomSheetFragment fragment, String requestName) {
        this.fragment = fragment;
        this.requestName = requestName;
    }

    @Override
    public void p(nh.b_2<JsonObject> apiCall, nh.a0_2<JsonObject> apiResponse) {
        fragment.progressBar.setVisibility(View.GONE);
        // An error status is reported as d does.
        if (!apiResponse.a()) {
            DialogUtils.showToast(Toast.LENGTH_SHORT, "Something went wrong, please try again");
            return;
        }
        DialogUtils.showToast(Toast.LENGTH_SHORT, "Request " + requestName + " successfully!");
        // Calling loadPendingRequests fetches the list again instead of editing it locally, and
        // the fragment stays open.
        fragment.loadPendingRequests();
    }

    @Override
    public void d(nh.b_2<JsonObject> apiCall, Throwable t) {
        fragment.progressBar.setVisibility(View.GONE);
        DialogUtils.showToast(Toast.LENGTH_SHORT, "Something went wrong, please try again");
    }
}
