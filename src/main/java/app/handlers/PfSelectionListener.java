/*
 * Each time a button it observes becomes checked, resets the PF radio set and its fields: all
 * three PF radios are unchecked and the labels and hints are set to High PF and Low PF.
 */
package app.handlers;

import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

public final class PfSelectionListener implements CompoundButton.OnCheckedChangeListener {
    public final RadioButton pfRadioHigh;
    public final RadioButton pfRadioLow;
    public final RadioButton pfRadioOff;
    public final TextView highPfLabel;
    public final TextView lowPfLabel;
    public final EditText highPfHint;
    public final EditText lowPfHint;

    public PfSelectionListener(RadioButton pfRadioHigh, RadioButton pfRadioLow, RadioButton pfRadioOff,
                             TextView highPfLabel, TextView lowPfLabel,
                             EditText highPfHint, EditText lowPfHint) {
        this.pfRadioHigh = pfRadioHigh;
        this.pfRadioLow = pfRadioLow;
        this.pfRadioOff = pfRadioOff;
        this.highPfLabel = highPfLabel;
        this.lowPfLabel = lowPfLabel;
        this.highPfHint = highPfHint;
        this.lowPfHint = lowPfHint;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Returning on unchecked events stops the setChecked(false) calls below from running the
        // reset again if they call back into this listener.
        if(!b) return;

        // All three are unchecked without any condition. compoundButton is not read, so the result
        // is the same whichever button was checked.
        pfRadioHigh.setChecked(false);
        pfRadioLow.setChecked(false);
        pfRadioOff.setChecked(false);

        highPfLabel.setText("High PF");
        lowPfLabel.setText("Low PF");
        highPfHint.setHint("High PF");
        lowPfHint.setHint("Low PF");
    }
}
