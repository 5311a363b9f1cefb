/*
 * Dashboard screen that shows banners, tabbed fragments, live meter readings, a daily step count
 * and ADR consent state. onCreate binds views, starts the banner timer, a countdown to the next
 * half-hour boundary and the five-minute step upload, and requests missing permissions. onResume
 * clears every reading to "-" and fires the network calls whose callbacks fill them in again. Step
 * counts flow from onSensorChanged into todaySteps, then refreshSteps folds them into hourly
 * entries stored as JSON, and uploadSteps sends that list. ADR consent moves through
 * showAdrConsentDialog, then submitAdrRequest or saveConsent, whose results update preferences,
 * App.connectionProfile and the menu title through invalidateOptionsMenu.
 */
package in.coral.met;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;

import in.coral.met.activity.NewTariffinfoActivity;
import in.coral.met.activity.NotificationsActivity;
import in.coral.met.activity.RaisingDemandActivity;
import in.coral.met.adapters.DayEnergyAdapter;
import in.coral.met.adapters.ImageSliderAdapter;
import in.coral.met.adapters.TabPagerAdapter;
import in.coral.met.fragment.DashboardAssistedFragment;
import in.coral.met.fragment.DashboardMoreFragment;
import in.coral.met.fragment.DashboardSelfFragment;
import in.coral.met.models.ADRRequest;
import in.coral.met.models.ConnectionProfile;
import in.coral.met.models.EnergyConsumption;
import in.coral.met.models.LiveDataSettings;
import in.coral.met.models.StepData;
import in.coral.met.models.TargetUnitsReq;
import in.coral.met.models.TargetUnitsResp;
import in.coral.met.models.UpdateStepsData;
import in.coral.met.simulation.MeterSimulationActivity;
import in.coral.met.util.NoConnectivityException;

import app.handlers.BaseBottomNavActivity;
import app.listeners.ActionClickListener;
import app.listeners.AnalyticsLogger;
import app.listeners.AuditReturnsClickListener;
import app.listeners.BillingCycleSelectListener;
import app.listeners.DialogCloseListener;
import app.listeners.DialogDismissClickListener;
import app.listeners.DialogDismissListener;
import app.listeners.DialogDismissListener2;
import app.listeners.ConsentDialogListener;
import app.listeners.HandlerTimerTask;
import app.listeners.HomeActionCallback;
import app.listeners.HomePageChangeListener;
import app.listeners.HomeRestartClickListener;
import app.listeners.LanguageSelectionListener;
import app.listeners.LiveDataSettingsClickListener;
import app.listeners.LocationTracker;
import app.network.callbacks.ApiCalls;
import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.CheckDemoProfileCallback;
import app.network.callbacks.HomeActivityCallback;
import app.network.callbacks.MetApiService;
import app.util.AppUtils;
import app.util.DialogUtils;
import app.util.PrefsManager;
import callbacks.ActivityCallback;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import com.google.gson.JsonObject;
import com.google.gson.Gson;

/**
 * Implements SensorEventListener so the step counter reports straight to onSensorChanged; the
 * listener is registered in onResume and unregistered in onPause.
 */
public class HomeActivity extends BaseBottomNavActivity implements SensorEventListener {

    public static int refreshCounter;
    /**
     * Code of the permission request made in onCreate.
     */
    public static final int requestCode = 100;

    /**
     * Slide order of the banner pager; onCreate copies these IDs into bannerIds in this same
     * order.
     */
    public static final Integer[] bannerImages = new Integer[]{
            R.drawable.smart_connection_banner,
            R.drawable.app_banner_04,
            R.drawable.app_banner_03,
            R.drawable.app_banner_01
    };

    /**
     * Static, so it is shared by all instances; onCreate sets it to the slide count, 4 with the
     * array above.
     */
    public static int bannerCount;
    public final ArrayList<Integer> bannerIds = new ArrayList<>();
    @BindView(R.id.mPager)
    ViewPager mPager;
    @BindView(R.id.dotContainer)
    LinearLayout dotContainer;
    @BindView(R.id.rl_dotContainer)
    RelativeLayout rlDotContainer;
    @BindView(R.id.btn_Back)
    ImageButton btn_Back;
    @BindView(R.id.btn_Next)
    ImageButton btn_Next;
    @BindView(R.id.pager_Details)
    ViewPager pager_Details;
    @BindView(R.id.mTabs)
    TabLayout mTabs;
    @BindView(R.id.btn_Capture)
    ImageButton btn_Capture;
    @BindView(R.id.connectionProfileBtn)
    ImageButton connectionProfileBtn;
    @BindView(R.id.txtBatteryStatus)
    TextView txtBatteryStatus;
    public int pendingCount = 0;
    @BindView(R.id.txtDateTime)
    TextView txtDateTime;
    @BindView(R.id.txtDaysCount)
    TextView txtDaysCount;
    @BindView(R.id.txtPresentPowerValue)
    TextView txtPresentPowerValue;
    @BindView(R.id.txtTargetPowerValue)
    TextView txtTargetPowerValue;
    @BindView(R.id.txtHourInterval)
    TextView txtHourInterval;
    @BindView(R.id.txtUnitsLeftkWh)
    TextView txtUnitsLeftkWh;
    @BindView(R.id.txtTotalMonthlyConsumed)
    TextView txtTotalMonthlyConsumed;
    @BindView(R.id.txtTargetUnits)
    TextView txtTargetUnits;
    @BindView(R.id.txtPresentDemandValue)
    TextView txtPresentDemandValue;
    @BindView(R.id.txtExpectedDemandValue)
    TextView txtExpectedDemandValue;
    @BindView(R.id.txtTimeLeftDemand)
    TextView txtTimeLeftDemand;
    @BindView(R.id.txtMonthlyRMD)
    TextView txtMonthlyRMD;
    @BindView(R.id.rvMonthlyConsumption)
    RecyclerView rvMonthlyConsumption;
    public DayEnergyAdapter bannerAdapter;
    @BindView(R.id.txtMonthName)
    TextView txtMonthName;
    @BindView(R.id.txtTimeLeft)
    TextView txtTimeLeft;
    @BindView(R.id.txtTimeElapsed)
    TextView txtTimeElapsed;
    @BindView(R.id.txtCMD)
    TextView txtCMD;
    @BindView(R.id.viewDemandMonitoring)
    View viewDemandMonitoring;
    @BindView(R.id.viewEnergyConsumption)
    View viewEnergyConsumption;
    @BindView(R.id.imgLeftArrowDemand)
    ImageView imgLeftArrowDemand;
    @BindView(R.id.imgRightArrowDemand)
    ImageView imgRightArrowDemand;
    @BindView(R.id.imgLeftArrowConsumption)
    ImageView imgLeftArrowConsumption;
    @BindView(R.id.imgRightArrowConsumption)
    ImageView imgRightArrowConsumption;
    @BindView(R.id.tipsBtn)
    ImageButton tipsBtn;
    @BindView(R.id.txtTodayStepsCount)
    TextView txtTodayStepsCount;
    @BindView(R.id.imgArrow)
    ImageView imgArrow;
    @BindView(R.id.cardInfo)
    CardView cardInfo;
    @BindView(R.id.txtGreenDays)
    TextView txtGreenDays;
    @BindView(R.id.txtDemandMonitoring)
    TextView txtDemandMonitoring;
    @BindView(R.id.txtExploreTitle)
    TextView txtExploreTitle;
    @BindView(R.id.tvADRInfo)
    TextView tvADRInfo;
    /**
     * Holds at most one ADR countdown: startCountdown cancels the old timer before starting a new
     * one, and onDestroy cancels whatever is left.
     */
    public CountDownTimer countdownTimer;
    /**
     * The language or rescan-days dialog opened from the menu; it is dismissed before being
     * replaced, and again in onPause and onDestroy so it cannot outlive the screen.
     */
    public AlertDialog currentDialog;
    public final String timestampFormat = "yyyy-MM-dd HH:mm:ss";
    public final String displayDateFormat = "dd MMMM yyyy 'at' h:mm a";
    public String emptyString = "";
    public boolean alertShown = false;
    /**
     * Stays 0 until the fetchTargetUnits callback stores either the server value or the default.
     */
    public double targetUnits = 0;
    public float targetUnitsFloat = 0;
    public LinearLayout totalValuesLayout, rybValuesLayout;
    public View liveDataView;
    public HomeRefreshTask refreshTask;
    /**
     * 1,800,000 ms is 30 minutes; onCreate lines up the first countdown with the next multiple of
     * this interval.
     */
    public final long refreshInterval = 1800000;
    public final String reportType = "daily";
    public TextView dateText, timeText, powerText, voltageText, currentText, energyText, pfText,
            frequencyText, maxVoltageText, minVoltageText;
    public ImageView rightArrowLiveData, leftArrowLiveData;
    public LinearLayout liveDataSettingsLayout;
    public TextView highLowLabelText;
    public String adrId, adrTitle, adrMessage, adrStartTime, adrEndTime;
    /**
     * True between onPause and onResume.
     */
    public boolean isPaused = false;
    /**
     * The "share_prf" file holds the step bookkeeping: lastUpdateDate, the baseline under
     * "totalSteps", "todaySteps" and "previousDaySteps".
     */
    public SharedPreferences sharedPrefs;
    public SensorManager sensorManager;
    public Sensor stepSensor;
    /**
     * Raw step counter reading from the last sensor event, a running total rather than a per-day
     * value.
     */
    public int totalSteps = 0;
    /**
     * Steps since the day's baseline; restored from preferences in onCreate and recomputed on each
     * sensor event.
     */
    public int todaySteps = 0;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, so
     * posted runnables run there.
     */
    public final Handler stepsHandler = new Handler();
    public final Handler refreshHandler = new Handler();
    /**
     * Upload loop posted in onCreate and removed in onDestroy.
     */
    public StepsUploadRunnable st1;
    /**
     * Countdown started in onCreate with the time left until the next 30-minute boundary;
     * cancelled in onDestroy.
     */
    public HomeActivityCountdownTimer st;
    /**
     * Drives the banner auto-advance; cancelled and cleared in onDestroy so it stops firing after
     * the screen is gone.
     */
    private Timer bannerTimer;

