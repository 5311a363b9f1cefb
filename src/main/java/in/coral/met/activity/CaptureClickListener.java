package in.coral.met.activity;

import android.view.View;

import app.util.BitmapUtils;

/**
 * Runs on each tap once the camera is bound. A new photo file is made per capture, so earlier
 * captures are not overwritten.
 */
public final class CaptureClickListener implements View.OnClickListener {

    public final BijleeAmritGameActivity activity;

    public CaptureClickListener(BijleeAmritGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // setup file to save capture in
        BijleeAmritGameActivity activity = this.activity;
        activity.photoFile = BitmapUtils.createScanImageFile("meter_uf","bigImg");
        // take picture call
        activity.imageCapture.takePicture(activity.cameraExecutor, new CaptureCallback(this));
    }
}
