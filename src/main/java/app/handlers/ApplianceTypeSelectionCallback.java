/*
 * Applies an appliance-type pick to the ApplianceManagerV2 form. The id is looked up in the
 * activity's applianceMap, and the result sets the selector text, category and wattage and decides
 * whether the two extra input layouts appear.
 */
package app.handlers;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import app.listeners.ApplianceSelectionCallback;
import in.coral.met.activity.ApplianceManagerV2;
import in.coral.met.models.ApplianceModel;

public final class ApplianceTypeSelectionCallback implements ApplianceSelectionCallback {
    public final ApplianceManagerV2 activity;
    public final TextInputLayout firstLayout;
    public final TextInputLayout secondLayout;

    public ApplianceTypeSelectionCallback(
            ApplianceManagerV2 activity, TextInputLayout firstLayout, TextInputLayout secondLayout) {
        this.activity = activity;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }

    @Override
    public void onApplianceSelected(String selectedId) {
        ApplianceModel selected = new ApplianceModel();
        // If applianceMap returns null for the id, the following line throws NullPointerException.
        selected = activity.applianceMap.get(selectedId);
        activity.applianceSelector.setText("" + selected.getApplianceDisplayName());
        activity.applianceCategory = selected.getCategory();
        activity.wattage = String.valueOf(selected.getWatts());
        // Both branches put the same text into wattsInput: a wattage of 0 gives "0", and 1500
        // gives "1500".
        if ("0".equalsIgnoreCase(activity.wattage)) {
            activity.wattsInput.setText("0");
        } else {
            activity.wattsInput.setText("" + activity.wattage);
        }
        // Only the display name "Battery Charging Point", in any letter case, shows both layouts;
        // any other pick hides them with GONE, which also frees their space.
        if (selected.getApplianceDisplayName().equalsIgnoreCase("Battery Charging Point")) {
            firstLayout.setVisibility(View.VISIBLE);
            secondLayout.setVisibility(View.VISIBLE);
        } else {
            firstLayout.setVisibility(View.GONE);
            secondLayout.setVisibility(View.GONE);
        }
    }
}
