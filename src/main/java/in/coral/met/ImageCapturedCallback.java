/*
 * Per-frame callback: method b turns each frame that has a media image into an ML Kit InputImage
 * and sends it to the activity's barcode scanner with success, failure and completion listeners.
 * While liveCaptureActive is set, it also cancels the idle timer and starts a full capture with
 * ScanCaptureCallback when enough seconds have passed since liveCaptureTime. Frames not handed to
 * the scanner are closed here.
 */
package in.coral.met;

import android.media.Image;

import app.callback.CameraFrame;
import app.dispatch.TaskFailureListener;
import app.listeners.ScanResultListener;
import app.util.BitmapUtils;

import com.google.mlkit.vision.common.InputImage;

public final class ImageCapturedCallback implements androidx.camera.core.e_2.a_2 {
  public final ScanMeterActivity activity;
  
  public final androidx.camera.lifecycle.c_2 cameraProvider;
  
  public ImageCapturedCallback(ScanMeterActivity activity, androidx.camera.lifecycle.c_2 cameraProvider) {
    this.activity = activity;
    this.cameraProvider = cameraProvider;
  }
  
  @Override
  public void b(CameraFrame image) {
    // True once ScanResultListener holds the frame; otherwise the frame is closed at the end of
    // this method.
    boolean handedOff = false;
    try {
      Image mediaImage = image.getMediaImage();
      // Frames without a media image are closed and skipped.
      if (mediaImage != null) {
        // The frame's rotation is passed along so the scanner reads the image upright.
        InputImage inputImage = InputImage.fromMediaImage(mediaImage, image.imageInfo.getRotationDegrees());
        this.activity.barcodeScanner
            .process(inputImage)
            .addOnSuccessListener(new BarcodeScanSuccessListener(this.activity))
            .addOnFailureListener(new TaskFailureListener(20))
            .addOnCompleteListener(new ScanResultListener(this.activity, inputImage, image));
        // Set after the listeners are attached, so an exception from the live-capture branch below
        // does not close a frame the completion listener already owns.
        handedOff = true;
        if (this.activity.liveCaptureActive) {
          if (this.activity.idleTimer != null)
            this.activity.idleTimer.cancel(); 
          // Seconds since the last live capture, taken modulo one minute
          int seconds = (int) ((System.currentTimeMillis() - this.activity.liveCaptureTime) / 1000L % 60L);
          // Example: 3500 ms since liveCaptureTime gives 3, so a capture starts; 61000 ms gives 61
          // % 60 = 1, so none starts.
          if (seconds > 2) {
            // Updated before the request so the following frames measure from this capture.
            this.activity.liveCaptureTime = System.currentTimeMillis();
            this.activity.capturedImageFile = BitmapUtils.createScanImageFile("meter_uf", "bigImg");
            this.activity.imageCapture.H(
                this.activity.ioExecutor, 
                new ScanCaptureCallback(this));
          } 
        } 
      } 
    } catch (Exception e) {
      e.printStackTrace();
    } 
    // Covers frames with no media image and exceptions thrown before the hand-off.
    if (!handedOff)
      image.close();
  }
  
  @Override
  public void c() {}
}
