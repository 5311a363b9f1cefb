/*
 * Applies an appliance chosen from a list to DeviceMappingActivity. It shows the name on the
 * button and records the id and category, which DeviceMappingSaveClickListener later reads.
 */
package app.handlers;

import androidx.appcompat.widget.AppCompatButton;

import app.listeners.ApplianceSelectionCallback;

import in.coral.met.activity.DeviceMappingActivity;
import in.coral.met.models.ApplianceModel;

public final class DeviceMappingApplianceSelectListener implements ApplianceSelectionCallback {
    public final DeviceMappingActivity activity;
    public final AppCompatButton button;

    public DeviceMappingApplianceSelectListener(DeviceMappingActivity activity, AppCompatButton button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onApplianceSelected(String applianceId) {
        new ApplianceModel();
        DeviceMappingActivity activity = this.activity;
        // If applianceMap returns null for the id, the next line throws.
        ApplianceModel applianceModel = activity.applianceMap.get(applianceId);
        // The button text also acts as a marker: the save listener rejects a click while the text
        // still equals the select_appliance string.
        button.setText("" + applianceModel.getApplianceDisplayName());
        // The applianceId and category are copied to applianceName and applianceType on the
        // activity, which the save listener uses to build the mapping request.
        activity.applianceName = applianceModel.getApplianceId();
        activity.applianceType = applianceModel.getCategory();
    }
}
