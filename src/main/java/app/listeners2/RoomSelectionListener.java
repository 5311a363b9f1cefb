/*
 * Acts as the RoomSelectionAdapter.OnRoomSelectedListener for a RoomSelectionBottomSheet, keeping
 * both that sheet and a RoomsResponse in final fields fixed at construction.
 */
package app.listeners2;

import in.coral.met.adapters.RoomSelectionAdapter;
import in.coral.met.fragment.RoomSelectionBottomSheet;
import in.coral.met.models.RoomsResponse;

public final class RoomSelectionListener implements RoomSelectionAdapter.OnRoomSelectedListener {
    public final RoomsResponse response;
    public final RoomSelectionBottomSheet sheet;

    public RoomSelectionListener(RoomSelectionBottomSheet sheet, RoomsResponse roomsResponse) {
        this.sheet = sheet;
        this.response = roomsResponse;
    }
}
