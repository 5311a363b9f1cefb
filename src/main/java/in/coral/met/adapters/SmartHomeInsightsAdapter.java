/*
 * Renders smart-plug devices as insight cards with name, power, consumed units, a status dot, an
 * icon chosen from the name, a label and the last power time. A connected, communicating "Battery
 * Charging Point" that is ON shows phone battery level against a cutoff instead of power and
 * consumption, with temperature when known. Binding splits on internetConnection. Offline cards
 * are reset to defaults with no click listeners. Online cards take their state from the device and
 * get a SwitchToggleListener for clicks and an InsightsLongClickListener for long presses. That
 * long-click listener reads screenTitle and activity from this adapter; batteryTemperature is read
 * at bind time, so a new value shows only once rows are rebound.
 */
package in.coral.met.adapters;

import android.content.Context;
import android.os.BatteryManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import in.coral.met.App;
import in.coral.met.R;
import in.coral.met.activity.SmartConnectionInsightsActivity;
import in.coral.met.models.ApplianceModel;
import in.coral.met.models.SmartHomeInsightsDevice;
import in.coral.met.util.CircularSeekBar;

import app.util.AppUtils;

import java.util.ArrayList;

public final class SmartHomeInsightsAdapter extends RecyclerView.Adapter {

    public InsightsActionListener actionListener;

    public final ArrayList<SmartHomeInsightsDevice> devices;
    /**
     * Passed on by InsightsLongClickListener as the details sheet's selected date.
     */
    public String screenTitle = "";
    /**
     * Zero keeps the temperature line hidden on the battery card.
     */
    public float batteryTemperature = 0;
    public final InsightsCallback callback;
    public final FragmentActivity activity;

    public interface InsightsCallback{}
    /**
     * The activity listener is stored in an InsightsCallback field, which compiles only because
     * that listener type is an InsightsCallback.
     */
    public SmartHomeInsightsAdapter(ArrayList<SmartHomeInsightsDevice> devices, FragmentActivity activity, SmartConnectionInsightsActivity.InsightsActivityListener callback, String screenTitle) {
        this.devices = devices;
        this.activity = activity;
        this.callback = callback;
        this.screenTitle = screenTitle;
    }

