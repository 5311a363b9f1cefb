/*
 * Shows a "Remove AUTO_CUTOFF" confirmation AlertDialog on the fragment's activity when clicked;
 * OK goes to AutoCutOffDialogListener with the fragment, and Cancel goes to a new
 * AutoCutoffCancelListener.
 */
package app.listeners2;

import android.view.View;

import in.coral.met.fragment.AutoCutOffDialogListener;
import in.coral.met.fragment.InsightsDetailsBottomSheetFragment;

public final class ResetAutoCutoffClickListener implements android.view.View.OnClickListener {
    public final InsightsDetailsBottomSheetFragment fragment;

    public ResetAutoCutoffClickListener(InsightsDetailsBottomSheetFragment insightsDetailsBottomSheetFragment) {
        this.fragment = insightsDetailsBottomSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        // requireActivity throws IllegalStateException when the fragment is detached, so this
        // click only works while the sheet is attached.
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this.fragment.requireActivity());
        builder.setTitle("Remove AUTO_CUTOFF");
        builder.setMessage("Are you sure ?");
        builder.setPositiveButton("OK", new AutoCutOffDialogListener(this.fragment));
        builder.setNegativeButton("Cancel", new AutoCutoffCancelListener());
        builder.create().show();
    }

}
