/*
 * Runnable that calls ScanMeterActivity.showCaptureDialog when run, so that step can be posted as
 * a task.
 */
package app.listeners;

import in.coral.met.ScanMeterActivity;

public final class ScanMeterUpdateTask implements Runnable {
    public final ScanMeterActivity scanMeterActivity;

    public ScanMeterUpdateTask(ScanMeterActivity scanMeterActivity) {
        this.scanMeterActivity = scanMeterActivity;
    }

    @Override
    public final void run() {
        this.scanMeterActivity.showCaptureDialog();
    }
}
