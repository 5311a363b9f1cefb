/*
 * Counts the user's steps from the device step counter and shows them next to step figures
 * requested from the server. onCreate loads stored counts from the "share_prf" preferences and
 * asks for ACTIVITY_RECOGNITION if it is not granted. It also sends four fetchSteps requests
 * (today, yesterday, this month and this week), each answered by its own callback. While resumed,
 * onSensorChanged turns the cumulative counter into today's count against a baseline kept in
 * preferences and saves the result, so the count survives restarts. The preferences key
 * "totalSteps" holds that baseline, while the field totalSteps holds the raw counter after the
 * first event.
 */
package in.coral.met.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.UiHelpers;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.coral.met.App;
import in.coral.met.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.network.callbacks.ApiCalls;
import app.util.DialogUtils;

public class StepTrackerActivity extends AppCompatActivity implements SensorEventListener {

    public SensorManager sensorManager;
    public Sensor sensor;

    /**
     * sensorSteps is the last raw step counter value, cumulative since the counter last started;
     * todaySteps is derived from it.
     */
    public int sensorSteps = 0;
    public int todaySteps = 0;
    public int yesterdaySteps = 0;
    /**
     * Starts as the stored baseline from preferences and becomes the raw counter reading on the
     * first sensor event.
     */
    public int totalSteps = 0;

    public SharedPreferences prefs;

