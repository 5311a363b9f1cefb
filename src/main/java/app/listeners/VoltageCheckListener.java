/*
 * When the watched button becomes checked, it unchecks three radio buttons. It then resets two
 * labels and two input hints to "High Voltage" and "Low Voltage". Unchecking the watched button
 * does nothing.
 */
package app.listeners;

import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

public final class VoltageCheckListener implements CompoundButton.OnCheckedChangeListener {
  private final RadioButton firstRadio;
  private final RadioButton secondRadio;
  private final RadioButton thirdRadio;
  private final TextView highLabel;
  private final TextView lowLabel;
  private final EditText highInput;
  private final EditText lowInput;

  public VoltageCheckListener(RadioButton firstRadio, RadioButton secondRadio, RadioButton thirdRadio, TextView highLabel, TextView lowLabel, EditText highInput, EditText lowInput) {
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.thirdRadio = thirdRadio;
    this.highLabel = highLabel;
    this.lowLabel = lowLabel;
    this.highInput = highInput;
    this.lowInput = lowInput;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (isChecked) {
      // Unchecking fires any check listeners attached to these three buttons, in this order.
      this.firstRadio.setChecked(false);
      this.secondRadio.setChecked(false);
      this.thirdRadio.setChecked(false);
      // Fixed text is set, replacing whatever labels and hints another selection wrote.
      this.highLabel.setText("High Voltage");
      this.lowLabel.setText("Low Voltage");
      this.highInput.setHint("High Voltage");
      this.lowInput.setHint("Low Voltage");
    }
  }
}
