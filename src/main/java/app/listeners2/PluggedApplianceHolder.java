package app.listeners2;

import in.coral.met.adapters.PluggedDeviceAdapter;
import in.coral.met.fragment.PluggedAppliancesListBottomSheetFragment;

/**
 * Row listener of the plugged appliances sheet: holds the sheet, whose counts the increment and
 * decrement buttons change.
 */
public final class PluggedApplianceHolder implements PluggedDeviceAdapter.PluggedDeviceListener {
    public final PluggedAppliancesListBottomSheetFragment fragment;

    public PluggedApplianceHolder(PluggedAppliancesListBottomSheetFragment fragment) {
        this.fragment = fragment;
    }
}
