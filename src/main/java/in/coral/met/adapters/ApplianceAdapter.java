/*
 * Binds a list of ApplianceModel rows into the appliance_item layout. Each row shows name, watts,
 * duration as hours : minutes, and units to two decimals, plus an on/off switch shown only for
 * some rows. The list sits in a static field, so the latest constructor call sets the data that
 * every instance reads. Name clicks and long presses go to the ApplianceCallback only when one was
 * given. Switch changes go through ApplianceCheckedChangeListener.
 */
package in.coral.met.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.coral.met.R;
import in.coral.met.models.ApplianceModel;

import java.text.DecimalFormat;
import java.util.ArrayList;

import app.auth.ViewClickListener;

public final class ApplianceAdapter extends RecyclerView.Adapter {

    /**
     * Null when the one-argument constructor is used. In that case no name-click or long-press
     * listeners are attached during binding.
     */
    public ApplianceCallback callback;
    /**
     * Static, so it is shared by all ApplianceAdapter instances. Each constructor replaces it for
     * all of them.
     */
    public static ArrayList<ApplianceModel> appliances = new ArrayList<>();
    public final DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /**
     * Compared case-insensitively with "A" to decide whether the on/off switch can appear.
     */
    public String category = "";

    @Override
    public int getItemCount() {
        return appliances.size();
    }

    public interface ApplianceCallback {
        /** A row's view was clicked or toggled; isChecked is the switch state where one applies. */
        void onApplianceAction(int position, ApplianceModel itemModel, View view, boolean isChecked);
    }

    public ApplianceAdapter(ApplianceCallback callback, ArrayList<ApplianceModel> appliances, String category) {
        ApplianceAdapter.appliances = appliances;
        this.callback = callback;
        this.category = category;
    }

    public ApplianceAdapter(ArrayList<ApplianceModel> appliances) {
        ApplianceAdapter.appliances = appliances;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = androidx.appcompat.graphics.drawable.UiHelpers.inflate(parent, R.layout.appliance_item, parent, false);
        ApplianceViewHolder applianceViewHolder = new ApplianceViewHolder(rootView);
        // Long press and click on the whole row go to ApplianceLongClickListener and
        // ViewClickListener. Both receive the holder rather than a fixed position.
        ApplianceLongClickListener longClickListener = new ApplianceLongClickListener(applianceViewHolder, 0);
        applianceViewHolder.root.setOnLongClickListener(longClickListener);

        applianceViewHolder.root.setOnClickListener(new ViewClickListener(applianceViewHolder, 21));
        return applianceViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ApplianceViewHolder viewHolder = (ApplianceViewHolder) holder;

        ApplianceModel model = appliances.get(position);

        // RecyclerView will not return this holder to the pool for reuse while this flag is false.
        viewHolder.setIsRecyclable(false);
        SwitchCompat onOffSwitch = viewHolder.onOffSwitch;

        AppCompatTextView nameText = viewHolder.nameText;
        // The name click is sent as type 0, so ApplianceActionListener casts the callback to
        // ApplianceManager. The long press on itemsLayout goes the same way through
        // ApplianceLongClickListener2.
        if (callback != null) {
            viewHolder.itemsLayout.setOnLongClickListener(new ApplianceLongClickListener2(callback, position, model));
            nameText.setOnClickListener(new ApplianceActionListener(callback, position, model, 0));
        }

        try {
            // A count above 1 shows the raw name with the count, e.g. "Fan (3)". Otherwise the
            // display name is used, and the + "" turns a null name into the text "null". Any
            // exception while reading the count falls back to the display name.
            if (model.getCount() > 1) {
                String nameText2 = model.getApplianceName() + " (" + model.getCount() + ")";
                nameText.setText(nameText2);
            } else {
                String applianceName = model.getApplianceDisplayName() + "";
                nameText.setText(applianceName);
            }
        } catch (Exception ex) {
            String applianceName = model.getApplianceDisplayName() + "";
            nameText.setText(applianceName);
        }

        String watt = model.getWatts() + "";
        viewHolder.wattsText.setText(watt);

        try {
            // The switch shows only when count is exactly 1, watts is above 40 and the category is
            // "A". INVISIBLE keeps the switch's space in the layout.
            if (model.getCount() == 1 && model.getWatts() > 40 && "A".equalsIgnoreCase(category)) {
                onOffSwitch.setVisibility(View.VISIBLE);
            } else {
                onOffSwitch.setVisibility(View.INVISIBLE);
            }
        } catch (Exception ex) {
            onOffSwitch.setVisibility(View.INVISIBLE);
        }

        // A null duration leaves the defaults, so the row shows "0 : 00".
        String duration = "0";
        String minutes = "00";
        if (model.getDuration() != null) {
            try {
                // Plain seconds are split into hours and minutes. For 5400: 5400 / 3600 = 1 and
                // 5400 % 3600 / 60 = 30, giving "1 : 30". Minutes are not zero-padded, so 3660
                // gives "1 : 1".
                int seconds = Integer.parseInt(model.getDuration());
                duration = seconds / 3600 + "";
                minutes = seconds % 3600 / 60 + "";
            } catch (NumberFormatException e) {
                // A non-numeric value with a colon, such as "2:15", is shown as "2 : 15". Any
                // other non-numeric value shows "- : -".
                if (model.getDuration().contains(":"))
                {
                    String[] dur=model.getDuration().split(":");
                    duration=dur[0].trim();
                    minutes=dur[1].trim();
                }
                else {
                    duration = "-";
                    minutes = "-";
                }
            }
        }

        duration = duration + " : " + minutes;

        viewHolder.durationText.setText(duration);

        // A null units value shows as "0.00".
        double units = (model.getUnits() != null ? model.getUnits() : 0.0);

        String appUnits = "" + decimalFormat.format(units);
        viewHolder.unitsText.setText(appUnits);

        if (model.getStatus() != null) {
            // Only the exact status "0" turns the switch off; any other non-null status turns it
            // on. A null status leaves the switch as it was.
            boolean status = model.getStatus().equalsIgnoreCase("0") ? false : true;
            onOffSwitch.setChecked(status);
        }

        // The listener is attached after setChecked, so the state set during binding is not
        // reported through this listener.
        ApplianceCheckedChangeListener listener = new ApplianceCheckedChangeListener(this, position, model, viewHolder);
        onOffSwitch.setOnCheckedChangeListener(listener);
    }


    public static final class ApplianceViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout root;

        public final AppCompatTextView nameText;
        public final AppCompatTextView wattsText;
        public final AppCompatTextView durationText;
        public final AppCompatTextView unitsText;
        public final RelativeLayout itemsLayout;
        public final SwitchCompat onOffSwitch;

        public ApplianceViewHolder(View itemView) {
            super(itemView);
            // The inflated layout's root must be a ConstraintLayout, or this cast throws.
            this.root = (ConstraintLayout) itemView;

            TextView textV = itemView.findViewById(R.id.item_name);
            TextView textV2 = itemView.findViewById(R.id.category_name);
            ImageView imageV = itemView.findViewById(R.id.item_image);


            this.wattsText = itemView.findViewById(R.id.applince_watts);
            this.durationText = itemView.findViewById(R.id.app_duration);
            this.unitsText = itemView.findViewById(R.id.app_units);


            this.nameText = itemView.findViewById(R.id.applince_name);
            AppCompatImageView msgImage = itemView.findViewById(R.id.im_Edit);

            this.itemsLayout = itemView.findViewById(R.id.items_lyt);
            this.onOffSwitch = itemView.findViewById(R.id.switch_on_off);
        }
    }
    }
