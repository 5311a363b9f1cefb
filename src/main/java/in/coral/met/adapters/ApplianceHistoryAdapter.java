/*
 * Shows a list of ApplianceHistoryResponse entries, one row per entry, each with an on time, an
 * off time and a duration. onCreateViewHolder inflates item_appliance_wise_history into an
 * ApplianceHistoryViewHolder. onBindViewHolder then fills that holder's three text views from the
 * entry at the bound position.
 */
package in.coral.met.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.coral.met.R;
import in.coral.met.models.ApplianceHistoryResponse;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class ApplianceHistoryAdapter extends RecyclerView.Adapter {

    /**
     * Holds the caller's list as passed in. Changes the caller makes to it show up once the
     * adapter is notified.
     */
    public final List<ApplianceHistoryResponse> history;

    public ApplianceHistoryAdapter(ArrayList<ApplianceHistoryResponse> history) {
        this.history = history;
    }

    @Override
    public int getItemCount() {
        return history.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates an
        // ApplianceHistoryViewHolder.
        ApplianceHistoryViewHolder viewHolder = (ApplianceHistoryViewHolder) holder;
        ApplianceHistoryResponse response = history.get(position);
        // A null entry is skipped, so that row's text views are left as they were.
        if (response != null) {
            // Start and end times both go through formatUtcTime. The duration is shown as the
            // ready formatted string stored in the entry.
            viewHolder.onTimeView.setText(AppUtils.formatUtcTime(response.startTime));
            viewHolder.offTimeView.setText(AppUtils.formatUtcTime(response.endTime));
            viewHolder.durationView.setText(response.durationHoursFormatted);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = androidx.appcompat.graphics.drawable.UiHelpers.inflate(parent, R.layout.item_appliance_wise_history, parent, false);
        return new ApplianceHistoryViewHolder(view);
    }

    public static final class ApplianceHistoryViewHolder extends RecyclerView.ViewHolder {
        public final TextView onTimeView;
        public final TextView offTimeView;
        public final TextView durationView;

        public ApplianceHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            onTimeView = itemView.findViewById(R.id.txtOnTime);
            offTimeView = itemView.findViewById(R.id.txtOffTime);
            durationView = itemView.findViewById(R.id.txtDuration);
        }
    }
}
