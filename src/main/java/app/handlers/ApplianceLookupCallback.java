/*
 * Applies an appliance chosen by code. It looks the code up in the manager's appliancesByCode map,
 * shows the appliance's name on the button, and records its id and type on the manager for later
 * steps.
 */
package app.handlers;

import androidx.appcompat.widget.AppCompatButton;

import in.coral.met.activity.ApplianceManagerV2;
import in.coral.met.models.ApplianceModel;

import app.listeners.ApplianceSelectionCallback;

public final class ApplianceLookupCallback
        implements ApplianceSelectionCallback {

    public final ApplianceManagerV2 manager;
    public final AppCompatButton applianceNameView;

    public ApplianceLookupCallback(
            ApplianceManagerV2 manager,
            AppCompatButton applianceNameView
    ) {
        this.manager = manager;
        this.applianceNameView = applianceNameView;
    }

    @Override
    public void onApplianceSelected(String selectedCode) {

        ApplianceModel appliance = new ApplianceModel();

        // selectedCode must be a key of appliancesByCode, because the result is dereferenced
        // directly below.
        appliance = manager.appliancesByCode.get(selectedCode);

        applianceNameView.setText(appliance.getName() + "");
        manager.selectedApplianceId = appliance.getApplianceId();
        manager.selectedApplianceType = appliance.getApplianceName();
    }
}
