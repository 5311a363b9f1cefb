/*
 * Shows a list of rooms as RecyclerView cards with name, type and creation time. It wires three
 * click listeners on each row: RoomEditClickListener, RoomDeleteClickListener and
 * RoomClickListener2, each given this adapter and the row's RoomData. The room list is kept in a
 * static field shared by all instances and replaced by each constructor. The listener is stored as
 * a RoomListener so the row listeners can reach it through the adapter.
 */
package in.coral.met.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.handlers.RoomActionListener;
import in.coral.met.R;
import in.coral.met.models.RoomsResponse;
import app.util.AppUtils;

import java.util.ArrayList;

public final class RoomsAdapter extends RecyclerView.Adapter {

    public final RoomListener listener;
    /**
     * Because this field is static, a newly built adapter replaces the list that every existing
     * instance reads from.
     */
    public static ArrayList<RoomsResponse.RoomData> rooms = new ArrayList<>();

    public RoomsAdapter(ArrayList<RoomsResponse.RoomData> data, RoomActionListener listener) {
        rooms = data;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return rooms.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        RoomViewHolder viewHolder = ((RoomViewHolder) holder);
        RoomsResponse.RoomData data = rooms.get(position);
        // A null room binds nothing, so the recycled row keeps its earlier text and click
        // listeners.
        if (data != null) {
            viewHolder.roomNameView.setText(String.format("Room Name: %s", data.roomName));
            viewHolder.roomTypeView.setText(String.format("Room Type: %s", data.roomType));
            // createdAt is formatted by AppUtils.formatUtcTimeDate and shown without a label.
            String createdAtData = AppUtils.formatUtcTimeDate(data.createdAt);
            viewHolder.createdAtView.setText(createdAtData);

            // New listeners are made on every bind so each one holds the RoomData the row is
            // showing now.
            RoomEditClickListener roomEditClickListener = new RoomEditClickListener(this, data);
            viewHolder.editButton.setOnClickListener(roomEditClickListener);
            RoomDeleteClickListener roomDeleteClickListener = new RoomDeleteClickListener(this, data);
            viewHolder.deleteButton.setOnClickListener(roomDeleteClickListener);

            RoomClickListener2 roomClickListener = new RoomClickListener2(this, data);
            viewHolder.devicesButton.setOnClickListener(roomClickListener);

        }
    }


    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_room, parent, false);
        // Every card gets the white card background when it is created, not when it is bound.
        listItem.setBackgroundResource(R.drawable.white_card_style);

        return (RecyclerView.ViewHolder) new RoomViewHolder(listItem);
    }

    public static final class RoomViewHolder extends RecyclerView.ViewHolder {
        public final TextView roomNameView;
        public final TextView roomTypeView;
        public final TextView createdAtView;
        public final ImageView editButton;
        public final ImageView deleteButton;
        public final Button devicesButton;


        public RoomViewHolder(View itemView) {
            super(itemView);
            roomNameView = itemView.findViewById(R.id.txtRoomName);
            roomTypeView = itemView.findViewById(R.id.txtRoomType);
            createdAtView = itemView.findViewById(R.id.txtCreatedAt);
            editButton = itemView.findViewById(R.id.imgEdit);
            deleteButton = itemView.findViewById(R.id.imgDelete);
            devicesButton = itemView.findViewById(R.id.btnDevices);
        }
    }

    public interface RoomListener {
   }
}
