/*
 * Dispatches clicks on the bill reduction screen by an action type given at construction. Type 0
 * opens the current-reading date picker and type 3 opens the previous-reading date picker. Type 1
 * moves to the subscription screen, and type 2 offers a photo source or asks for camera
 * permission. Any other value closes the renew dialog and the activity.
 */
package app.handlers;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import androidx.core.app.ActivityCompat;

import in.coral.met.activity.BillReductionActivity;
import in.coral.met.activity.BillReductionImageDialogListener;
import in.coral.met.activity.SubscriptionActivity;

public final class BillReductionClickListener implements View.OnClickListener {
  public final int actionType;
  public final BillReductionActivity activity;


  public BillReductionClickListener(BillReductionActivity activity, int i) {
    this.actionType = i;
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    switch (actionType) {
      case 0:
        int defaultIndex = BillReductionActivity.DEFAULT_INDEX;
        activity.showCurrentReadingDatePicker();
        break;
      case 1:
        defaultIndex = BillReductionActivity.DEFAULT_INDEX;
        Intent intent = new Intent(activity.getApplicationContext(), SubscriptionActivity.class);
        intent.putExtra("Sub_Key", 2);
        // CLEAR_TOP clears any activities above an existing subscription screen in the task. The
        // current activity is then finished so Back does not return to it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
        break;
      case 2:
        defaultIndex = BillReductionActivity.DEFAULT_INDEX;
        if (activity.hasCameraPermissions()) {
          final CharSequence[] items = {"Open Camera", "Choose from Gallery", "Cancel"};
          AlertDialog.Builder builder = new AlertDialog.Builder(activity);
          builder.setTitle("Add Photo!");
          // The listener receives the same items array the dialog shows, so a tapped index maps to
          // these labels.
          builder.setItems(items, new BillReductionImageDialogListener(activity, items));
          builder.show();
        } else {
          // Without camera permission, this click only requests the permissions and the photo
          // dialog is not shown.
          ActivityCompat.requestPermissions(
              activity, activity.REQUIRED_PERMISSIONS, activity.REQUEST_CODE_PERMISSIONS);
        }
        break;
      case 3:
        defaultIndex = BillReductionActivity.DEFAULT_INDEX;
        activity.showPreviousReadingDatePicker();
        break;
      default:
        activity.renewDialog.dismiss();
        activity.finish();
        break;
    }
  }
}
