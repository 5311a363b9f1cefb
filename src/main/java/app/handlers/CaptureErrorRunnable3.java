/*
 * Runnable that shows a toast on the appliance manager screen asking the user to recapture after a
 * failed capture. It changes no other state.
 */
package app.handlers;

import android.widget.Toast;

import in.coral.met.activity.ApplianceManagerV2;

public final class CaptureErrorRunnable3 implements Runnable {
    public final ApplianceManagerV2 applianceManager;

    public CaptureErrorRunnable3(ApplianceManagerV2 applianceManager) {
        this.applianceManager = applianceManager;
    }

    @Override
    public final void run() {
        Toast.makeText(applianceManager, "Error in capturing. Please Recapture", 0).show();
    }
}
