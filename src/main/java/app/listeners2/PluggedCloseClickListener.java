package app.listeners2;

import android.view.View;

import in.coral.met.fragment.PluggedAppliancesListBottomSheetFragment;

/**
 * Close button of the plugged appliances sheet: dismisses the sheet without a selection.
 */
public final class PluggedCloseClickListener implements View.OnClickListener {
    public final PluggedAppliancesListBottomSheetFragment fragment;

    public PluggedCloseClickListener(PluggedAppliancesListBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.dismiss();
    }
}
