package app.callbacks;

import android.view.View;

import in.coral.met.activity.HomeAuditActivity;
import in.coral.met.adapters.DeviceMapAdapter;
import in.coral.met.models.ApplianceModel;

/**
 * Row action of the home audit device list (type 6): opens the mapping dialog for that appliance
 * in edit mode. Other types do nothing.
 */
public final class ActivityCallback implements DeviceMapAdapter.DeviceMapCallback {
    public final HomeAuditActivity activity;
    public final int type;

    public ActivityCallback(HomeAuditActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onAction(int position, ApplianceModel model, View v, boolean flag) {
        if (type == 6) {
            activity.showMappingDialog(true, model);
        }
    }
}
