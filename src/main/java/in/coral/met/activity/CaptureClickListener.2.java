package in.coral.met.activity;

import android.view.View;

import androidx.camera.core.ImageCapture;

import app.util.BitmapUtils;

import java.io.File;

final class CaptureClickListener implements View.OnClickListener {
    protected final BillExtractPdfActivity activity;

    CaptureClickListener(BillExtractPdfActivity activity) {
        this.activity = activity;
    }

    /**
     * Each click creates a new file. It is stored on the activity before takePicture, because the
     * callback reads capturedFile.
     */
    @Override
    public final void onClick(View view) {
        File file = BitmapUtils.createScanImageFile("meter_uf", "bigImg");
        BillExtractPdfActivity activity = this.activity;
        activity.capturedFile = file;
        ImageCapture imageCapture = activity.imageCapture;
        CaptureCallback callback = new CaptureCallback(this);
        imageCapture.takePicture(activity.captureExecutor, callback);
    }
}
