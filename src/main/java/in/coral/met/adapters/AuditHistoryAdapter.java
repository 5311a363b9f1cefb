/*
 * Shows audit requests as card rows with status, formatted request time and, when present, an
 * address. Each bind reads one AuditDataResponse by position from the list passed to the
 * constructor.
 */
package in.coral.met.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.coral.met.R;
import in.coral.met.models.AuditDataResponse;

import app.util.AppUtils;

import java.util.ArrayList;

public final class AuditHistoryAdapter extends RecyclerView.Adapter {

    /**
     * The initial empty list is replaced by the constructor argument, which is then held by
     * reference.
     */
    public ArrayList<AuditDataResponse> auditList = new ArrayList<>();

    public AuditHistoryAdapter(ArrayList<AuditDataResponse> list) {
        auditList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_audit_history, parent, false);
        // Every inflated row gets the white card background before the holder is built.
        view.setBackgroundResource(R.drawable.white_card_style);
        return new AuditHistoryViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        AuditHistoryViewHolder viewHolder = (AuditHistoryViewHolder) holder;
        AuditDataResponse auditDataResponse = auditList.get(position);
        // A null entry skips binding, so a reused row keeps the texts of whatever it showed
        // before.
        if (auditDataResponse != null) {

            String auditStatus = auditDataResponse.status;
            // Status is concatenated as is; a null status shows "Audit Status: null".
            String status = "Audit Status: " + auditStatus;
            viewHolder.statusView.setText(status);

            String auditDate = auditDataResponse.createdAt;
            // The raw createdAt string is passed to AppUtils.formatUtcTimeDate before the prefix
            // is added.
            String createdAt = "Requested at: " + AppUtils.formatUtcTimeDate(auditDate);
            viewHolder.createdAtView.setText(createdAt);

            String address = auditDataResponse.address;
            // Visibility is set in both branches so a reused row that hid its address shows it
            // again, and the reverse.
            if (!TextUtils.isEmpty(address)) {
                viewHolder.addressView.setVisibility(View.VISIBLE);
                StringBuilder addBuilder = new StringBuilder("Address: ");
                String fullAdd = addBuilder.append(address).toString();
                viewHolder.addressView.setText(fullAdd);
            } else {
                viewHolder.addressView.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public int getItemCount() {
        return auditList.size();
    }
    public static final class AuditHistoryViewHolder extends RecyclerView.ViewHolder {

        public final TextView statusView;
        public final TextView addressView;
        public final TextView createdAtView;

        public AuditHistoryViewHolder(View itemView){
            super(itemView);
            statusView = itemView.findViewById(R.id.txtAuditStatus);
            addressView = itemView.findViewById(R.id.txtAddress);
            createdAtView = itemView.findViewById(R.id.txtCreatedAt);
        }
    }
}
