/*
 * Fills a list of day cells from daily energy stats, reusing convertView and looking up its text
 * views on each call. Each cell shows the day, consumed units and target, and is disabled when
 * either value is missing. It gets a background for conserved days or for today and forwards taps
 * on days with a target to the DayClickListener. Today is highlighted only when selectedDate is
 * today's date, so a view of another month does not mark a cell.
 */
package in.coral.met.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.util.AppUtils;

import in.coral.met.R;
import in.coral.met.models.LiveDataStatsResp;

import java.util.Calendar;
import java.util.List;

public final class DayStatsAdapter extends BaseAdapter {

    public final Context context;
    public final List<LiveDataStatsResp> days;
    /**
     * A yyyy-MM-dd date compared with today; when it is empty, no cell gets the current-day
     * background.
     */
    public String selectedDate = "";
    public final DayClickListener listener;

    public DayStatsAdapter(AppCompatActivity context, List<LiveDataStatsResp> days, DayClickListener listener, String selectedDate) {
        this.context = context;
        this.days = days;
        this.listener = listener;
        this.selectedDate = selectedDate;
    }

    @Override
    public int getCount() {
        return days.size();
    }

    @Override
    public Object getItem(int position) {
        return days.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id stays tied to an item only while the list order is
        // unchanged.
        return position;
    }

    @SuppressLint({"SetTextI18n", "InflateParams"})
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_day, parent, false);
        }
        // A recycled view may have been disabled by an earlier day, so its enabled state is
        // restored before the checks below.
        convertView.setClickable(true);
        convertView.setEnabled(true);

        LinearLayout llRoot = (LinearLayout) convertView.findViewById(R.id.llRoot);
        TextView dayText = convertView.findViewById(R.id.dayText);
        TextView textConsumption = convertView.findViewById(R.id.textConsumption);
        TextView textTarget = convertView.findViewById(R.id.textTarget);

        final LiveDataStatsResp stats = days.get(position);

        dayText.setText(stats.day);

        // Null or 0 shows "NA" and disables the view. For -1 the value is formatted first, then
        // replaced with "NA", and the view is disabled. Other values are rounded to one decimal.
        if (stats.consumedUnits != null && stats.consumedUnits != 0) {
            textConsumption.setText("" + AppUtils.roundToDecimals(Float.parseFloat("" + stats.consumedUnits), 1));
            if (stats.consumedUnits == -1) {
                textConsumption.setText("NA");
                convertView.setClickable(false);
                convertView.setEnabled(false);
            }
        } else {
            textConsumption.setText("NA");
            convertView.setClickable(false);
            convertView.setEnabled(false);
        }

        if (!TextUtils.isEmpty(stats.dayTargetUnits)) {
            textTarget.setText("" + stats.dayTargetUnits);
            // If parsing fails, the raw target string set just above stays visible.
            try {
                textTarget.setText("" + AppUtils.roundToDecimals(Float.parseFloat(stats.dayTargetUnits), 1));
            } catch (Exception ignored) {
            }
        } else {
            convertView.setClickable(false);
            convertView.setEnabled(false);
            textTarget.setText("NA");
        }

        Calendar calendar = Calendar.getInstance();
        int currentDate = calendar.get(Calendar.DATE);


        Drawable drawable = context.getResources().getDrawable(R.drawable.day_consumption_bg);

        if (stats.conservedDay != null && stats.conservedDay) {
            drawable = context.getResources().getDrawable(R.drawable.day_consumption_green_bg);
        }
        // Position 0 is taken as day 1: on the 15th, position 14 is highlighted, but only when
        // selectedDate equals today's date, ignoring case.
        if (position == currentDate - 1) {
            String today = AppUtils.formatNow("yyyy-MM-dd");
            if (!TextUtils.isEmpty(selectedDate)) {
                if (selectedDate.equalsIgnoreCase(today)) {
                    drawable = context.getResources().getDrawable(R.drawable.day_consumption_current_day_bg);
                }
            }
        }

        llRoot.setBackground(drawable);
        // The handler checks the target again and requires a listener, so taps on days without a
        // target do nothing.
        llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(stats.dayTargetUnits) || listener == null) {
                    return;
                }

                listener.onDayClick(stats);
            }
        });

        return convertView;
    }

    public interface DayClickListener {
        void onDayClick(LiveDataStatsResp resp);
    }
}
