/*
 * Removes a sub-user's access when SubUserAdapter asks. It shows the progress bar and sends a
 * DeleteSubUserRequest built from the user number and the current connection profile, and
 * SubUserRemoveCallback handles the reply.
 */
package in.coral.met.fragment;

import android.view.View;

import in.coral.met.App;
import in.coral.met.adapters.SubUserAdapter;
import in.coral.met.models.DeleteSubUserRequest;

import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;

public final class SubUserDeleteListener implements SubUserAdapter.SubUserListener {
    public final AuthUsersListBottomSheet sheet;

    public SubUserDeleteListener(AuthUsersListBottomSheet sheet) {
        this.sheet = sheet;
    }

    public void deleteSubUser(String userNo) {
        sheet.progressBar.setVisibility(View.VISIBLE);
        DeleteSubUserRequest deleteSubUserRequest = new DeleteSubUserRequest();
        deleteSubUserRequest.authUserNo = userNo;
        // App.connectionProfile is read without a check, so it must be set before a delete is
        // requested.
        deleteSubUserRequest.uidNo = App.connectionProfile.uidNo;
        deleteSubUserRequest.boardCode = App.connectionProfile.boardCode;
        ApiClientProvider.cycClient2().b(MetApiService.class).deleteConnectionAccess(deleteSubUserRequest).enqueue(new SubUserRemoveCallback(sheet, userNo));
    }
}
