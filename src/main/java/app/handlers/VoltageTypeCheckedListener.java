/*
 * When the watched button becomes checked, this unchecks three given radio buttons. It then resets
 * two labels and two input hints to high and low voltage. Unchecking the watched button changes
 * nothing.
 */
package app.handlers;

import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

public final class VoltageTypeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final RadioButton firstModeRadio;
    public final RadioButton secondModeRadio;
    public final RadioButton thirdModeRadio;
    public final TextView highVoltageLabel;
    public final TextView lowVoltageLabel;
    public final EditText highVoltageInput;
    public final EditText lowVoltageInput;

    public VoltageTypeCheckedListener(RadioButton radio1, RadioButton radio2, RadioButton radio3, TextView tvHigh, TextView tvLow, EditText etHigh, EditText etLow) {
        this.firstModeRadio = radio1;
        this.secondModeRadio = radio2;
        this.thirdModeRadio = radio3;
        this.highVoltageLabel = tvHigh;
        this.lowVoltageLabel = tvLow;
        this.highVoltageInput = etHigh;
        this.lowVoltageInput = etLow;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Clearing these three by hand leaves them unchecked while the watched button is
            // selected. Each setChecked that changes a state also fires that button's own change
            // listeners.
            this.firstModeRadio.setChecked(false);
            this.secondModeRadio.setChecked(false);
            this.thirdModeRadio.setChecked(false);

            // Labels and hints are rewritten on every check, so text set for another mode is
            // replaced.
            this.highVoltageLabel.setText("High Voltage");
            this.lowVoltageLabel.setText("Low Voltage");

            this.highVoltageInput.setHint("High Voltage");
            this.lowVoltageInput.setHint("Low Voltage");
        }
    }
}
