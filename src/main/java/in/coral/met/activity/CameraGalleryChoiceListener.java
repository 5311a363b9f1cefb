/*
 * Acts on the option picked in a camera-or-gallery dialog of BijleeAmritGameActivity by matching
 * the option's text. The camera choice swaps the input panels for the camera preview and starts
 * the camera. The gallery choice launches an image pick, and Cancel dismisses the dialog.
 */
package in.coral.met.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

public final class CameraGalleryChoiceListener implements DialogInterface.OnClickListener {
    public final BijleeAmritGameActivity activity;
    public final CharSequence[] options;

    public CameraGalleryChoiceListener(BijleeAmritGameActivity activity, CharSequence[] co) {
        this.activity = activity;
        this.options = co;
    }

    @Override
    public void onClick(DialogInterface dialog, int item) {
        // Matching is by exact label text, so the strings in options must equal these literals;
        // any other label does nothing.
        if (options[item].equals("Open Camera")) {
            activity.wrapper_camerapreview.setVisibility(View.VISIBLE);
            activity.wrapper_inputs.setVisibility(View.GONE);
            activity.profileSelectWrapper.setVisibility(View.GONE);
            activity.startCamera();

        } else if (options[item].equals("Choose from Gallery")) {
            Intent galleryIntent = new Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // Request code 2 is what the activity's result handling must match to receive the
            // picked image.
            activity.startActivityForResult(galleryIntent, 2);

        } else if (options[item].equals("Cancel")) {
            dialog.dismiss();
        }
    }
}
