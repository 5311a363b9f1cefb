/*
 * Runs the audit screen for one appliance. onCreate reads the connection profile and the appliance
 * JSON from the intent, stores the audit id, wires the buttons and picks the audit flow from the
 * appliance type. While the screen is resumed, a runnable posted on the handler refreshes live
 * smart-plug data every 30 seconds. startPolling runs a countdown timer that restarts itself and
 * asks the server for the appliance status about every 3 seconds. The static helpers take the
 * activity as a parameter so listeners and callbacks can drive it through its public fields, such
 * as appliance, uidNumber, startTime and the timer references, and onPause and onDestroy stop the
 * runnable and timers, which as inner classes hold the activity and its views.
 */
package in.coral.met.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.auth.ViewClickListener;
import callbacks.ActivityCallback;
import app.handlers.ApplianceAuditClickListener;
import app.handlers.ApplianceAuditDeleteCallback;
import com.google.gson.JsonObject;
import listeners.AuditDialogListener;
import app.listeners.DialogDismissListener;
import app.network.callbacks.ApiCalls;
import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.ApplianceSaveCallback;
import network.DeleteAuditTrailCallback;
import app.network.callbacks.MetApiService;
import app.util.AppUtils;
import app.util.DialogUtils;
import app.util.PrefsManager;

import in.coral.met.App;
import in.coral.met.DialogActionListener;
import in.coral.met.R;
import in.coral.met.models.ApplianceModel;
import in.coral.met.models.ConnectionProfile;
import in.coral.met.models.DataListResponse;
import in.coral.met.models.DeleteAuditTrailReq;

import java.util.ArrayList;

