/*
 * Forwards a long press on an appliance row to the ApplianceManager behind the callback, passing
 * the position and model captured at bind time.
 */
package in.coral.met.adapters;

import android.view.View;

import in.coral.met.ApplianceManager;
import in.coral.met.models.ApplianceModel;

public final class ApplianceLongClickListener2 implements View.OnLongClickListener {

    public final ApplianceAdapter.ApplianceCallback callback;
    public final int position;
    public final ApplianceModel model;

    public ApplianceLongClickListener2(ApplianceAdapter.ApplianceCallback callback, int position, ApplianceModel model) {
        this.callback = callback;
        this.position = position;
        this.model = model;
    }

    @Override
    public boolean onLongClick(View v) {
        ((ApplianceManager) callback).onApplianceAction(position, model, v, false);
        return true;
    }
}
