/*
 * Click handler for the game screen whose option picks the action. Option 0 offers a photo source
 * chooser when camera permission is held and otherwise closes the screen. Any other option opens
 * the previous-reading picker.
 */
package app.handlers;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import in.coral.met.activity.BijleeAmritGameActivity;
import in.coral.met.activity.CameraGalleryChoiceListener;

public final class BijleeAmritClickListener implements View.OnClickListener
{
  private final int option;
  private final BijleeAmritGameActivity activity;

  public BijleeAmritClickListener(BijleeAmritGameActivity activity, int option)
  {
    this.option = option;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    switch (option)
    {
    case 0:
        if (activity.hasCameraPermissions())
        {

          // The entries are in the order 0 camera, 1 gallery, 2 cancel. The same array is handed
          // to the choice listener that handles the tap.
          CharSequence[] items = new CharSequence[2 + 1];
          items[0] = "Open Camera";
          items[1] = "Choose from Gallery";
          items[2] = "Cancel";

          AlertDialog.Builder builder = new AlertDialog.Builder(activity);
          builder.setTitle("Add Photo!");
          builder.setItems(items, new CameraGalleryChoiceListener(activity, items));

          builder.show();

          return;
        } else
        {
          // Without permission no photo can be taken, so the screen shows a toast and finishes
          // instead of showing the chooser.
          Toast.makeText(activity, "Permissions not granted by the user.", 0).show();
          activity.finish();

          return;
        }
    // Every option except 0 picks the latest bill date.
    default:
        activity.showPrevReadingPicker();
        return;
    }
  }
}
