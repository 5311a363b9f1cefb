/*
 * Lists the devices mapped to a room. Each card shows the device id, an optional switch type, a
 * type label and icon, an unmap button and a control button. The entity type decides what is
 * shown: "bss" entries read bssId and show the control button, while "bsp" entries read bspId and
 * keep it hidden. The list is a static field replaced by each constructor. Click handling goes to
 * RoomRemoveClickListener and RoomDeviceClickListener, which receive this adapter and the row's
 * entity.
 */
package in.coral.met.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners2.RoomWiseActionListener;

import in.coral.met.R;
import in.coral.met.models.MappedRoomWiseEntities;

import java.util.ArrayList;

public final class RoomEntityAdapter extends RecyclerView.Adapter<RoomEntityAdapter.RoomEntityViewHolder> {

    /**
     * Held as the empty RoomEntityListener type; the constructor takes a RoomWiseActionListener,
     * and RemoveEntityClickListener casts it back.
     */
    public final RoomEntityListener listener;

    public interface RoomEntityListener {

    }

    /**
     * RemoveEntityClickListener uses it as the context for its progress dialog.
     */
    public final Activity activity;
    /**
     * Static, so every adapter instance and other classes share the list most recently passed to a
     * constructor.
     */
    public static ArrayList<MappedRoomWiseEntities> entities = new ArrayList<>();

    public RoomEntityAdapter(FragmentActivity activity,
                             ArrayList<MappedRoomWiseEntities> entities,
                             RoomWiseActionListener listener) {
        this.activity = activity;
        RoomEntityAdapter.entities = entities;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RoomEntityAdapter.RoomEntityViewHolder holder, int position) {
        MappedRoomWiseEntities entity = entities.get(position);
        // A null entry returns before any view is touched.
        if (entity == null) {
            return;
        }

        // Hidden first because holders are recycled; only the "bss" branch shows it again.
        holder.controlButton.setVisibility(View.GONE);

        String deviceId = "";
        String type = "";
        if (!TextUtils.isEmpty(entity.entityType)) {
            if (entity.entityType.equals("bss")) {
                deviceId = entity.bssId;
                type = "Smart Switch Board";
                holder.controlButton.setVisibility(View.VISIBLE);
                holder.typeImage.setImageResource(R.drawable.smart_switch_board);
            } else if (entity.entityType.equals("bsp")) {
                deviceId = entity.bspId;
                type = "Smart Plug";
                holder.typeImage.setImageResource(R.drawable.ic_smart_plug_tiny);
            }
        }

        // Set without a suffix first, so a recycled holder drops an earlier switch type; for
        // example, bssId "A1" with switchType "2-way" then becomes "A1 (2-way)".
        holder.entityNameText.setText(deviceId);

        if (!TextUtils.isEmpty(entity.switchType)) {
            holder.entityNameText.setText(deviceId + " (" + entity.switchType + ")");
        }

        // Stays empty for types other than "bss" and "bsp".
        holder.entityTypeText.setText(type);

        // Listeners are rebuilt on each bind so that they carry this row's entity.
        holder.unmapButton.setOnClickListener(new RoomRemoveClickListener(this, entity));

        holder.controlButton.setOnClickListener(new RoomDeviceClickListener(this, entity));
    }

    @NonNull
    @Override
    public RoomEntityAdapter.RoomEntityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_room_wise_entity, parent, false);
        view.setBackgroundResource(R.drawable.white_card_style);
        return new RoomEntityAdapter.RoomEntityViewHolder(view);
    }

    public static final class RoomEntityViewHolder extends RecyclerView.ViewHolder {

        public final TextView entityNameText;
        public final TextView entityTypeText;
        public final Button controlButton;
        public final Button unmapButton;
        public final ImageView typeImage;

        public RoomEntityViewHolder(View itemView) {
            super(itemView);

            entityNameText = itemView.findViewById(R.id.txtEntityName);
            entityTypeText = itemView.findViewById(R.id.txtEntityType);
            controlButton = itemView.findViewById(R.id.btnControl);
            unmapButton = itemView.findViewById(R.id.btnUnmap);
            typeImage = itemView.findViewById(R.id.imgType);
        }
    }
}
