/*
 * Binds appliance devices into device_map_item rows, showing the display name with an optional
 * label in parentheses below it. The edit icon is wired to the callback through
 * ApplianceActionListener. The list is held in a static field shared by all instances.
 */
package in.coral.met.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import in.coral.met.R;
import in.coral.met.models.ApplianceModel;

import java.text.DecimalFormat;
import java.util.ArrayList;

public final class DeviceMapAdapter extends RecyclerView.Adapter {

    /**
     * Static, so the most recent constructor call sets the list that every instance displays.
     */
    public static ArrayList<ApplianceModel> devices = new ArrayList<>();
    public final DeviceMapCallback callback;

    @Override
    public int getItemCount() {
        return devices.size();
    }

    public interface DeviceMapCallback {
        void onAction(int position, ApplianceModel model, View v, boolean flag);
    }

    public DeviceMapAdapter(DeviceMapCallback callback, ArrayList<ApplianceModel> devices) {
        new DecimalFormat("0.00");
        DeviceMapAdapter.devices = devices;
        this.callback = callback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = androidx.appcompat.graphics.drawable.UiHelpers.inflate(parent, R.layout.device_map_item, parent, false);
        DeviceMapViewHolder viewHolder = new DeviceMapViewHolder(rootView);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DeviceMapViewHolder viewHolder = (DeviceMapViewHolder) holder;
        ApplianceModel model = devices.get(position);

        // Keeps RecyclerView from returning this holder to the pool for reuse.
        viewHolder.setIsRecyclable(false);

        // The name is followed by a newline and then the label in parentheses when it is
        // non-empty, e.g. "Fan\n(Bedroom)". A null name leaves the first line empty.
        String appName = (model.getApplianceDisplayName() != null ? model.getApplianceDisplayName() : "") + "\n";
        String label = (model.getLabel() != null && !"".equals(model.getLabel()) ? "(" + model.getLabel() + ")" : "");
        appName = appName + label;

        viewHolder.nameText.setText(appName);

        View editIcon = viewHolder.editIcon;
        editIcon.setVisibility(View.GONE);
        //user press the edit button
        editIcon.setOnClickListener(new ApplianceActionListener(this, position, model, 2));

    }


    public static final class DeviceMapViewHolder extends RecyclerView.ViewHolder {

        public final AppCompatTextView nameText;
        public final AppCompatImageView editIcon;

        public DeviceMapViewHolder(@NonNull View itemView) {
            super(itemView);
            this.nameText = itemView.findViewById(R.id.applince_name);
            this.editIcon = itemView.findViewById(R.id.im_Edit);
            RelativeLayout itemsLayout = itemView.findViewById(R.id.items_lyt);
            AppCompatTextView deviceNameTe = itemView.findViewById(R.id.deviceName);

        }
    }

}
