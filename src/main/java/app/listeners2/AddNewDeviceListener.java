package app.listeners2;

import android.content.Intent;
import android.view.View;

import in.coral.met.ApplianceManager;
import in.coral.met.fragment.ApplianceListBottomSheetFragment;

/**
 * "Add new device" button of the appliance list sheet: opens the appliance manager for a result;
 * the sheet's launcher reloads the list when it comes back.
 */
public final class AddNewDeviceListener implements View.OnClickListener {
    public final ApplianceListBottomSheetFragment fragment;

    public AddNewDeviceListener(ApplianceListBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.addDeviceLauncher.launch(new Intent(fragment.requireActivity(), ApplianceManager.class));
    }
}
