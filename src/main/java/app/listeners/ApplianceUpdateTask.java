/*
 * Runnable that calls ApplianceManager.applyCapturedImage when run, so that step can be posted as
 * a task.
 */
package app.listeners;

import in.coral.met.ApplianceManager;

public final class ApplianceUpdateTask implements Runnable {
    public final ApplianceManager applianceManager;

    public ApplianceUpdateTask(ApplianceManager applianceManager) {
        this.applianceManager = applianceManager;
    }

    @Override
    public final void run() {
        this.applianceManager.applyCapturedImage();
    }
}