public class ApplianceAuditActivity extends AppCompatActivity {
    /**
     * Passed to DialogUtils.showToast in onCreate and used as the starting status value in each
     * polling tick.
     */
    public static final int UNSET = 0;
    /**
     * These button texts double as state. StartAuditClickListener compares the var-load button's
     * text with endLabel to decide whether a press ends the audit, so changing either string, or
     * setting the button text elsewhere, changes which branch runs.
     */
    public final String startLabel = "Start Var. Load Audit";
    public final String endLabel = "End Var. Load Audit";
    @BindView(R.id.appliance_name)
    TextView appliance_name;
    @BindView(R.id.appliance_status)
    TextView appliance_status;
    @BindView(R.id.auditCnt)
    TextView auditCnt;
    @BindView(R.id.btn_start)
    AppCompatButton btn_start;
    @BindView(R.id.display_timer)
    TextView displayTimer;
    @BindView(R.id.power)
    TextView power;
    @BindView(R.id.display_timer_wrapper)
    RelativeLayout displayTimerWrapper;
    @BindView(R.id.btnStartVarLoadAudit)
    Button btnStartVarLoadAudit;
    @BindView(R.id.lyt_auditinfo)
    LinearLayout lyt_auditinfo;
    @BindView(R.id.lyt_buttons)
    RelativeLayout lyt_buttons;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.btn_reAudit)
    Button btn_reAudit;
    @BindView(R.id.btn_checkStatus)
    Button btn_checkStatus;
    @BindView(R.id.btn_done)
    Button btn_done;

    @BindView(R.id.date_time)
    TextView date_time;
    @BindView(R.id.txtPowerInfo)
    TextView txtPowerInfo;
    @BindView(R.id.voltage)
    TextView voltage;
    @BindView(R.id.energy)
    TextView energy;
    @BindView(R.id.current)
    TextView current;
    @BindView(R.id.pf)
    TextView pf;
    @BindView(R.id.llLiveDataInfo)
    LinearLayout llLiveDataInfo;

    /**
     * The included live-data panel; onCreate looks up its child views by id inside it.
     */
    public View liveDataView;
    /**
     * Set to this in onCreate; dialogs and API calls here and in the listeners use it as their
     * context, so it is null until onCreate has run.
     */
    public ApplianceAuditActivity activityContext;
    public CountDownTimer auditTimer, liveTimer;
    public CountDownTimer pollTimer;
    public Runnable pollRunnable;
    public ApplianceModel appliance = null;
    public final String liveDataId = "";
    /**
     * Sent as the last-reading argument of each status request in startPolling.
     */
    public String lastReading = "0";
    public String uidNumber = "";
    public String applianceType = "";
    public boolean auditRunning = false;
    public int lastStatus = -1;
    /**
     * Counts the list refetches made while the appliance is still SCHEDULED; onAppliancesLoaded
     * stops refetching once it reaches 3.
     */
    public int retryAttempts = 0;
    /**
     * Bounds of the var-load audit window, in whole seconds since the epoch.
     * StartAuditClickListener sets startTime when the audit starts and endTime when it ends.
     */
    public long startTime = 0, endTime = 0;
    /**
     * Read from the IsSmart_Plug_Audit intent extra. When true, it hides the audit info layout,
     * picks the confirm-start dialog in updateAuditState and picks the JSON upload when the
     * var-load audit ends.
     */
    public boolean isSmartPlug = false;

    /**
     * Created with no looper argument, so it posts to the looper of the thread that constructs the
     * activity, the main thread. That is why the live-data runnable can touch views directly.
     */
    public final Handler handler = new Handler();
    public boolean isPaused = false;

    /**
     * Closes the dialog, builds the request body and posts the self-audit request with a callback
     * bound to this activity. Each value is concatenated with "" so a null id or number is sent as
     * the text "null". If building the body throws, data stays null and the request is still
     * posted.
     */
    public static void startApplianceAudit(ApplianceAuditActivity activity, DialogInterface dialog) {
        dialog.dismiss();
        JsonObject data = null;
        try {
            data = new JsonObject();
            data.addProperty("applianceId", "" + activity.appliance.getApplianceId());
            data.addProperty("uidNo", "" + activity.uidNumber);
            data.addProperty("mobileNo", "" + App.getPrefManager().getPhoneNumber());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The timer area becomes visible before the request returns.
        activity.displayTimerWrapper.setVisibility(View.VISIBLE);
        ApiCalls.postSelfAuditVariableLoadRequest(activity.activityContext, data, new ApplianceAuditCallback(activity));
    }

    /**
     * Looks for the list entry whose id matches the current appliance, ignoring case, and acts
     * only on the first match. A SCHEDULED entry triggers another fetch while the incremented
     * retryAttempts stays below 3: starting from 0, the first two SCHEDULED results refetch
     * (counts 1 and 2) and the third (count 3) stops. Any other status shows the actual watts and
     * the re-audit and done buttons. If no entry matches, the method returns silently; only a null
     * response or null list shows the toast.
     */
    public static void onAppliancesLoaded(ApplianceAuditActivity activity, DataListResponse response) {
        if (response != null) {
            ArrayList<?> dataList = response.dataList;
            if (dataList != null) {
                for (Object item : dataList) {
                    // Unchecked cast: every list item must be an ApplianceModel, or this line
                    // throws ClassCastException.
                    ApplianceModel model = (ApplianceModel) item;
                    if (!model.getApplianceId().equalsIgnoreCase(activity.appliance.getApplianceId())) {
                        continue;
                    }
                    if ("SCHEDULED".equalsIgnoreCase(model.getStatus())) {
                        // audit still scheduled: ask again while retries remain
                        if (++activity.retryAttempts < 3) {
                            ApiCalls.fetchApplianceList(activity.uidNumber, new ActivityCallback(activity, 4));
                        }
                        return;
                    }
                    activity.power.setText("Actual Watts : " + model.getActualWatts());
                    activity.lyt_buttons.setVisibility(View.VISIBLE);
                    activity.btn_checkStatus.setVisibility(View.GONE);
                    activity.btn_reAudit.setVisibility(View.VISIBLE);
                    activity.btn_done.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            }
        }
        Toast.makeText(activity.getApplicationContext(), "No data Found ! ", Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds a non-cancelable alert with a single ok button, so only that button closes it.
     */
    public static void showAlert(ApplianceAuditActivity activity, String title, String message) {
        new AlertDialog.Builder(activity.activityContext, R.style.AlertDialogTheme)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("ok", new DialogDismissListener(4)).show();
    }

    /**
     * Sends the audit id and appliance id to the delete-trail endpoint. The enqueued callback
     * wraps an ApplianceAuditDeleteCallback for this activity and the application context, which
     * outlives the activity.
     */
    public static void deleteAuditTrail(ApplianceAuditActivity activity, String auditId, String applianceId) {
        DeleteAuditTrailReq req = new DeleteAuditTrailReq();
        req.auditId = auditId;
        req.applianceId = applianceId;
        Context applicationContext = activity.getApplicationContext();
        ApplianceAuditDeleteCallback callback = new ApplianceAuditDeleteCallback(activity);
        MetApiService apiService = ApiClientProvider.receiverClient().create(MetApiService.class);
        apiService.deleteAuditTrail(req).enqueue(new DeleteAuditTrailCallback(callback, applicationContext));
    }

    /**
     * Cancels and clears the audit and live timers so that a new live timer can start without an
     * older one still running. pollTimer is not touched here; onDestroy stops it separately.
     */
    public final void cancelTimers() {
        if (auditTimer != null) auditTimer.cancel();
        auditTimer = null;
        if (liveTimer != null) liveTimer.cancel();
        liveTimer = null;
    }

    /**
     * The "" + msg concatenation turns a null message into the text "null".
     */
    public final void showToast(String msg){
        Toast.makeText(getApplicationContext(), "" + msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Picks the flow from applianceType using case-sensitive substring matches. Air conditioners
     * and refrigerators get the var-load button, and with isStartAudit true, performClick runs
     * StartAuditClickListener at once, which shows its start dialog. Other types hide that button
     * and show a dialog whose cancel button finishes the activity: smart plugs are asked to
     * confirm the start, and other appliances are told to switch the appliance on. An empty type
     * only hides the button row.
     */
    public final void updateAuditState(boolean isStartAudit) {
        lyt_buttons.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(applianceType)) {
            if (applianceType.contains("Air conditioner") || applianceType.contains("Refrigerator")) {
                btnStartVarLoadAudit.setVisibility(View.VISIBLE);
                if (isStartAudit) {
                    btnStartVarLoadAudit.performClick();
                }
            } else {
                btnStartVarLoadAudit.setVisibility(View.GONE);
                if(isSmartPlug){
                    new AlertDialog.Builder(activityContext, R.style.AlertDialogTheme)
                            .setTitle("Appliance Audit")
                            .setMessage("Do you want to start the audit ? "+appliance.getApplianceName())
                            .setCancelable(false)
                            .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    finish();
                                }
                            })
                            .setPositiveButton("ok", new AuditDialogListener(this, 2)).show();
                }else {
                    new AlertDialog.Builder(activityContext, R.style.AlertDialogTheme)
                            .setTitle("Audit Started")
                            .setMessage("Please Start the Appliance " + appliance.getApplianceName())
                            .setCancelable(false)
                            .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    finish();
                                }
                            })
                            .setPositiveButton("ok", new DialogActionListener(this, 2)).show();
                }
            }
        }
    }

    /**
     * Stops everything that could call back into the destroyed activity: the pending live-data
     * runnable, the audit and live timers, and the status polling timer, which cancelTimers leaves
     * alone.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        displayTimerWrapper.setVisibility(View.GONE);

        handler.removeCallbacks(pollRunnable);

        cancelTimers();

        if (pollTimer != null) {
            pollTimer.cancel();
        }

        pollTimer = null;
    }

    @Override
    public final void onPause() {
        super.onPause();

        // The pending poll runnable is removed and the flag stops any run already under way from
        // reposting, so pausing ends the loop. onResume builds and posts a fresh one.
        isPaused = true;
        handler.removeCallbacks(pollRunnable);
    }

    /**
     * Builds a new live-data runnable each time and posts it after 100 ms. Each run reposts itself
     * 30 seconds (1000 * 30 ms) later whether or not it fetched, so the loop continues until
     * onPause removes it or sets isPaused.
     */
    @Override
    public final void onResume() {
        super.onResume();

        isPaused = false;

        pollRunnable = new Runnable() {
            @Override
            public void run() {
                Log.d("TimeMillisTest", "isPaused " + isPaused);
                if (isPaused)
                    return;

                // Fetches only when there is a connection profile or the app is in demo mode;
                // otherwise the run just schedules the next one.
                if (App.connectionProfile != null || AppUtils.isDemoMode()) {
                    Log.d("TimeMillisTest", "System millis: " + System.currentTimeMillis());

                    // Clears the previous reading and hides the data panel behind the spinner
                    // while the new request is pending.
                    txtPowerInfo.setText("");
                    voltage.setText("");
                    energy.setText("");
                    date_time.setText("");
                    current.setText("");
                    pf.setText("");

                    llLiveDataInfo.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);

                    MetApiService apiService = ApiClientProvider.receiverClient().create(MetApiService.class);
                    apiService.fetchSmartPlugData("0", "1", liveDataId)
                            .enqueue(new ApplianceLiveDataCallback(ApplianceAuditActivity.this));
                }
                handler.postDelayed(this, 1000 * 30);
            }
        };
        handler.postDelayed(pollRunnable, 100);
    }

    /**
     * The views must be bound before any view field is used. With no connection profile, the
     * method returns right after the toast, leaving the buttons without listeners and appliance
     * null.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appliance_audit);
        ButterKnife.bind(this);
        activityContext = this;
        ConnectionProfile connectionProfile = App.connectionProfile;
        if (connectionProfile == null) {
            DialogUtils.showToast(UNSET, "Profile is missing");
            return;
        }
        uidNumber = connectionProfile.uidNo;

        // Each extra is read only when its key is present; absent keys leave isSmartPlug false and
        // appliance null.
        if (getIntent() != null && getIntent().getExtras().containsKey("IsSmart_Plug_Audit")) {
            isSmartPlug = getIntent().getBooleanExtra("IsSmart_Plug_Audit", false);
        }
        if (isSmartPlug) {
            lyt_auditinfo.setVisibility(View.GONE);
        } else {
            lyt_auditinfo.setVisibility(View.VISIBLE);
        }

        if (getIntent() != null && getIntent().getExtras().containsKey("APPLIANCE_AUDIT_INFO")) {
            appliance = App.getGson().fromJson(getIntent().getStringExtra("APPLIANCE_AUDIT_INFO"), ApplianceModel.class);
        }
        Log.d("PowerInfoData", "data: " + AppUtils.helper.toJson(appliance));

        if (appliance != null) {
            // Stores the audit id in preferences, where every status request in startPolling reads
            // it back.
            App.getPrefManager().saveAuditId(appliance.getAuditId());
            appliance_name.setText("" + appliance.getApplianceDisplayName());
        }

        btn_start.setOnClickListener(new ApplianceAuditClickListener(this, 0));


        // applianceType stays empty unless the display name is non-null; an empty type makes
        // updateAuditState only hide the button row.
        applianceType = "";
        if (appliance != null && appliance.getApplianceDisplayName() != null) {
            applianceType = appliance.getApplianceName();
        }
        // Called with false, so air conditioners and refrigerators only show the var-load button
        // and do not open the start dialog yet.
        updateAuditState(false);

        // This listener toggles between starting and ending the var-load audit by comparing the
        // button text with endLabel.
        btnStartVarLoadAudit.setOnClickListener(new StartAuditClickListener(this));

        btn_reAudit.setOnClickListener(new com.obromex.android.sdk.ClickHandler(this, 9));


        btn_checkStatus.setOnClickListener(new ViewClickListener(this, 6));

        btn_done.setOnClickListener(new ApplianceAuditClickListener(this, 1));

        /******* INITIALIZE Appliance Live Data Layout Below *********/

        liveDataView = findViewById(R.id.viewLiveDataInfo);

        TextView txtDate = liveDataView.findViewById(R.id.txtDate);
        TextView txtTime = liveDataView.findViewById(R.id.txtTime);
        TextView txtPower = liveDataView.findViewById(R.id.txtPower);
        TextView txtVoltage = liveDataView.findViewById(R.id.txtVoltage);
        TextView txtCurrent = liveDataView.findViewById(R.id.txtCurrent);
        TextView txtEnergy = liveDataView.findViewById(R.id.txtEnergy);
        TextView txtPF = liveDataView.findViewById(R.id.txtPF);
        TextView txtFrequency = liveDataView.findViewById(R.id.txtFrequency);
        TextView txtMaxVoltage = liveDataView.findViewById(R.id.txtMaxVoltage);
        TextView txtMinVoltage = liveDataView.findViewById(R.id.txtMinVoltage);
    }


    /**
     * Replaces any running poll timer with a 60-second countdown that ticks about every 3 seconds,
     * which gives roughly 20 status requests per round. onFinish calls startPolling again, so
     * polling continues until onDestroy cancels pollTimer.
     */
    public final void startPolling() {

        if (pollTimer != null)
            pollTimer.cancel();

        pollTimer = null;

        pollTimer = new CountDownTimer(60000, 3000) {

            public void onTick(long millisUntilFinished) {
                Log.d("Timer", "00:" + (int) (millisUntilFinished / 1000));

                PrefsManager prefsManager = App.getPrefManager();
                // Reads last_power with a default of 0 and writes the value back, so the key
                // exists in preferences after the first tick.
                float lastData = App.getPrefManager().prefs.getFloat("last_power", 0);
                SharedPreferences.Editor editor = prefsManager.editor;
                editor.putFloat("last_power", lastData);
                editor.commit();

                int lastStatus = UNSET;

                // Phase defaults to 1 when the profile or its phase is missing. Outside the demo
                // account, only a value of 3 selects the three-phase status call.
                int phase = 1;

                ConnectionProfile connectionProfile = App.connectionProfile;
                if (connectionProfile != null && connectionProfile.phase != null) {
                    phase = connectionProfile.phase;
                }

                String uidNoStatus = uidNumber;
                // Reads the audit id that onCreate saved; the "" + concatenation turns a missing
                // id into the text "null".
                String auditId = "" + App.getPrefManager().getAuditId();

                LivePowerCallback livePowerCallback = new LivePowerCallback(ApplianceAuditActivity.this);
                MetApiService apiService = ApiClientProvider.receiverClient().create(MetApiService.class);

                // the demo account always uses the single-phase status call
                (uidNoStatus.equals(AppUtils.demoCode)
                        ? apiService.fetchApplianceStatus(appliance.getApplianceId(), uidNumber, auditId, lastReading)
                        : phase == 3
                        ? apiService.fetchApplianceThreePStatus(appliance.getApplianceId(), uidNumber, auditId, lastReading)
                        : apiService.fetchApplianceStatus(appliance.getApplianceId(), uidNumber, auditId, lastReading))
                        .enqueue(new ApplianceSaveCallback(livePowerCallback, activityContext));
            }

            public void onFinish() {

                startPolling();

            }
        }.start();


    }

}
