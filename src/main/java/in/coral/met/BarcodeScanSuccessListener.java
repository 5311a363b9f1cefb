/*
 * Handles two asynchronous results for ScanMeterActivity: onResult stores an image URL string on
 * the activity, and onSuccess takes a list of detected barcodes. Each barcode value is compared
 * with the profile serial number and collected into the activity's scannedSerials. In "SERIAL"
 * scan mode, the current preview frame is also saved and passed to uploadMeterImage. The frame
 * then goes to processBitmap and, when possible, to a new label task, and is cropped to the cutout
 * area. The paths and a timestamp go into a map stored as activity.scanResult for the capture
 * dialog, and a failed capture leaves it null and shows a snackbar.
 */
package in.coral.met;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;
import java.util.List;

import support.LogHelper;
import app.listeners.ScanResultSuccessListener;
import app.network.callbacks.MeterReadingService;
import app.util.AppUtils;
import app.util.BitmapUtils;
import app.util.ResultCallback;

public final class BarcodeScanSuccessListener implements ResultCallback, OnSuccessListener {
    public final ScanMeterActivity activity;

    public BarcodeScanSuccessListener(ScanMeterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object obj) {
        // The cast assumes the caller passes a String; any other object throws ClassCastException
        // here.
        String url = (String) obj;
        activity.imageUrl = url;
    }

    @Override
    public final void onSuccess(Object obj) {
        ScanMeterActivity activity = this.activity;
        List barcodes = (List) obj;
        // An empty barcode list does nothing at all, including the SERIAL capture below.
        if (barcodes.size() > 0) {
            Log.d("meternumber", ScanMeterActivity.profileSerialNo);
            for (nb.a_2 barcode : (List<nb.a_2>) barcodes) {
                // Values shorter than four characters after trimming are skipped, so "A1B2" is
                // considered but "A1B" is not.
                if (barcode.a() != null && barcode.a().trim().length() >= 4) {
                    String serialCandidate = barcode.a().trim();
                    // A match is only possible when the profile serial itself has at least four
                    // trimmed characters; a match records the current time in whole seconds.
                    if (ScanMeterActivity.profileSerialNo.trim().length() > 3 && serialCandidate.equals(ScanMeterActivity.profileSerialNo.trim())) {
                        activity.scanTimestamp = String.valueOf(System.currentTimeMillis() / 1000L);
                    }
                    if (activity.scannedSerials.add(serialCandidate)) {
                        Toast.makeText(activity, "Barcode - " + serialCandidate, Toast.LENGTH_SHORT).show();
                        Log.d("meternumber", barcode.a());
                    }
                }
            }
            if (activity.scanType.equals("SERIAL")) {
                HashMap scanResult;
                synchronized (activity) {
                    AppUtils.vibrateDevice(activity);
                    scanResult = new HashMap<>();
                    scanResult.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000L));
                    String localPath;
                    // If saving the preview throws, localPath stays null and the upload below is
                    // skipped.
                    try {
                        localPath = BitmapUtils.saveScanBitmap(activity, activity.mPreviewView.getBitmap(), "meter_uf", "bigImg");
                    } catch (Exception e) {
                        e.printStackTrace();
                        localPath = null;
                    }
                    RectF cutoutBounds = activity.cutoutView.cutoutRect;
                    if (localPath != null) {
                        MeterReadingService.uploadMeterImage(ScanMeterActivity.boardCode, ScanMeterActivity.consumerId, localPath, (String) scanResult.get("timestamp"), ScanMeterActivity.profileSerialNo, AppUtils.getUnitCode(activity.requestedTypes), activity.scanResultCallback);
                    }
                    Bitmap bitmap = BitmapUtils.loadScaledBitmap(localPath);
                    if (bitmap == null) {
                        scanResult = null;
                    } else {
                        activity.processBitmap(bitmap);
                        Task labelTask = activity.labelTask;
                        // A new label task starts only when none exists or the previous one has
                        // completed, so tasks never overlap.
                        if (labelTask == null || labelTask.isComplete()) {
                            sb.b_2 modelProvider = activity.modelProvider;
                            if (modelProvider != null) {
                                activity.labelTask = modelProvider.i(qb.a_2.a(bitmap)).addOnSuccessListener(new ScanResultSuccessListener(activity));
                            }
                        }
                        // Scale from preview coordinates to bitmap pixels, assuming the cutout is centred horizontally.
                        double scale = bitmap.getWidth() * 1.0 / (cutoutBounds.left * 2.0F + cutoutBounds.width());
                        // Worked example: a bitmap 1080 wide with cutout left 60 and width 420
                        // gives a preview width of 540 and scale 2.0, so the crop starts at x 120
                        // and is 840 pixels wide.
                        int left = (int) Math.ceil(cutoutBounds.left * scale);
                        int top = (int) Math.ceil(cutoutBounds.top * scale);
                        int width = (int) Math.ceil(cutoutBounds.width() * scale);
                        int height = (int) Math.ceil(cutoutBounds.height() * scale);
                        // Width and height are trimmed so the crop never runs past the right or
                        // bottom edge, e.g. left 120 plus width 1000 on a 1080-wide bitmap becomes
                        // width 960.
                        Bitmap cropped = Bitmap.createBitmap(bitmap, left, top,
                                left + width > bitmap.getWidth() ? bitmap.getWidth() - left : width,
                                top + height > bitmap.getHeight() ? bitmap.getHeight() - top : height);
                        // The crop is stretched to 540 by 270 whatever its own aspect, without
                        // filtering.
                        cropped = Bitmap.createScaledBitmap(cropped, 540, 270, false);
                        scanResult.put("small_img_path", BitmapUtils.saveScanBitmap(activity, cropped, "meter_uc", "smallImg"));
                        scanResult.put("big_img_path", localPath);
                    }
                }
                // Set outside the synchronized block; null here marks a failed capture.
                activity.scanResult = scanResult;
                if (scanResult == null) {
                    Snackbar.make(activity.doneBtn, "Unable to capture image!", 0).show();
                } else {
                    scanResult.put("scan_value", LogHelper.buildScanValue(ScanMeterActivity.profileSerialNo, activity.scannedSerials));
                    activity.showCaptureDialog();
                }
            }
        }
    }
}
