/*
 * Applies an appliance picked by label to ApplianceManager. It shows the appliance's name on the
 * button, stores its category, and keeps its watts as text in sessionLabel. It then fills the
 * watts field and, for nonzero watts, recomputes units.
 */
package app.listeners;

import app.listeners.ApplianceSelectionCallback;
import in.coral.met.ApplianceManager;
import in.coral.met.models.ApplianceModel;

public final class ApplianceSelectListener implements ApplianceSelectionCallback {
    private final ApplianceManager manager;

    public ApplianceSelectListener(ApplianceManager manager) {
        this.manager = manager;
    }

    @Override
    public void onApplianceSelected(String key) {
        ApplianceModel selected = new ApplianceModel();
        // The key must be present in applianceByLabel. The getters below are called on whatever
        // the lookup returns.
        selected = (ApplianceModel) this.manager.applianceByLabel.get(key);
        this.manager.applianceButton.setText("" + selected.getApplianceName());
        this.manager.applianceCategory = selected.getCategory();
        this.manager.sessionLabel = String.valueOf(selected.getWatts());
        // Watts equal to "0" only fill the field and skip calculateUnits. Any exception from the
        // calculation is printed, not thrown.
        if ("0".equalsIgnoreCase(manager.sessionLabel)) {
            manager.wattsEdit.setText("0");
        } else {
            manager.wattsEdit.setText("" + manager.sessionLabel);
            try {
                manager.calculateUnits();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
