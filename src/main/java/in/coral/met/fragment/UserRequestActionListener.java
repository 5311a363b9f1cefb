/*
 * Dialog button handler that sends the chosen action for one pending access request. It closes the
 * dialog, shows the fragment's progress bar and enqueues an UpdateUserRequest.
 * UserRequestUpdateCallback handles the reply using the same action text.
 */
package in.coral.met.fragment;

import android.content.DialogInterface;
import android.view.View;

import in.coral.met.models.UpdateUserRequest;
import in.coral.met.models.UserPendingRequestsResp;

import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;

public final class UserRequestActionListener implements DialogInterface.OnClickListener {
    public final UsersRequestBottomSheetFragment fragment;
    public final String action;
    public final UserPendingRequestsResp request;

    public UserRequestActionListener(UsersRequestBottomSheetFragment fragment, String action, UserPendingRequestsResp request) {
        this.fragment = fragment;
        this.action = action;
        this.request = request;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        fragment.progressBar.setVisibility(View.VISIBLE);
        UpdateUserRequest updateUserReq = new UpdateUserRequest();
        // Only the sent action is upper-cased: "accept" goes out as "ACCEPT", but the callback's
        // toast still reads "Request accept successfully!".
        updateUserReq.action = action.toUpperCase();
        updateUserReq.reqId = request._id;

        ApiClientProvider.cycClient2().b(MetApiService.class).updateConnectionAccess(updateUserReq).enqueue(new UserRequestUpdateCallback(fragment, action));
    }
}
