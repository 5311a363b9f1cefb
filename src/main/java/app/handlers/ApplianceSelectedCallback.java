/*
 * Looks the picked id up in ApplianceTaggedInfoActivity's applianceMap and writes the result's
 * name and id back onto that activity.
 */
package app.handlers;

import app.listeners.ApplianceSelectionCallback;
import in.coral.met.activity.ApplianceTaggedInfoActivity;
import in.coral.met.models.ApplianceModel;

/** Shows the picked appliance's name and remembers its id. */
public final class ApplianceSelectedCallback implements ApplianceSelectionCallback {

    public final ApplianceTaggedInfoActivity activity;

    public ApplianceSelectedCallback(ApplianceTaggedInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onApplianceSelected(String applianceId) {
        ApplianceModel selected = new ApplianceModel();
        // The lookup replaces the freshly built model; if applianceMap returns null for the id,
        // the next line throws NullPointerException.
        selected = activity.applianceMap.get(applianceId);
        // Concatenating with "" always yields a String, so a null name shows as the text "null".
        activity.applianceNameText.setText("" + selected.getApplianceName());
        activity.selectedApplianceId = selected.getId();
    }
}
