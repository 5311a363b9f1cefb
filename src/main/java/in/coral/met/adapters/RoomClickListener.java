/*
 * Gives single, radio-style selection in the room list. When a row is clicked, the clicked room is
 * recorded as the bottom sheet's selectedRoom. The flag list is then rebuilt with only the clicked
 * position true, and the sheet's adapter is refreshed. The adapter's listener must be a
 * RoomSelectionCallback, which supplies both the room list and the sheet.
 */
package in.coral.met.adapters;

import android.view.View;

import callbacks.RoomSelectionCallback;
import in.coral.met.fragment.RoomSelectionBottomSheet;
import in.coral.met.models.RoomsResponse;

import java.util.ArrayList;

public final class RoomClickListener implements View.OnClickListener {

    public final RoomSelectionAdapter parent;
    public final RoomsResponse.RoomData room;
    public final int position;

    public RoomClickListener(RoomSelectionAdapter parent, RoomsResponse.RoomData room, int position) {
        this.parent = parent;
        this.room = room;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        RoomSelectionAdapter.RoomSelectionListener listener = parent.listener;
        if (listener != null) {
            RoomSelectionCallback callback = (RoomSelectionCallback) listener;
            // The number of rooms in the callback's response sets the number of flags, so it must
            // match the rows the adapter binds.
            ArrayList<RoomsResponse.RoomData> rooms = (ArrayList) callback.response.data;
            RoomSelectionBottomSheet bottomSheet = callback.fragment;

            // Clear every selection, then mark the clicked room
            ArrayList<Boolean> selection = new ArrayList<>();
            // One false flag per room. For example, 4 rooms with position 2 clicked end as [false,
            // false, true, false].
            for (RoomsResponse.RoomData roomData : rooms) {
                selection.add(Boolean.FALSE);
            }
            bottomSheet.selectedRoom = room;
            RoomSelectionAdapter clearedAdapter = bottomSheet.roomsAdapter;
            // The same list object is assigned both times, so marking the position also changes
            // the list this adapter already holds.
            clearedAdapter.selection = selection;
            clearedAdapter.notifyDataSetChanged();
            selection.set(position, Boolean.TRUE);
            RoomSelectionAdapter selectedAdapter = bottomSheet.roomsAdapter;
            selectedAdapter.selection = selection;
            selectedAdapter.notifyDataSetChanged();
        }
    }
}
