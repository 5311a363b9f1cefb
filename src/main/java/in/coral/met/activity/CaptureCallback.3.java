package in.coral.met.activity;

import android.graphics.Bitmap;
import android.util.Log;

import androidx.camera.core.ImageCaptureException;

import java.io.File;

import app.util.BitmapUtils;

/**
 * Handles one shot on the activity's executor thread. User feedback is posted to the main thread.
 */
public final class CaptureCallback extends androidx.camera.core.h_2.i_2 {
    public final CaptureClickListener clickListener;

    public CaptureCallback(CaptureClickListener clickListener) {
        super();
        this.clickListener = clickListener;
    }

    /**
     * The image is closed as soon as its bytes are written, and nothing below reads it. The file
     * is then rewritten upright at JPEG quality 90; if that fails, the unrotated file is still
     * used.
     */
    @Override
    public void a(androidx.camera.core.j_2 image) {
        CaptureClickListener l = this.clickListener;
        boolean success = BitmapUtils.saveImageProxy(image, l.activity.photoFile);
        image.close();
        if (success) {
            try {
                Bitmap bitmap = BitmapUtils.loadRotatedBitmap(l.activity, l.activity.photoFile.getAbsolutePath());
                File file = l.activity.photoFile;
                BitmapUtils.saveBitmapAsJpeg(file, bitmap, 90);
                Log.d("IMage", "Captured");
            } catch (Exception e) {
                androidx.activity.m_2.x(e, e);
            }
            l.activity.saveCapturedImage();
        } else {
            l.activity.runOnUiThread(new SaveErrorRunnable(this));
        }
    }

    /**
     * A failed capture is passed on and shown as a toast on the main thread.
     */
    @Override
    public void b(ImageCaptureException exception) {
        a9.e_2.a().b(exception);
        clickListener.activity.runOnUiThread(new CaptureErrorRunnable(this));
    }
}
