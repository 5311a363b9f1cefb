/*
 * Screen for editing one schedule: pick the weekdays, a time and on/off switches, then save.
 * onCreate reads an optional SchedulerConfig from the "data" JSON extra. It uses that config to
 * pre-select days in a horizontal DayNameAdapter and to seed startTime and endTime. Toggles, the
 * time picker and saving are handed to listener objects that receive this activity. Those
 * listeners share state with it through its public fields (daysAdapter.selected, startTime,
 * endTime, schedulerConfig).
 */
package in.coral.met.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.coral.met.R;
import in.coral.met.adapters.DayNameAdapter;
import in.coral.met.models.SchedulerConfig;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.handlers.DismissDialogListener4;
import app.handlers.ScheduleTimePickerOpener;
import app.handlers.ScheduleToggleListener;

public class SmartConnectionScheduleActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;
    public final String schedulerType = "SCHEDULER";
    public final String timerType = "TIMER";
    @BindView(R.id.switchOnOff)
    SwitchCompat switchOnOff;
    @BindView(R.id.switchRepeatSchedule)
    SwitchCompat switchRepeatSchedule;
    @BindView(R.id.rlSwitch)
    RelativeLayout rlSwitch;
    @BindView(R.id.rlRepeatSchedule)
    RelativeLayout rlRepeatSchedule;
    @BindView(R.id.rlSelectTime)
    RelativeLayout rlSelectTime;
    @BindView(R.id.txtSelectedTime)
    TextView txtSelectedTime;
    @BindView(R.id.rvDaysList)
    RecyclerView rvDaysList;
    @BindView(R.id.txtCreateSchedule)
    TextView txtCreateSchedule;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    public String startTime;
    public String endTime;
    public SchedulerConfig schedulerConfig;
    public DayNameAdapter daysAdapter;

    /**
     * Builds and shows a confirmation dialog whose title becomes "Remove " plus the given title,
     * so a title of "Fan" shows "Remove Fan". OK passes the activity and title to
     * ScheduleRemoveClickListener, and Cancel goes to DismissDialogListener4.
     */
    public static void showRemoveDialog(SmartConnectionScheduleActivity activity, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Remove " + title);
        builder.setMessage(message);
        builder.setPositiveButton("OK", new ScheduleRemoveClickListener(activity, title));
        builder.setNegativeButton("Cancel", new DismissDialogListener4());
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_connection_schedule);
        ButterKnife.bind(this);

        // A missing or empty "data" extra leaves schedulerConfig null, and the screen then starts
        // with no days selected and no times.
        if (getIntent() != null) {
            String jsonData = getIntent().getStringExtra("data");
            if (!TextUtils.isEmpty(jsonData)) {
                schedulerConfig = AppUtils.helper.fromJson(jsonData, SchedulerConfig.class);
            }
        }

        // Letters run Sunday to Saturday, so position 0 is Sunday. "S" and "T" each appear twice,
        // which means a day is identified by its position, never by its letter.
        List<String> items = new ArrayList<>();
        items.add("S");
        items.add("M");
        items.add("T");
        items.add("W");
        items.add("T");
        items.add("F");
        items.add("S");

        daysAdapter = new DayNameAdapter(items, new ScheduleToggleListener(this));
        // Arrays.asList gives a fixed-size list of seven flags. set() works on it, but adding or
        // removing an element would throw.
        daysAdapter.selected = Arrays.asList(false, false, false, false, false, false, false);

        if (schedulerConfig != null && AppUtils.isNotEmptyList(schedulerConfig.days)) {
            for (Integer index : schedulerConfig.days) {
                // Only indexes 0–6 are applied, and nulls are skipped. For days [1, 3, 9], Monday
                // and Wednesday are marked and 9 is ignored. A repeated index just sets the same
                // flag again.
                if (index != null && index >= 0 && index < 7) {
                    daysAdapter.selected.set(index, true);
                }
            }
        }

        // Runs before the adapter is attached, so it has no visible effect yet. The adapter reads
        // the flags once the RecyclerView binds it below.
        daysAdapter.notifyDataSetChanged();

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(SmartConnectionScheduleActivity.this, RecyclerView.HORIZONTAL, false);
        rvDaysList.setLayoutManager(layoutManager);
        rvDaysList.setAdapter(daysAdapter);

        // Without a config, startTime and endTime stay null until the time picker listener sets
        // them.
        if (schedulerConfig != null) {
            startTime = schedulerConfig.startTime;
            endTime = schedulerConfig.endTime;
        }

        // Both listeners receive this activity, so they act on its fields rather than on copies.
        txtCreateSchedule.setOnClickListener(new ScheduleSaveClickListener(this));
        txtSelectedTime.setOnClickListener(new ScheduleTimePickerOpener(this));
    }

}