    public interface InsightsActionListener {}

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_insights_data, parent, false);
        view.setBackgroundResource(R.drawable.white_card_style);
        return new SmartHomeInsightsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final SmartHomeInsightsViewHolder viewHolder = (SmartHomeInsightsViewHolder) holder;
        SmartHomeInsightsDevice device = devices.get(position);
        if (device != null) {
            String name = device.name;
            viewHolder.applianceNameView.setText(name);
            // With an empty name the deviceId is shown instead, when one exists.
            if (TextUtils.isEmpty(device.name) && !TextUtils.isEmpty(device.deviceId)){
                viewHolder.applianceNameView.setText(device.deviceId);
            }
            // Black is the starting dot; the connected branch below may replace it.
            viewHolder.statusDot.setImageResource(R.drawable.circle_solid_black);
            if (!device.dataMissing) {
                if (!TextUtils.isEmpty(device.latestPower)) {
                    // latestPower must parse as a float, otherwise NumberFormatException leaves
                    // the bind. The parsed value goes to AppUtils.roundToDecimals with 2 places
                    // and " W" is appended.
                    viewHolder.powerView.setText(AppUtils.roundToDecimals(Float.parseFloat(device.latestPower), 2) + " W");
                } else {
                    viewHolder.powerView.setText("-");
                }

                // consumedUnits is narrowed to float and passed to AppUtils.roundToDecimals with 2
                // places; " kWh" is appended to the result.
                viewHolder.consumedView.setText(AppUtils.roundToDecimals( (float)device.consumedUnits, 2) + " kWh");
            } else {
                viewHolder.powerView.setText("-");
                viewHolder.consumedView.setText("-");
            }
            // Without internet the dot changes and the card returns to its defaults with no click
            // listeners. Alpha, icon, label, visibility and both click listeners are set from the
            // device only for connected devices.
            if (!device.internetConnection) {
                viewHolder.statusDot.setImageResource(R.drawable.no_wifi);
                viewHolder.cardLayout.setAlpha(1);
                viewHolder.applianceIcon.setImageResource(R.drawable.ic_smart_plug);
                viewHolder.applianceIcon.setVisibility(View.VISIBLE);
                viewHolder.labelView.setVisibility(View.GONE);
                viewHolder.labelView.setText("");
                viewHolder.timeView.setVisibility(View.GONE);
                viewHolder.consumedView.setVisibility(View.VISIBLE);
                viewHolder.powerView.setVisibility(View.VISIBLE);
                viewHolder.batteryPercentView.setVisibility(View.GONE);
                viewHolder.batteryHeatView.setVisibility(View.GONE);
                viewHolder.itemView.setOnClickListener(null);
                viewHolder.itemView.setOnLongClickListener(null);
            } else {
                // "ON" in any case gives a green dot and any other non-empty status a red one; an
                // empty status is handled just below.
                if (!TextUtils.isEmpty(device.status)) {
                    if (device.status.equalsIgnoreCase("ON")) {
                        viewHolder.statusDot.setImageResource(R.drawable.circle_solid_green);
                    } else {
                        viewHolder.statusDot.setImageResource(R.drawable.circle_solid_red);
                    }
                }
                // Alpha is restored first because holders are reused and an earlier row may have
                // been dimmed.
                viewHolder.cardLayout.setAlpha(1);
                // An empty status means a grey dot and a card dimmed to 0.1. An "Others" device
                // that has data is instead kept at full alpha and titled "Balance".
                if (TextUtils.isEmpty(device.status)) {
                    viewHolder.statusDot.setImageResource(R.drawable.circle_solid_grey);
                    viewHolder.cardLayout.setAlpha((float) 0.1);
                    if("Others".equalsIgnoreCase(device.name)){
                        if(!device.dataMissing) {
                            viewHolder.cardLayout.setAlpha(1);
                            viewHolder.applianceNameView.setText("Balance");
                        }
                    }
                }
                // Checked after the status colors, so a device without communication always ends
                // with a black dot.
                if (!device.communication) {
                    viewHolder.statusDot.setImageResource(R.drawable.circle_solid_black);
                }
                // The plug icon is the default. Each case-sensitive name check can override it and
                // later matches win, so "TV Light" ends with the TV icon because the TV check
                // comes after Light.
                viewHolder.applianceIcon.setImageResource(R.drawable.ic_smart_plug);
                String applianceName = device.name;
                if (!TextUtils.isEmpty(applianceName)) {
                    if (applianceName.contains("Geyser")) {
                        viewHolder.applianceIcon.setImageResource(R.drawable.ic_grid_geyser);
                    }
                    if (applianceName.contains("Air Conditioner")) {
                        viewHolder.applianceIcon.setImageResource(R.drawable.ic_grid_ac);
                    }
                    if (applianceName.contains("Air Cooler")) {
                        viewHolder.applianceIcon.setImageResource(R.drawable.ic_grid_air_cooler);
                    }
                    if (applianceName.contains("Refrigerator")) {
                        viewHolder.applianceIcon.setImageResource(R.drawable.ic_grid_fridge);
                    }
                    if (applianceName.contains("Light") || applianceName.contains("Lights")) {
                        viewHolder.applianceIcon.setImageResource(R.drawable.ic_grid_light);
                    }
                    if (applianceName.contains("Mixie")) {
                        viewHolder.applianceIcon.setImageResource(R.drawable.ic_grid_mixie);
                    }
                    if (applianceName.contains("TV")) {
                        viewHolder.applianceIcon.setImageResource(R.drawable.ic_grid_tv);
                    }
                }

                TextView labelView = viewHolder.labelView;
                // The label is cleared and hidden before use so a reused card does not keep
                // another device's label.
                labelView.setVisibility(View.GONE);
                labelView.setText("");
                if (!TextUtils.isEmpty(device.label)) {
                    viewHolder.labelView.setVisibility(View.VISIBLE);
                    labelView.setText(device.label);
                }

                if (!TextUtils.isEmpty(device.latestPowerTime)) {
                    viewHolder.timeView.setVisibility(View.VISIBLE);
                    // The raw time string is formatted through AppUtils.formatTimeWithSeconds;
                    // with no time the view is hidden.
                    viewHolder.timeView.setText(AppUtils.formatTimeWithSeconds(device.latestPowerTime));
                } else {
                    viewHolder.timeView.setVisibility(View.GONE);
                }
                // Defaults are restored before the battery check because that branch hides some of
                // these views and shows others.
                viewHolder.consumedView.setVisibility(View.VISIBLE);
                viewHolder.powerView.setVisibility(View.VISIBLE);
                viewHolder.batteryPercentView.setVisibility(View.GONE);
                viewHolder.batteryHeatView.setVisibility(View.GONE);
                viewHolder.applianceIcon.setVisibility(View.VISIBLE);
                // Needs the name "Battery Charging Point" in any case, a status of ON, and
                // communication; only then do the battery views replace power, consumption and the
                // icon.
                if ("Battery Charging Point".equalsIgnoreCase(device.name) && !TextUtils.isEmpty(device.status) && device.status.equalsIgnoreCase("ON")) {

                    if(device.communication){
                        viewHolder.consumedView.setVisibility(View.GONE);
                        viewHolder.powerView.setVisibility(View.GONE);
                        viewHolder.batteryPercentView.setVisibility(View.VISIBLE);
                        viewHolder.applianceIcon.setVisibility(View.GONE);
                        BatteryManager batteryManager = (BatteryManager) App.appContext.getSystemService(Context.BATTERY_SERVICE);
                        // The percentage is the phone's own battery level from BatteryManager. The
                        // cutoff comes from preferences and defaults to 0, so 76 and 80 give
                        // "Cutoff: 76/80%".
                        int currentPercentage = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
                        int cutoffPercentage = App.getPrefManager().prefs.getInt("AUTO_CUT_OFF_PERCENTAGE", 0);
                        String cutOfPercentageText = currentPercentage+"/"+cutoffPercentage;
                        cutOfPercentageText = "Cutoff: "+cutOfPercentageText+"%";
                        viewHolder.batteryPercentView.setText(cutOfPercentageText);
                        // Temperature shows only when nonzero, e.g. 36.5 gives "Temp: 36.5°C".
                        // When AppUtils.selectedAppliance has a nonzero phoneTemperature, that
                        // value follows after a slash.
                        if(batteryTemperature!=0){
                            viewHolder.batteryHeatView.setVisibility(View.VISIBLE);
                            String temperatureText = "Temp: "+batteryTemperature+"\u00b0C";
                            viewHolder.batteryHeatView.setText(temperatureText);
                            ApplianceModel selectedAppliance = AppUtils.selectedAppliance;
                            if(selectedAppliance!=null && selectedAppliance.phoneTemperature!=0){
                                temperatureText = "Temp: "+batteryTemperature+"/"+selectedAppliance.phoneTemperature+"\u00b0C";
                                viewHolder.batteryHeatView.setText(temperatureText);
                            }
                        }

                    }
                }
                // Connected cards hide the seek bar; the offline branch leaves its visibility
                // unchanged.
                viewHolder.circularSeekBar.setVisibility(View.GONE);

                // Fresh listeners on every bind carry the current device and position; the offline
                // branch clears them.
                SwitchToggleListener listener = new SwitchToggleListener(this, device, position);
                viewHolder.itemView.setOnClickListener(listener);
                viewHolder.itemView.setOnLongClickListener(new InsightsLongClickListener(this, device));
            }
        }
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }
    public static final class SmartHomeInsightsViewHolder extends RecyclerView.ViewHolder {

        public final TextView applianceNameView;
        public final TextView powerView;
        public final TextView consumedView;
        public final TextView timeView;
        public final ImageView statusDot;
        public final ImageView applianceIcon;
        public final ConstraintLayout cardLayout;
        public final TextView labelView;
        public final TextView batteryPercentView;
        public final TextView batteryHeatView;
        public final CircularSeekBar circularSeekBar;

        public SmartHomeInsightsViewHolder(View itemView) {
            super(itemView);
            applianceNameView = itemView.findViewById(R.id.txtApplianceName);
            powerView = itemView.findViewById(R.id.txtPower);
            consumedView = itemView.findViewById(R.id.txtConsumed);
            labelView = itemView.findViewById(R.id.txtApplianceLabel);
            timeView = itemView.findViewById(R.id.txtTime);
            statusDot = itemView.findViewById(R.id.imgDot);
            applianceIcon = itemView.findViewById(R.id.imgAppliance);
            cardLayout = itemView.findViewById(R.id.cnsTop);
            CardView cardView = itemView.findViewById(R.id.llGridMain);
            batteryPercentView = itemView.findViewById(R.id.txtBatterPercent);
            batteryHeatView = itemView.findViewById(R.id.txtBatterHeat);
            circularSeekBar = itemView.findViewById(R.id.circularSeekBar);
        }
    }
}
