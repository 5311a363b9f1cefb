/*
 * Shows a row of day-name chips and reports taps to an OnDayToggleListener. Highlighting comes
 * from the parallel selected list: blue when true, grey when false.
 */
package in.coral.met.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.coral.met.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Day selector adapter
 */
public final class DayNameAdapter extends RecyclerView.Adapter {

    /**
     * Sets the item count. Each position also indexes selected.
     */
    public final List<String> dayNames;
    public final OnDayToggleListener listener;
    /**
     * Not set by the constructor, so it must be assigned before the first bind. It needs at least
     * as many entries as dayNames.
     */
    public List<Boolean> selected;


    public interface OnDayToggleListener {
        void onToggle(int position, boolean bool);
    }

    public DayNameAdapter(List<String> dayNames, OnDayToggleListener listener) {
        this.dayNames = dayNames;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = androidx.appcompat.graphics.drawable.UiHelpers.inflate(parent, R.layout.item_day_name, parent, false);
        return new DayNameViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        DayNameViewHolder holder = (DayNameViewHolder) viewHolder;
        String name = dayNames.get(position);
        // Unboxing a null entry here throws NullPointerException.
        Boolean given = selected.get(position);
        holder.label.setText(name);
        if (given) {
            holder.root.setBackgroundResource(R.drawable.round_corners_blue_rect);
            holder.label.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.new_blue_v2));
        } else {
            holder.root.setBackgroundResource(R.drawable.grey_bg_rect);
            holder.label.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.black_55));
        }

        // The click reports the current value, and the adapter never changes selected itself. The
        // highlight only moves once the caller updates the list and the row is bound again.
        holder.root.setOnClickListener(new DayToggleClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return dayNames.size();
    }

    public static final class DayNameViewHolder extends RecyclerView.ViewHolder {

        public final RelativeLayout root;
        public final TextView label;

        public DayNameViewHolder(@NonNull View itemView) {
            super(itemView);
            this.root = itemView.findViewById(R.id.rlDayName);
            this.label = itemView.findViewById(R.id.txtDayName);
        }
    }
}
