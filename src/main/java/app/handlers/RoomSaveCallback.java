/*
 * After a room save request, shows a toast and reloads the rooms in RoomManagementActivity.
 */
package app.handlers;

import android.widget.Toast;

import app.util.DialogUtils;

import in.coral.met.activity.RoomManagementActivity;

import nh.a0_2;
import nh.b_2;
import nh.d_2;

import com.google.gson.JsonObject;

public final class RoomSaveCallback implements d_2<JsonObject> {
    public final RoomManagementActivity activity;

    public RoomSaveCallback(RoomManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void p(b_2<JsonObject> call, a0_2<JsonObject> response) {
        // p does not check the reply, so every reply it receives shows "Room saved successfully"
        // and reloads.
        DialogUtils.showToast(Toast.LENGTH_SHORT, "Room saved successfully");
        activity.loadRooms();
    }

    @Override
    public void d(b_2<JsonObject> call, Throwable t) {
        // A thrown failure is only printed, so the user sees no message.
        t.printStackTrace();
    }
}
