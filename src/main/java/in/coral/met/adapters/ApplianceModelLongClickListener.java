package in.coral.met.adapters;

import android.view.View;

import in.coral.met.activity.ApplianceManagerV2;
import in.coral.met.models.ApplianceModel;

/**
 * Long press on an ApplianceAdapter2 row: hands the appliance to the ApplianceManagerV2 listening
 * on the adapter, like a click does. Other listeners ignore it.
 */
public final class ApplianceModelLongClickListener implements View.OnLongClickListener {
    public final ApplianceAdapter2 adapter;
    public final ApplianceModel model;

    public ApplianceModelLongClickListener(ApplianceAdapter2 adapter, ApplianceModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public boolean onLongClick(View v) {
        if (adapter.listener instanceof ApplianceManagerV2) {
            int position = adapter.appliances.indexOf(model);
            ((ApplianceManagerV2) adapter.listener).handleApplianceAction(position, model, v, false);
        }
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
