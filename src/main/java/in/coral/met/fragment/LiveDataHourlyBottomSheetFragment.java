/*
 * Shows a bottom sheet of hourly consumption for the day held in liveData, which must be set
 * before the view is created. onCreateView binds the views and wires the close icon to a dismiss
 * listener. It then fills the date, the two daily totals and the hourly list. If liveData is null,
 * only the close icon is wired and the layout is returned as inflated.
 */
package in.coral.met.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import in.coral.met.R;
import in.coral.met.adapters.HourlyDataAdapter;
import in.coral.met.models.LiveDataStatsMainResp;
import app.listeners2.DismissClickListener;
import app.listeners2.LiveDataHourlyComparator;
import app.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

public class LiveDataHourlyBottomSheetFragment extends BottomSheetDialogFragment {

    @BindView(R.id.imgClose)
    ImageView imgClose;

    /**
     * ButterKnife.bind looks up the companion _ViewBinding class by name, and that class assigns
     * each of these six fields from its own id.
     */
    @BindView(R.id.tvLabelRight)
    TextView tvInfo, tvCurrentHourLabel, tvCurrentHourInfo, tvInfoConsumed, tvLabelCenter, tvLabelRight;

    @BindView(R.id.rvHourlyConsumptionData)
    RecyclerView rvHourlyConsumptionData;

    public LiveDataStatsMainResp liveData = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_bottom_sheet_hourly, container, false);
        ButterKnife.bind(this, root);
        imgClose.setOnClickListener(new DismissClickListener(this));

        if(liveData != null) {
            String date = AppUtils.formatIsoToMonthName(liveData.date);
            // totalConsumedUnits goes through its string form and Float.parseFloat, so a value
            // whose text is not a number throws NumberFormatException. Both totals are rounded to
            // two decimals.
            String todayData = "Today:  " + AppUtils.roundToDecimals(Float.parseFloat("" + liveData.totalConsumedUnits), 2) + " kWh";
            String yesterdayData = "Yesterday:  " + AppUtils.roundToDecimals((float) liveData.prevConsumedUnits, 2) + " kWh";
            String consumedInfo = todayData + "\n" + yesterdayData;
            tvInfo.setText(date);

            tvCurrentHourInfo.setVisibility(View.GONE);
            tvCurrentHourLabel.setVisibility(View.GONE);
            // date is compared, ignoring case, with today formatted as dd MMM yyyy in the default
            // locale. When they differ, the column labels and both totals are relabelled with that
            // date and the day before it instead of Today and Yesterday.
            if(date != null && !date.equalsIgnoreCase(new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date()))) {
                tvLabelCenter.setText(AppUtils.getPreviousDay(date));
                tvLabelRight.setText(date);
                consumedInfo = consumedInfo.replace("Today", date).replace("Yesterday", AppUtils.getPreviousDay(date));
            }
            tvInfoConsumed.setText(consumedInfo);

            if(AppUtils.isNotEmptyList(liveData.data)) {
                // Sorted in place with LiveDataHourlyComparator and then reversed, so the rows
                // appear in the reverse of the comparator's order.
                Collections.sort(liveData.data, new LiveDataHourlyComparator());
                if(AppUtils.isNotEmptyList(liveData.data))
                    Collections.reverse(liveData.data);
                HourlyDataAdapter adapter = new HourlyDataAdapter((ArrayList) liveData.data, liveData.prevDayData);
                rvHourlyConsumptionData.setAdapter(adapter);
            }
        }

        return root;
    }
}
