/*
 * Lists recommendation settings as rows showing appliance name, smart plug id, config type, a
 * timer action for TIMER configs, the creation date converted from UTC to a local date, and an
 * apply button. Each bind creates a RecoClickListener that holds this adapter, the row's position
 * and its data, and attaches it to the button. The RecoActionHandler given to the constructor is
 * stored in an OnRecoActionListener field; the assignment compiles only because that handler type
 * is an OnRecoActionListener.
 */
package in.coral.met.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.coral.met.R;
import in.coral.met.models.RecoDataResponse;
import listeners.RecoActionHandler;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public final class RecoSettingAdapter extends RecyclerView.Adapter {

    public final List<RecoDataResponse> recoList;
    /**
     * Holds the constructor's RecoActionHandler under the wider OnRecoActionListener type.
     */
    public final OnRecoActionListener actionListener;

    public RecoSettingAdapter(List<RecoDataResponse> recoList, RecoActionHandler listener) {
        this.recoList = recoList;
        this.actionListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reco_setting, parent, false);
        return new RecoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        RecoViewHolder viewHolder = (RecoViewHolder) holder;
        final RecoDataResponse recoData = recoList.get(position);
        if (recoData != null) {

            String name = "Appliance Name: " + recoData.applianceName;
            viewHolder.applianceNameView.setText(name);
            String connection = "Smart Plug ID: " + recoData.bspId;
            viewHolder.bspIdView.setText(connection);
            String type = "Config Type: " + recoData.configType;
            viewHolder.configTypeView.setText(type);
            // configType is the receiver of equalsIgnoreCase, so it must be non-null here. A
            // config type of "timer" with 30 minutes and action "OFF" shows "Action: 30
            // Minutes/OFF". Any other case clears the text so a reused row drops an old action.
            if (recoData.configType.equalsIgnoreCase("TIMER") && recoData.timerConfig!=null){
                String timer = "Action: " + recoData.timerConfig.timerMinutes +" Minutes/"+recoData.timerConfig.action;
                viewHolder.actionView.setText(timer);
            } else {
                viewHolder.actionView.setText("");
            }

            StringBuilder dateBuilder = new StringBuilder("");
            String createdAt = recoData.createdAt;
            // createdAt is a UTC timestamp; it is shown as a local date
            DateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            // The pattern needs milliseconds and a literal Z; a value without the .SSS part fails
            // to parse.
            utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            DateFormat localFormat = new SimpleDateFormat("MMM dd, yyyy");
            // Output uses the device's default zone, so 23:30 UTC lands on the next calendar day
            // in a zone five and a half hours ahead.
            localFormat.setTimeZone(TimeZone.getDefault());
            Date parsedDate;
            try {
                parsedDate = utcFormat.parse(createdAt);
            } catch (ParseException e) {
                e.printStackTrace();
                // A failed parse leaves parsedDate null, which shows an empty date.
                parsedDate = null;
            }
            String formattedDateResult = parsedDate != null
                    ? dateBuilder.append(localFormat.format(parsedDate)).toString() : "";
            viewHolder.dateView.setText(formattedDateResult);

            // A new listener is built on every bind so it carries the current position and data.
            RecoClickListener listener = new RecoClickListener(this, position, recoData);
            viewHolder.applyButton.setOnClickListener(listener);
        }
    }

    @Override
    public int getItemCount() {
        return recoList.size();
    }

    public static final class RecoViewHolder extends RecyclerView.ViewHolder {
        
        public final TextView applianceNameView;
        public final TextView bspIdView;
        public final TextView configTypeView;
        public final TextView actionView;
        public final TextView dateView;
        public final Button applyButton;

        public RecoViewHolder(View itemView) {
            super(itemView);
            applianceNameView = itemView.findViewById(R.id.tvApplianceName);
            bspIdView = itemView.findViewById(R.id.tvBSPID);
            configTypeView = itemView.findViewById(R.id.tvConfigType);
            actionView = itemView.findViewById(R.id.tvAction);
            applyButton = itemView.findViewById(R.id.btnApply);
            dateView = itemView.findViewById(R.id.txtDate);
        }
    }

    /**
     * Declares no methods; it only types the actionListener field.
     */
    public interface OnRecoActionListener {
    }
}
