/*
 * Fills a list with one card per hour. Each card shows a label for the hour range, the consumption
 * in readings at that position, the value at the same position in previousReadings, and two bars
 * coloured by comparison with the row above. The two lists are read in parallel by position, but
 * the row count comes from readings alone, so previousReadings needs at least as many entries.
 * Both lists are kept as the references given.
 */
package in.coral.met.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import in.coral.met.R;
import in.coral.met.models.LiveDataStatsResp;

import java.util.ArrayList;
import java.util.List;

public final class HourlyDataAdapter extends RecyclerView.Adapter {
    public ArrayList<LiveDataStatsResp> readings = new ArrayList<>();
    public ArrayList<LiveDataStatsResp> previousReadings = new ArrayList<>();

    public HourlyDataAdapter(ArrayList<LiveDataStatsResp> readings, List<LiveDataStatsResp> liveData) {
        this.readings = readings;
        // The List argument is cast, so it must be an ArrayList or construction throws
        // ClassCastException.
        this.previousReadings = (ArrayList<LiveDataStatsResp>) liveData;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_hourly_data, parent, false);
        view.setBackgroundResource(R.drawable.white_card_style);
        return new HourlyDataViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return readings.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HourlyDataViewHolder holder = (HourlyDataViewHolder) viewHolder;
        LiveDataStatsResp str = readings.get(position);
        if (str != null) {
            // dataHour is read as an hour of the day from 0 to 23 and turned into a twelve-hour
            // range; before 11 both ends are zero-padded AM times, so 9 gives "09:00 AM \nTO\n
            // 10:00 AM".
            int prevHour = str.dataHour;
            String temp = "";
            if (prevHour < 11) {
                int prev = prevHour + 1;
                String pr = prevHour + "";
                String aft = prev + "";
                if (prevHour < 10)
                    pr = "0" + pr;
                if (prev < 10)
                    aft = "0" + aft;

                temp = pr + ":00 AM" + " \nTO\n " + aft + ":00 AM";
            } else if (prevHour == 11) {
                // Hours 11, 12 and 23 are spelled out because their ranges cross noon, start at
                // noon or wrap to midnight.
                temp = "11:00 AM \nTO\n 12:00 PM";
            } else if (prevHour == 12) {
                temp = "12:00 PM \nTO\n 1:00 PM";
            } else if (prevHour == 23) {
                temp = "11:00 PM \nTO\n 12:00 AM";
            } else {
                // Hours 13 to 22 have 12 subtracted, so 15 gives "03:00 PM \nTO\n 04:00 PM".
                int prev = prevHour - 12;
                int after = prev + 1;
                String pr = prev + "";
                String aft = after + "";
                if (prev < 10)
                    pr = "0" + pr;
                if (after < 10)
                    aft = "0" + aft;

                temp = pr + ":00 PM" + " \nTO\n " + aft + ":00 PM";
            }

            View leftView = holder.leftView;
            View rightView = holder.rightView;
            String new2 = "";
            holder.hourTxtView.setText(new2 + temp);
            int decimal = 3;
            // The value goes through AppUtils.roundToDecimals with 3 decimals; 0 shows as "-", and
            // any other value gets a unit, so 1.5 shows as "1.5 kWh".
            float tt = AppUtils.roundToDecimals(Float.parseFloat("" + str.hourConsumption), decimal);
            String value = tt + "";
            if (tt == 0d) {
                value = "-";
            } else {
                value = value + " kWh";
            }
            holder.consumptionTxtView.setText(value);

            holder.lastDayTxtView.setVisibility(View.GONE);
            // This read is outside the try, so a missing previousReadings entry throws out of the
            // bind; a zero value here still shows with " kWh", not as "-".
            double tt2 = AppUtils.roundToDecimals((float) previousReadings.get(position).hourConsumption, 3);
            try {
                holder.lastDayTxtView.setVisibility(View.VISIBLE);
                holder.lastDayTxtView.setText(AppUtils.roundToDecimals((float) tt2, decimal) + " kWh");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Colour based on the change against the previous hour
                rightView.setBackgroundColor(holder.consumptionTxtView.getContext().getResources().getColor(R.color.new_red));
                leftView.setBackgroundColor(holder.consumptionTxtView.getContext().getResources().getColor(R.color.new_red));
                double previousData = 0, currentData = 0;
                // Row 0 has nothing above it and keeps both bars red. The right bar turns green
                // when the row above in readings is larger than tt, so 2.0 above 1.5 gives green.
                // The left bar does the same for previousReadings, where currentData holds the row
                // above and tt2 this row. An exception leaves whatever colours were already set.
                if (position != 0) {
                    previousData = AppUtils.roundToDecimals((float) readings.get(position - 1).hourConsumption, decimal);
                    currentData = AppUtils.roundToDecimals((float) previousReadings.get(position - 1).hourConsumption, decimal);
                    if (previousData > tt) {
                        rightView.setBackgroundColor(holder.consumptionTxtView.getContext().getResources().getColor(R.color.new_green));
                    }
                    if (currentData > tt2) {
                        leftView.setBackgroundColor(holder.consumptionTxtView.getContext().getResources().getColor(R.color.new_green));
                    }
                }

            } catch (Exception e) {

            }
        }
    }

    /**
     * Looks up the five views once per created card, so binding does not search the layout again.
     */
    public static final class HourlyDataViewHolder extends RecyclerView.ViewHolder {
        public final TextView hourTxtView;
        public final TextView consumptionTxtView;
        public final TextView lastDayTxtView;
        public final View leftView;
        public final View rightView;

        public HourlyDataViewHolder(View itemView) {
            super(itemView);
            hourTxtView = itemView.findViewById(R.id.tvDayHour);
            consumptionTxtView = itemView.findViewById(R.id.tvCurrConsumption);
            lastDayTxtView = itemView.findViewById(R.id.tvPrevDay);
            leftView = itemView.findViewById(R.id.viewLeft);
            rightView = itemView.findViewById(R.id.viewRight);
        }
    }
}