    @BindView(R.id.txtTotalStepsCount)
    TextView txtTotalStepsCount;
    @BindView(R.id.txtTodayStepsCount)
    TextView txtTodayStepsCount;
    @BindView(R.id.txtYesterdayStepCounts)
    TextView txtYesterdayStepCounts;
    @BindView(R.id.txtThisWeekStepsCount)
    TextView txtThisWeekStepsCount;
    @BindView(R.id.txtThisMonthStepCounts)
    TextView txtThisMonthStepCounts;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_step_tracker);
        ButterKnife.bind(this);

        prefs = getSharedPreferences("share_prf", MODE_PRIVATE);

        // Initialize SensorManager
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            // Null on devices without a step counter. Then no listener is registered and the
            // counts never change from sensor data.
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        }

        // The answer arrives in onRequestPermissionsResult under request code 120.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACTIVITY_RECOGNITION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(StepTrackerActivity.this,
                    new String[]{Manifest.permission.ACTIVITY_RECOGNITION}, 120);
        }

        // Load stored steps
        todaySteps = prefs.getInt("todaySteps", 0);
        yesterdaySteps = prefs.getInt("previousDaySteps", 0);
        totalSteps = prefs.getInt("totalSteps", 0);
        // Shows the stored values at once, before any sensor event or server reply.
        updateStepViews();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String todayDate = sdf.format(new Date());

        // Calculate tomorrow's date
        Calendar calendar = Calendar.getInstance();
        // Today's hourly request spans today to tomorrow, both formatted as yyyy-MM-dd.
        calendar.add(Calendar.DAY_OF_YEAR, 1); // Add 1 day
        String tomorrowDate = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
        ApiCalls.fetchSteps(App.getPrefManager().getPhoneNumber(), "hour", todayDate, tomorrowDate, new StepsResponseCallback(this));

        // Yesterday
        SimpleDateFormat todate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String today = todate.format(new Date());

        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1); // Subtract 1 day
        String yesterdayDate = new SimpleDateFormat("yyyy-MM-dd").format(yesterday.getTime());
        // Yesterday's request spans yesterday to today with the same hourly granularity.
        ApiCalls.fetchSteps(App.getPrefManager().getPhoneNumber(), "hour", yesterdayDate, today, new StepTrackerYesterdayCallback(this));


        // Month
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String firstDay = dateFormat.format(cal.getTime());
        // Month bounds run from day 1 to the month's actual last day. A 30-day month gives the 1st
        // to the 30th, and February follows leap years.
        int maxDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        cal.set(Calendar.DAY_OF_MONTH, maxDay);
        String lastDay = dateFormat.format(cal.getTime());
        ApiCalls.fetchSteps(App.getPrefManager().getPhoneNumber(), "day", firstDay, lastDay, new StepTrackerMonthCallback(this));


        // WEEK
        Calendar calW = Calendar.getInstance();
        // With Sunday as the first day, setting DAY_OF_WEEK to SUNDAY and then SATURDAY stays
        // within the current week, giving its Sunday-to-Saturday range.
        calW.setFirstDayOfWeek(Calendar.SUNDAY);

        // Calculate the first day of the week
        SimpleDateFormat dateFormatW = new SimpleDateFormat("yyyy-MM-dd");
        calW.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        String firstDayOfWeek = dateFormatW.format(calW.getTime());

        // Calculate the last day of the week
        calW.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        String lastDayOfWeek = dateFormatW.format(calW.getTime());

        ApiCalls.fetchSteps(App.getPrefManager().getPhoneNumber(), "week", firstDayOfWeek, lastDayOfWeek, new StepTrackerWeekCallback(this));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 120) {
            // Empty arrays come back when the request is interrupted, and then nothing happens.
            if ((permissions.length > 0) && (grantResults.length > 0)) {
                if (Manifest.permission.ACTIVITY_RECOGNITION.equals(permissions[0]) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    updateStepViews();
                } else {
                    Log.d("PermissionResult", "ACTIVITY_RECOGNITION permission denied");
                    // On denial, the dialog's confirm opens this app's system details page, where
                    // the permission can be granted.
                    DialogUtils.showMessageDialog(StepTrackerActivity.this, "Permissions denied, please grant permission from settings", new DialogUtils.Callback() {
                        @Override
                        public void onConfirm() {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", StepTrackerActivity.this.getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    });
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-reads the sensor so a listener is registered on every resume; SENSOR_DELAY_UI sets
        // the delivery rate.
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (sensor != null) {
            // Unregistering when paused stops sensor events while the screen is not in front.
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
            sensorSteps = (int) event.values[0];

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String currentDate = sdf.format(new Date());
            // An empty stored date never equals a formatted date, so the very first event also
            // takes the reset branch.
            String lastUpdateDate = prefs.getString("lastUpdateDate", "");

            // Defaulting to the current reading means a first run starts today's count at zero.
            int baseSteps = prefs.getInt("totalSteps", sensorSteps); // Counter value at the start of the day

            // On a day change, yesterday's count is saved and the baseline moves to the current
            // reading. For example, todaySteps 4200 at counter 9000 becomes previousDaySteps 4200
            // with baseline 9000, so today restarts at zero.
            if (!currentDate.equals(lastUpdateDate)) {
                // Midnight Reset
                prefs.edit()
                        .putInt("previousDaySteps", todaySteps) // Store yesterday's steps
                        .putString("lastUpdateDate", currentDate)
                        .putInt("totalSteps", sensorSteps)  // Reset baseline
                        .putInt("todaySteps", 0)  // Reset todaySteps for the new day
                        .apply();

                yesterdaySteps = todaySteps; // Update for UI
                baseSteps = sensorSteps;

            }

            // After a reboot the counter restarts below the baseline; move the baseline so that
            // today's count carries on from its last value.
            if (sensorSteps < baseSteps) {
                // Example: baseline 9000, todaySteps 500, and the counter now reads 20. The
                // baseline becomes 20 - 500 = -480, so today stays 20 - (-480) = 500 and rises
                // with the counter from there.
                baseSteps = sensorSteps - todaySteps;
                prefs.edit()
                        .putInt("totalSteps", baseSteps)
                        .apply();
            }

            // Calculate today's steps
            todaySteps = sensorSteps - baseSteps; // Subtract baseline from current steps

            // Save today's steps
            prefs.edit()
                    .putInt("todaySteps", todaySteps)
                    .apply();

            // The total shown is the raw cumulative counter, not a sum of stored days.
            totalSteps = sensorSteps;

            updateStepViews();
        }
    }

    public final void updateStepViews() {
        // Only the total and today views are written here; the yesterday, week and month views are
        // not touched.
        Log.d("StepTracker", "Steps Today: " + todaySteps);
        Log.d("StepTracker", "Steps Yesterday: " + yesterdaySteps);
        Log.d("StepTracker", "Total Steps: " + totalSteps);

        StringBuilder sb = new StringBuilder("");
        // Each value gets its own empty builder before appendAndShow writes it to its view.
        UiHelpers.appendAndShow(sb, totalSteps, txtTotalStepsCount);
        sb = new StringBuilder("");
        UiHelpers.appendAndShow(sb, todaySteps, txtTodayStepsCount);
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        // Not used
    }

}