    public HomeActivity() {
    }

    /**
     * Opens RaisingDemandActivity and passes the caller's screen value as the "screen" extra.
     */
    public static void openRaisingDemand(HomeActivity context, int screen) {
        Intent intent = new Intent(context.getApplicationContext(), RaisingDemandActivity.class);
        intent.putExtra("screen", screen);
        App.getPrefManager().getDefaultConnProfile();
        context.startActivity(intent);
    }

    /**
     * Sends the user's target units to the server; nothing happens when there is no user ID.
     */
    public static void saveTargetUnits(HomeActivity context, String targetUnits) {
        String user_id = AppUtils.getUserId();
        if (!TextUtils.isEmpty(user_id)) {
            // In demo mode the request goes out under AppUtils.demoCode instead of the real ID.
            if (AppUtils.isDemoMode()) {
                user_id = AppUtils.demoCode;
            }

            ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setTitle("Please wait");
            progressDialog.setMessage("Saving target units");
            progressDialog.show();

            TargetUnitsReq req = new TargetUnitsReq();
            req.uidNo = user_id;
            // targetUnits must parse as a double; Double.parseDouble throws NumberFormatException
            // on empty or non-numeric text.
            req.targetUnits = Double.parseDouble(targetUnits);

            MetApiService metApiService = ApiClientProvider.receiverClient().b(MetApiService.class);
            // The call is asynchronous; HomeActionCallback receives the progress dialog so that it
            // can close it when the call finishes.
            metApiService.updateTargetUnits(req).enqueue(new HomeActionCallback(context, progressDialog));
        }
    }

