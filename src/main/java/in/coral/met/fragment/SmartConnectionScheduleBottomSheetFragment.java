/*
 * Bottom sheet that edits one schedule. onCreateView inflates the layout and binds the views, then
 * builds a seven-entry day row whose selection comes from schedulerConfig. It also copies that
 * config's times and repeat flag and hooks up submit, time-picker and close listeners that each
 * receive this fragment. The opener must set applianceName, schedulerConfig, callback and
 * listResponse before show(), because onCreateView reads them. getSelectedDays turns the adapter's
 * boolean list back into day indices. showRemoveDialog asks for confirmation and then hands the
 * fragment and type to ConfigTypeDialogClickListener.
 */
package in.coral.met.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import in.coral.met.R;
import in.coral.met.adapters.DayNameAdapter;
import in.coral.met.models.SchedulerConfig;
import in.coral.met.models.SmartConnectionsListMainResp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import app.listeners2.CancelDialogListener;
import app.listeners2.ScheduleDayToggleListener;
import app.listeners2.ScheduleDismissListener;
import app.listeners2.ScheduleTimePickerClickListener;
import app.util.AppUtils;

/**
 * Bottom sheet for creating / editing scheduler or timer configs.
 */
public class SmartConnectionScheduleBottomSheetFragment extends BottomSheetDialogFragment {

    @BindView(R.id.switchOnOff)
    SwitchCompat switchOnOff;
    @BindView(R.id.switchRepeatSchedule)
    SwitchCompat switchRepeatSchedule;
    @BindView(R.id.tvApplianceName)
    TextView tvApplianceName;
    @BindView(R.id.txtCreateSchedule)
    TextView txtCreateSchedule;
    @BindView(R.id.rvDaysList)
    RecyclerView rvDaysList;
    @BindView(R.id.rlSwitch)
    RelativeLayout rlSwitch;
    @BindView(R.id.rlRepeatSchedule)
    RelativeLayout rlRepeatSchedule;
    @BindView(R.id.rlSelectTime)
    RelativeLayout rlSelectTime;
    @BindView(R.id.txtSelectedTime)
    TextView txtSelectedTime;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.imgClose)
    ImageView imgClose;

    /**
     * Supplied by the opener; the list sheet passes an anonymous instance that keeps the empty
     * default.
     */
    public ScheduleCallback callback;
    /**
     * Kept so getSelectedDays can read the toggled state later; it is null until onCreateView
     * runs, so getSelectedDays must not be called before then.
     */
    public DayNameAdapter daysAdapter;
    public static final int NO_VALUE = 0;
    public final String schedulerType = "SCHEDULER";
    public final String timerType = "TIMER";
    /**
     * Null when adding a new schedule, since the list sheet's add button passes null; otherwise
     * its days, times and repeat flag seed the form.
     */
    public SchedulerConfig schedulerConfig;
    public String applianceName;
    public SmartConnectionsListMainResp listResponse;
    /**
     * Copied from schedulerConfig in onCreateView, so both stay null for a new schedule.
     */
    public String startTime, endTime;

    public interface ScheduleCallback {
        /** Runs after a schedule is saved, before the sheet closes. Does nothing by default. */
        default void onScheduleSubmit() {
        }
    }


    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_smart_connection_schedule, container, false);
        ButterKnife.bind(this, view);
        Context context = requireActivity();
        // Position i in this label list is the same day index stored in schedulerConfig.days and
        // returned by getSelectedDays.
        List<String> days = new ArrayList<>();
        days.add("S");
        days.add("M");
        days.add("T");
        days.add("W");
        days.add("T");
        days.add("F");
        days.add("S");
        ScheduleDayToggleListener dayToggleListener = new ScheduleDayToggleListener(this);
        DayNameAdapter adapter = new DayNameAdapter(days, dayToggleListener);
        daysAdapter = adapter;
        // Arrays.asList gives a fixed-size list: set() works but add or remove would throw, so the
        // adapter always holds exactly seven entries.
        List<Boolean> selectedList = Arrays.asList(false, false, false, false, false, false, false);
        // Pre-select the days of an existing schedule, ignoring out-of-range indices
        if (Objects.nonNull(schedulerConfig)) {
            if (AppUtils.isNotEmptyList(schedulerConfig.days)) {
                for (Integer dayIndex : schedulerConfig.days) {
                    // For example, days [1, 9, null] selects only index 1, because 9 and null are
                    // skipped instead of throwing.
                    if (dayIndex == null || dayIndex < 0 || dayIndex >= 7) {
                        continue;
                    }
                    selectedList.set(dayIndex, true);
                }
            }
        }
        // The selection must be on the adapter before notifyDataSetChanged() and before
        // setAdapter(). Otherwise the rows would first show the seven-false state.
        adapter.selected = selectedList;
        adapter.notifyDataSetChanged();
        context = requireActivity();
        LinearLayoutManager horizontalLayout = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        rvDaysList.setLayoutManager(horizontalLayout);
        rvDaysList.setAdapter(adapter);
        if (Objects.nonNull(schedulerConfig)) {
            startTime = schedulerConfig.startTime;
            endTime = schedulerConfig.endTime;
            // Only unchecking is done here; when repeat is true the switch keeps whatever state
            // the layout gives it.
            if (!schedulerConfig.repeat) {
                switchRepeatSchedule.setChecked(false);
            }
        }
        tvApplianceName.setText(applianceName);
        txtCreateSchedule.setOnClickListener(new ScheduleSubmitClickListener(this));
        txtSelectedTime.setOnClickListener(new ScheduleTimePickerClickListener(this));
        imgClose.setOnClickListener(new ScheduleDismissListener(this));
        return view;
    }

    /**
     * Collects indices of true entries in ascending order, e.g. selected [F,T,F,F,F,T,F] gives
     * [1,5]; the result is empty when no day is selected.
     */
    public final List<Integer> getSelectedDays() {
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < daysAdapter.selected.size(); i++) {
            if (daysAdapter.selected.get(i)) {
                list.add(i);
            }
        }
        return list;
    }

    /**
     * Static and given the fragment explicitly; the title reads e.g. "Remove TIMER" when called
     * with timerType. requireActivity throws if the fragment is not attached, and Cancel only goes
     * to CancelDialogListener.
     */
    public static void showRemoveDialog(SmartConnectionScheduleBottomSheetFragment fragment, String schedulerType, String message) {
        AlertDialog.Builder alert = new AlertDialog.Builder(fragment.requireActivity());
        alert.setTitle("Remove " + schedulerType);
        alert.setMessage(message);
        alert.setPositiveButton("OK", new ConfigTypeDialogClickListener(fragment, schedulerType));
        alert.setNegativeButton("Cancel", new CancelDialogListener());
        alert.create().show();
    }
}
