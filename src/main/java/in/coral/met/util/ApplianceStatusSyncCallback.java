/*
 * Clears SyncWorker.syncInProgress in both p and d, so whichever one is called ends the worker's
 * wait for the current appliance status request.
 */
package in.coral.met.util;

import nh.a0_2;
import nh.b_2;
import nh.d_2;

import com.google.gson.JsonObject;

public final class ApplianceStatusSyncCallback implements d_2<JsonObject> {
    @Override
    public void p(b_2<JsonObject> call, a0_2<JsonObject> response) {
        SyncWorker.syncInProgress = false;
    }

    @Override
    public void d(b_2<JsonObject> call, Throwable t) {
        SyncWorker.syncInProgress = false;
    }
}
