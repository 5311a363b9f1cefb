/*
 * Handles an appliance choice by looking the id up in MainActivity's appliances collection,
 * showing the found appliance's name in applianceText and storing its id as selectedApplianceId.
 */
package app.listeners;

import dialogs.ApplianceSelectionCallback;
import in.coral.met.MainActivity;
import in.coral.met.models.ApplianceModel;

public final class ApplianceSelectListener2 implements ApplianceSelectionCallback {
    public final MainActivity activity;

    public ApplianceSelectListener2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(String applianceId) {

        ApplianceModel applianceModel = new ApplianceModel();
        MainActivity mainActivity2 = this.activity;
        applianceModel = mainActivity2.appliances.get(applianceId);
        mainActivity2.applianceText.setText(applianceModel.getApplianceName() + "");
        // selectedApplianceId comes from the looked-up model's getId(), not directly from the
        // applianceId argument.
        mainActivity2.selectedApplianceId = applianceModel.getId();
    }
}
