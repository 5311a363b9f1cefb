/*
 * Lists plugged appliance types, each row with an image, a name, a count, and add and remove
 * buttons. onBindViewHolder fills a PluggedDeviceViewHolder and enables the remove button only
 * when the count is above zero. It then attaches IncrementClickListener and DecrementClickListener
 * objects that receive the adapter, the holder, the entry and its position.
 */
package in.coral.met.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.coral.met.R;
import in.coral.met.models.PluggedDeviceData;

import app.listeners2.PluggedApplianceHolder;

import java.util.ArrayList;

public final class PluggedDeviceAdapter extends RecyclerView.Adapter {
    /**
     * Declared as PluggedDeviceListener but set from a PluggedApplianceHolder.
     */
    public final PluggedDeviceListener listener;
    /**
     * The empty list created here is replaced by the constructor's argument.
     */
    public ArrayList<PluggedDeviceData> devices = new ArrayList<>();

    public PluggedDeviceAdapter(ArrayList<PluggedDeviceData> devices, PluggedApplianceHolder listener) {
        this.devices = devices;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PluggedDeviceViewHolder viewHolder = (PluggedDeviceViewHolder) holder;

        final PluggedDeviceData appliance = devices.get(position);
        if (appliance != null) {

            viewHolder.nameView.setText(appliance.name);
            // image holds a drawable resource id.
            viewHolder.imageView.setImageResource(appliance.image);
            viewHolder.countView.setText("" + appliance.count);

            // Nothing can be removed while the count is zero
            if (appliance.count == 0) {
                // Enabled, clickable and long-clickable are all turned off, so the button takes
                // neither short nor long taps.
                viewHolder.removeButton.setEnabled(false);
                viewHolder.removeButton.setClickable(false);
                viewHolder.removeButton.setLongClickable(false);
            } else {
                // This branch is needed because holders are reused. Without it, a row whose count
                // went from 0 to 1 could keep a disabled button.
                viewHolder.removeButton.setEnabled(true);
                viewHolder.removeButton.setClickable(true);
                viewHolder.removeButton.setLongClickable(true);
            }

            // New listeners are attached on every bind so each one holds the current entry and
            // position.
            viewHolder.addButton.setOnClickListener(new IncrementClickListener(this,viewHolder,appliance, position));
            viewHolder.removeButton.setOnClickListener(new DecrementClickListener(this,viewHolder,appliance,position));

        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plugged_appliance, parent, false);
        // Every row gets the white card background, which replaces any background the layout set.
        view.setBackgroundResource(R.drawable.white_card_style);
        return new PluggedDeviceViewHolder(view);
    }

    public static final class PluggedDeviceViewHolder extends RecyclerView.ViewHolder {

        public final TextView nameView;
        public final ImageView imageView;
        public final TextView countView;
        public final ImageView addButton;
        public final ImageView removeButton;

        public PluggedDeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.txtApplianceName);
            imageView = itemView.findViewById(R.id.imgAppliance);
            countView = itemView.findViewById(R.id.txtCount);
            addButton = itemView.findViewById(R.id.imgAdd);
            removeButton = itemView.findViewById(R.id.imgRemove);
        }
    }

    /**
     * Declares no methods and only types the listener field.
     */
    public interface PluggedDeviceListener {
    }
}
