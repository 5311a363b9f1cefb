/*
 * Binds a list of ADR events to RecyclerView rows that show the name, start time and end time, and
 * gives each row an AdrDetailsClickListener that opens the event's details. The event list is kept
 * in a static field, so every instance shares it and each new adapter replaces it. The listener
 * passed in is stored as an AdrEventListener and cast back to MyADRAdapterListener by the click
 * listener.
 */
package in.coral.met.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.coral.met.R;
import in.coral.met.models.AdrDataResp;
import app.listeners2.MyADRAdapterListener;
import app.util.AppUtils;

import java.util.ArrayList;

public final class AdrEventsAdapter extends RecyclerView.Adapter {
    public final AdrEventListener listener;
    /**
     * Because this field is static, constructing any AdrEventsAdapter swaps the list for all
     * instances, and getItemCount reads whichever list was set last.
     */
    public static ArrayList<AdrDataResp> adrEvents = new ArrayList<>();

    public AdrEventsAdapter(ArrayList<AdrDataResp> data, MyADRAdapterListener listener) {
        adrEvents = data;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return adrEvents.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        AdrViewHolder viewHolder = ((AdrViewHolder) holder);
        AdrDataResp adrEvent = adrEvents.get(position);
        // For a null event the recycled row keeps the text it showed before.
        if (adrEvent != null) {
            viewHolder.adrNameView.setText("ADR Event Name: " + adrEvent.adrName);
            viewHolder.startTimeView.setText("Start Time:  " + AppUtils.formatLocalDateTime(adrEvent.startTime));
            viewHolder.endTimeView.setText("End Time:    " + AppUtils.formatLocalDateTime(adrEvent.endTime));
        }
        // The listener is set on every bind, even for a null event, so a recycled row never keeps
        // another event's click target.
        AdrDetailsClickListener clickListener = new AdrDetailsClickListener(this, adrEvent);
        viewHolder.itemView.setOnClickListener(clickListener);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adr_event, parent, false);
        // The white card background is applied once, when the row is created, not on each bind.
        listItem.setBackgroundResource(R.drawable.white_card_style);

        return (RecyclerView.ViewHolder) new AdrViewHolder(listItem);
    }

    public static final class AdrViewHolder extends RecyclerView.ViewHolder {
        public final TextView adrNameView;
        public final TextView startTimeView;
        public final TextView endTimeView;


        public AdrViewHolder(View itemView) {
            super(itemView);
            adrNameView = itemView.findViewById(R.id.tvADRName);
            startTimeView = itemView.findViewById(R.id.tvStartTime);
            endTimeView = itemView.findViewById(R.id.tvEndTime);
        }
    }

    public interface AdrEventListener {
    }
}
