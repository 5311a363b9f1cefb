/*
 * Acts on the choice made in BillReductionActivity's image-source dialog by comparing the picked
 * label. The camera option shows the camera preview, hides the input and profile sections and
 * starts the camera. The gallery option launches an image pick. Cancel closes the dialog.
 */
package in.coral.met.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;

public final class BillReductionImageDialogListener implements DialogInterface.OnClickListener {
    public final BillReductionActivity activity;
    public final CharSequence[] options;

    public BillReductionImageDialogListener(BillReductionActivity billReductionActivity, CharSequence[] charSequenceArr) {
        this.activity = billReductionActivity;
        this.options = charSequenceArr;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        CharSequence[] options = this.options;
        // Matching is on the label text, so the options array must hold these exact strings; any
        // other label does nothing.
        boolean openCamera = options[which].equals("Open Camera");
        BillReductionActivity billReductionActivity = this.activity;
        if (openCamera) {
            billReductionActivity.wrapper_camerapreview.setVisibility(0);
            billReductionActivity.wrapper_inputs.setVisibility(8);
            billReductionActivity.profileSelectWrapper.setVisibility(8);
            billReductionActivity.startCamera();
        } else if (options[which].equals("Choose from Gallery")) {
            // Request code 2 identifies this gallery pick when its result comes back to the
            // activity.
            billReductionActivity.startActivityForResult(new Intent("android.intent.action.PICK",
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2);
        } else if (options[which].equals("Cancel")) {
            dialogInterface.dismiss();
        }
    }
}
