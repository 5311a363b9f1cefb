/*
 * Shows rooms as radio buttons, each checked from a matching entry in a separate selection list. A
 * click on a row goes to RoomClickListener, which rebuilds that list. The selection field must be
 * set before binding, with at least as many entries as there are rooms, because every bind reads
 * the entry at the row's position.
 */
package in.coral.met.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.RoomSelectionCallback;
import in.coral.met.R;
import in.coral.met.models.RoomsResponse;

import java.util.List;

public final class RoomSelectionAdapter extends RecyclerView.Adapter {

    /**
     * Empty marker type. The constructor stores a RoomSelectionCallback here, so that type
     * implements this interface.
     */
    public interface RoomSelectionListener {
    }

    /**
     * Room picks reported by a selection sheet; usable wherever a RoomSelectionListener is.
     */
    public interface OnRoomSelectedListener extends RoomSelectionListener {
    }

    public final List<RoomsResponse.RoomData> rooms;
    public final RoomSelectionListener listener;
    /**
     * One flag per room, in the same order as rooms. It is left unset by the constructor and is
     * assigned from outside.
     */
    public List<Boolean> selection;

    public RoomSelectionAdapter(List<RoomsResponse.RoomData> rooms, RoomSelectionCallback listener) {
        this.rooms = rooms;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_room_select, parent, false);
        return new RoomViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RoomViewHolder viewHolder = (RoomViewHolder) holder;
        RoomsResponse.RoomData room = rooms.get(position);
        // The Boolean is unboxed by setChecked, so a null entry throws.
        Boolean selected = selection.get(position);

        viewHolder.radioButton.setText(room.roomName);
        if (!TextUtils.isEmpty(room.roomType)) {
            // A non-empty room type is appended, so a room named "Hall" with type "Living" shows
            // as "Hall(Living)".
            viewHolder.radioButton.setText(room.roomName + "(" + room.roomType + ")");
        }
        viewHolder.radioButton.setChecked(selected);
        // Created on every bind with the current room and position.
        viewHolder.rootLayout.setOnClickListener(new RoomClickListener(this, room, position));
    }


    @Override
    public int getItemCount() {
        return rooms.size();
    }

    public static final class RoomViewHolder extends RecyclerView.ViewHolder {

        public final RadioButton radioButton;
        public final RelativeLayout rootLayout;

        public RoomViewHolder(View view) {

            super(view);

            this.radioButton = view.findViewById(R.id.radioRoomName);
            this.rootLayout = view.findViewById(R.id.rlRoot);
        }
    }
}
