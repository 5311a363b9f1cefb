/*
 * Binds audited appliances to rows showing display name with an optional bracketed label, actual
 * and rated watts with "-" placeholders, audit remarks, ON/OFF status, and energy and duration.
 * Energy and duration come from the static energyDataList, matched on appliance id. Context,
 * appliance list and energy list are static, so every instance shares them, and constructing an
 * adapter replaces the appliance list all instances read. Click and long-click listeners are
 * attached once per holder at creation and identify the row through the holder, not through a
 * captured position.
 */
package in.coral.met.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.ViewClickListener;
import in.coral.met.R;
import in.coral.met.models.ApplianceModel;
import in.coral.met.models.EnergyData;

import java.text.DecimalFormat;
import java.util.ArrayList;

public final class AuditApplianceAdapter extends RecyclerView.Adapter {

    /**
     * The application context is stored, not the passed one; bind uses it only to look up row
     * colors.
     */
    public static Context appContext;
    public static ArrayList<ApplianceModel> applianceList = new ArrayList<>();
    /**
     * Bind reads it to find each appliance's energy; while it is empty the energy and duration
     * views keep their inflated text.
     */
    public static final ArrayList<EnergyData> energyDataList = new ArrayList<>();

    public AuditApplianceAdapter(Context context, ArrayList<ApplianceModel> applL) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        appContext = context.getApplicationContext();
        // Replaces the shared static list, so every instance now reads this list.
        applianceList = applL;
    }

    @Override
    public int getItemCount() {
        return applianceList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final AuditApplianceViewHolder auditApplianceViewHolder = (AuditApplianceViewHolder) holder;
        final ApplianceModel applianceModel = applianceList.get(position);
        // Background and energy/duration are only set in some branches and never reset, so the
        // holder is kept out of recycling rather than carrying an earlier row's values.
        auditApplianceViewHolder.setIsRecyclable(false);
        StringBuilder labelByBuilder = new StringBuilder("");
        String applianceDisplayName = applianceModel.getApplianceDisplayName();
        String devDesName =  (applianceDisplayName != null ? applianceDisplayName : "");
        String labelName = applianceModel.getLabel();
        // Display name, a newline, then the label in brackets when present: "Fan" with label
        // "Hall" gives "Fan\n(Hall)", with a null or empty label gives "Fan\n".
        labelByBuilder.append(devDesName).append("\n");
        String resultLabel = (labelName != null)&& (!"".equals(labelName)) ? "(" + labelName + ")" : "";
        String labelofDevice = labelByBuilder.append(resultLabel).toString();

        auditApplianceViewHolder.labelNameView.setText(labelofDevice);
        String auditRemarks = applianceModel.getAuditRemarks();
        StringBuilder actualWattsBuilder = new StringBuilder("");
        String actualWatts = (applianceModel.getActualWatts() != null ? applianceModel.getActualWatts() : "-");
        String actualWattsResult = actualWattsBuilder.append(actualWatts).toString();
        auditApplianceViewHolder.actualWattsView.setText(actualWattsResult);

        StringBuilder ratedWattsBuilder = new StringBuilder("");
        // The cast to Object lets the conditional mix getWatts's type with the "-" string; append
        // then uses the value's toString.
        Object ratedWatts = (applianceModel.getWatts() != null ? (Object) applianceModel.getWatts() : "-");
        String result = ratedWattsBuilder.append(ratedWatts).toString();
        auditApplianceViewHolder.ratedWattsView.setText(result);

        String remarks = (auditRemarks != null ? auditRemarks : "-");
        auditApplianceViewHolder.remarksView.setText(remarks);

        // String switch is case-sensitive: only exact "REPAIR" (yellow) and "REPLACE" (light red)
        // change the background.
        if (!TextUtils.isEmpty(auditRemarks)){
            switch (auditRemarks){
                case "REPAIR":
                    auditApplianceViewHolder.itemsLayout.setBackgroundColor(appContext.getResources().getColor(R.color.yellow));
                    break;
                case "REPLACE":
                    auditApplianceViewHolder.itemsLayout.setBackgroundColor(appContext.getResources().getColor(R.color.light_red));
                    break;
            }
        }

        String value = applianceModel.getStatus();
        // Any value other than "ON" in any case, including null, shows OFF.
        if (value != null && "ON".equalsIgnoreCase(applianceModel.getStatus())) {
            auditApplianceViewHolder.deviceStatusView.setText("ON");
        } else {
            auditApplianceViewHolder.deviceStatusView.setText("OFF");
        }

        try {
            // Linear scan; the first entry with an equal appliance id wins. Any exception here is
            // caught and leaves energy and duration as they were.
            if (energyDataList != null && energyDataList.size() > 0) {
                String applianceId = applianceModel.getApplianceId();
                EnergyData result_data = null;
                for (EnergyData temp : energyDataList) {
                    if (temp.getApplianceId().equals(applianceId)) {
                        result_data = temp;
                        break;
                    }
                }

                if (result_data != null) {
                    // Stored energy is divided by 1000 and shown with two decimals, so 1530 shows
                    // "1.53".
                    double energy = result_data.getEnergy() / 1000.0;
                    auditApplianceViewHolder.energyView.setText(String.format("%.2f", energy));

                    int time = result_data.getTimeInSecs().intValue();
                    // 3725 seconds gives 1 hour and 2 minutes, shown "01:02"; leftover seconds are
                    // dropped.
                    int hours = time / 3600;
                    int minutes = (time % 3600) / 60;
                    // Formatting the time as HH:MM with leading zeros
                    String formattedTime = String.format("%02d:%02d", hours, minutes);

                    auditApplianceViewHolder.durationView.setText("" + formattedTime);
                }
            }
        } catch (Exception e) {
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.assisted_audit_appliance_item, parent, false);

        final AuditApplianceViewHolder vh = new AuditApplianceViewHolder(view);
        // The numbers passed to the listeners are used as given; both listeners hold the holder,
        // so they act on whatever row it currently binds.
        vh.rowLayout.setOnLongClickListener(new ApplianceLongClickListener(vh, 1));
        vh.rowLayout.setOnClickListener(new ViewClickListener(vh, 22));
        return vh;
    }

    public static final class AuditApplianceViewHolder extends RecyclerView.ViewHolder {
        public final RelativeLayout rowLayout;
        public final AppCompatTextView durationView;
        public final AppCompatTextView labelNameView;
        public final RelativeLayout itemsLayout;
        public final AppCompatTextView actualWattsView;
        public final AppCompatTextView deviceStatusView;
        public final AppCompatTextView energyView;
        public final TextView ratedWattsView;
        public final TextView remarksView;

        public AuditApplianceViewHolder(View rowView) {
            super(rowView);
            // The inflated row's root must be a RelativeLayout or this cast fails.
            rowLayout = (RelativeLayout) rowView;
            TextView tv_label = rowView.findViewById(R.id.item_name);
            ImageView item_image = rowView.findViewById(R.id.item_image);
            durationView = rowView.findViewById(R.id.app_duration);
            AppCompatTextView app_units = rowView.findViewById(R.id.app_units);
            labelNameView = rowView.findViewById(R.id.label_name);
            AppCompatImageView im_Edit = rowView.findViewById(R.id.im_Edit);
            itemsLayout = rowView.findViewById(R.id.items_lyt);
            actualWattsView = rowView.findViewById(R.id.actual_watts);
            deviceStatusView = rowView.findViewById(R.id.device_status);
            energyView = rowView.findViewById(R.id.app_energy);
            ratedWattsView = rowView.findViewById(R.id.txtRatedWatts);
            remarksView = rowView.findViewById(R.id.txtRemarks);
        }
    }

}
