/*
 * A click listener that opens the room dialog through the activity's static showRoomDialog,
 * passing the stored activity and a null second argument.
 */
package app.handlers;

import android.view.View;

import in.coral.met.activity.RoomManagementActivity;

public final class RoomManagementClickListener implements View.OnClickListener {
  public final RoomManagementActivity activity;


  public RoomManagementClickListener(RoomManagementActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    RoomManagementActivity.showRoomDialog(activity, null);
  }

}
