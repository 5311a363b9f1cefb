/*
 * Recomputes the units field whenever a spinner selection changes. It reads watts, count, hours,
 * minutes and duty cycle from ApplianceManager's widgets and passes them to
 * ApplianceCalculator.calculateEnergy.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.calc.ApplianceCalculator;
import in.coral.met.ApplianceManager;

public final class ApplianceCalcListener implements AdapterView.OnItemSelectedListener {

    public final ApplianceManager manager;

    public ApplianceCalcListener(ApplianceManager manager) {
        this.manager = manager;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos,
                               long id) {
        ApplianceManager applianceManager = manager;
        // A parse failure, or a spinner with no selection (getSelectedItem returns null), lands in
        // the catch, which blanks the units field instead of leaving a stale value.
        try {
            int watts = Integer.parseInt(applianceManager.wattsEdit.getText().toString());
            String countOfAppliances = applianceManager.countSpinner.getSelectedItem().toString();
            String hoursOfAppliance = applianceManager.hoursSpinner.getSelectedItem().toString();
            String minutesOfAppliance = applianceManager.minutesSpinner.getSelectedItem().toString();
            // A duty cycle of exactly "0", or an empty field, is replaced by "1" so it cannot zero
            // the result; other text such as "0.0" passes through unchanged.
            double units = ApplianceCalculator.calculateEnergy(watts, Integer.parseInt(countOfAppliances), Integer.parseInt(hoursOfAppliance),
                    Integer.parseInt(minutesOfAppliance), Float.parseFloat("0".equalsIgnoreCase(applianceManager.dutyCycleEdit.getText().toString())
                            || applianceManager.dutyCycleEdit.getText().toString().isEmpty() ? "1" : applianceManager.dutyCycleEdit.getText().toString()));
            // The result is divided by 1000 before formatting; for example, 2500 becomes 2.5
            // before unitsFormat renders it.
            applianceManager.unitsEdit.setText("" + applianceManager.unitsFormat.format(units / 1000));
        } catch (Exception e) {
            applianceManager.unitsEdit.setText("");
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
