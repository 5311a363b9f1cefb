package in.coral.met.activity;

import android.view.View;

import app.util.BitmapUtils;

/**
 * Camera shutter. Allocates a new file for the capture and starts taking the picture
 * with the CaptureCallback.
 */
public final class CaptureClickListener implements View.OnClickListener {
    public final BillReductionActivity activity;

    public CaptureClickListener(BillReductionActivity activity) {
        this.activity = activity;
    }

    /**
     * Each shot gets a fresh file. The result arrives on the activity's executor, not the main
     * thread.
     */
    @Override
    public void onClick(View view) {
        BillReductionActivity act = activity;
        act.photoFile = BitmapUtils.createScanImageFile("meter_uf", "bigImg");
        act.imageCapture.H(act.executor, new CaptureCallback(this));
    }
}
