/*
 * Lists schedule configurations. Each row shows the action, a start-to-end time range, whether the
 * schedule repeats and which weekdays it runs on, and has edit and delete areas that pass the
 * row's SchedulerConfig to a SchedulerListener through the click-listener classes. formatTime
 * turns a stored time into a 12-hour display string: it tries a plain HH:mm:ss time first and an
 * ISO-8601 zoned date-time second, and returns null when both fail, in which case the row shows
 * the raw text. The schedule list is an instance field and is used as given.
 */
package in.coral.met.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.coral.met.R;
import in.coral.met.models.SchedulerConfig;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

public final class SchedulerAdapter extends RecyclerView.Adapter {

    public final java.util.List<SchedulerConfig> schedules;
    public final SchedulerListener listener;

    public SchedulerAdapter(java.util.List<SchedulerConfig> schedules, SchedulerListener listener) {
        this.schedules = schedules;
        this.listener = listener;

    }

    /**
     * Returns the time in h:mm a form in upper case, or null when neither format parses. Example:
     * "14:05:00" parses as 14:05 and becomes "2:05 PM", and "09:30:00" becomes "9:30 AM".
     */
    public static String formatTime(String inputTime) {
        // Create SimpleDateFormat objects for input and output time formats
        SimpleDateFormat inputFormat = new SimpleDateFormat("HH:mm:ss");
        // h gives an unpadded 12-hour hour and a adds the AM/PM marker of the default locale,
        // which toUpperCase then capitalises.
        SimpleDateFormat outputFormat = new SimpleDateFormat("h:mm a");
        try {
            // Parse the input time and format it
            // Format the parsed date into the desired output format in uppercase
            return outputFormat.format(inputFormat.parse(inputTime)).toUpperCase();
        } catch (ParseException e) {
            e.printStackTrace();
            // Fall back to an ISO-8601 zoned date-time
            try {
                // The local time is read in the string's own zone or offset, not converted to the
                // device zone, so a value ending in +05:30 shows its wall-clock time as written.
                return ZonedDateTime.parse(inputTime).toLocalTime().format(DateTimeFormatter.ofPattern("h:mm a")).toUpperCase();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            // Reached only when both parses fail, so callers must handle null.
            return null;
        }
    }

    @Override
    public final int getItemCount() {
        return schedules.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        SchedulerViewHolder viewHolder = ((SchedulerViewHolder) holder);
        SchedulerConfig schedulerConfig = schedules.get(position);
        if (schedulerConfig != null) {
            viewHolder.actionView.setText("Action - " + schedulerConfig.action);
            // A time that cannot be parsed appears in the range as its raw text.
            String start = formatTime(schedulerConfig.startTime);
            String end = formatTime(schedulerConfig.endTime);
            String timings = (start != null ? start : schedulerConfig.startTime) + "  -  " + (end != null ? end : schedulerConfig.endTime);
            viewHolder.timingsView.setText(timings);
            // Shows Yes unless repeat is false.
            String repeat = "Yes";
            if (!schedulerConfig.repeat) {
                repeat = "No";
            }
            viewHolder.repeatModeView.setText(repeat);

            // Listeners are rebuilt on each bind so they carry the SchedulerConfig this row is
            // showing now.
            SchedulerEditClickListener editClickListener = new SchedulerEditClickListener(this, schedulerConfig);
            viewHolder.editLayout.setOnClickListener(editClickListener);
            SchedulerDeleteClickListener deleteClickListener = new SchedulerDeleteClickListener(this, schedulerConfig);
            viewHolder.deleteLayout.setOnClickListener(deleteClickListener);

            // All seven day labels are hidden first because rows are recycled. Without this step,
            // days from a schedule bound earlier would stay visible.
            viewHolder.sundayView.setVisibility(View.GONE);
            viewHolder.mondayView.setVisibility(View.GONE);
            viewHolder.tuesdayView.setVisibility(View.GONE);
            viewHolder.wednesdayView.setVisibility(View.GONE);
            viewHolder.thursdayView.setVisibility(View.GONE);
            viewHolder.fridayView.setVisibility(View.GONE);
            viewHolder.saturdayView.setVisibility(View.GONE);

            // Day numbers run from 0 for Sunday to 6 for Saturday. Values outside 0 to 6 show
            // nothing, and a repeated value just shows the same label again. Example: days [1, 3,
            // 5] leaves Monday, Wednesday and Friday visible.
            for (int i = 0; i < schedulerConfig.days.size(); i++) {
                if (schedulerConfig.days.get(i) == 0) {
                    viewHolder.sundayView.setVisibility(View.VISIBLE);
                }
                if (schedulerConfig.days.get(i) == 1) {
                    viewHolder.mondayView.setVisibility(View.VISIBLE);
                }
                if (schedulerConfig.days.get(i) == 2) {
                    viewHolder.tuesdayView.setVisibility(View.VISIBLE);
                }
                if (schedulerConfig.days.get(i) == 3) {
                    viewHolder.wednesdayView.setVisibility(View.VISIBLE);
                }
                if (schedulerConfig.days.get(i) == 4) {
                    viewHolder.thursdayView.setVisibility(View.VISIBLE);
                }
                if (schedulerConfig.days.get(i) == 5) {
                    viewHolder.fridayView.setVisibility(View.VISIBLE);
                }
                if (schedulerConfig.days.get(i) == 6) {
                    viewHolder.saturdayView.setVisibility(View.VISIBLE);
                }
            }

        }
    }


    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Unlike the room and ADR adapters, this one sets no background in code.
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.bsh_item_schedule_config, parent, false);


        return (RecyclerView.ViewHolder) new SchedulerViewHolder(listItem);
    }

    public static final class SchedulerViewHolder extends RecyclerView.ViewHolder {
        public final TextView actionView;
        public final TextView timingsView;
        public final TextView repeatModeView;
        public final RelativeLayout editLayout;
        public final RelativeLayout deleteLayout;
        public final TextView sundayView;
        public final TextView mondayView;
        public final TextView tuesdayView;
        public final TextView wednesdayView;
        public final TextView thursdayView;
        public final TextView fridayView;
        public final TextView saturdayView;


        public SchedulerViewHolder(View itemView) {
            super(itemView);
            actionView = itemView.findViewById(R.id.txtAction);
            timingsView = itemView.findViewById(R.id.txtTimings);
            repeatModeView = itemView.findViewById(R.id.txtRepeatMode);
            editLayout = itemView.findViewById(R.id.rlEdit);
            deleteLayout = itemView.findViewById(R.id.rlDelete);
            sundayView = itemView.findViewById(R.id.tvSunday);
            mondayView = itemView.findViewById(R.id.tvMonday);
            tuesdayView = itemView.findViewById(R.id.tvTuesday);
            wednesdayView = itemView.findViewById(R.id.tvWednesday);
            thursdayView = itemView.findViewById(R.id.tvThursday);
            fridayView = itemView.findViewById(R.id.tvFriday);
            saturdayView = itemView.findViewById(R.id.tvSaturday);

        }
    }

    /**
     * The adapter never calls these methods itself; only the row click listeners do.
     */
    public interface SchedulerListener {
        void onEdit(SchedulerConfig schedulerConfig);

        void onDelete(SchedulerConfig schedulerConfig);

    }
}
