/*
 * Receives the outcome of a camera capture for GlobalCaptureActivity. On an image, it saves the
 * image to the target file, loads it back with rotation applied and rewrites it as a JPEG at
 * quality 90. It then records the path in the activity's captureData map and uploads the file with
 * the map's timestamp. On a capture error it only reports the exception.
 */
package app.handlers;

import android.graphics.Bitmap;
import android.util.Log;

import androidx.camera.core.ImageCaptureException;

import in.coral.met.activity.GlobalCaptureActivity;

import app.network.callbacks.ApiCalls;
import app.util.AppUtils;
import app.util.BitmapUtils;
import crash.ErrorReporter;

import java.io.File;
import java.util.HashMap;

public final class ImageCaptureCallback extends androidx.camera.core.h_2.i_2 {
    public final GlobalCaptureActivity activity;
    public final File file;

    public ImageCaptureCallback(GlobalCaptureActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public final void a(androidx.camera.core.j_2 imageProxy) {
        GlobalCaptureActivity activity = this.activity;
        File file = this.file;
        boolean savedImageProxy = app.util.BitmapUtils.saveImageProxy(imageProxy, file);
        // The image is closed as soon as the save returns, even when the save failed.
        imageProxy.close();

        if (savedImageProxy) {
            try {
                Bitmap bitmap = app.util.BitmapUtils.loadRotatedBitmap(activity, file.getAbsolutePath());
                BitmapUtils.saveBitmapAsJpeg(file, bitmap, 90);
            } catch (Exception e) {
                // A failed rotate or re-encode is reported, but the path is still recorded and the
                // upload still runs.
                androidx.activity.AppHelpers.printAndReport(e, e);
            }

            HashMap meterData = activity.captureData;
            // Without captureData nothing is recorded or uploaded, although the file stays on
            // disk.
            if (meterData != null) {
                meterData.put("full_img_path", file.getAbsolutePath());
                Log.d("uploader", file.getAbsolutePath());

                File uploadFile = new File(file.getAbsolutePath());

                String s1 = "";
                String userKey = AppUtils.getUserKey();

                String timestamp = (String) activity.captureData.get("timestamp");
                String filename = file.getName();

                ApiCalls.uploadScanImage(null, uploadFile,  s1, userKey,  "",timestamp,filename);
            }
        }
    }

    @Override
    public final void b(ImageCaptureException exception) {
        ErrorReporter.getInstance().report(exception);
    }
}
