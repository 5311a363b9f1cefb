package app.listeners2;

import android.view.View;

import in.coral.met.fragment.AddTimeToApplianceBottomSheet;

/**
 * Close button of the add-time sheet: dismisses the sheet without saving.
 */
public final class CloseSheetListener implements View.OnClickListener {
    public final AddTimeToApplianceBottomSheet fragment;

    public CloseSheetListener(AddTimeToApplianceBottomSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.dismiss();
    }
}
