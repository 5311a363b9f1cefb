/*
 * Click handler for a room's edit control. It reads the adapter's listener at click time and
 * forwards the room with the action "edit", doing nothing when the listener is null.
 */
package in.coral.met.adapters;

import android.view.View;

import in.coral.met.models.RoomsResponse;

import app.handlers.RoomActionListener;

public final class RoomEditClickListener implements View.OnClickListener {

    public final RoomsResponse.RoomData room;
    public final RoomsAdapter adapter;

    public RoomEditClickListener(RoomsAdapter adapter, RoomsResponse.RoomData room) {
        this.adapter = adapter;
        this.room = room;
    }

    @Override
    public void onClick(View view) {
        RoomsAdapter.RoomListener listener = this.adapter.listener;
        // The listener is cast to RoomActionListener, so any non-null listener must implement it
        // or the click throws.
        if (listener != null) ((RoomActionListener) listener).onRoomAction(this.room, "edit");
    }
}
