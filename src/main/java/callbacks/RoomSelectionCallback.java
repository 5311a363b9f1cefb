package callbacks;

import in.coral.met.adapters.RoomSelectionAdapter;
import in.coral.met.fragment.RoomSelectionBottomSheet;
import in.coral.met.models.RoomsResponse;

/**
 * Row listener of the room selection sheet: holds the sheet and the rooms reply, which the row
 * click uses to mark the picked room.
 */
public final class RoomSelectionCallback implements RoomSelectionAdapter.RoomSelectionListener {
    public final RoomSelectionBottomSheet fragment;
    public final RoomsResponse response;

    public RoomSelectionCallback(RoomSelectionBottomSheet fragment, RoomsResponse response) {
        this.fragment = fragment;
        this.response = response;
    }
}
