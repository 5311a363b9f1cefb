/*
 * Binds appliances to rows that show name, actual watts, an energy figure with " kWh" appended,
 * and an editable hours field. The EditText's tag holds the watcher attached by the last bind.
 * Each bind first runs and detaches any watcher found in the tag. It then fills the field from the
 * model's hours and attaches a new ApplianceTextWatcher for this adapter, appliance, holder and
 * position, storing it back in the tag.
 */
package in.coral.met.adapters;

import android.content.Context;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import in.coral.met.R;
import in.coral.met.models.ApplianceModel;

import java.util.ArrayList;
import java.util.List;

public final class ApplianceTimeAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Held by reference; getItemCount and each bind read it directly.
     */
    public final List<ApplianceModel> applianceList;

    public ApplianceTimeAdapter(Context context, ArrayList<ApplianceModel> applianceList) {
        this.context = context;
        this.applianceList = applianceList;
    }

    @Override
    public int getItemCount() {
        return applianceList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_appliance_time_consumed, parent, false);
        return new ApplianceTimeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ApplianceTimeViewHolder viewHolder = (ApplianceTimeViewHolder) holder;
        ApplianceModel appliance = applianceList.get(position);
        String applName = appliance.getApplianceName();
        viewHolder.applianceNameView.setText(applName);
        viewHolder.powerView.setText(appliance.getActualWatts());
        double energy = appliance.calculateEnergy();
        // Energy is narrowed to float and passed to AppUtils.roundToDecimals with 3 as the places
        // argument; its result is turned into text and " kWh" appended.
        float floatenergy = (float) energy;
        String roundedtodecimal = String.valueOf(AppUtils.roundToDecimals(floatenergy, 3));
        roundedtodecimal = roundedtodecimal+" kWh";
        viewHolder.kWhView.setText(roundedtodecimal);
        EditText editText = viewHolder.hoursEditText;
        // A reused holder still carries the previous row's watcher in its tag. That watcher is
        // called once with a null Editable and then removed, so the setText below cannot fire it
        // for the earlier row's appliance.
        if (editText.getTag() != null){
            TextWatcher textWatcher = (TextWatcher) editText.getTag();
            textWatcher.afterTextChanged(null);
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        double hours = appliance.getHours();
        // Zero hours shows an empty field instead of "0.0"; 2.5 hours shows "2.5".
        String text = hours != 0.0? String.valueOf(hours) :"";
        editText.setText(text);
        ApplianceTextWatcher applianceTimeTextWatcher = new ApplianceTextWatcher(this, appliance, viewHolder, position);
        editText.addTextChangedListener(applianceTimeTextWatcher);
        // Stored after adding so the next bind of this holder can find and remove this watcher.
        editText.setTag(applianceTimeTextWatcher);
    }

    public static final class ApplianceTimeViewHolder extends RecyclerView.ViewHolder {
        public final TextView applianceNameView;
        public final TextView powerView;
        public final EditText hoursEditText;
        public final TextView kWhView;

        public ApplianceTimeViewHolder(View itemView) {
            super(itemView);
            applianceNameView = itemView.findViewById(R.id.txtApplianceName);
            powerView = itemView.findViewById(R.id.txtPower);
            hoursEditText = itemView.findViewById(R.id.edtHours);
            kWhView = itemView.findViewById(R.id.txtkWh);
        }
    }
}
