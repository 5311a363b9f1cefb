/*
 * Renders one cell per day of a month's energy stats in a RecyclerView, showing the day label,
 * consumed units and target units. onBindViewHolder first re-enables the recycled cell, then
 * disables it when consumption or target is missing. It also picks a background that marks
 * conserved days and today, and attaches a DayDetailsClickListener that loads hourly details
 * through the listener. The listener and context are fixed at construction.
 */
package in.coral.met.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.HomeAdapterListener;
import app.util.AppUtils;

import in.coral.met.HomeActivity;
import in.coral.met.R;
import in.coral.met.models.LiveDataStatsResp;

import java.util.Calendar;
import java.util.List;

public final class DayEnergyAdapter extends RecyclerView.Adapter<DayEnergyAdapter.DayEnergyViewHolder> {

    /**
     * Typed as the empty DayEnergyListener interface; DayDetailsClickListener casts it back to
     * HomeAdapterListener to reach the activity.
     */
    public final DayEnergyListener listener;

    public interface DayEnergyListener {

    }

    public final Activity context;
    public final List<LiveDataStatsResp> days;

    public DayEnergyAdapter(HomeActivity context, List<LiveDataStatsResp> days, HomeAdapterListener listener) {
        this.context = context;
        this.days = days;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull DayEnergyViewHolder holder, int position) {
        LiveDataStatsResp resp = days.get(position);

        // Reset first because holders are recycled and an earlier day may have left the cell
        // disabled.
        holder.rootLayout.setClickable(true);
        holder.rootLayout.setEnabled(true);

        holder.dayText.setText(resp.day);

        Log.d("TimeMillisTest", "consum: " + resp.consumedUnits);
        // Null and 0 both show "NA" and disable the cell. For -1 the rounded value is set first,
        // then replaced with "NA", and the cell is disabled. Any other value goes through
        // roundToDecimals with one decimal.
        if (resp.consumedUnits != null && resp.consumedUnits != 0) {
            holder.consumptionText.setText("" + AppUtils.roundToDecimals(Float.parseFloat("" + resp.consumedUnits), 1));
            if (resp.consumedUnits == -1) {
                holder.consumptionText.setText("NA");
                holder.rootLayout.setClickable(false);
                holder.rootLayout.setEnabled(false);
            }
        } else {
            holder.rootLayout.setClickable(false);
            holder.rootLayout.setEnabled(false);
            holder.consumptionText.setText("NA");
        }

        if (!TextUtils.isEmpty(resp.dayTargetUnits)) {
            holder.targetText.setText("" + resp.dayTargetUnits);
            // If the target is not a parseable float the error is swallowed, so the raw text set
            // just above stays.
            try {
                holder.targetText.setText("" + AppUtils.roundToDecimals(Float.parseFloat(resp.dayTargetUnits), 1));
            } catch (Exception ignored) {
            }
        } else {
            holder.targetText.setText("NA");
            holder.rootLayout.setClickable(false);
            holder.rootLayout.setEnabled(false);
        }

        Calendar calendar = Calendar.getInstance();
        int currentDate = calendar.get(Calendar.DATE);


        // Background priority is the default first, then green for a conserved day, then the
        // current-day style, which overrides green.
        Drawable drawable = context.getResources().getDrawable(R.drawable.day_consumption_bg);

        if (resp.conservedDay != null && resp.conservedDay) {
            drawable = context.getResources().getDrawable(R.drawable.day_consumption_green_bg);
        }
        // Position 0 is taken as day 1 of the current month: on the 15th, position 14 gets the
        // current-day background.
        if (position == currentDate - 1) {
            drawable = context.getResources().getDrawable(R.drawable.day_consumption_current_day_bg);
        }
        holder.rootLayout.setBackground(drawable);

        // A new listener is attached on each bind so that it carries this day's response.
        holder.rootLayout.setOnClickListener(new DayDetailsClickListener(this, resp));
    }

    @NonNull
    @Override
    public DayEnergyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_energy_day, parent, false);
        return new DayEnergyViewHolder(view);
    }

    public static final class DayEnergyViewHolder extends RecyclerView.ViewHolder {

        public final LinearLayout rootLayout;
        public final TextView dayText;
        public final TextView consumptionText;
        public final TextView targetText;

        public DayEnergyViewHolder(View itemView) {
            super(itemView);

            rootLayout = itemView.findViewById(R.id.llRoot);
            dayText = itemView.findViewById(R.id.dayText);
            consumptionText = itemView.findViewById(R.id.textConsumption);
            targetText = itemView.findViewById(R.id.textTarget);
        }
    }
}
