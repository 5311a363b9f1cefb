/*
 * Lists appliances in a multi-appliance audit. Each row shows a name line, with the controller id
 * and label when present, plus status, error, timer and power text copied from the model. A start
 * button appears only for the "Audit Status: NA" status and is wired to
 * MultipleAuditStartClickListener with this adapter and the row's model. updateModel replaces the
 * entry whose appliance id matches and redraws the list, so later binds show the new audit text.
 */
package in.coral.met.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.coral.met.R;
import in.coral.met.activity.MultipleApplianceAuditActivity.AuditActivityListener;
import in.coral.met.models.ApplianceModel;

import java.util.ArrayList;

public final class MultipleApplianceAuditAdapter extends RecyclerView.Adapter {


    public ArrayList<ApplianceModel> models = new ArrayList<>();

    /**
     * Empty marker type. The constructor stores an AuditActivityListener in this field, so that
     * type implements this interface.
     */
    public interface AuditListener {
    }

    public final AuditListener listener;


    public MultipleApplianceAuditAdapter(ArrayList<ApplianceModel> models, AuditActivityListener ApplianceListener) {
        this.models = models;
        listener = ApplianceListener;
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        AuditViewHolder viewHolder = (AuditViewHolder) holder;
        ApplianceModel model = models.get(position);


        // A null entry skips binding, so the row keeps whatever a previous bind set on it.
        if (model != null) {
            // A null or empty smart entity id becomes "", which selects the forms without an id.
            String controllerId = !TextUtils.isEmpty(model.getSmartEntityId()) ? model.getSmartEntityId() : "";
            if (!TextUtils.isEmpty(controllerId)) {
                // With a controller id the name reads "Fan - C1"; without one it is just the
                // display name.
                viewHolder.nameText.setText(String.format("%s - %s", model.getApplianceDisplayName(), controllerId));
            } else {
                viewHolder.nameText.setText(model.getApplianceDisplayName());
            }
            // A non-empty label overwrites the text above and adds the label on a second line,
            // such as "Fan - C1\n(Kitchen)" or "Fan\n(Kitchen)".
            if (!TextUtils.isEmpty(model.getLabel())) {
                if (!TextUtils.isEmpty(controllerId)) {
                    viewHolder.nameText.setText(String.format("%s - %s\n(%s)", model.getApplianceDisplayName(), controllerId, model.getLabel()));
                } else {
                    viewHolder.nameText.setText(String.format("%s\n(%s)", model.getApplianceDisplayName(), model.getLabel()));

                }
            }

            viewHolder.statusText.setText(model.multipleAuditStatus);
            viewHolder.errorText.setText(model.multipleAuditError);
            viewHolder.timerText.setText(model.multipleAuditTimer);
            viewHolder.powerText.setText(model.multipleAuditPower);

            // Case is ignored, but the whole string must match including the prefix. Any other
            // status hides the button.
            if(model.multipleAuditStatus.equalsIgnoreCase("Audit Status: NA")){
                viewHolder.startButton.setVisibility(View.VISIBLE);
            }else{
                viewHolder.startButton.setVisibility(View.GONE);
            }

            // A new listener is created on every bind, so it always holds the model currently in
            // this row.
            viewHolder.startButton.setOnClickListener(new MultipleAuditStartClickListener(this, model));

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_multiple_status_adapter, parent, false);

        view.setBackgroundResource(R.drawable.white_card_style);

        return new AuditViewHolder(view);
    }


    public void updateModel(ApplianceModel applianceModel) {
        for (int i = 0; i < models.size(); i++) {
            // Matches on appliance id, ignoring case. Only the first match is replaced before
            // returning, and a null argument or no match leaves the list unchanged.
            if (applianceModel != null && models.get(i).getApplianceId().equalsIgnoreCase(applianceModel.getApplianceId())) {
                models.set(i, applianceModel);
                // Redraws the whole list rather than one row.
                notifyDataSetChanged();

                return;
            }
        }
    }


    public static final class AuditViewHolder extends RecyclerView.ViewHolder {


        public final TextView nameText;


        public final TextView statusText;
        public final TextView timerText;
        public final TextView powerText;
        public final TextView errorText;

        public final Button startButton;

        public AuditViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.txtApplianceName);


            statusText = view.findViewById(R.id.txtAuditStatus);
            timerText = view.findViewById(R.id.txtTimer);
            powerText = view.findViewById(R.id.txtPower);
            errorText = view.findViewById(R.id.txtError);

            startButton= view.findViewById(R.id.btnStartAudit);

        }
    }
}
