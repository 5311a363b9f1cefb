/*
 * Closes the energy-limit panel by showing the settings scroll view again and hiding the panel,
 * which returns the sheet to its settings list.
 */
package in.coral.met.fragment;

import android.view.View;

public final class EnergyLimitCloseClickListener implements View.OnClickListener {
    public final SmartConnectionSettingsBottomSheetFragment fragment;

    public EnergyLimitCloseClickListener(SmartConnectionSettingsBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        SmartConnectionSettingsBottomSheetFragment f = fragment;
        f.nsvSettings.setVisibility(View.VISIBLE);
        f.llEnergyLimit.setVisibility(View.GONE);
    }
}
