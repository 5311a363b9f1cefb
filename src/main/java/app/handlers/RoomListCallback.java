package app.handlers;

import in.coral.met.activity.RoomManagementActivity;

/**
 * Reloads the room list after a response.
 */
public final class RoomListCallback implements nh.d_2<xa.o_2> {
  public final RoomManagementActivity roomActivity;

  public RoomListCallback(RoomManagementActivity roomActivity) {
    this.roomActivity = roomActivity;
  }

  /**
   * The response is not inspected, so the rooms reload whatever it contains.
   */
  @Override public void p(
      nh.b_2<xa.o_2> call,
      nh.a0_2<xa.o_2> response) {
    int defaultValue = RoomManagementActivity.defaultValue;
    roomActivity.loadRooms();
  }

  /**
   * Only the stack trace is printed. The room list is not reloaded.
   */
  @Override public void d(nh.b_2<xa.o_2> call, Throwable t) {
    t.printStackTrace();
  }

}
