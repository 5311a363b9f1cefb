/*
 * Handles the minus button on a plugged-device row. It reads the count shown in the row, lowers it
 * by one without going below zero, and stores it in the row's data item. It then puts that item
 * back at its position in the bottom sheet's device list and refreshes the sheet's adapter. The
 * adapter's listener must be a PluggedApplianceHolder, whose fragment owns that list and adapter.
 */
package in.coral.met.adapters;

import android.view.View;

import app.listeners2.PluggedApplianceHolder;
import in.coral.met.fragment.PluggedAppliancesListBottomSheetFragment;
import in.coral.met.models.PluggedDeviceData;

public final class DecrementClickListener implements View.OnClickListener {

    public final PluggedDeviceAdapter adapter;
    public final PluggedDeviceAdapter.PluggedDeviceViewHolder holder;
    public final PluggedDeviceData plugged;
    public final int position;

    public DecrementClickListener(PluggedDeviceAdapter adapter, PluggedDeviceAdapter.PluggedDeviceViewHolder holder, PluggedDeviceData plugged, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.plugged = plugged;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        // Get previous value
        int count = Integer.parseInt(holder.countView.getText().toString());

        PluggedDeviceAdapter.PluggedDeviceListener listener = adapter.listener;
        // With no listener, the click changes nothing.
        if (listener != null) {
            // Stores the decremented value, kept at zero or above, so "0" stays 0.
            plugged.count = Math.max(0, --count);
            // The cast requires the listener to be a PluggedApplianceHolder. The fragment's list
            // and adapter are updated, not only this adapter.
            PluggedAppliancesListBottomSheetFragment fragment = ((PluggedApplianceHolder) listener).fragment;
            fragment.devices.set(position, plugged);
            PluggedDeviceAdapter pluggedAdapter = fragment.adapter;
            pluggedAdapter.devices = fragment.devices;
            pluggedAdapter.notifyDataSetChanged();
        }
    }
}
