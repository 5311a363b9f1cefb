/*
 * Opens an ApplianceWiseHistoryBottomSheetFragment for one energy entry when its row is tapped.
 * onClick casts the adapter's listener to ApplianceWiseConsumptionListener and sets the entry on a
 * new fragment. It then shows the fragment through that listener's activity's support fragment
 * manager. Nothing happens if the adapter has no listener.
 */
package in.coral.met.adapters;

import android.view.View;

import app.handlers.ApplianceWiseConsumptionListener;
import in.coral.met.fragment.ApplianceWiseHistoryBottomSheetFragment;
import in.coral.met.models.EnergyGraphResponse;

public final class EnergyGraphClickListener implements View.OnClickListener {
    public final EnergyConsumptionAdapter adapter;
    public final EnergyGraphResponse response;

    public EnergyGraphClickListener(EnergyConsumptionAdapter adapter, int position, EnergyGraphResponse response) {
        this.adapter = adapter;
        this.response = response;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            ApplianceWiseConsumptionListener consumptionListener = (ApplianceWiseConsumptionListener) adapter.listener;
            ApplianceWiseHistoryBottomSheetFragment fragment = new ApplianceWiseHistoryBottomSheetFragment();
            // Set before show is called, so the fragment holds the entry from the moment it is
            // added.
            fragment.energyGraph = response;
            fragment.show(consumptionListener.activity.getSupportFragmentManager(), fragment.getTag());
        }
    }
}
