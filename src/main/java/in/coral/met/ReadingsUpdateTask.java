/*
 * Shows the d_value from values in the scan dialog's autoextract_value view, and copies it into
 * the input field only while that field is empty.
 */
package in.coral.met;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.HashMap;

public final class ReadingsUpdateTask implements Runnable {

   public final ScanMeterActivity.ScanResultCallback owner;
   public final HashMap values;

   public ReadingsUpdateTask(ScanMeterActivity.ScanResultCallback owner, HashMap values) {
      this.owner = owner;
      this.values = values;
   }

   @Override
   public final void run() {
      TextView input = (TextView) this.owner.activity.dialog.findViewById(R.id.input);
      TextView extractedValue = (AppCompatTextView) this.owner.activity.dialog.findViewById(R.id.autoextract_value);
      // Only prefill the input when the user has not typed anything yet
      if(input.getText().length() == 0) {
         input.setText((CharSequence) this.values.get("d_value"));
      }

      // Unlike the input, the extracted-value view is overwritten on every update.
      extractedValue.setText((CharSequence) this.values.get("d_value"));
   }
}
