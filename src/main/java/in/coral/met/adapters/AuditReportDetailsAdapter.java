/*
 * Renders one audit-report card per appliance, listing name, audit status, rated and measured
 * power, current, voltage and remarks. Model, star rating, brand and total consumption appear only
 * when the model has a value for them. Optional rows are hidden at the start of each bind and
 * shown again only when their data is present, so a recycled card never carries a value from an
 * earlier appliance.
 */
package in.coral.met.adapters;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import in.coral.met.R;
import in.coral.met.models.ApplianceModel;

import java.util.ArrayList;
import java.util.List;

public final class AuditReportDetailsAdapter extends RecyclerView.Adapter {
    public List<ApplianceModel> appliances;

    public AuditReportDetailsAdapter(final ArrayList<ApplianceModel> appliances) {
        this.appliances = appliances;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        // Creating new view holder
        final View view = androidx.appcompat.graphics.drawable.UiHelpers.inflate(viewGroup, R.layout.activity_audit_report_details, viewGroup, false);
        final AuditReportViewHolder mHolder = new AuditReportViewHolder(view);

        return mHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        final AuditReportViewHolder holder = (AuditReportViewHolder) viewHolder;

        // Setting appliance details into holder
        final ApplianceModel model = this.appliances.get(position);
        // Remarks, voltage and current are replaced with "-" when null or empty, but the model
        // number and brand are only checked for visibility further down.
        String modelName = model.getModelNo();
        String remarks = model.getAuditRemarks();
        String brandName = model.getBrandName();
        String actualVoltage = model.getActualVoltage();
        String actualCurrent = model.getActualCurrent();


        if (TextUtils.isEmpty(remarks)) {
            remarks = "-";
        }
        if (TextUtils.isEmpty(actualVoltage)) {
            actualVoltage = "-";
        }
        if (TextUtils.isEmpty(actualCurrent)) {
            actualCurrent = "-";
        }

        // These rows start hidden on every bind because holders are reused across positions.
        holder.modelText.setVisibility(View.GONE);
        holder.starRatingText.setVisibility(View.GONE);
        holder.brandText.setVisibility(View.GONE);

        String label = "";
        if (!TextUtils.isEmpty(model.getLabel())) {
            label = "" + model.getLabel();
        }

        // A non-empty label becomes " (Hall)", with a leading space, so it can be appended
        // directly to the display name. An empty label adds nothing.
        label = TextUtils.isEmpty(label) ? label : androidx.appcompat.graphics.drawable.UiHelpers.concat(" (", label, ")");


        // Numbering is 1-based, so position 0 shows as "1) Appliance: Fan (Hall)".
        String display = (position + 1) + ") " + "Appliance: " + model.getApplianceDisplayName() + label;
        holder.nameText.setText(display);

        display = "Audit Status: " + model.getAuditStatus();
        holder.auditStatusText.setText(display);

        if (!TextUtils.isEmpty(modelName)) {
            holder.modelText.setVisibility(View.VISIBLE);
            display = "Model: " + modelName;
            holder.modelText.setText(display);
        }

        // A star rating of 0 is treated as no rating, and the row stays hidden.
        if (model.getStarRating() != 0) {
            holder.starRatingText.setVisibility(View.VISIBLE);
            double rating = model.getStarRating();
            display = "Star Rating: " + rating;
            holder.starRatingText.setText(display);
        }

        if (!TextUtils.isEmpty(brandName)) {
            holder.brandText.setVisibility(View.VISIBLE);
            display = "Brand: " + brandName;
            holder.brandText.setText(display);
        }

        // Only null becomes "-" here. An empty string is shown as empty.
        display = model.getActualWatts() != null ? model.getActualWatts() : "-";

        holder.actualPowerText.setText(display);

        display = "" + (model.getWatts() != null ? model.getWatts() : "-");
        holder.ratedPowerText.setText(display);
        holder.remarksText.setText(remarks);


        // The rated current is always printed, with no placeholder.
        display = "" + model.getCurrent();
        holder.ratedCurrentText.setText(display);
        holder.actualCurrentText.setText(actualCurrent);
        holder.supplyVoltageText.setText(actualVoltage);

        // The consumption row is hidden unless calculateEnergy returns a non-zero value. The value
        // is passed to AppUtils.roundToDecimals with 3 places and shown with a " kWh" suffix.
        holder.consumedText.setVisibility(View.GONE);
        double totalEnergyConsumed = model.calculateEnergy();

        // Set the text for the TextView
        if (totalEnergyConsumed != 0) {
            holder.consumedText.setVisibility(View.VISIBLE);
            holder.consumedText.setText(
                    "Total Consumption: " +
                            AppUtils.roundToDecimals(
                                    (float) totalEnergyConsumed, 3
                            ) + " kWh"
            );
        }
    }

    @Override
    public int getItemCount() {
        return appliances.size();
    }

    public static final class AuditReportViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText, modelText, starRatingText, brandText, ratedPowerText, actualPowerText,
                remarksText, auditStatusText, consumedText, ratedCurrentText, actualCurrentText, supplyVoltageText;

        public AuditReportViewHolder(final View view) {
            super(view);
            this.nameText = view.findViewById(R.id.txtApplianceName);
            this.modelText = view.findViewById(R.id.txtModel);
            this.starRatingText = view.findViewById(R.id.txtStarRating);
            this.brandText = view.findViewById(R.id.txtBrand);
            this.ratedPowerText = view.findViewById(R.id.txtRatedPower);
            this.actualPowerText = view.findViewById(R.id.txtActualPower);
            this.ratedCurrentText = view.findViewById(R.id.txtRatedCurrent);
            this.actualCurrentText = view.findViewById(R.id.txtActualCurrent);
            this.supplyVoltageText = view.findViewById(R.id.txtSupplyVoltage);
            this.remarksText = view.findViewById(R.id.txtRemarks);
            this.auditStatusText = view.findViewById(R.id.txtAuditStatus);
            this.consumedText = view.findViewById(R.id.tvConsumed);
        }
    }
}
