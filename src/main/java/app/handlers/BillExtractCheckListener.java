package app.handlers;

import android.widget.CompoundButton;

import in.coral.met.activity.BillExtractPdfActivity;

/**
 * Flash switch of the bill capture screen: turns the camera torch on or off. Does nothing before
 * the camera is bound.
 */
public final class BillExtractCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final BillExtractPdfActivity activity;

    public BillExtractCheckListener(BillExtractPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (activity.camera != null) {
            activity.camera.getCameraControl().f(isChecked);
        }
    }
}
