/*
 * Turns a pending-request action into a Yes/No AlertDialog on the fragment's activity, worded from
 * the action string.
 */
package app.listeners2;

import android.app.AlertDialog;

import in.coral.met.adapters.PendingRequestsAdapter;
import in.coral.met.fragment.UserRequestActionListener;
import in.coral.met.fragment.UsersRequestBottomSheetFragment;
import in.coral.met.models.UserPendingRequestsResp;

public final class PendingRequestConfirmListener implements PendingRequestsAdapter.PendingRequestActionListener {
    public final UsersRequestBottomSheetFragment fragment;

    public PendingRequestConfirmListener(UsersRequestBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    public final void confirmRequest(String action, UserPendingRequestsResp reqResp) {
        // The default text uses action as given, so "hold" yields "Are you sure, do you want to
        // hold request" with no question mark; action must be non-null, because equalsIgnoreCase
        // is called on it.
        String message = "Are you sure, do you want to " + action + " request";
        // Matching ignores case: "Approved" and "APPROVED" both get the APPROVE text, and
        // "rejected" in any case gets the REJECT text.
        if (action.equalsIgnoreCase("approved")) {
            message = "Are you sure, do you want to APPROVE request ?";
        } else if (action.equalsIgnoreCase("rejected")) {
            message = "Are you sure, do you want to REJECT request ?";
        }

        // Not cancelable, so only the No or Yes buttons close it. Yes hands the fragment, action
        // and request to UserRequestActionListener.
        AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.requireActivity());
        builder.setMessage(message).setCancelable(false).setNegativeButton("No", new DialogDismissListener2())
                .setPositiveButton("Yes", new UserRequestActionListener(this.fragment, action, reqResp));

        AlertDialog create = builder.create();
        create.setTitle("Confirm ?");
        create.show();
    }
}
