/*
 * On a tap, hands this row's room-wise entities to the adapter's listener, cast to
 * RoomWiseActionListener, with the action "control". Nothing happens when the adapter has no
 * listener.
 */
package in.coral.met.adapters;

import android.view.View;

import in.coral.met.models.MappedRoomWiseEntities;
import app.listeners2.RoomWiseActionListener;

public final class RoomDeviceClickListener implements View.OnClickListener {
    public final RoomEntityAdapter adapter;
    public final MappedRoomWiseEntities entities;

    public RoomDeviceClickListener(RoomEntityAdapter adapter, MappedRoomWiseEntities entities) {
        this.adapter = adapter;
        this.entities = entities;
    }

    @Override
    public final void onClick(View view) {
        if (adapter.listener != null) {
            ((RoomWiseActionListener) adapter.listener).onEntityAction(entities, "control");
        }
    }
}
