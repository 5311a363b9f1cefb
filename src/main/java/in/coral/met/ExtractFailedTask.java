/*
 * Writes "Unable to extract!" into the scan dialog's autoextract_value view, reaching the dialog
 * through the owning ScanResultCallback's activity.
 */
package in.coral.met;

import androidx.appcompat.widget.AppCompatTextView;

public final class ExtractFailedTask implements Runnable {

   public final ScanMeterActivity.ScanResultCallback owner;

   public ExtractFailedTask(ScanMeterActivity.ScanResultCallback owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      ((AppCompatTextView) this.owner.activity.dialog.findViewById(R.id.autoextract_value)).setText("Unable to extract!");
   }
}
