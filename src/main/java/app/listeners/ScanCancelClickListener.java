/*
 * Dialog button listener that finishes ScanMeterActivity whichever button it is attached to,
 * ignoring which.
 */
package app.listeners;

import android.content.DialogInterface;

import in.coral.met.ScanMeterActivity;

public final class ScanCancelClickListener implements DialogInterface.OnClickListener {
    public final ScanMeterActivity activity;

    public ScanCancelClickListener(ScanMeterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
