/*
 * Forwards a switch toggle on an appliance row to the adapter's callback, cast to
 * ApplianceManager, with the row position, model and switch captured when the listener was built.
 */
package in.coral.met.adapters;

import android.widget.CompoundButton;

import in.coral.met.ApplianceManager;
import in.coral.met.models.ApplianceModel;

public final class ApplianceCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final ApplianceAdapter adapter;
    /**
     * Fixed at construction, so it reports the position the row had when it was bound, not its
     * current one.
     */
    public final int position;
    public final ApplianceModel model;
    public final ApplianceAdapter.ApplianceViewHolder holder;

    public ApplianceCheckedChangeListener(ApplianceAdapter adapter, int position, ApplianceModel model,
                                   ApplianceAdapter.ApplianceViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.model = model;
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ((ApplianceManager) adapter.callback).onApplianceAction(position, model, holder.onOffSwitch, isChecked);
    }
}
