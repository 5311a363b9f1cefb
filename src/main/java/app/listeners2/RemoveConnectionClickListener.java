/*
 * Asks for confirmation before removing the fragment's smart connection. The click reads the
 * device's deviceId and shows it in a REMOVE/CANCEL AlertDialog, and the REMOVE button hands it,
 * with the fragment, to SmartConnectionRemoveDialogListener.
 */
package app.listeners2;

import android.app.AlertDialog;
import android.view.View;

import in.coral.met.fragment.InsightsDetailsBottomSheetFragment;
import in.coral.met.fragment.SmartConnectionRemoveDialogListener;

public final class RemoveConnectionClickListener implements android.view.View.OnClickListener {
    public final InsightsDetailsBottomSheetFragment fragment;

    public RemoveConnectionClickListener(InsightsDetailsBottomSheetFragment insightsDetailsBottomSheetFragment) {
        this.fragment = insightsDetailsBottomSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        // The id is read once per click, so the message and the REMOVE handler get the same value
        // even if the fragment's device is replaced later.
        String deviceId = this.fragment.device.deviceId;
        AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.requireActivity());
        builder.setTitle("Remove ?");
        builder.setMessage("Are you sure do you want to remove " + deviceId + " connection ?");
        builder.setPositiveButton("REMOVE", new SmartConnectionRemoveDialogListener(this.fragment, deviceId));
        builder.setNegativeButton("CANCEL", new RemoveCancelListener());
        builder.create().show();
    }

}
