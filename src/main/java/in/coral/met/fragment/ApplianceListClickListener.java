/*
 * On button click, confirms the appliance choice to an optional listener and closes the list
 * sheet.
 */
package in.coral.met.fragment;

import android.view.View;

public final class ApplianceListClickListener implements View.OnClickListener {
    public final ApplianceListBottomSheetFragment fragment;

    public ApplianceListClickListener(ApplianceListBottomSheetFragment listBottomSheetFragment) {
        super();
        fragment = listBottomSheetFragment;
    }

    @Override
    public void onClick(View view) {
        ApplianceListBottomSheetFragment listBottomSheetFragment = fragment;
        ApplianceListBottomSheetFragment.ApplianceSelectionListener selectionListener = listBottomSheetFragment.selectionListener;
        // The listener may be unset, but the sheet dismisses either way, so every click closes it.
        if (selectionListener != null) {
            selectionListener.onConfirm();
        }
        listBottomSheetFragment.dismiss();
    }
}
