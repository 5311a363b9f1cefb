/*
 * Hosts one screen that switches between consumption, demand monitoring and live data panels,
 * chosen by the "screen" intent extra, and fills them from several asynchronous service calls.
 * onCreate binds the views, wires the live data settings dialog and the month arrows, then calls
 * refresh. refresh rebuilds the profile picker, attaches click listeners, posts a delayed refresh
 * task, restarts an end-of-day countdown, and sends device mapping, target units and hourly stats
 * requests. Device mapping chains into DeviceMappingCallback and EnergyConsumptionCallback, which
 * write straight into this activity's public fields. selectedDate, previousDemand, targetUnits and
 * the timers are mutable state shared by these callbacks and listeners, and onDestroy stops the
 * pending task and both timers.
 */
package in.coral.met.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.auth.ViewClickListener;
import app.network.callbacks.ApiCalls;
import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import app.util.AppUtils;
import app.util.PrefsManager;
import app.handlers.PeriodicRefreshTask;
import app.handlers.RaisingDemandCallback;
import app.handlers.RaisingDemandCalcListener;
import app.handlers.RaisingDemandClickListener;
import app.handlers.RaisingDemandClickListener2;
import app.handlers.RaisingDemandClickListener3;
import app.handlers.RaisingDemandProfileSelectedListener;
import app.handlers.RaisingDemandSecondaryClickListener;
import app.handlers.RaisingDemandSubmitListener;
import app.handlers.SaveLiveDataSettingsListener;
import app.handlers.ThreePhaseCheckedListener;
import app.handlers.DismissAlertClickListenerB;
import app.handlers.PfSelectionListener;
import app.handlers.PowerSelectionListener;
import app.handlers.TargetUnitsDialogListener;
import app.handlers.VoltageTypeCheckedListener;
import app.handlers.WattsSelectionListener;

import in.coral.met.App;
import in.coral.met.R;
import in.coral.met.models.ConnectionProfile;
import in.coral.met.models.ConsumerLoadMainResp;
import in.coral.met.models.ConsumerLoadResp;
import in.coral.met.models.LiveDataSettings;
import in.coral.met.models.TargetUnitsReq;
import in.coral.met.models.TargetUnitsResp;
import in.coral.met.models.UIDReq;

import nh.a0_2;
import nh.b_2;
import nh.d_2;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;

public class RaisingDemandActivity extends AppCompatActivity {

    @BindView(R.id.viewUnitsConsumption)
    View viewUnitsConsumption;

    @BindView(R.id.viewDemandMonitoring)
    View viewDemandMonitoring;

    @BindView(R.id.txtTotalMonthlyConsumed)
    TextView txtTotalMonthlyConsumed;

    @BindView(R.id.txtTargetUnits)
    TextView txtTargetUnits;

    @BindView(R.id.txtTimeLeft)
    TextView txtTimeLeft;

    @BindView(R.id.txtUnitsLeftkWh)
    TextView txtUnitsLeftkWh;

    @BindView(R.id.txtTimeLeftDemand)
    TextView txtTimeLeftDemand;

    @BindView(R.id.txtMonthlyRMD)
    TextView txtMonthlyRMD;

    @BindView(R.id.txtDaysCount)
    TextView txtDaysCount;

    @BindView(R.id.imgArrow)
    ImageView imgArrow;

    @BindView(R.id.gridUnitsConsumed)
    GridView gridUnitsConsumed;

    @BindView(R.id.btnSeeMore)
    Button btnSeeMore;

    @BindView(R.id.imgLeftArrowUnits)
    ImageView imgLeftArrowUnits;

    @BindView(R.id.imgRightArrowUnits)
    ImageView imgRightArrowUnits;

    @BindView(R.id.imgLeftArrowDemand)
    ImageView imgLeftArrowDemand;

    @BindView(R.id.imgRightArrowDemand)
    ImageView imgRightArrowDemand;

    @BindView(R.id.imgPrevMonth)
    ImageView imgPrevMonth;

    @BindView(R.id.imgNextMonth)
    ImageView imgNextMonth;

    @BindView(R.id.txtMonthLabel)
    TextView txtMonthLabel;

    @BindView(R.id.txtCurrentDate)
    TextView txtCurrentDate;

