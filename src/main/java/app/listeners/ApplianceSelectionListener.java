/*
 * Recomputes the units field when an item is chosen in the adapter view it is attached to. That
 * chosen item is taken as the minutes, and the other inputs are read from ApplianceManager.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.calc.ApplianceCalculator;
import in.coral.met.ApplianceManager;

public final class ApplianceSelectionListener implements AdapterView.OnItemSelectedListener {

    public final ApplianceManager manager;

    public ApplianceSelectionListener(ApplianceManager manager) {
        this.manager = manager;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        ApplianceManager applianceManager = manager;
        try {
            int watts = Integer.parseInt(applianceManager.wattsEdit.getText().toString());
            String countOfAppliances = applianceManager.countSpinner.getSelectedItem().toString();
            String hoursOfAppliance = applianceManager.hoursSpinner.getSelectedItem().toString();
            // Minutes come from the item at pos rather than from the manager's minutesSpinner, so
            // this listener must be attached to the spinner that holds minutes.
            String minutesOfAppliance = parent.getItemAtPosition(pos).toString();
            // Only the exact text "0" is swapped for "1". An empty duty cycle reaches
            // Float.parseFloat, which throws, and the catch then clears the units field.
            double units = ApplianceCalculator.calculateEnergy(watts, Integer.parseInt(countOfAppliances), Integer.parseInt(hoursOfAppliance),
                    Integer.parseInt(minutesOfAppliance), Float.parseFloat("0".equalsIgnoreCase(applianceManager.dutyCycleEdit.getText().toString()) ? "1" : applianceManager.dutyCycleEdit.getText().toString()));
            // The result is scaled down by 1000 before display; for example, 1200 is shown as 1.2
            // through unitsFormat.
            applianceManager.unitsEdit.setText("" + applianceManager.unitsFormat.format(units / 1000));
        } catch (Exception e) {
            applianceManager.unitsEdit.setText("");
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
