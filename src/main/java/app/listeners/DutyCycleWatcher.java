/*
 * Recomputes energy units while the duty-cycle field is edited. It reads watts, appliance count,
 * hours and minutes from ApplianceManager's widgets. It passes them to
 * ApplianceCalculator.calculateEnergy and writes the result, divided by 1000, to unitsEdit. Empty
 * or unparsable duty-cycle text leaves units untouched, and values above 1 show a toast instead.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.calc.ApplianceCalculator;
import in.coral.met.ApplianceManager;

import java.text.NumberFormat;

public final class DutyCycleWatcher implements TextWatcher {
    private final ApplianceManager manager;

    public DutyCycleWatcher(ApplianceManager manager) {
        this.manager = manager;
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
    /**
     * Reads the field itself rather than s. The before and after hooks do nothing, so all work
     * happens here.
     */
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        ApplianceManager m = this.manager;
        if (!m.dutyCycleEdit.getText().toString().isEmpty()) {
            float dutyCycleVal;
            try {
                dutyCycleVal = Float.parseFloat(m.dutyCycleEdit.getText().toString());
            } catch (NumberFormatException e) {
                return;
            }
            // Only the upper bound is checked, so values of 1 or less, negatives included, reach
            // the calculation.
            if (dutyCycleVal > 1.0F) {
                m.showToast("Duty Cycle range is in between 0 to 1 ");
            } else {
                try {
                    int watts = Integer.parseInt(m.wattsEdit.getText().toString());
                    int applianceCount = Integer.parseInt(m.countSpinner.getSelectedItem().toString());
                    int hours = Integer.parseInt(m.hoursSpinner.getSelectedItem().toString());
                    int minutes = Integer.parseInt(m.minutesSpinner.getSelectedItem().toString());
                    // Text exactly "0" is treated as a duty cycle of 1. Text such as "0.0" does
                    // not match and stays 0.
                    float dutyCycle = Float.parseFloat(
                            "0".equalsIgnoreCase(m.dutyCycleEdit.getText().toString())
                                    ? "1"
                                    : m.dutyCycleEdit.getText().toString());
                    double result = ApplianceCalculator.calculateEnergy(watts, applianceCount, hours, minutes, dutyCycle);
                    NumberFormat numberFormat = m.unitsFormat;
                    // Example: a calculateEnergy result of 2500 becomes 2.5, then is formatted
                    // with unitsFormat.
                    double u = result / 1000.0;
                    m.unitsEdit.setText("" + numberFormat.format(u));
                } catch (Exception e) {
                    m.unitsEdit.setText("");
                }
            }
        }
    }
    @Override public void afterTextChanged(Editable s) { }
}
