/*
 * Lists maximum-demand readings, one row per MdData entry, with a time label, the demand value in
 * kW and a colored indicator. The time is cut to hours and minutes, converted to 12-hour form and
 * then passed to TimeRangeFormatter. The indicator compares each row with the entry before it in
 * the list, so the result depends on list order.
 */
package in.coral.met.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import app.util.TimeRangeFormatter;

import in.coral.met.R;
import in.coral.met.models.MdData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class HourlyMdDataAdapter extends RecyclerView.Adapter {
    /**
     * These formatters are static and shared by every adapter instance. timeFormat reads 24-hour
     * "HH:mm" text and displayTimeFormat writes 12-hour text with an AM/PM marker in the default
     * locale.
     */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    public static final SimpleDateFormat displayTimeFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());

    public final ArrayList<MdData> items;

    public HourlyMdDataAdapter(List<MdData> items) {
        // The cast requires the caller to pass an ArrayList. Any other List implementation throws
        // ClassCastException here.
        this.items = (ArrayList<MdData>) items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder2, int position) {
        final HourlyMdViewHolder holder = (HourlyMdViewHolder) holder2;
        final ArrayList<MdData> items = this.items;
        final MdData item = items.get(position);
        if (item != null) {
            String displayTime = "";
            String startTimeStr = "" + item.time;
            // convert to hh:mm
            String startDate = startTimeStr.substring(0, startTimeStr.length() - 3);
            // The raw text is set first, so it stays visible if the formatting below throws.
            holder.hourText.setText("" + startDate);
            // Round off the value to .001 decimal places
            String format = "" + (item.currentMD);
            // currentMD goes through its string form, is parsed back to a float and is rounded to
            // 3 places. The same value is rounded again for display with a " kW" suffix.
            double power = AppUtils.roundToDecimals(Float.parseFloat(format), 3);
            holder.consumptionText.setText(AppUtils.roundToDecimals((float) power, 3) + " kW");

            // The previous-day text is hidden on every bind.
            holder.prevDayText.setVisibility(View.GONE);

            try {
                // Parse the input string to a Date object
                try {
                    // "14:30" parses and is shown as "02:30 PM" in an English locale. If parsing
                    // fails, the unconverted "14:30" is passed on instead.
                    Date date = timeFormat.parse(startDate);
                    if (date != null) {
                        // Format the Date object to the desired output format
                        displayTime = displayTimeFormat.format(date);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    displayTime = startDate;
                }

                holder.hourText.setText(TimeRangeFormatter.formatTimeRange(displayTime));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // Red is the default. Row 0 has no earlier entry to compare with, so it always
                // stays red.
                holder.indicator.setBackgroundColor(holder.indicator.getContext().getResources().getColor(R.color.new_red));

                // Green when the value dropped compared to the previous entry
                if (position != 0) {
                    final MdData previousItem = items.get(position - 1);
                    final double previousPower = AppUtils.roundToDecimals((float) previousItem.currentMD, 3);
                    // Green means the demand dropped. For example, a previous 2.5 and a current
                    // 2.1 turn green, while equal values stay red. Any exception leaves the red
                    // default in place.
                    if (previousPower > power) {
                        holder.indicator.setBackgroundColor(holder.indicator.getContext().getResources().getColor(R.color.new_green));
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int p2) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_hourly_md_data, viewGroup, false);
        // Every row gets the white card background when it is created, not on each bind.
        view.setBackgroundResource(R.drawable.white_card_style);
        return new HourlyMdViewHolder(view);
    }

    public static final class HourlyMdViewHolder extends RecyclerView.ViewHolder {
        public final TextView hourText, prevDayText, consumptionText;
        public final View indicator;

        public HourlyMdViewHolder(@NonNull View itemView) {
            super(itemView);
            this.hourText = itemView.findViewById(R.id.tvDayHour);
            this.consumptionText = itemView.findViewById(R.id.tvCurrConsumption);
            this.prevDayText = itemView.findViewById(R.id.tvPrevDay);
            this.indicator = itemView.findViewById(R.id.viewIndicator);
        }
    }

}
