/*
 * Shows or hides the option inputs of ApplianceManagerV2 as a toggle changes. showExtraField is
 * fixed at construction and decides whether checking also shows the extra option layout.
 */
package app.handlers;

import android.view.View;
import android.widget.CompoundButton;

import in.coral.met.activity.ApplianceManagerV2;

public final class ApplianceVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    public final ApplianceManagerV2 appliance;
    public final boolean showExtraField;

    public ApplianceVisibilityListener(ApplianceManagerV2 activity, boolean displayExtraBox) {
        appliance = activity;
        showExtraField = displayExtraBox;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if(b) {
            appliance.optionLayout.setVisibility(View.VISIBLE);
            if(showExtraField) {
                appliance.extraOptionLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // Unchecking resets every option input: selectedOption is emptied, the spinner goes
            // back to 0 and the text is cleared. Both layouts are hidden whatever showExtraField
            // is.
            appliance.selectedOption = "";
            appliance.optionSpinner.setSelection(0);
            appliance.optionLayout.setVisibility(View.GONE);
            appliance.optionInput.setText("");
            appliance.extraOptionLayout.setVisibility(View.GONE);
        }
    }
}
