/*
 * Shows pending access requests as cards with approve and reject buttons in a RecyclerView.
 * onBindViewHolder writes the labelled request fields and creates click listeners bound to that
 * row's request. Both listeners read this adapter's listener, which the constructor receives as a
 * PendingRequestConfirmListener and stores as the PendingRequestActionListener type. A null entry
 * clears the row instead of leaving old data.
 */
package in.coral.met.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners2.PendingRequestConfirmListener;

import in.coral.met.R;
import in.coral.met.models.UserPendingRequestsResp;

import app.util.AppUtils;

import java.util.ArrayList;

public final class PendingRequestsAdapter extends RecyclerView.Adapter<PendingRequestsAdapter.PendingRequestViewHolder> {

    /**
     * Replaced by the constructor, so the initial empty list is only a default.
     */
    public ArrayList<UserPendingRequestsResp> items = new ArrayList<>();
    /**
     * Stored as the empty marker interface; click listeners cast it back to
     * PendingRequestConfirmListener, which must implement it for the constructor to compile.
     */
    public final PendingRequestActionListener listener;

    public PendingRequestsAdapter(ArrayList<UserPendingRequestsResp> items, PendingRequestConfirmListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final PendingRequestViewHolder holder, int position) {
        UserPendingRequestsResp resp = items.get(position);
        // A null entry binds no request, so the recycled holder's texts and click listeners are
        // cleared.
        if (resp == null) {
            holder.usNumberText.setText("");
            holder.boardCodeText.setText("");
            holder.phoneNumberText.setText("");
            holder.statusText.setText("");
            holder.requestedAtText.setText("");
            holder.approveButton.setOnClickListener(null);
            holder.rejectButton.setOnClickListener(null);
            return;
        }

        holder.usNumberText.setText("USC Number: " + resp.uidNo);
        holder.boardCodeText.setText("Board Code: " + resp.boardCode);
        holder.phoneNumberText.setText("User Phone Number: " + resp.reqMobileNo);
        holder.statusText.setText("Status: " + resp.reqStatus);
        // createdAt is passed through AppUtils.formatUtcDateTimeLong before it is shown.
        holder.requestedAtText.setText("Created At: " + AppUtils.formatUtcDateTimeLong(resp.createdAt));

        // New listeners on each bind capture this row's request, so a recycled holder never acts
        // on its previous request.
        View.OnClickListener approveClick = new PendingRequestClickListener(this, resp);
        holder.approveButton.setOnClickListener(approveClick);

        View.OnClickListener rejectClick = new RejectRequestClickListener(this, resp);
        holder.rejectButton.setOnClickListener(rejectClick);
    }

    public static final class PendingRequestViewHolder extends RecyclerView.ViewHolder {

        public final TextView usNumberText;
        public final TextView boardCodeText;
        public final TextView phoneNumberText;
        public final TextView statusText;
        public final TextView requestedAtText;
        public final TextView rejectButton;
        public final TextView approveButton;

        public PendingRequestViewHolder(View itemView) {
            super(itemView);

            usNumberText = itemView.findViewById(R.id.tvUSCNo);
            boardCodeText = itemView.findViewById(R.id.tvBoardCode);
            phoneNumberText = itemView.findViewById(R.id.tvPhoneNumber);
            statusText = itemView.findViewById(R.id.tvStatus);
            requestedAtText = itemView.findViewById(R.id.tvRequestedAt);
            rejectButton = itemView.findViewById(R.id.tvReject);
            approveButton = itemView.findViewById(R.id.tvApprove);
        }
    }

    @NonNull
    @Override
    public PendingRequestsAdapter.PendingRequestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pending_requests, parent, false);
        view.setBackgroundResource(R.drawable.white_card_style);
        return new PendingRequestViewHolder(view);
    }

    /**
     * Has no methods, so click listeners cast to the concrete listener type.
     */
    public interface PendingRequestActionListener {
    }
}
