/*
 * When its radio button becomes checked, it clears three other radios and switches the high and
 * low labels and hints to power wording. The radios and fields it changes are fixed when the
 * listener is built.
 */
package app.listeners;

import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

public final class PowerUnitCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final RadioButton firstRadio;
    public final RadioButton secondRadio;
    public final RadioButton thirdRadio;
    public final TextView highLabel;
    public final TextView lowLabel;
    public final EditText highInput;
    public final EditText lowInput;

    public PowerUnitCheckedListener(RadioButton firstRadio, RadioButton secondRadio, RadioButton thirdRadio, TextView highLabel, TextView lowLabel, EditText highInput, EditText lowInput) {
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
        this.highLabel = highLabel;
        this.lowLabel = lowLabel;
        this.highInput = highInput;
        this.lowInput = lowInput;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Nothing happens on an uncheck, so the labels keep whatever the newly checked option set.
        if (isChecked) {
            firstRadio.setChecked(false);
            secondRadio.setChecked(false);
            thirdRadio.setChecked(false);
            highLabel.setText("High Power");
            lowLabel.setText("Low Power");
            highInput.setHint("High Power");
            lowInput.setHint("Low Power");
        }
    }
}
