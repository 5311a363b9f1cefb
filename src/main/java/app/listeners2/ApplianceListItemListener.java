package app.listeners2;

import java.util.ArrayList;

import in.coral.met.adapters.SingleApplianceSelectAdapter;
import in.coral.met.fragment.ApplianceListBottomSheetFragment;
import in.coral.met.models.ApplianceModel;

/**
 * Row listener of the appliance list sheet: holds the sheet and the listed appliances, which the
 * row click uses to mark the picked appliance.
 */
public final class ApplianceListItemListener implements SingleApplianceSelectAdapter.ApplianceSelectListener {
    public final ApplianceListBottomSheetFragment fragment;
    public final ArrayList<ApplianceModel> appliances;

    public ApplianceListItemListener(ApplianceListBottomSheetFragment fragment, ArrayList<ApplianceModel> appliances) {
        this.fragment = fragment;
        this.appliances = appliances;
    }
}
