/*
 * Runnable that shows a short toast asking the user to recapture, using the ApplianceManager as
 * the toast's Context.
 */
package app.listeners;

import android.widget.Toast;

import in.coral.met.ApplianceManager;

public final class CaptureErrorToast implements Runnable {
    public final ApplianceManager applianceManager;

    public CaptureErrorToast(ApplianceManager applianceManager) {
        this.applianceManager = applianceManager;
    }

    @Override
    public final void run() {
        Toast.makeText(this.applianceManager, "Error in capturing. Please Recapture", Toast.LENGTH_SHORT).show();
    }
}
