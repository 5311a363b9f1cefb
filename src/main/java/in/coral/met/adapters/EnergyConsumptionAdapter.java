/*
 * Lists per-appliance energy entries, each row giving the appliance name, its formatted duration,
 * its energy divided by 1000 and its power status. Tapping a row opens a detail sheet.
 * onBindViewHolder fills an EnergyConsumptionViewHolder and attaches an EnergyGraphClickListener
 * carrying this adapter and the entry. That listener reads the listener field back to find the
 * activity that shows the sheet.
 */
package in.coral.met.adapters;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.coral.met.R;
import in.coral.met.models.EnergyGraphResponse;

import app.util.AppUtils;
import app.handlers.ApplianceWiseConsumptionListener;

import java.util.ArrayList;
import java.util.List;

public final class EnergyConsumptionAdapter extends RecyclerView.Adapter {
    public final List<EnergyGraphResponse> energyResponses;
    /**
     * Declared as EnergyConsumptionListener but set from an ApplianceWiseConsumptionListener.
     * EnergyGraphClickListener casts it back to that type to reach its activity.
     */
    public final EnergyConsumptionListener listener;

    public EnergyConsumptionAdapter(ArrayList<EnergyGraphResponse> energyResponses, ApplianceWiseConsumptionListener listener) {
        this.energyResponses = energyResponses;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return energyResponses.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates an EnergyConsumptionViewHolder.
        EnergyConsumptionViewHolder viewHolder = (EnergyConsumptionViewHolder) holder;
        EnergyGraphResponse response = energyResponses.get(position);
        if (response != null) {
            viewHolder.nameView.setText(response.applianceName);
            viewHolder.durationView.setText(response.timeInHoursFormatted);
            // Example: an energy of 2500 is passed to roundToDecimals as 2.5 with 3 decimals, and
            // the result is turned into text by joining it to the empty string.
            viewHolder.consumptionView.setText("" + AppUtils.roundToDecimals((float) (response.energy / 1000.0), 3));
            // An empty or null status shows "-". Because holders are reused, this branch also
            // overwrites a status left over from an earlier row.
            if (!TextUtils.isEmpty(response.powerStatus)) {
                viewHolder.onOffView.setText(response.powerStatus);
            } else {
                viewHolder.onOffView.setText("-");
            }
        }
        // Attached on every bind so the handler always holds the entry for the current position.
        viewHolder.itemView.setOnClickListener(new EnergyGraphClickListener(this, position, response));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = androidx.appcompat.graphics.drawable.UiHelpers.inflate(parent, R.layout.item_energy_consumption, parent, false);
        return new EnergyConsumptionViewHolder(view);
    }

    public static final class EnergyConsumptionViewHolder extends RecyclerView.ViewHolder {

        public final TextView nameView;
        public final TextView durationView;
        public final TextView consumptionView;
        public final TextView onOffView;

        public EnergyConsumptionViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.txtApplianceName);
            durationView = itemView.findViewById(R.id.txtDuration);
            consumptionView = itemView.findViewById(R.id.txtConsumption);
            onOffView = itemView.findViewById(R.id.txtONOFF);
        }
    }

    /**
     * Declares no methods and serves only as the type of the listener field.
     */
    public interface EnergyConsumptionListener {

    }
}
