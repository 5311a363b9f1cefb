/*
 * Handles a CameraX still capture for meter scanning. The frame is written to imageFile, reloaded
 * with its rotation applied and saved again as JPEG at quality 90. When ScanMeterActivity has a
 * scanResult map, the image path is recorded there and the file is uploaded with consumer details
 * taken from ScanMeterActivity's static fields.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.util.Log;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;

import app.network.callbacks.ApiCalls;
import app.util.AppUtils;
import app.util.BitmapUtils;

import in.coral.met.ScanMeterActivity;

import java.io.File;

public final class ImageCaptureCallback extends ImageCapture.OnImageCapturedCallback {
    public final File imageFile;
    public final ScanMeterActivity scanMeterActivity;

    public ImageCaptureCallback(ScanMeterActivity scanMeterActivity, File imageFile) {
        this.scanMeterActivity = scanMeterActivity;
        this.imageFile = imageFile;
    }

    @Override
    public final void onCaptureSuccess(ImageProxy proxy) {
        boolean saved = BitmapUtils.saveImageProxy(proxy, this.imageFile);
        // The proxy is closed straight after saving, whether or not the save worked, so the
        // camera's image buffer is released.
        proxy.close();
        if (saved) {
            try {
                String path = this.imageFile.getAbsolutePath();
                Bitmap original = BitmapUtils.loadRotatedBitmap(this.scanMeterActivity, path);
                int quality = 90;
                BitmapUtils.saveBitmapAsJpeg(this.imageFile, original, quality);
            } catch (Exception error) {
                androidx.activity.AppHelpers.printAndReport(error, error);
            }
            // Without a scanResult map the image stays on disk and is not uploaded.
            if (this.scanMeterActivity.scanResult != null) {
                this.scanMeterActivity.scanResult.put("full_img_path", this.imageFile.getAbsolutePath());
                Log.d("uploader", this.imageFile.getAbsolutePath());
                File fileToUpload = new File(this.imageFile.getAbsolutePath());
                String boardName = ScanMeterActivity.boardCode;
                String userKey = AppUtils.getUserKey();
                String consumerNumber = ScanMeterActivity.consumerId;
                // The timestamp must already be in scanResult as a String; if the key is missing,
                // null is passed to the upload.
                String timestamp = (String) this.scanMeterActivity.scanResult.get("timestamp");
                String fileName = this.imageFile.getName();
                ApiCalls.uploadScanImage(null, fileToUpload, boardName, userKey, consumerNumber, timestamp, fileName);
            }
        }
    }

    @Override
    public final void onError(ImageCaptureException exception) {
        a9.e_2.a().b(exception);
    }
}