    @BindView(R.id.tvMD)
    TextView tvMD;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.profileSelectWrapper)
    RelativeLayout profileSelectWrapper;

    @BindView(R.id.cardCompare)
    CardView cardCompare;

    @BindView(R.id.profilePicker)
    Spinner profilePicker;

    @BindView(R.id.tvLatestMDToday)
    TextView tvLatestMDToday;

    @BindView(R.id.tvPastMDToday)
    TextView tvPastMDToday;

    @BindView(R.id.tvLatestMDYesterday)
    TextView tvLatestMDYesterday;

    @BindView(R.id.tvPastMDYesterday)
    TextView tvPastMDYesterday;

    @BindView(R.id.tvLatestTime)
    TextView tvLatestTime;

    @BindView(R.id.tvPastTime)
    TextView tvPastTime;

    @BindView(R.id.tvLearnMore)
    TextView tvLearnMore;

    @BindView(R.id.txtGreenDays)
    TextView txtGreenDays;

    @BindView(R.id.txtTimeElapsed)
    TextView txtTimeElapsed;

    @BindView(R.id.txtCMD)
    TextView txtCMD;

    @BindView(R.id.txtDateTime)
    TextView txtDateTime;

    @BindView(R.id.txtDemandMonitoring)
    TextView txtDemandMonitoring;

    @BindView(R.id.tvTimeLeft)
    TextView tvTimeLeft;

    @BindView(R.id.txtExpectedDemandValue)
    TextView txtExpectedDemandValue;

    @BindView(R.id.txtPresentDemandValue)
    TextView txtPresentDemandValue;

    @BindView(R.id.tvTimeElapsed)
    TextView tvTimeElapsed;

    @BindView(R.id.txtPresentPowerValue)
    TextView txtPresentPowerValue;

    @BindView(R.id.tvDateTime)
    TextView tvDateTime;

    @BindView(R.id.txtTargetPowerValue)
    TextView txtTargetPowerValue;

    @BindView(R.id.txtHourInterval)
    TextView txtHourInterval;

    /**
     * Replaced on every refresh call and posted with a 30-second delay. handler.removeCallbacks
     * cancels only the instance currently held here, which is why the month arrows remove it
     * before calling refresh again.
     */
    public PeriodicRefreshTask refreshRunnable;
    /**
     * Built with the no-argument constructor, so it uses the looper of the thread that creates the
     * activity, which for an Activity is the main thread.
     */
    public final Handler handler = new Handler();

    //Live Data Info vars
    public RelativeLayout dotContainer;

    /**
     * Live data summary views, looked up inside liveDataInfoView in onCreate and written by
     * EnergyConsumptionCallback.
     */
    public TextView dateText, timeText, powerText, voltageText, currentText, energyText,
            powerFactorText, frequencyText, maxVoltageText, minVoltageText;

    public ImageView rightArrowLiveData, leftArrowLiveData;

    public LinearLayout liveDataSettingsLayout;

    public TextView highLowLabelInfo;

    /**
     * Started with the milliseconds left until the next intervalMillis boundary. It is cancelled
     * and replaced whenever consumer load data arrives, and cancelled in onDestroy.
     */
    public DemandTimer minuteTimer;

    /**
     * Started by every refresh with the milliseconds left until 23:59:59 today, after the previous
     * one is cancelled.
     */
    public DayCountdownTimer dayCountdownTimer;

    public LinearLayout totalValuesLayout, rybValuesLayout;

    /**
     * Set in refresh to the profile at the picker's initial index, so it matches what the spinner
     * first shows.
     */
    public ConnectionProfile selectedProfile;

    /**
     * The last current demand shown, in kW. Zero means there is no earlier reading, so a real
     * reading of 0 is also treated as having no predecessor and gets the neutral icon.
     */
    public float previousDemand = 0;

    //5m=300000, 15=900000, 30m=1800000
    public final long intervalMillis = 1_800_000;

    /**
     * Holds the value from the latest fetchTargetUnits response; stays 0 until a response arrives
     * with empty error text.
     */
    public double targetUnits = 0;

    /**
     * Sent as the report type of the stats request in EnergyConsumptionCallback; refresh requests
     * hourly stats separately.
     */
    public final String reportType = "daily";
    //other option: "hourly"

    //format: yyyy-MM-dd HH:mm:ss
    public final String dateTimePattern = "yyyy-MM-dd HH:mm:ss";
    /**
     * Output format for the live data timestamp, so a time of 14:07 appears as 2:07 PM.
     * dateTimePattern above is the input format, and the joined date and time text must match it
     * exactly or the shown timestamp is empty.
     */
    public final String displayDatePattern = "dd MMMM yyyy 'at' h:mm a";

    /**
     * A yyyy-MM-dd date used by the load profile and stats requests: today by default, or the
     * first day of the previous month after the previous-month arrow.
     */
    public String selectedDate = "";

    /**
     * Root of the live data panel; the live data views are found inside it, both here and in
     * EnergyConsumptionCallback.
     */
    public View liveDataInfoView;
    public static final int defaultCode = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_raising_demand);
        ButterKnife.bind(this);

        // Set before refresh runs, so the first requests use today's date.
        selectedDate = AppUtils.formatNow("yyyy-MM-dd");

        liveDataInfoView = findViewById(R.id.viewLiveDataInfo);
        dateText = liveDataInfoView.findViewById(R.id.txtDate);
        timeText = liveDataInfoView.findViewById(R.id.txtTime);
        powerText = liveDataInfoView.findViewById(R.id.txtPower);
        voltageText = liveDataInfoView.findViewById(R.id.txtVoltage);
        currentText = liveDataInfoView.findViewById(R.id.txtCurrent);
        energyText = liveDataInfoView.findViewById(R.id.txtEnergy);
        powerFactorText = liveDataInfoView.findViewById(R.id.txtPF);
        frequencyText = liveDataInfoView.findViewById(R.id.txtFrequency);
        maxVoltageText = liveDataInfoView.findViewById(R.id.txtMaxVoltage);
        minVoltageText = liveDataInfoView.findViewById(R.id.txtMinVoltage);
        rightArrowLiveData = liveDataInfoView.findViewById(R.id.imgRightArrowLiveData);
        leftArrowLiveData = liveDataInfoView.findViewById(R.id.imgLeftArrowLiveData);
        // Unlike its neighbours, dotContainer is looked up inside the consumption panel rather
        // than the live data panel.
        dotContainer = viewUnitsConsumption.findViewById(R.id.rlDotContainer);
        liveDataSettingsLayout = liveDataInfoView.findViewById(R.id.llLiveDataSettings);
        highLowLabelInfo = liveDataInfoView.findViewById(R.id.txtHighLowLabelInfo);

        // The settings dialog is built fresh on every tap, so its initial state comes only from
        // the saved preference and not from an earlier opening.
        liveDataSettingsLayout.setOnClickListener(v -> {
            LayoutInflater layoutInflater = LayoutInflater.from(RaisingDemandActivity.this);
            View alertViewLiveDataSettings = layoutInflater.inflate(R.layout.alert_live_data_settings, null);
            AlertDialog.Builder builderLiveDataSettings = new AlertDialog.Builder(RaisingDemandActivity.this);
            builderLiveDataSettings.setView(alertViewLiveDataSettings);

            AlertDialog liveDataSettingsAlert = builderLiveDataSettings.create();
            liveDataSettingsAlert.show();

            ImageView imgClose = alertViewLiveDataSettings.findViewById(R.id.imgClose);
            TextView txtHighLabel = alertViewLiveDataSettings.findViewById(R.id.txtHighLabel);
            TextView txtLowLabel = alertViewLiveDataSettings.findViewById(R.id.txtLowLabel);
            EditText etHigh = alertViewLiveDataSettings.findViewById(R.id.etHigh);
            EditText etLow = alertViewLiveDataSettings.findViewById(R.id.etLow);
            RadioButton radioVoltage = alertViewLiveDataSettings.findViewById(R.id.radioVoltage);
            RadioButton radioPower = alertViewLiveDataSettings.findViewById(R.id.radioPower);
            RadioButton radioCurrent = alertViewLiveDataSettings.findViewById(R.id.radioCurrent);
            RadioButton radioPF = alertViewLiveDataSettings.findViewById(R.id.radioPF);
            Button btnSave = alertViewLiveDataSettings.findViewById(R.id.btnSave);

            RadioGroup radio3POptions = alertViewLiveDataSettings.findViewById(R.id.radio3pOptions);
            RadioButton radioAll = alertViewLiveDataSettings.findViewById(R.id.radioAll);
            RadioButton radioR = alertViewLiveDataSettings.findViewById(R.id.radioR);
            RadioButton radioY = alertViewLiveDataSettings.findViewById(R.id.radioY);
            RadioButton radioB = alertViewLiveDataSettings.findViewById(R.id.radioB);

            // A one-element array gives ThreePhaseCheckedListener and SaveLiveDataSettingsListener
            // the same mutable slot. A captured local String must be effectively final and could
            // not be shared this way.
            final String[] selected3pCheckbox = {""};

            // The phase options are shown, and get a listener, only for three-phase supplies.
            if (isThreePhase()) {
                Log.d("setLiveDataSettingsInfo", "3p attaced");
                radio3POptions.setOnCheckedChangeListener(new ThreePhaseCheckedListener(selected3pCheckbox));
            }

            if (isThreePhase()) {
                radio3POptions.setVisibility(View.VISIBLE);
            }

            // Saved settings are a JSON string under LIVE_DATA_SETTINGS_INFO, parsed with
            // AppUtils.helper into LiveDataSettings. An empty or missing value checks Voltage
            // instead.
            String savedlivedatasettings = PrefsManager.getInstance(this).prefs.getString("LIVE_DATA_SETTINGS_INFO", "");

            if (!TextUtils.isEmpty(savedlivedatasettings)) {
                LiveDataSettings livedatasettings = AppUtils.helper
                        .fromJson(savedlivedatasettings, LiveDataSettings.class);

                if (livedatasettings != null) {
                    // A label outside the four cases leaves every type radio unchecked, though the
                    // labels and the high and low fields are still filled.
                    switch (livedatasettings.label) {
                        case "Voltage":
                            radioVoltage.setChecked(true);
                            break;
                        case "Power":
                            radioPower.setChecked(true);
                            break;
                        case "Current":
                            radioCurrent.setChecked(true);
                            break;
                        case "PF":
                            radioPF.setChecked(true);
                            break;
                    }

                    // The phase choice is restored only when label3P is non-empty, and it is
                    // restored even while the phase group stays hidden.
                    if (!TextUtils.isEmpty(livedatasettings.label3P)) {
                        switch (livedatasettings.label3P) {
                            case "All":
                                radioAll.setChecked(true);
                                break;
                            case "R":
                                radioR.setChecked(true);
                                break;
                            case "Y":
                                radioY.setChecked(true);
                                break;
                            case "B":
                                radioB.setChecked(true);
                                break;
                        }
                    }

                    txtHighLabel.setText("High " + livedatasettings.label);
                    txtLowLabel.setText("Low " + livedatasettings.label);
                    etHigh.setHint("High " + livedatasettings.label);
                    etLow.setHint("Low " + livedatasettings.label);
                    // Concatenating with an empty string turns the stored high and low into the
                    // text shown in the fields.
                    etHigh.setText("" + livedatasettings.high);
                    etLow.setText("" + livedatasettings.low);
                }
            } else {
                radioVoltage.setChecked(true);
            }

            imgClose.setOnClickListener(new DismissAlertClickListenerB(liveDataSettingsAlert));

            // The listeners are attached only after the saved state is restored, so the setChecked
            // calls above run without triggering any of them.
            radioVoltage.setOnCheckedChangeListener(new VoltageTypeCheckedListener(radioPower, radioCurrent, radioPF, txtHighLabel, txtLowLabel, etHigh, etLow));
            radioPower.setOnCheckedChangeListener(new PowerSelectionListener(radioVoltage, radioCurrent, radioPF, txtHighLabel, txtLowLabel, etHigh, etLow));
            radioCurrent.setOnCheckedChangeListener(new WattsSelectionListener(radioVoltage, radioPower, radioPF, txtHighLabel, txtLowLabel, etHigh, etLow));
            radioPF.setOnCheckedChangeListener(new PfSelectionListener(radioVoltage, radioPower, radioCurrent, txtHighLabel, txtLowLabel, etHigh, etLow));

            // Receives the same selected3pCheckbox array that ThreePhaseCheckedListener was given,
            // along with the fields, radios and dialog.
            btnSave.setOnClickListener(new SaveLiveDataSettingsListener(this, etHigh, etLow, radioVoltage, radioPower, radioCurrent, radioPF, liveDataSettingsAlert, selected3pCheckbox));

        });

        // The summary line under the live data panel reads the same preference, but only once,
        // when the activity is created.
        String savedLiveDataDetails = PrefsManager.getInstance(this).prefs.getString("LIVE_DATA_SETTINGS_INFO", "");
        String label3p = "";

        if (!TextUtils.isEmpty(savedLiveDataDetails)) {
            LiveDataSettings setting = AppUtils.helper.fromJson(savedLiveDataDetails, LiveDataSettings.class);

            if (isThreePhase() && setting != null) {
                // For three-phase supplies the line starts with the phase: label3P R, label
                // Voltage, high 250 and low 200 give R - Voltage #H - 250 #L - 200.
                label3p = setting.label3P + " - ";
            }

            if (setting != null) {
                highLowLabelInfo.setVisibility(View.VISIBLE);
                highLowLabelInfo.setText(label3p + setting.label +" #H - "+setting.high+" #L - "+setting.low);
            }
        }


        // The screen starts on the current month, so only the previous-month arrow is visible.
        // Each arrow hides itself and shows the other, so exactly one is visible at a time.
        imgNextMonth.setVisibility(View.GONE);

        imgPrevMonth.setOnClickListener(v -> {

            imgNextMonth.setVisibility(View.VISIBLE);
            imgPrevMonth.setVisibility(View.GONE);

            // The pending task is removed before refresh posts a new one; otherwise the old task
            // would still fire alongside the new one.
            handler.removeCallbacks(refreshRunnable);

            // first day of the previous month
            Calendar c = Calendar.getInstance();
            // Going back one month and then setting day 1 gives the first of the previous month,
            // so any day in March becomes 1 February.
            c.add(Calendar.MONTH, -1);
            c.set(Calendar.DAY_OF_MONTH, 1);

            // Formatted with the same yyyy-MM-dd pattern that refresh compares against when it
            // picks the month label.
            selectedDate = (new SimpleDateFormat("yyyy-MM-dd",
                    Locale.getDefault()).format(c.getTime()));


            refresh();


        });

        imgNextMonth.setOnClickListener(v -> {

            imgNextMonth.setVisibility(View.GONE);
            imgPrevMonth.setVisibility(View.VISIBLE);

            handler.removeCallbacks(refreshRunnable);

            // Going back to today makes selectedDate equal today's string again, so refresh labels
            // the current month.
            selectedDate = AppUtils.formatNow("yyyy-MM-dd");

            refresh();
        });

        // Runs last because refresh uses fields assigned above, such as leftArrowLiveData,
        // rightArrowLiveData and dotContainer.
        refresh();
    }

    /**
     * Returns true when AppUtils.cachedValue is non-empty and contains B3. Otherwise it returns
     * true only when App.connectionProfile and its phase are both non-null and the phase equals 3,
     * so a null profile or phase counts as not three-phase. DeviceMappingCallback sets cachedValue
     * from the device id, so the result can change once that response arrives.
     */
    public final boolean isThreePhase() {
        if (TextUtils.isEmpty(AppUtils.cachedValue) || !AppUtils.cachedValue.contains("B3")) {
            if (App.connectionProfile != null) {
                if (App.connectionProfile.phase != null) {
                    if (App.connectionProfile.phase == 3) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Rebuilds the screen for the current selectedDate and restarts its timers and requests. It
     * runs from onCreate and from both month arrows, and every run posts a new delayed task and a
     * new day countdown.
     */
    public final void refresh() {
        ArrayList<ConnectionProfile> profileList = App.getPrefManager().getConnProfiles();

        try {
            // Any exception from sorting is ignored, including the one a null list would raise,
            // and the code carries on with the list as it stands.
            Collections.sort(profileList);
        } catch (Exception ignored) {
        }

        if (getIntent() != null) {
            try {
                // A missing extra defaults to 1, the consumption panel; any value other than 1, 2
                // or 3 leaves the panels as the layout set them.
                int screen = getIntent().getIntExtra("screen", 1); // default consumption
                switch (screen) {
                    case 1:
                        showConsumptionView();
                        break;
                    case 2:
                        showDemandView();
                        break;
                    case 3:
                        showLiveDataView();
                        break;
                }
            } catch (Exception ignored) {
            }
        }

        // Only an empty, non-null list takes this branch, which hides the picker and shows the
        // message in tvDateTime.
        if (profileList != null && profileList.size() == 0) {
            profileSelectWrapper.setVisibility(View.GONE);
            tvDateTime.setText("No profiles found!");
        } else {
            profileSelectWrapper.setVisibility(View.VISIBLE);
            tvDateTime.setVisibility(View.GONE);
            // When selectedDate is today, the full month name comes from DateFormatSymbols,
            // indexed by the zero-based Calendar.MONTH (0 is January). Otherwise the previous
            // month's short name is shown, such as Feb.
            if (selectedDate.equalsIgnoreCase(AppUtils.formatNow("yyyy-MM-dd"))) {
                txtMonthLabel.setText(new DateFormatSymbols().getMonths()[Calendar.getInstance().get(Calendar.MONTH)]);
            } else {
                Calendar c = Calendar.getInstance();
                c.add(Calendar.MONTH, -1);
                String month = new SimpleDateFormat("MMM", Locale.getDefault()).format(c.getTime());
                txtMonthLabel.setText(month);
            }

            // The picker is built only in app modes 2, 4 and 5; every other mode hides it.
            if (App.appMode == 2
                    || App.appMode == 4
                    || App.appMode == 5) {

                if (profileList != null && profileList.size() == 0) {
                    profileSelectWrapper.setVisibility(View.GONE);
                } else {

                    for (ConnectionProfile connectionProfile : profileList) {
                        if (!TextUtils.isEmpty(connectionProfile.deviceId)) {
                            connectionProfile.includeDevice();
                        }
                    }

                    // selectedProfile is read from the same index the spinner starts on, so the
                    // field matches the visible choice until the listener below reacts to a
                    // change.
                    int initialSelection = AppUtils.indexOfProfile(App.connectionProfile, profileList);
                    ArrayAdapter<ConnectionProfile> adapter = new ArrayAdapter<>(this,
                            R.layout.support_simple_spinner_dropdown_item, profileList);
                    profilePicker.setAdapter(adapter);
                    profilePicker.setSelection(initialSelection);
                    selectedProfile = profileList.get(initialSelection);
                    Log.d("SelectedProfileInfo", "default: " + App.getGson().toJson(selectedProfile));

                    profilePicker.setOnItemSelectedListener(new RaisingDemandProfileSelectedListener(this, profileList));

                }

            } else {
                profileSelectWrapper.setVisibility(View.GONE);
            }

            // Demo mode hides the picker even if it was just shown, loads demand through
            // fetchConsumerLoad, and relabels two headings.
            if (AppUtils.isDemoMode()) {
                profileSelectWrapper.setVisibility(View.GONE);
                fetchConsumerLoad();
                txtGreenDays.setText("Demo Green Days");
                txtDemandMonitoring.setText("Demo Demand Monitoring");
            }

            // A new task is posted on every refresh, so any caller that runs refresh again should
            // remove the old one first, as the month arrows do.
            refreshRunnable = new PeriodicRefreshTask(this);
            // start 30 seconds timer
            handler.postDelayed(refreshRunnable, 30_000);

            // Adds the underline flag to the existing paint flags instead of replacing them.
            tvLearnMore.setPaintFlags(tvLearnMore.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            // set default dateTime
            txtDateTime.setText(AppUtils.formatNow("'On' dd MMMM yyyy 'at' hh:mm a"));

            // These listeners are created anew on each refresh and replace the earlier ones, since
            // a view holds a single click listener.
            tvLearnMore.setOnClickListener(new ViewClickListener(this, 17));

            imgLeftArrowUnits.setOnClickListener(new RaisingDemandClickListener3(this));

            imgRightArrowUnits.setOnClickListener(new RaisingDemandClickListener(this));

            imgLeftArrowDemand.setOnClickListener(new RaisingDemandSubmitListener(this));

            imgRightArrowDemand.setOnClickListener(new RaisingDemandCalcListener(this));

            leftArrowLiveData.setOnClickListener(new RaisingDemandClickListener2(this));

            rightArrowLiveData.setOnClickListener(new RaisingDemandSecondaryClickListener(this));

            dotContainer.setOnClickListener(new TargetUnitsDialogListener(this));

        }

        //should be done regardless of profile list
        fetchDeviceMapping();

        fetchTargetUnits();

        long now = Calendar.getInstance().getTimeInMillis();
        Calendar end = Calendar.getInstance();
        end.set(Calendar.HOUR_OF_DAY, 23);
        end.set(Calendar.MINUTE, 59);
        end.set(Calendar.SECOND, 59);
        end.set(Calendar.MILLISECOND, 0);

        // Milliseconds until 23:59:59.000 today, so at 23:00:00 this is 3,599,000. Within the
        // final second of the day the difference is negative, and the check below clamps it to 0.
        long diffDay = end.getTimeInMillis() - now;

        if (diffDay < 0) { // should not be negative, simple error handling
            diffDay = 0;
        }

        // The previous countdown is cancelled first, so repeated refreshes do not leave several
        // running.
        if (dayCountdownTimer != null) {
            dayCountdownTimer.cancel();
        }
        dayCountdownTimer = new DayCountdownTimer(this, diffDay);
        dayCountdownTimer.start();

        String consumerCode = AppUtils.getUserId();
        String date = selectedDate;

        // Hourly stats for selectedDate are requested on every refresh, separately from the daily
        // stats that EnergyConsumptionCallback requests.
        ApiClientProvider.getClient()
                .b(MetApiService.class)
                .fetchConsumerStats(consumerCode, date, "hourly")
                .enqueue(new HourlyStatsCallback(this));

    }

    /**
     * In this class it is called only from refresh in demo mode. It shows the progress bar and
     * sends two independent requests, the latest consumer load and the load profile for
     * selectedDate, whose responses may arrive in either order.
     */
    public final void fetchConsumerLoad() {

        progressBar.setVisibility(View.VISIBLE);
        String consCode = AppUtils.getUserId();

        ApiClientProvider.getClient()
                .b(MetApiService.class)
                .fetchLatestConsumerLoad(consCode)
                .enqueue(new d_2<ConsumerLoadMainResp>() {

                    @Override
                    public void d(b_2<ConsumerLoadMainResp> call, Throwable t) {
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void p(b_2<ConsumerLoadMainResp> call, a0_2<ConsumerLoadMainResp> response) {
                        // Hidden before any check, so the bar goes away whatever the response
                        // holds. An error message has its double quotes stripped before it goes to
                        // tvDateTime.
                        progressBar.setVisibility(View.GONE);
                        tvDateTime.setVisibility(View.GONE);
                        if (response.b != null) {
                            if (!TextUtils.isEmpty(response.b.error)) {
                                String errorMsg = response.b.error.replace("\"", "");
                                tvDateTime.setText(errorMsg);
                            } else if (response.b.data != null) {
                                try {
                                    ConsumerLoadMainResp resp = response.b;
                                    long now = System.currentTimeMillis();
                                    txtCurrentDate.setText(AppUtils.formatMillisDate("" + now));
                                    // Both values are rounded to 3 decimals before the comparison,
                                    // so previousDemand holds the rounded value and smaller
                                    // differences do not move the arrow.
                                    float currentMD = AppUtils.roundToDecimals((float) resp.data.currDayNow.currentMD, 3);
                                    float futureMD = AppUtils.roundToDecimals((float) resp.data.currDayNow.predictedAvg, 3);

                                    imgArrow.setVisibility(View.VISIBLE);

                                    // Trend against the last shown reading: previous 1.25 and
                                    // current 0.98 give a green down arrow, and previous 0.98 and
                                    // current 1.25 a red up arrow. Equal values leave the icon and
                                    // colour as they were.
                                    if (previousDemand == 0) {
                                        imgArrow.setImageResource(R.drawable.baseline_minimize_24);
                                        txtPresentDemandValue.setTextColor(getResources().getColor(R.color.colorUIAccent));
                                    } else if (previousDemand > currentMD) { // last > present
                                        imgArrow.setImageResource(R.drawable.down_arrow);
                                        txtPresentDemandValue.setTextColor(getResources().getColor(R.color.new_green));
                                    } else if (previousDemand < currentMD) {
                                        imgArrow.setImageResource(R.drawable.up_arrow);
                                        txtPresentDemandValue.setTextColor(getResources().getColor(R.color.new_red));
                                    }

                                    previousDemand = currentMD;

                                    tvMD.setText("Current Demand: " + currentMD + " kW");
                                    txtPresentDemandValue.setText(currentMD + " kW"); // same as above
                                    txtExpectedDemandValue.setText(futureMD + " kW");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Log.d("DemoTestUserProfileAct", "excep: " + AppUtils.helper.toJson(e.getMessage()));
                                }
                                // The demand timer restarts even when the block above fails. The
                                // delay runs to the next 30-minute boundary of epoch time: if now
                                // % intervalMillis is 720,000 (12 minutes in), diff is 1,080,000,
                                // which is 18 minutes.
                                long now = System.currentTimeMillis();
                                long diff = intervalMillis - (now % intervalMillis);
                                if (minuteTimer != null) {
                                    minuteTimer.cancel();
                                }
                                minuteTimer = new DemandTimer(RaisingDemandActivity.this, diff);
                                minuteTimer.start();

                                ConsumerLoadResp data = response.b.data;
                                tvLatestMDToday.setText(AppUtils.roundToDecimals((float) data.currDayNow.currentMD, 3) + " kW");
                                tvPastMDToday.setText(AppUtils.roundToDecimals((float) data.currDayPrev.currentMD, 3) + " kW");

                                tvLatestMDYesterday.setText(AppUtils.roundToDecimals((float) data.prevDayNow.currentMD, 3) + " kW");
                                tvPastMDYesterday.setText(AppUtils.roundToDecimals((float) data.prevDayPrev.currentMD, 3) + " kW");

                                try {
                                    // Next half-hour mark after now: minute 0 or 30 adds a full 30
                                    // minutes, minute 12 adds 18 to reach :30, and minute 47 adds
                                    // 13 to reach the next hour. Seconds and milliseconds are then
                                    // zeroed.
                                    Calendar c = Calendar.getInstance();
                                    int minute = c.get(Calendar.MINUTE);
                                    if (minute == 0 || minute == 30) {
                                        c.add(Calendar.MINUTE, 30);
                                    } else {
                                        if (minute < 30) {
                                            c.add(Calendar.MINUTE, 30 - minute);
                                        } else {
                                            c.add(Calendar.MINUTE, 60 - minute);
                                        }
                                    }
                                    c.set(Calendar.SECOND, 0);
                                    c.set(Calendar.MILLISECOND, 0);
                                    // No locale is given, so the device default locale applies to
                                    // this HH:mm text.
                                    SimpleDateFormat sdf_5 = new SimpleDateFormat("HH:mm");
                                    String expectedTime = sdf_5.format(c.getTime());


                                    String latestEtime = data.prevDayNow.time;
                                    String latestStime = data.prevDayPrev.time;



                                    // Drops the last three characters before 12-hour formatting,
                                    // so 14:30:00 would become 14:30. A null or shorter value
                                    // throws, and the catch then leaves these time labels
                                    // unchanged.
                                    latestEtime = latestEtime.substring(0, latestEtime.length() - 3);
                                    tvLatestTime.setText(AppUtils.formatTime12h(latestEtime) + "\nTo\n" + AppUtils.formatTime12h(expectedTime));

                                    // The interval from the previous day's latest time to the next
                                    // half-hour mark, shown on one line with a dash.
                                    txtHourInterval.setText(AppUtils.formatTime12h(latestEtime) + " - " + AppUtils.formatTime12h(expectedTime));

                                    latestStime = latestStime.substring(0, latestStime.length() - 3);
                                    tvPastTime.setText(AppUtils.formatTime12h(latestStime) + "\nTo\n" + AppUtils.formatTime12h(latestEtime));
                                } catch (Exception ignored) {
                                }

                            }
                        }
                    }

                });


        String consCode1 = AppUtils.getUserId();
        String date = selectedDate;
        try {
            // The contracted load is shown as plain text before the load profile request is sent.
            if (App.connectionProfile != null) {
                txtCMD.setText(App.connectionProfile.contractedLoad + "");
            }
        } catch (Exception e) {

        }
        // The load profile is requested for selectedDate, so choosing the previous month changes
        // this request's date.
        ApiClientProvider.getClient()
                .b(MetApiService.class)
                .fetchConsumerLoadProfile(consCode1, date)
                .enqueue(new ConsumerLoadProfileCallback2(this));
    }

    /**
     * Starts the live data chain. The mapping status is looked up by App.connectionProfile.uidNo,
     * while req carries the logged-in user id and is kept by DeviceMappingCallback for the later
     * energy consumption request. EnergyConsumptionCallback hides the progress bar shown here.
     */
    public final void fetchDeviceMapping() {
        progressBar.setVisibility(View.VISIBLE);
        UIDReq req = new UIDReq();
        req.uidNo = AppUtils.getUserId();

        ApiCalls.fetchBAMappedStatus(App.connectionProfile.uidNo,
                new DeviceMappingCallback(this, req));

    }

    /**
     * The show methods set all the main panels at once, so exactly one of the three is visible.
     * showDemandView is the only one that shows the compare card, and the only one that leaves the
     * title unchanged.
     */
    public final void showDemandView() {
        viewUnitsConsumption.setVisibility(View.GONE);
        viewDemandMonitoring.setVisibility(View.VISIBLE);
        liveDataInfoView.setVisibility(View.GONE);
        cardCompare.setVisibility(View.VISIBLE);
    }

    public final void showLiveDataView() {

        setTitle(getString(R.string.live_data));

        viewUnitsConsumption.setVisibility(View.GONE);
        viewDemandMonitoring.setVisibility(View.GONE);
        liveDataInfoView.setVisibility(View.VISIBLE);
        cardCompare.setVisibility(View.GONE);
    }

    /**
     * The failure handler does nothing, so txtTargetUnits and targetUnits keep their previous
     * values. Both change only when response.b is present and its error text is empty.
     */
    public final void fetchTargetUnits() {
        String consCode = AppUtils.getUserId();

        ApiClientProvider.getClient()
                .b(MetApiService.class)
                .fetchTargetUnits(consCode)
                .enqueue(new d_2<TargetUnitsResp>() {
                    @Override
                    public void d(b_2<TargetUnitsResp> call, Throwable t) {

                    }

                    @Override
                    public void p(b_2<TargetUnitsResp> call, a0_2<TargetUnitsResp> response) {
                        if (response.b != null) {
                            if (TextUtils.isEmpty(response.b.error)) {
                                txtTargetUnits.setText(response.b.data + " kWh");
                                targetUnits = response.b.data;
                            }
                        }
                    }
                });

    }

    /**
     * An empty user id returns before any dialog appears, and demo mode sends AppUtils.demoCode
     * instead of the user id. targetUnits must be numeric text, since Double.parseDouble throws
     * NumberFormatException otherwise. The progress dialog is handed to RaisingDemandCallback
     * together with the activity.
     */
    public static void saveTargetUnits(RaisingDemandActivity activity, String targetUnits) {
        String cons = AppUtils.getUserId();
        if (TextUtils.isEmpty(cons))
            return;

        if (AppUtils.isDemoMode()) {
            cons = AppUtils.demoCode;
        }

        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setTitle("Please wait");
        progressDialog.setMessage("Saving target units");
        progressDialog.show();

        TargetUnitsReq req = new TargetUnitsReq();
        req.uidNo = cons;
        req.targetUnits = Double.parseDouble(targetUnits);

        ApiClientProvider.getClient()
                .b(MetApiService.class)
                .updateTargetUnits(req).enqueue(
                        new RaisingDemandCallback(activity, progressDialog));
    }

    public final void showConsumptionView() {
        setTitle(getString(R.string.consumption_monitoring));
        viewUnitsConsumption.setVisibility(View.VISIBLE);
        viewDemandMonitoring.setVisibility(View.GONE);
        cardCompare.setVisibility(View.GONE);
        liveDataInfoView.setVisibility(View.GONE);
    }

    /**
     * Stops the pending refresh task and both timers so none of them fires after the activity is
     * gone; requests already enqueued are not cancelled here.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(refreshRunnable);//stop handler when activity is destroyed

        if (minuteTimer != null) {
            minuteTimer.cancel();
        }

        if (dayCountdownTimer != null) {
            dayCountdownTimer.cancel();
        }


    }


}
