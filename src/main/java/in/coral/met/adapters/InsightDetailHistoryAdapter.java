/*
 * Lists the on and off periods of a smart connection, each row giving the start clock time, end
 * clock time, formatted duration and energy difference. onCreateViewHolder inflates
 * item_insights_data_detail into an InsightDetailViewHolder. onBindViewHolder fills its four text
 * views from the entry at the bound position.
 */
package in.coral.met.adapters;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.coral.met.R;
import in.coral.met.models.SmartConnectionInsightDetailHistory;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class InsightDetailHistoryAdapter extends RecyclerView.Adapter {

    public final ArrayList<SmartConnectionInsightDetailHistory> history;

    public InsightDetailHistoryAdapter(List<SmartConnectionInsightDetailHistory> history) {
        // The cast requires the caller to pass an ArrayList. Any other List type throws
        // ClassCastException here.
        this.history = (ArrayList<SmartConnectionInsightDetailHistory>) history;
    }

    @Override
    public int getItemCount() {
        return history.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        InsightDetailViewHolder viewHolder = (InsightDetailViewHolder) holder;
        SmartConnectionInsightDetailHistory data = history.get(position);
        if (data != null) {
            viewHolder.onTimeView.setText(AppUtils.formatUtcClockTime(data.startTime));
            // Set to "-" first so a reused holder never keeps an earlier row's off time when this
            // entry has none.
            viewHolder.offTimeView.setText("-");
            try {
                // An endTime of "-" keeps the dash. A null endTime throws inside the try block and
                // also leaves the dash in place.
                if (!data.endTime.equals("-")) {
                    viewHolder.offTimeView.setText(AppUtils.formatUtcClockTime(data.endTime));
                }
            } catch (Exception ignored) {
            }
            viewHolder.durationView.setText(data.durationHoursFormatted);
            // energyDiff is shown exactly as it is, turned into text by joining it to the empty
            // string.
            viewHolder.unitsView.setText("" + data.energyDiff);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = androidx.appcompat.graphics.drawable.UiHelpers.inflate(parent, R.layout.item_insights_data_detail, parent, false);
        return new InsightDetailViewHolder(view);
    }

    public static final class InsightDetailViewHolder extends RecyclerView.ViewHolder {
        public final TextView onTimeView;
        public final TextView offTimeView;
        public final TextView durationView;
        public final TextView unitsView;

        public InsightDetailViewHolder(@NonNull View itemView) {
            super(itemView);
            onTimeView = itemView.findViewById(R.id.txtOnTime);
            offTimeView = itemView.findViewById(R.id.txtOffTime);
            durationView = itemView.findViewById(R.id.txtDuration);
            unitsView = itemView.findViewById(R.id.txtUnits);
        }
    }
}
