/*
 * Callback for a request from the room management screen. p reloads the room list whatever the
 * response holds, and d prints the throwable's stack trace.
 */
package app.handlers;

import in.coral.met.activity.RoomManagementActivity;
import com.google.gson.JsonObject;

public final class RoomListCallback implements nh.d_2<JsonObject> {
  public final RoomManagementActivity roomActivity;

  public RoomListCallback(RoomManagementActivity roomActivity) {
    this.roomActivity = roomActivity;
  }

  @Override public void p(
      nh.b_2<JsonObject> call,
      nh.a0_2<JsonObject> response) {
    int defaultValue = RoomManagementActivity.defaultValue;
    roomActivity.loadRooms();
  }

  @Override public void d(nh.b_2<JsonObject> call, Throwable t) {
    t.printStackTrace();
  }

}
