/*
 * Handles a click on one room row: it reads the adapter's listener at click time and, if one is
 * set, casts it to RoomActionListener and reports this room with the action "devices".
 */
package in.coral.met.adapters;

import android.view.View;

import app.handlers.RoomActionListener;

import in.coral.met.models.RoomsResponse;

public final class RoomClickListener2 implements View.OnClickListener {
    public final RoomsAdapter adapter;

    public final RoomsResponse.RoomData room;

    public RoomClickListener2(RoomsAdapter adapter, RoomsResponse.RoomData room) {
        this.adapter = adapter;
        this.room = room;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read on each click rather than kept from construction, so one set after
        // binding still receives the click; a null listener makes the click do nothing.
        RoomsAdapter.RoomListener listener = adapter.listener;
        if (listener != null) {
            ((RoomActionListener) listener).onRoomAction(room, "devices");
        }
    }
}
