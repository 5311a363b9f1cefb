package in.coral.met.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.ImageCapture;

import app.util.BitmapUtils;

import java.io.File;

/**
 * Camera shutter of three screens: the Bijlee Amrit game, the bill PDF extract and the bill
 * reduction screen, one constructor each. Runs on each tap once the camera is bound. A new photo
 * file is made per capture, so earlier captures are not overwritten, and the picture is taken
 * with a CaptureCallback.
 */
public final class CaptureClickListener implements View.OnClickListener {

    /** The screen this shutter belongs to: one of the three activity types above. */
    public final AppCompatActivity activity;

    public CaptureClickListener(BijleeAmritGameActivity activity) {
        this.activity = activity;
    }

    public CaptureClickListener(BillExtractPdfActivity activity) {
        this.activity = activity;
    }

    public CaptureClickListener(BillReductionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity instanceof BillExtractPdfActivity) {
            // Each click creates a new file. It is stored on the activity before takePicture,
            // because the callback reads capturedFile.
            File file = BitmapUtils.createScanImageFile("meter_uf", "bigImg");
            BillExtractPdfActivity activity = (BillExtractPdfActivity) this.activity;
            activity.capturedFile = file;
            ImageCapture imageCapture = activity.imageCapture;
            CaptureCallback callback = new CaptureCallback(this);
            imageCapture.takePicture(activity.captureExecutor, callback);
        } else if (this.activity instanceof BillReductionActivity) {
            // Camera shutter. Allocates a new file for the capture and starts taking the picture
            // with the CaptureCallback. Each shot gets a fresh file. The result arrives on the
            // activity's executor, not the main thread.
            BillReductionActivity act = (BillReductionActivity) activity;
            act.photoFile = BitmapUtils.createScanImageFile("meter_uf", "bigImg");
            act.imageCapture.H(act.executor, new CaptureCallback(this));
        } else {
            // setup file to save capture in
            BijleeAmritGameActivity activity = (BijleeAmritGameActivity) this.activity;
            activity.photoFile = BitmapUtils.createScanImageFile("meter_uf","bigImg");
            // take picture call
            activity.imageCapture.takePicture(activity.cameraExecutor, new CaptureCallback(this));
        }
    }
}
