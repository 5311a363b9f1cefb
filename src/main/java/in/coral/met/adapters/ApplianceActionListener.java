/*
 * Routes a click from an appliance or device row to the screen or callback that owns it, using an
 * integer type chosen when the listener is built. Type 0 calls ApplianceManager, type 1 calls
 * ApplianceManagerV2, and any other value goes to a DeviceMapAdapter's callback. Every branch
 * passes false as the checked flag.
 */
package in.coral.met.adapters;

import android.view.View;

import in.coral.met.ApplianceManager;
import in.coral.met.activity.ApplianceManagerV2;
import in.coral.met.models.ApplianceModel;

public final class ApplianceActionListener implements View.OnClickListener {

    public final int type;
    public final Object target;
    public final int position;
    public final ApplianceModel model;

    public ApplianceActionListener(Object target, int position, ApplianceModel model, int type) {
        this.type = type;
        this.target = target;
        this.position = position;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        // The target is cast to the type implied by the type code, so a mismatched pair throws
        // ClassCastException on click. For example, type 0 with a DeviceMapAdapter target fails.
        switch (type) {
            case 0:
                ((ApplianceManager) (ApplianceAdapter.ApplianceCallback) target).onApplianceAction(position, model, v, false);
                break;

            case 1:
                ((ApplianceManagerV2) (ApplianceAdapter2.ApplianceClickListener) target).handleApplianceAction(position, model, v, false);
                break;

            default:
                ((DeviceMapAdapter) target).callback.onAction(position, model, v, false);
                break;

        }


    }
}
