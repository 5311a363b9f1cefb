/*
 * Whenever one of the buttons it watches turns on, clears the power radio trio and restores its
 * label and hint texts; unchecked events are ignored.
 */
package app.handlers;

import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

public final class PowerSelectionListener implements CompoundButton.OnCheckedChangeListener {
    public final RadioButton powerRadioHigh;
    public final RadioButton powerRadioLow;
    public final RadioButton powerRadioOff;
    public final TextView highPowerLabel;
    public final TextView lowPowerLabel;
    public final EditText highPowerHint;
    public final EditText lowPowerHint;

    public PowerSelectionListener(RadioButton powerRadioHigh, RadioButton powerRadioLow, RadioButton powerRadioOff,
                             TextView highPowerLabel, TextView lowPowerLabel,
                             EditText highPowerHint, EditText lowPowerHint) {
        this.powerRadioHigh = powerRadioHigh;
        this.powerRadioLow = powerRadioLow;
        this.powerRadioOff = powerRadioOff;
        this.highPowerLabel = highPowerLabel;
        this.lowPowerLabel = lowPowerLabel;
        this.highPowerHint = highPowerHint;
        this.lowPowerHint = lowPowerHint;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The guard on b matters because each setChecked(false) below can raise onCheckedChanged
        // with false, and those calls end here instead of repeating the reset.
        if(!b) return;

        // compoundButton is never read, so all three buttons end up unchecked whichever one was
        // toggled.
        powerRadioHigh.setChecked(false);
        powerRadioLow.setChecked(false);
        powerRadioOff.setChecked(false);
        
        // Labels are changed with setText and the EditTexts with setHint, so any value typed into
        // the inputs is kept.
        highPowerLabel.setText("High Power");
        lowPowerLabel.setText("Low Power");
        highPowerHint.setHint("High Power");
        lowPowerHint.setHint("Low Power");
    }
}
