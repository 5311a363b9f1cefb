/*
 * Reloads the room list when a room request returns, whatever its result; a failed request only
 * prints the stack trace and does not reload the list.
 */
package app.handlers;

import in.coral.met.activity.RoomManagementActivity;

import nh.a0_2;
import nh.b_2;
import nh.d_2;

import com.google.gson.JsonObject;

public final class RoomRefreshCallback implements d_2<JsonObject> {
    public final RoomManagementActivity activity;

    public RoomRefreshCallback(RoomManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d(b_2<JsonObject> call, Throwable t) {
        t.printStackTrace();
    }

    @Override
    public void p(b_2<JsonObject> call, a0_2<JsonObject> response) {
        activity.loadRooms();
    }
}
