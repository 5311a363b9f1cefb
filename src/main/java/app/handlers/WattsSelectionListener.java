/*
 * Returns the watts radio set and its inputs to a reset state. Each time a button it observes
 * turns on, all three watts radios are unchecked and the labels and hints are set back to High
 * Watts and Low Watts.
 */
package app.handlers;

import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

public final class WattsSelectionListener implements CompoundButton.OnCheckedChangeListener {
    public final RadioButton wattsRadioHigh;
    public final RadioButton wattsRadioLow;
    public final RadioButton wattsRadioOff;
    public final TextView highWattsLabel;
    public final TextView lowWattsLabel;
    public final EditText highWattsHint;
    public final EditText lowWattsHint;

    public WattsSelectionListener(RadioButton wattsRadioHigh, RadioButton wattsRadioLow, RadioButton wattsRadioOff,
                             TextView highWattsLabel, TextView lowWattsLabel,
                             EditText highWattsHint, EditText lowWattsHint) {
        this.wattsRadioHigh = wattsRadioHigh;
        this.wattsRadioLow = wattsRadioLow;
        this.wattsRadioOff = wattsRadioOff;
        this.highWattsLabel = highWattsLabel;
        this.lowWattsLabel = lowWattsLabel;
        this.highWattsHint = highWattsHint;
        this.lowWattsHint = lowWattsHint;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Ignoring b == false ends the cascade: the three setChecked(false) calls may call back
        // into this listener, and those calls stop here.
        if(!b) return;

        wattsRadioHigh.setChecked(false);
        wattsRadioLow.setChecked(false);
        wattsRadioOff.setChecked(false);

        // setHint changes only the placeholder, so values already typed into the watts inputs are
        // kept after the reset.
        highWattsLabel.setText("High Watts");
        lowWattsLabel.setText("Low Watts");
        highWattsHint.setHint("High Watts");
        lowWattsHint.setHint("Low Watts");
    }
}
