/*
 * Runnable that calls refreshAppliances on the given ApplianceManagerV2 each time it runs, so the
 * reload can be scheduled as a task.
 */
package app.handlers;

import in.coral.met.activity.ApplianceManagerV2;

public final class ApplianceRefreshTask implements Runnable {
    public final ApplianceManagerV2 applianceManager;

    public ApplianceRefreshTask(ApplianceManagerV2 applianceManager) {
        this.applianceManager = applianceManager;
    }

    @Override
    public final void run() {
        applianceManager.refreshAppliances();
    }
}