    /**
     * Shows at most one alert per activity instance: alertShown is set after the first dialog and
     * nothing in this class clears it, so later calls show nothing.
     */
    public static void showAlert(HomeActivity context, String title, String message) {
        if (!context.alertShown) {
            new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, new DialogDismissListener(0))
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();

            context.alertShown = true;
        }
    }

    // Function to load step data from SharedPreferences
    public static List loadStepData(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("StepDataPref", Context.MODE_PRIVATE);
        // Defaults to "[]" so that a device with no stored steps gets an empty list rather than
        // null.
        String json = prefs.getString("StepDataKey", "[]");
        Type listType = new TypeToken<List<StepData>>() {
        }.getType();
        // Gson builds a mutable list of StepData; callers treat it as List<StepData>, and
        // refreshSteps appends to it before saving it back.
        return (List) new Gson().fromJson(json, listType);
    }

    /**
     * Layout resource this screen hands to BaseBottomNavActivity.
     */
    @Override
    public final int getLayoutId() {
        return R.layout.home;
    }

    /**
     * Bottom-navigation item to mark as selected while this screen is showing.
     */
    @Override
    public final int getSelectedMenuId() {
        return R.id.navigation_dashboard;
    }

    /**
     * Posts the user's ADR consent choice for the current adrId, closes both dialogs when the call
     * ends, and on success records or clears the consent state in preferences.
     */
    public final void submitAdrRequest(final AlertDialog alert, final boolean consent) {

        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please wait");
        progressDialog.setMessage("Request submission in process");
        progressDialog.show();
        MetApiService metApiService = ApiClientProvider.receiverClient().b(MetApiService.class);
        // On a removal request with no ADR ID from the intent, the ID saved under "consent_id"
        // from an earlier consent is used instead.
        if (TextUtils.isEmpty(adrId) && !consent) {
            adrId = App.getPrefManager().getConsentId();
        }
        ADRRequest request = new ADRRequest();
        request.adrId = adrId;
        // The UID and board code come from the default connection profile, so one must exist
        // before this runs.
        request.uidNo = App.getPrefManager().getDefaultConnProfile().uidNo;
        request.consent = consent;
        request.mobileNo = App.getPrefManager().getPhoneNumber();
        request.boardCode = App.getPrefManager().getDefaultConnProfile().boardCode;

        retrofit2.Call<JsonObject> deviceApiCall = metApiService.postAdrConsent(request);
        deviceApiCall.enqueue(new nh.d_2<JsonObject>() {
            @Override
            public void d(nh.b_2<JsonObject> call, Throwable t) {
                // The d handler, which receives a Throwable, only closes the dialogs: preferences
                // and the menu stay as they were.
                alert.dismiss();
                progressDialog.dismiss();
            }

            @Override
            public void p(nh.b_2<JsonObject> call, nh.a0_2<JsonObject> response) {
                alert.dismiss();
                progressDialog.dismiss();
                // When response.b carries an "error" key, the server text is shown with "message"
                // as the title and "error" as the body, and no preference is touched.
                if (response.b != null && response.b.get("error") != null) {
                    showAlert(HomeActivity.this, response.b.get("message") != null ? response.b.get("message").getAsString() : null, response.b.get("error").getAsString());
                } else {
                    if (consent) {
                        // Saving adrId under "consent_id" lets showAdrConsentDialog recognise this
                        // event later and offer "Remove Consent".
                        SharedPreferences.Editor consentEditor = App.getPrefManager().editor;
                        consentEditor.putString("consent_id", adrId);
                        consentEditor.commit();
                        // The event summary is stored only when all four ADR fields are present,
                        // because showAdrInfo reads the start and end times back from it by
                        // position.
                        if (!TextUtils.isEmpty(adrTitle) && !TextUtils.isEmpty(adrMessage) && !TextUtils.isEmpty(adrStartTime) && !TextUtils.isEmpty(adrEndTime)) {
                            // Pipe-joined as title|message|start|end, so splitting on "|" gives
                            // the start time at index 2 and the end time at index 3.
                            String infoDetails = adrTitle + "|" + adrMessage + "|" + adrStartTime + "|" + adrEndTime;
                            SharedPreferences.Editor infoEditor = App.getPrefManager().editor;
                            infoEditor.putString("notification_data", infoDetails);
                            infoEditor.commit();
                            showAdrInfo();
                            Log.d("ADRTesting", "infoooo: " + infoDetails);
                        }
                    } else {
                        // Withdrawing consent clears both keys; the empty "notification_data"
                        // value then stops onResume from calling showAdrInfo.
                        SharedPreferences.Editor consentEditor = App.getPrefManager().editor;
                        consentEditor.putString("consent_id", "");
                        consentEditor.commit();
                        SharedPreferences.Editor infoEditor = App.getPrefManager().editor;
                        infoEditor.putString("notification_data", "");
                        infoEditor.commit();
                    }
                    // Rebuilds the menu so onCreateOptionsMenu can set the ADR item's title again.
                    invalidateOptionsMenu();
                    Toast.makeText(getApplicationContext(), "Confirmation Success", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Treats the connection as three-phase if the cached value contains "B3" or if the profile's
     * phase is 3; the cached value is checked first.
     */
    public final boolean isThreePhase() {
        boolean hasThreePhase = false;
        if (!TextUtils.isEmpty(AppUtils.cachedValue) && AppUtils.cachedValue.contains("B3")) {
            hasThreePhase = true;
        } else if (App.connectionProfile != null && App.connectionProfile.phase != null && App.connectionProfile.phase.intValue() == 3) {
            hasThreePhase = true;
        }
        return hasThreePhase;
    }

    public final void showAdrInfo() {
        try {
            // The label is made visible before parsing, so it stays visible even when the catch
            // below is reached.
            tvADRInfo.setVisibility(View.VISIBLE);
            String info = App.getPrefManager().prefs.getString("notification_data", "");
            // Needs at least four pipe-separated parts; fewer throw
            // ArrayIndexOutOfBoundsException, which the catch only logs.
            String startTime = info.split("\\|")[2];
            String endTime = info.split("\\|")[3];
            long st = AppUtils.parseEpochSeconds(startTime);
            long et = AppUtils.parseEpochSeconds(endTime);
            Log.d("ADRTesting", "st: " + st + "et: " + et);
            Log.d("ADRTesting", "info: " + info);
            // Current time
            long currentTime = System.currentTimeMillis();
            // parseEpochSeconds returns seconds, so both values are scaled by 1000 to compare with
            // the millisecond clock. Example: start 1000 s and end 4600 s become 1,000,000 and
            // 4,600,000 ms; when the clock is past both, the event shows as completed.
            if (st * 1000 < currentTime && et * 1000 < currentTime) {
                tvADRInfo.setText("ADR Event Completed at " + AppUtils.formatLocalDateTime(endTime));
            } else {
                // Any other case, meaning the start is still ahead or the end has not passed,
                // hands the millisecond times to the countdown.
                startCountdown(st * 1000, et * 1000, startTime);
            }
        } catch (Exception exc) {
            Log.d("ADRTesting", "exc: " + exc.getMessage());
        }
    }

    /**
     * Picks which moment to count down to and restarts the single ADR timer with that duration.
     */
    public final void startCountdown(long st, long et, String startTime) {
        long currentTime = System.currentTimeMillis();
        long countdownTime;
        // Example: now 1,000,000 ms and start 1,600,000 ms gives 600,000 ms (ten minutes) until
        // the start; once the start has passed, the time left until the end is used instead.
        if (st > currentTime) {
            // Current time is before start time, use countdown to start time
            countdownTime = st - currentTime;
        } else {
            // Current time is after start time but before end time, use countdown to end time
            countdownTime = et - currentTime;
        }
        Log.d("ADRTesting", "countdownTime: " + countdownTime);
        // Cancelling first keeps repeated showAdrInfo calls, such as one per onResume, from
        // leaving several timers ticking.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        // AdrCountdownTimer gets the duration, both bounds, the current time and the raw start
        // string.
        countdownTimer = new AdrCountdownTimer(this, countdownTime, st, currentTime, et, startTime).start();
    }

    /**
     * Fills the live-data card from one reading; the text views assigned in onCreate must already
     * exist.
     */
    public final void updateLiveData(EnergyConsumption liveData) {

        dateText.setText(liveData.getDataDate());
        timeText.setText(liveData.getDataTime());
        // Power, voltage and energy are rounded to 2 decimals, while current, power factor and
        // frequency are rounded to 3; max and min voltage are shown without rounding.
        powerText.setText(AppUtils.roundToDecimals((float) liveData.getPower(), 2) + " W");
        voltageText.setText(AppUtils.roundToDecimals((float) liveData.getVoltage(), 2) + " V");
        currentText.setText(AppUtils.roundToDecimals((float) liveData.getCurrent(), 3) + " A");
        energyText.setText(AppUtils.roundToDecimals((float) liveData.getEnergy(), 2) + " kWh");
        pfText.setText(AppUtils.roundToDecimals((float) liveData.getPf(), 3) + "");
        frequencyText.setText(AppUtils.roundToDecimals((float) liveData.getFrequency(), 3) + " Hz");
        maxVoltageText.setText(liveData.getMaxVoltage() + " V");
        minVoltageText.setText(liveData.getMinVoltage() + " V");

        // The per-phase views are looked up again on every call instead of being cached in fields.
        totalValuesLayout = liveDataView.findViewById(R.id.llLiveDataTotalValues);
        rybValuesLayout = liveDataView.findViewById(R.id.llRYBValues);
        TextView txtPowerR = liveDataView.findViewById(R.id.txtPowerR);
        TextView txtPowerY = liveDataView.findViewById(R.id.txtPowerY);
        TextView txtPowerB = liveDataView.findViewById(R.id.txtPowerB);
        TextView txtPowerTotal = liveDataView.findViewById(R.id.txtPowerTotal);

        TextView txtEnergyR = liveDataView.findViewById(R.id.txtEnergyR);
        TextView txtEnergyY = liveDataView.findViewById(R.id.txtEnergyY);
        TextView txtEnergyB = liveDataView.findViewById(R.id.txtEnergyB);
        TextView txtEnergyTotal = liveDataView.findViewById(R.id.txtEnergyTotal);

        TextView txtVoltageR = liveDataView.findViewById(R.id.txtVoltageR);
        TextView txtVoltageY = liveDataView.findViewById(R.id.txtVoltageY);
        TextView txtVoltageB = liveDataView.findViewById(R.id.txtVoltageB);

        TextView txtPFR = liveDataView.findViewById(R.id.txtPFR);
        TextView txtPFY = liveDataView.findViewById(R.id.txtPFY);
        TextView txtPFB = liveDataView.findViewById(R.id.txtPFB);
        TextView txtPFTotal = liveDataView.findViewById(R.id.txtPFTotal);

        TextView txtCurrentR = liveDataView.findViewById(R.id.txtCurrentR);
        TextView txtCurrentY = liveDataView.findViewById(R.id.txtCurrentY);
        TextView txtCurrentB = liveDataView.findViewById(R.id.txtCurrentB);

        // The total layout is the default, so a single-phase connection never shows the R/Y/B
        // rows.
        totalValuesLayout.setVisibility(View.VISIBLE);
        rybValuesLayout.setVisibility(View.GONE);

        if (isThreePhase()) {
            totalValuesLayout.setVisibility(View.GONE);
            rybValuesLayout.setVisibility(View.VISIBLE);

            // In the per-phase rows, a value of exactly 0 shows as "-". Example: power_R 0 and
            // power_Y 231.456 show "-" and 231.46.
            if (liveData.power_R != 0) {
                txtPowerR.setText(AppUtils.roundToDecimals((float) liveData.power_R, 2) + "");
            } else txtPowerR.setText("-");
            if (liveData.power_Y != 0) {
                txtPowerY.setText(AppUtils.roundToDecimals((float) liveData.power_Y, 2) + "");
            } else txtPowerY.setText("-");
            if (liveData.power_B != 0) {
                txtPowerB.setText(AppUtils.roundToDecimals((float) liveData.power_B, 2) + "");
            } else txtPowerB.setText("-");
            if (liveData.getPower() != 0) {
                txtPowerTotal.setText(AppUtils.roundToDecimals((float) liveData.getPower(), 2) + "");
            } else txtPowerTotal.setText("-");

            if (liveData.energy_R != 0) {
                txtEnergyR.setText(AppUtils.roundToDecimals((float) liveData.energy_R, 2) + "");
            } else txtEnergyR.setText("-");
            if (liveData.energy_B != 0) {
                txtEnergyB.setText(AppUtils.roundToDecimals((float) liveData.energy_B, 2) + "");
            } else txtEnergyB.setText("-");
            if (liveData.energy_Y != 0) {
                txtEnergyY.setText(AppUtils.roundToDecimals((float) liveData.energy_Y, 2) + "");
            } else txtEnergyY.setText("-");
            if (liveData.getEnergy() != 0) {
                txtEnergyTotal.setText(AppUtils.roundToDecimals((float) liveData.getEnergy(), 2) + "");
            } else txtEnergyTotal.setText("-");

            if (liveData.voltage_R != 0) {
                txtVoltageR.setText(AppUtils.roundToDecimals((float) liveData.voltage_R, 2) + "");
            } else txtVoltageR.setText("-");
            if (liveData.voltage_Y != 0) {
                txtVoltageY.setText(AppUtils.roundToDecimals((float) liveData.voltage_Y, 2) + "");
            } else txtVoltageY.setText("-");
            if (liveData.voltage_B != 0) {
                txtVoltageB.setText(AppUtils.roundToDecimals((float) liveData.voltage_B, 2) + "");
            } else txtVoltageB.setText("-");

            // Per-phase and total power factor use 2 decimals here, unlike the 3 used in the
            // single-phase pfText.
            if (liveData.pf_R != 0) {
                txtPFR.setText(AppUtils.roundToDecimals((float) liveData.pf_R, 2) + "");
            } else txtPFR.setText("-");
            if (liveData.pf_Y != 0) {
                txtPFY.setText(AppUtils.roundToDecimals((float) liveData.pf_Y, 2) + "");
            } else txtPFY.setText("-");
            if (liveData.pf_B != 0) {
                txtPFB.setText(AppUtils.roundToDecimals((float) liveData.pf_B, 2) + "");
            } else txtPFB.setText("-");
            if (liveData.getPf() != 0) {
                txtPFTotal.setText(AppUtils.roundToDecimals((float) liveData.getPf(), 2) + "");
            } else txtPFTotal.setText("-");


            // Per-phase currents also use 2 decimals, unlike the 3 used in currentText.
            if (liveData.current_R != 0) {
                txtCurrentR.setText(AppUtils.roundToDecimals((float) liveData.current_R, 2) + "");
            } else txtCurrentR.setText("-");
            if (liveData.current_Y != 0) {
                txtCurrentY.setText(AppUtils.roundToDecimals((float) liveData.current_Y, 2) + "");
            } else txtCurrentY.setText("-");
            if (liveData.current_B != 0) {
                txtCurrentB.setText(AppUtils.roundToDecimals((float) liveData.current_B, 2) + "");
            } else txtCurrentB.setText("-");
        }
    }

    /**
     * Asynchronously loads the target units for the current user into txtTargetUnits and the
     * targetUnits field.
     */
    public final void fetchTargetUnits() {
        MetApiService metApiService = ApiClientProvider.receiverClient().b(MetApiService.class);
        retrofit2.Call<TargetUnitsResp> topup = metApiService.fetchTargetUnits(AppUtils.getUserId());
        topup.enqueue(new nh.d_2<TargetUnitsResp>() {
            @Override
            public void d(nh.b_2<TargetUnitsResp> call, Throwable t) {
            }

            @Override
            public void p(nh.b_2<TargetUnitsResp> call, nh.a0_2<TargetUnitsResp> response) {
                // When response.b is null, or the d handler runs, the label keeps its earlier
                // text, the "-" set in onResume.
                if (response.b != null) {
                    if (TextUtils.isEmpty(response.b.error)) {
                        txtTargetUnits.setText(response.b.data + " kWh");
                        targetUnits = response.b.data;
                    } else {
                        // When the server reports an error, AppUtils.getDefaultTargetUnits
                        // supplies both the label and the stored value.
                        int defaultTargetUnits = AppUtils.getDefaultTargetUnits();
                        txtTargetUnits.setText(defaultTargetUnits + " kWh");
                        targetUnits = defaultTargetUnits;
                    }
                }
            }
        });
    }

    /**
     * Builds the ADR consent dialog; what it shows depends on the intent's ADR fields, the
     * profile's consent flag and the stored consent ID. fromMenu is passed on to the confirm
     * listener.
     */
    public final void showAdrConsentDialog(boolean fromMenu) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.alert_adr_consent, null);
        dialogBuilder.setView(dialogView);


        TextView tvUSCNo = dialogView.findViewById(R.id.tvUSCNo);
        TextView tvAskLater = dialogView.findViewById(R.id.tvAskMeLater);
        TextView tvMessage = dialogView.findViewById(R.id.tvMessage);
        CheckBox checkBox = dialogView.findViewById(R.id.checkADRConsent);
        Button btnConfirm = dialogView.findViewById(R.id.btnConfirm);
        LinearLayout llCheck = dialogView.findViewById(R.id.llCheck);
        final AlertDialog options = dialogBuilder.create();
        // The dialog is shown before its contents are set, and only when the activity is not
        // finishing.
        if (!HomeActivity.this.isFinishing()) {
            options.show();
        }
        boolean alreadyConsentGiven = false;

        options.setOnDismissListener(new DialogDismissListener2(this, 0));

        // "Ask me later" only dismisses the dialog.
        tvAskLater.setOnClickListener(new DialogDismissClickListener(options, 0));

        // Without a connection profile the dialog keeps its layout defaults, and the confirm
        // button is still wired below.
        if (App.connectionProfile != null) {
            tvUSCNo.setText("USC Number: #" + App.connectionProfile.uidNo);
            // With a complete event from the intent, the dialog lists the event details and hides
            // the checkbox row and the message.
            if (!TextUtils.isEmpty(adrTitle) && !TextUtils.isEmpty(adrMessage) && !TextUtils.isEmpty(adrStartTime) && !TextUtils.isEmpty(adrEndTime)) {
                tvUSCNo.setText("USC Number: #" + App.connectionProfile.uidNo + "\n\n" + adrTitle + "\n\n" + adrMessage + "\n\nStart Time: " + AppUtils.formatLocalDateTime(adrStartTime) + "\n\nEnd Time:"
                        + AppUtils.formatLocalDateTime(adrEndTime));
                llCheck.setVisibility(View.GONE);
                tvMessage.setVisibility(View.GONE);
                // An event whose start time has already passed closes the dialog at once and
                // returns before the confirm button gets a listener.
                if (AppUtils.parseEpochSeconds(adrStartTime) * 1000 < System.currentTimeMillis()) {
                    options.dismiss();
                    return;
                }
            }
            // Without profile consent the text goes back to the bare USC number, replacing the
            // event details set above, and the checkbox row returns.
            if (App.connectionProfile.consent == null || !App.connectionProfile.consent) {
                tvUSCNo.setText("USC Number: #" + App.connectionProfile.uidNo);
                llCheck.setVisibility(View.VISIBLE);
                // A specific event arriving without profile consent turns the dialog into a
                // notice: no confirm button, and "Close" in place of "Ask me later".
                if (!TextUtils.isEmpty(adrId)) {
                    tvUSCNo.setText("ADR Consent not given");
                    btnConfirm.setVisibility(View.GONE);
                    tvAskLater.setText("Close");
                    llCheck.setVisibility(View.GONE);
                    return;
                }
            }

            // The consent ID saved by submitAdrRequest, used to tell whether this exact event was
            // already accepted.
            String id = App.getPrefManager().getConsentId();
            Log.d("ADRTesting", "id: " + id);
            if (!TextUtils.isEmpty(adrId)) {
                // Matches ignoring case; a match switches the dialog to removal mode and sets
                // alreadyConsentGiven for the listener.
                if (!TextUtils.isEmpty(id) && id.equalsIgnoreCase(adrId)) {
                    alreadyConsentGiven = true;
                    tvMessage.setVisibility(View.VISIBLE);
                    tvAskLater.setVisibility(View.GONE);
                    llCheck.setVisibility(View.GONE);
                    btnConfirm.setText("Remove Consent");
                }
            } else if (App.connectionProfile.consent != null && App.connectionProfile.consent) {
                tvMessage.setVisibility(View.VISIBLE);
                tvAskLater.setVisibility(View.GONE);
                llCheck.setVisibility(View.GONE);
                btnConfirm.setText("Remove Consent");
            }
        }

        // Attached last, so it receives the final alreadyConsentGiven value.
        btnConfirm.setOnClickListener(new ConsentDialogListener(this, checkBox, options, alreadyConsentGiven, fromMenu));
    }

    /**
     * Updates the consent flag on the shared connection profile and re-sends the whole profile,
     * restoring the old flag if the server rejects it or the call fails.
     */
    public final void saveConsent(final AlertDialog alertDialog, final boolean consent) {
        MetApiService metApiService = ApiClientProvider.cycClient2().b(MetApiService.class);
        final ConnectionProfile profile = App.connectionProfile;
        final Boolean previousConsent = profile.consent;
        // The shared profile is changed before sending; the handlers below put previousConsent
        // back on every path except success.
        profile.consent = consent;
        retrofit2.Call<JsonObject> deviceApiCall = metApiService.createConnectionProfile(profile);
        // With a null dialog the method returns here and the built request is never enqueued.
        if (alertDialog == null) {
            return;
        }

        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please wait");
        progressDialog.setMessage("Request submission in process");
        progressDialog.show();

        deviceApiCall.enqueue(new nh.d_2<JsonObject>() {
            @Override
            public void p(nh.b_2<JsonObject> call, nh.a0_2<JsonObject> r) {
                progressDialog.dismiss();
                alertDialog.dismiss();
                // App.connectionProfile is set to the same object that was sent, so the new flag
                // is what later code reads.
                App.connectionProfile = profile;
                Log.d("ConsentADR", "resp: " + App.getGson().toJson(App.connectionProfile));
                int code = r.a.e;
                String msg = "Confirmation Success";
                if (!consent) {
                    msg = "ADR Consent removed";
                }
                // r.a.e values 200, 201 and 422 all count as success and show the toast; for
                // example, 422 with consent false shows "ADR Consent removed".
                if (code == 422 || code == 200 || code == 201) {
                    Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                } else {
                    profile.consent = previousConsent;
                    // Values above 310 go to ApiCalls.showErrorResponse; others that are not
                    // accepted, such as 204, only log response.b and show a generic toast.
                    if (code > 310) {
                        ApiCalls.showErrorResponse(HomeActivity.this, r);
                    } else {
                        Gson json = new Gson();
                        String str = json.toJson(r.b);
                        Log.d("resp", "Non Json resp: " + str);
                        Toast.makeText(getApplicationContext(), "Improper response from server!", Toast.LENGTH_SHORT).show();
                    }
                }
                invalidateOptionsMenu();
            }

            @Override
            public void d(nh.b_2<JsonObject> call, Throwable t) {
                Log.d("resp", t.toString());
                alertDialog.dismiss();
                progressDialog.dismiss();
                // The d handler also restores the old flag and refreshes the menu, so the title
                // matches the profile again.
                profile.consent = previousConsent;
                invalidateOptionsMenu();
                if (t instanceof NoConnectivityException) {
                    Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), "Error saving connection profile!", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any @BindView field is used, because the fields are null until bound.
        ButterKnife.bind(this);

        for (int i = 0; i < bannerImages.length; i++) {
            bannerIds.add(bannerImages[i]);
        }

        //banner slide show
        mPager.setAdapter(new ImageSliderAdapter(this, bannerIds));
        bannerCount = bannerIds.size();
        final Handler handler = new Handler();
        final AutoPageRunnable Update = new AutoPageRunnable(this);
        bannerTimer = new Timer();
        // HandlerTimerTask gets a Handler created on this thread, and the runnable fires every 6
        // seconds, first after 6 seconds.
        bannerTimer.schedule(new HandlerTimerTask(handler, Update), 6000, 6000);
        mPager.addOnPageChangeListener(new PageChangeListener(this));

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new DashboardSelfFragment(), " " + getResources().getString(R.string.vpr_self) + " ");
        adapter.addFragment(new DashboardAssistedFragment(), " " + getResources().getString(R.string.vpr_assisted) + " ");
        adapter.addFragment(new DashboardMoreFragment(), " " + getResources().getString(R.string.vpr_more) + " ");

        pager_Details.setAdapter(adapter);
        pager_Details.setCurrentItem(0);
        mTabs.setupWithViewPager(pager_Details);
        // onResume finds these fragments by the pager's "android:switcher:<id>:<position>" tags,
        // with position 0 for the self tab and 1 for the assisted tab.
        pager_Details.addOnPageChangeListener(new HomePageChangeListener(this));

        sharedPrefs = getSharedPreferences("share_prf", MODE_PRIVATE);

        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            stepSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        }

        // Restores the last computed count so the first refreshSteps shows it before any sensor
        // event arrives.
        todaySteps = sharedPrefs.getInt("todaySteps", 0);
        sharedPrefs.getInt("previousDaySteps", 0);
        sharedPrefs.getInt("totalSteps", 0);

        // Runs before the live-data views below are looked up; it only uses txtTodayStepsCount,
        // which ButterKnife has already bound.
        refreshSteps();

        liveDataView = findViewById(R.id.viewLiveDataLayout);
        dateText = liveDataView.findViewById(R.id.txtDate);
        timeText = liveDataView.findViewById(R.id.txtTime);
        powerText = liveDataView.findViewById(R.id.txtPower);
        voltageText = liveDataView.findViewById(R.id.txtVoltage);
        currentText = liveDataView.findViewById(R.id.txtCurrent);
        energyText = liveDataView.findViewById(R.id.txtEnergy);
        pfText = liveDataView.findViewById(R.id.txtPF);
        frequencyText = liveDataView.findViewById(R.id.txtFrequency);
        maxVoltageText = liveDataView.findViewById(R.id.txtMaxVoltage);
        minVoltageText = liveDataView.findViewById(R.id.txtMinVoltage);

        rightArrowLiveData = liveDataView.findViewById(R.id.imgRightArrowLiveData);
        leftArrowLiveData = liveDataView.findViewById(R.id.imgLeftArrowLiveData);

        liveDataSettingsLayout = liveDataView.findViewById(R.id.llLiveDataSettings);
        highLowLabelText = liveDataView.findViewById(R.id.txtHighLowLabelInfo);

        imgLeftArrowDemand.setOnClickListener(new ShowEnergyConsumptionClickListener(this));
        imgRightArrowDemand.setOnClickListener(new ShowMainLayoutClickListener(this));

        imgLeftArrowConsumption.setOnClickListener(new ShowMainLayoutBackClickListener(this));
        imgRightArrowConsumption.setOnClickListener(new ShowDemandMonitoringClickListener(this));

        rightArrowLiveData.setOnClickListener(new ShowEnergyConsumptionAltClickListener(this));
        leftArrowLiveData.setOnClickListener(new ShowDemandMonitoringAltClickListener(this));

        cardInfo.setOnClickListener(new AuditReturnsClickListener(this));
        liveDataSettingsLayout.setOnClickListener(new LiveDataSettingsClickListener(this));
        btn_Next.setOnClickListener(new HomeClickListener(this, 0));
        btn_Back.setOnClickListener(new HomeNavClickListener(this, 0));
        connectionProfileBtn.setOnClickListener(new ActivityClickListener(this, 3));
        btn_Capture.setOnClickListener(new HomeClickListener(this, 1));
        tipsBtn.setOnClickListener(new HomeNavClickListener(this, 1));

        // ADR details arrive as intent extras; a missing extra leaves the matching field null.
        if (getIntent() != null) {
            getIntent().getBooleanExtra("adr", false);
            adrId = getIntent().getStringExtra("adrId");
            adrTitle = getIntent().getStringExtra("title");
            adrMessage = getIntent().getStringExtra("message");
            adrStartTime = getIntent().getStringExtra("startTime");
            adrEndTime = getIntent().getStringExtra("endTime");
        }
        Log.d("ADRTestingData", "adrId: " + adrId);

        // Opening with an ADR ID shows the consent dialog at once, not from the menu.
        if (!TextUtils.isEmpty(adrId)) {
            showAdrConsentDialog(false);
        }
        long currentTimeMillis = System.currentTimeMillis();
        // Time left until the next 30-minute boundary of the epoch clock. Example: now % 1,800,000
        // = 1,200,000 gives 600,000 ms.
        long nextIntervalTimeMillis = refreshInterval - (currentTimeMillis % refreshInterval);

        st = new HomeActivityCountdownTimer(this, nextIntervalTimeMillis);
        st.start();

        LocationTracker.getInstance().checkLocationSettings2(this);

        // Collects only the permissions not yet granted, so the request is skipped when nothing is
        // missing.
        List<String> permissionsNeeded = new ArrayList<>();

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.NEARBY_WIFI_DEVICES) != PackageManager.PERMISSION_GRANTED) {
            // Each newer permission is added only on the API level that defines it: 33 for nearby
            // Wi-Fi and notifications, 29 for activity recognition.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionsNeeded.add(Manifest.permission.NEARBY_WIFI_DEVICES);
            }
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACTIVITY_RECOGNITION) != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                permissionsNeeded.add(Manifest.permission.ACTIVITY_RECOGNITION);
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(Manifest.permission.POST_NOTIFICATIONS);
            }
        }

        if (!permissionsNeeded.isEmpty()) {
            // Uses 100, the same code onRequestPermissionsResult checks.
            ActivityCompat.requestPermissions(this,
                    permissionsNeeded.toArray(new String[0]),
                    100);
        }

        // Posting with no delay makes the first upload run right away; the runnable then schedules
        // itself again.
        st1 = new StepsUploadRunnable();
        stepsHandler.post(st1);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        MenuItem adrMenu = menu.findItem(R.id.adr_consent);
        // With no connection profile the menu keeps the ADR title from the menu resource.
        if (App.connectionProfile != null) {
            if (App.connectionProfile.consent != null && App.connectionProfile.consent) {
                if (adrMenu != null) {
                    adrMenu.setTitle("Remove ADR Consent");
                }
            } else {
                if (adrMenu != null) {
                    adrMenu.setTitle("ADR Consent");
                }
            }
        }
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (currentDialog != null && currentDialog.isShowing()) {
            currentDialog.dismiss();
        }
        // Stops the ADR, interval and banner timers so none of them fires after the activity is
        // destroyed.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }

        if (st != null) st.cancel();
        if (bannerTimer != null) {
            bannerTimer.cancel();
            bannerTimer = null;
        }
        stepsHandler.removeCallbacks(refreshTask);
        if (stepsHandler != null && st1 != null) {
            stepsHandler.removeCallbacks(st1);
        }

    }

    /**
     * Each menu action either returns early or falls through to the shared "return true"; IDs not
     * handled here go to the superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // Handle item selection
        if (item.getItemId() == R.id.action_signout) {

            try {
                // The logout confirmation shows the stored phone number; DialogActionListener
                // handles the choice to log out.
                new AlertDialog.Builder(HomeActivity.this)
                        .setTitle("Alert")
                        .setCancelable(true)
                        .setMessage("You have logged in as " + PrefsManager.getInstance(getApplicationContext()).getPhoneNumber() + "\nDo you want to logout? ")
                        .setPositiveButton("Logout", new DialogActionListener(this, 0))
                        .setNegativeButton("Cancel", new DialogCloseListener(0))
                        .setIcon(R.drawable.logo_small)
                        .show();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return true;
        } else if (item.getItemId() == R.id.action_share) {
            AnalyticsLogger.logShareRequest(0);
            ((App) this.getApplication()).shareApp();
            return true;
        } else if (item.getItemId() == R.id.action_update) {
            ((App) this.getApplication()).openPlayStore();
            return true;
        } else if (item.getItemId() == R.id.action_faq) {
            Intent next = new Intent(this, WebViewActivity.class);
            next.putExtra("URL", "file:///android_asset/faq.html");
            next.putExtra("TITLE", "FAQs");
            next.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(next);
            return true;
        } else if (item.getItemId() == R.id.action_privacy) {
            Intent next = new Intent(this, WebViewActivity.class);
            next.putExtra("URL", getResources().getString(R.string.privacy_direct_link));
            next.putExtra("TITLE", "Privacy Policy");
            next.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(next);
            return true;
        } else if (item.getItemId() == R.id.action_help) {
            ((App) this.getApplication()).openWhatsAppHelp(null);
            return true;
        } else if (item.getItemId() == R.id.change_lan) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
            LayoutInflater inflater = getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.activity_language, null);
            dialogBuilder.setView(dialogView);
            Spinner spinnerSelectLng = (Spinner) dialogView.findViewById(R.id.spinnerSelectLanguage);
            spinnerSelectLng.setOnItemSelectedListener(new LanguageSelectionListener(this));
            TextView tvLabel = (TextView) dialogView.findViewById(R.id.txtlablselectlang);
            tvLabel.setText(R.string.lbl_select_language);
            Button submit = (Button) dialogView.findViewById(R.id.btnLanguageSubmit);
            submit.setOnClickListener(new HomeRestartClickListener(this));
            // Dismisses any earlier menu dialog before currentDialog is replaced, so only one is
            // tracked and closed in onPause.
            if (currentDialog != null) {
                currentDialog.dismiss();
            }
            this.currentDialog = dialogBuilder.create();
            if (!HomeActivity.this.isFinishing()) {
                this.currentDialog.show();
            }
            return true;
        } else if (item.getItemId() == R.id.change_rescan_days) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this,R.style.AlertDialogTheme);
            LayoutInflater inflater = getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.rescan_days, null);
            dialogBuilder.setView(dialogView);
            Spinner spinnerSelectbilling = (Spinner) dialogView.findViewById(R.id.spinnerSelectbilling);
            // Preselects spinner position 1 when 45 rescan days are stored and position 2 for any
            // other value.
            if (45 == App.getPrefManager().getRescanDays()) {
                spinnerSelectbilling.setSelection(1, false);
            } else {
                spinnerSelectbilling.setSelection(2, false);
            }
            spinnerSelectbilling.setOnItemSelectedListener(new BillingCycleSelectListener());

            Button actionbtn = (Button) dialogView.findViewById(R.id.btnLanguageSubmit);
            actionbtn.setOnClickListener(new ActionClickListener(0, this, spinnerSelectbilling));
            if (currentDialog != null) {
                currentDialog.dismiss();
            }
            this.currentDialog = dialogBuilder.create();
            if (!this.isFinishing()) {
                this.currentDialog.show();
            }
        } else if (item.getItemId() == R.id.action_newCharges) {
            Intent next = new Intent(this, NewTariffinfoActivity.class);
            next.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            next.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(next);
        } else if (item.getItemId() == R.id.action_simulation) {
            Intent next = new Intent(this, MeterSimulationActivity.class);
            next.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            next.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(next);
        } else if (item.getItemId() == R.id.action_preferences) {
            DialogUtils.showStartPagePreferences(this);
        } else if (item.getItemId() == R.id.adr_consent) {
            Log.d("ADRTesting", "connectionProfile: " + App.getGson().toJson(App.connectionProfile));
            showAdrConsentDialog(true);
        } else if (item.getItemId() == R.id.action_notifications) {
            Intent next = new Intent(this, NotificationsActivity.class);
            startActivity(next);
        } else {
            // Unknown items go to the superclass, whose return value is passed through instead of
            // the shared true.
            return super.onOptionsItemSelected(item);

        }

        return true;
    }

    /**
     * Stops step events while the screen is hidden and uploads the current hourly list.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (currentDialog != null && currentDialog.isShowing()) {
            currentDialog.dismiss();
        }
        isPaused = true;

        if (stepSensor != null) {
            sensorManager.unregisterListener(this);
        }
        // The upload runs on every pause in addition to the five-minute loop.
        uploadSteps();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 100) {
            boolean allGranted = true;
            // An empty results array, which Android delivers when the request is interrupted,
            // leaves allGranted true.
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }

            // Refreshing the step display after a grant is all the follow-up this screen does.
            if (allGranted) {
                refreshSteps();
            }
        }
    }

    /**
     * Registers the step sensor, resets every reading to a placeholder and starts the calls whose
     * callbacks fill the dashboard again.
     */
    @Override
    public final void onResume() {
        super.onResume();

        // The sensor is fetched again here so that registration is paired with the unregister in
        // onPause.
        stepSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (stepSensor != null) {
            sensorManager.registerListener(this, stepSensor, SensorManager.SENSOR_DELAY_UI);
        }

        refreshSteps();

        // Clearing the readings first means values from before the pause are never shown as
        // current.
        txtDaysCount.setText("-");
        txtDateTime.setText("-");
        txtPresentPowerValue.setText("-");
        txtTargetPowerValue.setText("-");
        txtTotalMonthlyConsumed.setText("-");
        txtTargetUnits.setText("-");
        txtHourInterval.setText("-");
        txtPresentDemandValue.setText("-");
        txtExpectedDemandValue.setText("-");
        txtMonthlyRMD.setText("-");
        dateText.setText("-");
        timeText.setText("-");
        txtCMD.setText("");
        powerText.setText("-");
        energyText.setText("-");
        voltageText.setText("-");
        pfText.setText("-");
        currentText.setText("-");
        frequencyText.setText("-");
        rvMonthlyConsumption.setAdapter(null);

        txtGreenDays.setText("Your Green Days");
        txtDemandMonitoring.setText("Demand Monitoring");
        txtExploreTitle.setText("To see your home live data click here");

        isPaused = false;
        tvADRInfo.setVisibility(View.GONE);
        AppUtils.demoFlag = false;
        txtExploreTitle.setText("To see your home live data click here");

        // Null if the pager has not created the first fragment yet; DemoProfileCallback receives
        // it either way.
        DashboardSelfFragment fragment = (DashboardSelfFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager_Details.getId() + ":0");
        String uidNo = AppUtils.getUserId();
        DemoProfileCallback demoProfileCallback = new DemoProfileCallback(this, fragment);
        Looper.myLooper();
        Looper.getMainLooper();
        // Without a stored user ID the demo-profile check is sent for AppUtils.demoCode.
        ApiClientProvider.receiverClient().b(MetApiService.class)
                .checkDemoProfile(TextUtils.isEmpty(uidNo) ? AppUtils.demoCode : uidNo)
                .enqueue(new CheckDemoProfileCallback(demoProfileCallback));

        // Restores the ADR label or countdown only when an event summary is stored.
        if (!TextUtils.isEmpty(App.getPrefManager().prefs.getString("notification_data", ""))) {
            showAdrInfo();
        }

        // Each fragment is refreshed only if it already exists, which is why the null checks are
        // needed.
        final DashboardSelfFragment fr = (DashboardSelfFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager_Details.getId() + ":0");
        DashboardAssistedFragment fr1 = (DashboardAssistedFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager_Details.getId() + ":1");
        //to chek audit status
        if (fr != null) {
            fr.loadApplianceAuditState();
        }
        if (fr1 != null) {
            fr1.loadAuditStatus();
        }
        // Rebuilds the menu so the ADR title follows any consent change made while the screen was
        // paused.
        invalidateOptionsMenu();

        highLowLabelText.setText("");
        String jsonFilterInfo = PrefsManager.getInstance(this).prefs.getString("LIVE_DATA_SETTINGS_INFO", "");
        if (!TextUtils.isEmpty(jsonFilterInfo)) {
            LiveDataSettings result = AppUtils.helper.fromJson(jsonFilterInfo, LiveDataSettings.class);
            String phase = "";
            // Example: a three-phase setting with label3P "R", label "Voltage", high 250 and low
            // 200 shows "R - Voltage #H - 250 #L - 200".
            if (isThreePhase() && result != null) phase = result.label3P + " - ";
            if (result != null) {
                highLowLabelText.setVisibility(View.VISIBLE);
                highLowLabelText.setText(phase + result.label + " #H - " + result.high + " #L - " + result.low);
            }
        }

        SharedPreferences.Editor editor = PrefsManager.getInstance(getApplicationContext()).editor;
        // Clears the stored battery charging point on every resume.
        editor.putString("BATTERY_CHARGING_POINT", "");
        editor.commit();

        if (App.connectionProfile != null) {
            ApiCalls.fetchApplianceList(App.connectionProfile.uidNo, new ActivityCallback(this, 1));
        }
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
            // TYPE_STEP_COUNTER reports a running total in values[0], not the steps of one event.
            totalSteps = (int) event.values[0];

            String currentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
            String lastUpdateDate = sharedPrefs.getString("lastUpdateDate", "");
            // The baseline is kept under the "totalSteps" key; with nothing stored, the current
            // reading becomes the baseline and today's count starts at 0.
            int previousDaySteps = sharedPrefs.getInt("totalSteps", totalSteps);

            // First event of a new date: yesterday's count is stored, the baseline moves to the
            // current reading and today's count restarts at 0.
            if (!currentDate.equals(lastUpdateDate)) {

                sharedPrefs.edit()
                        .putInt("previousDaySteps", todaySteps)
                        .putString("lastUpdateDate", currentDate)
                        .putInt("totalSteps", totalSteps)
                        .putInt("todaySteps", 0)
                        .apply();

                previousDaySteps = totalSteps;
            }

            // After a reboot the counter restarts below the baseline; the baseline moves so that
            // today's count carries on from its last value.
            if (totalSteps < previousDaySteps) {
                // Example: stored today 250 and a new reading of 40 give a baseline of -210, so
                // today stays 40 - (-210) = 250 and grows from there.
                previousDaySteps = totalSteps - sharedPrefs.getInt("todaySteps", 0);
                sharedPrefs.edit().putInt("totalSteps", previousDaySteps).apply();
            }
            // Example: baseline 10,000 and reading 10,250 give 250 steps today.
            todaySteps = totalSteps - previousDaySteps;

            sharedPrefs.edit().putInt("todaySteps", todaySteps).apply();

            // refreshSteps adds only the change since its last call to the current hour's entry.
            refreshSteps();
        }

    }

    /**
     * Sends every stored hourly entry with the user's phone number; the stored list is not trimmed
     * here.
     */
    public final void uploadSteps() {
        List<StepData> stepDataList = loadStepData(getApplicationContext());
        UpdateStepsData data = new UpdateStepsData();
        data.mobileNo = App.getPrefManager().getPhoneNumber();
        data.stepData = stepDataList;
        // Negative counts are raised to 0 on the same objects that data.stepData refers to, so the
        // request carries the clamped values.
        for (StepData stepData : stepDataList) {
            if (stepData.stepCount < 0) stepData.stepCount = 0;
        }
        SharedPreferences.Editor editor = App.getPrefManager().editor;
        // The timestamp is written before the call is enqueued, so it marks the attempt and not a
        // confirmed upload.
        editor.putLong("LAST_STEPS_UPDATED_TIMESTAMP", System.currentTimeMillis());
        editor.commit();
        MetApiService metApiService = ApiClientProvider.receiverClient().b(MetApiService.class);
        // Whatever the call returns, the ErrorLogCallback wrapped in HomeActivityCallback only
        // logs a Throwable.
        metApiService.postConsumerSteps(data).enqueue(new HomeActivityCallback(new ErrorLogCallback()));
    }

    /**
     * Shows today's count and adds the steps taken since the previous call to the entry for the
     * current date and hour, then saves the list.
     */
    public final void refreshSteps() {
        txtTodayStepsCount.setText(todaySteps+"");

        Context context = getApplicationContext();
        int stepCount = todaySteps;
        List<StepData> stepDataList = loadStepData(context);
        // "LAST_UPDATED_STEPS_DATA" is the count as of the last call, and it is updated before the
        // difference is used, so repeated calls with an unchanged count add 0.
        int prevSteps = PrefsManager.getInstance(context).prefs.getInt("LAST_UPDATED_STEPS_DATA", 0);
        SharedPreferences.Editor prefsEditor = PrefsManager.getInstance(context).editor;
        prefsEditor.putInt("LAST_UPDATED_STEPS_DATA", stepCount);
        prefsEditor.commit();
        int diff = stepCount - prevSteps;
        // A smaller count means the day has been reset, so all of today's steps are counted.
        // Example: last 250 and now 30 give -220, which becomes 30.
        if (diff < 0) diff = stepCount;

        Calendar calendar = Calendar.getInstance();
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        String currentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        int currentDay = calendar.get(Calendar.DATE);
        int currentWeek = calendar.get(Calendar.WEEK_OF_YEAR);

        boolean found = false;
        for (StepData data : stepDataList) {
            // Entries are keyed by date string and hour of day, so each hour has at most one entry
            // that keeps growing.
            if (data.dataDate.equals(currentDate) && data.dataHour == currentHour) {
                data.stepCount += diff;// Update existing entry
                found = true;
                break;
            }
        }

        // Week and day of month are recorded only when an hour's entry is first created.
        if (!found) {
            StepData newEntry = new StepData();
            newEntry.stepCount = diff; // Start new count
            newEntry.dataDate = currentDate;
            newEntry.dataHour = currentHour;
            newEntry.week = currentWeek;
            newEntry.dataDay = currentDay;
            stepDataList.add(newEntry); // Add new entry
        }

        Log.d("StepsDataInfo", "data: "+ AppUtils.helper.toJson(stepDataList));

        Log.d("StepsDataInfo", "stepCount: "+diff);

        // Written back to the file and key that loadStepData reads, so uploadSteps sees this
        // entry.
        String jsonData = new Gson().toJson(stepDataList);
        SharedPreferences sharedPreferences = context.getSharedPreferences("StepDataPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("StepDataKey", jsonData);
        editor.apply();
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        // Not used, but required for SensorEventListener
    }

    // Uploads the step data every five minutes
    public final class StepsUploadRunnable implements Runnable {

        @Override
        public final void run() {
            // Runs on stepsHandler's thread; re-posting after each upload repeats the cycle until
            // onDestroy removes this runnable.
            uploadSteps();
            //we wil restart the timer
            stepsHandler.postDelayed(this, 300000);
        }
    }

}
