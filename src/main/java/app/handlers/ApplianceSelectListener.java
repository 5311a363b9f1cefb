/*
 * Looks up the chosen name in the activity's applianceMap and shows that appliance's name on the
 * given button. It also copies the appliance's id and category into the activity's selectedId and
 * selectedType fields.
 */
package app.handlers;

import androidx.appcompat.widget.AppCompatButton;

import in.coral.met.activity.HomeAuditActivity;
import in.coral.met.models.ApplianceModel;

import app.listeners.ApplianceSelectionCallback;

/**
 * Handles appliance selection callbacks for {@link HomeAuditActivity}.
 */
public final class ApplianceSelectListener implements ApplianceSelectionCallback {

    private final HomeAuditActivity activity;
    private final AppCompatButton button;

    public ApplianceSelectListener(HomeAuditActivity activity, AppCompatButton button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onApplianceSelected(String name) {
        ApplianceModel selected = new ApplianceModel();
        // The name must be a key in applianceMap; this lookup replaces the model created on the
        // line above.
        selected = activity.applianceMap.get(name);
        // Concatenating with "" turns a null appliance name into the text "null".
        String schApname = "" + selected.getApplianceName();
        button.setText(schApname);
        activity.selectedId = selected.getApplianceId();
        activity.selectedType = selected.getCategory();
    }
}
