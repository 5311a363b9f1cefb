/*
 * Recomputes the consumption estimate on ApplianceManagerV2 on each duty-cycle text change,
 * reading the field from the activity instead of the passed CharSequence, and only onTextChanged
 * does any work. A duty cycle that will not parse clears the result, one above 1 only shows a
 * range message, and any other goes with watts and three spinner values to
 * ApplianceCalculator.estimateConsumption.
 */
package app.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import app.calc.ApplianceCalculator;
import in.coral.met.activity.ApplianceManagerV2;

/** Validates the duty-cycle field and recomputes estimated consumption as the user types. */
public final class DutyCycleTextWatcher implements TextWatcher {

    public final ApplianceManagerV2 activity;

    public DutyCycleTextWatcher(ApplianceManagerV2 activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        ApplianceManagerV2 activity = this.activity;
        // An empty field changes nothing, so the previous result stays shown.
        if (!activity.dutyCycleInput.getText().toString().isEmpty()) {
            float dutyCycle;
            try {
                dutyCycle = Float.parseFloat(activity.dutyCycleInput.getText().toString());
            } catch (NumberFormatException e) {
                activity.consumptionText.setText("");
                return;
            }
            // A value above 1, such as 1.5, shows the message and leaves the previous consumption
            // text untouched.
            if (dutyCycle > 1.0f) {
                activity.showMessage("Duty Cycle range is in between 0 to 1 ");
            } else {
                try {
                    // Any parse failure here or in the spinner values, or a null selection, lands
                    // in the catch below and clears the result.
                    int watts = Integer.parseInt(activity.wattsInput.getText().toString());
                    String hoursSelected = activity.hoursSpinner.getSelectedItem().toString();
                    String selectedItem = activity.usageSpinner.getSelectedItem().toString();
                    String sleepHours = activity.sleepHoursSpinner.getSelectedItem().toString();
                    // A duty cycle of exactly "0" is replaced by "1" before parsing, so it counts
                    // as full duty; "0.0" does not match and is passed as 0.
                    double consumption = ApplianceCalculator.estimateConsumption(
                            watts,
                            Integer.parseInt(hoursSelected),
                            Integer.parseInt(selectedItem),
                            Integer.parseInt(sleepHours),
                            Float.parseFloat("0".equalsIgnoreCase(activity.dutyCycleInput.getText().toString())
                                    ? "1"
                                    : activity.dutyCycleInput.getText().toString()));
                    // The result is divided by 1000 before formatting with the activity's
                    // decimalFormat, so an estimate of 1500 is shown as 1.5 in that format.
                    activity.consumptionText.setText("" + activity.decimalFormat.format(consumption / 1000.0d));
                } catch (Exception e) {
                    activity.consumptionText.setText("");
                }
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {}
}
