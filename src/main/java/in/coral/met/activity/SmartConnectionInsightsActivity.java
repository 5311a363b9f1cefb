/*
 * Shows one connection's per-appliance energy insights for a chosen day and keeps them current
 * while the screen is in the foreground. onResume starts a loop that calls refreshInsights every
 * 30 seconds. A usable reply goes to loadInsights, which also requests the connection's smart
 * connections and passes both results to SmartConnectionsCallback. showInsights merges insight
 * devices with those connections into a three-column grid. State is shared through selectedDate,
 * adapter, pollTask, isPaused and deviceId, and through the static App.connectionProfile and
 * AppUtils.cachedValue. Adding a connection goes from a wifi check to the location permission and
 * then to the connection type dialog.
 */
package in.coral.met.activity;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;

import app.analytics.CallbackHandler;
import app.handlers.DeviceIdDialogClickListener2;
import app.handlers.EmptyBottomSheetListener;
import app.handlers.EmptyTextWatcher;
import app.handlers.HelpVideoClickListener;
import app.handlers.RecoSheetClickListener;
import app.handlers.SmartConnectionInsightsClickListener;
import app.handlers.SmartInsightsClickListener;
import app.handlers.SmartInsightsClickListener2;
import app.handlers.SnackBarHintClickListener;
import app.handlers.UnmapAuditorClickListener3;
import app.network.callbacks.ApiCalls;
import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import app.util.AppUtils;
import app.util.DialogUtils;
import app.util.MeterConstants;
import app.util.PrefsManager;
import nh.a0_2;
import nh.b_2;
import nh.d_2;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import in.coral.met.App;
import in.coral.met.DateSetHandler;
import in.coral.met.R;
import in.coral.met.adapters.SmartHomeInsightsAdapter;
import in.coral.met.fragment.InsightsDetailsBottomSheetFragment;
import in.coral.met.fragment.RoomControllerBottomSheet;
import in.coral.met.fragment.SmartConnectionSettingsBottomSheetFragment;
import in.coral.met.models.ConnectionProfile;
import in.coral.met.models.DeviceMappingReq;
import in.coral.met.models.MapAllotSmartBoardRequest;
import in.coral.met.models.SmartConnectionsListResp;
import in.coral.met.models.SmartHomeInsightsData;
import in.coral.met.models.SmartHomeInsightsDevice;
import in.coral.met.models.SmartHomeInsightsMainResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Two of the three implemented listeners, settings changes and refresh requests, simply rerun
 * refreshInsights with the current selectedDate. Battery updates are written into the grid's
 * adapter.
 */
public class SmartConnectionInsightsActivity extends AppCompatActivity implements SmartConnectionSettingsBottomSheetFragment.SettingsChangeListener, InsightsDetailsBottomSheetFragment.InsightsListener, SmartHomeInsightsAdapter.InsightsActionListener {

    @BindView(R.id.rv_smart_connections)
    RecyclerView rvSmartConnections;

    @BindView(R.id.rv_insights_list)
    RecyclerView rvInsightsList;

    @BindView(R.id.ll_date_picker)
    LinearLayout llDatePicker;

    @BindView(R.id.txt_selected_date)
    TextView txtSelectedDate;

    @BindView(R.id.txt_mains_latest_power)
    TextView txtLatestPower;

    @BindView(R.id.txt_date)
    TextView txtDate;

    @BindView(R.id.txt_mains_consumed_units)
    TextView txtMainsConsumedUnits;

    @BindView(R.id.txtMap)
    TextView txtMap;

    @BindView(R.id.txtUnmap)
    TextView txtUnMap;

    @BindView(R.id.btnRoom1)
    Button btnRoom1;

    @BindView(R.id.btnRoom2)
    Button btnRoom2;

    @BindView(R.id.llEntityId)
    LinearLayout llEntityId;

    @BindView(R.id.etEntityId)
    EditText etEntityId;

    @BindView(R.id.profilePicker)
    Spinner profilePicker;

    @BindView(R.id.view_top_separator)
    View viewTopSeparator;

    @BindView(R.id.profile_select_wrapper)
    RelativeLayout profileSelectWrapper;

    @BindView(R.id.rlConsumptionInfo)
    RelativeLayout rlConsumptionInfo;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.cardMap)
    CardView cardMap;

    @BindView(R.id.cardRecommendations)
    CardView cardRecommendations;

    @BindView(R.id.cardUnMap)
    CardView cardUnMap;

    @BindView(R.id.txtBijiliAuditorId)
    TextView txtBijiliAuditorId;

    @BindView(R.id.txtUnmapped)
    TextView txtUnmapped;

    @BindView(R.id.llHelpVideo)
    LinearLayout llHelpVideo;

    /**
     * Null until showInsights first builds it, and replaced on every later call. refreshInsights
     * checks it for null before marking devices offline.
     */
    public SmartHomeInsightsAdapter adapter;
    /**
     * Held as yyyy-MM-dd. It is sent with each insights request and compared with today's date to
     * choose the "Today:" or "Total:" label.
     */
    public String selectedDate;
    /**
     * Created while the activity is built, so pollTask runs on the main thread and may touch views
     * directly.
     */
    public final Handler handler = new Handler();
    /**
     * A new Runnable is built on each startPolling call. onPause and onDestroy remove it from the
     * handler.
     */
    public Runnable pollTask;
    /**
     * Read inside pollTask, so a run that is already executing stops rescheduling itself once
     * onPause has set this.
     */
    public boolean isPaused = false;
    /**
     * Sent as the entity id in mapDeviceToMains and copied into AppUtils.cachedValue when mapping
     * succeeds. When it is empty, no mapping request is sent.
     */
    public String deviceId;

    /** Request code of the location permission request answered in onRequestPermissionsResult. */
    public static final int REQUEST_CODE = 120;
    public static final int defaultFlag = 0;
    public static final int initMarker = 0;

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only answers the request made from the add-connection menu item. An empty grantResults,
        // as when the request is cancelled, counts as a denial.
        if (requestCode == 120) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showConnectionTypeDialog();
            } else {
                // On denial, confirming the dialog opens this app's system details page so the
                // user can grant location by hand.
                DialogUtils.showMessageDialog(this, "Location permissions mandatory for smart plug connection", new DialogUtils.Callback() {
                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // ACTION_APPLICATION_DETAILS_SETTINGS needs a package: URI naming this
                        // app.
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivity(intent);
                    }
                });
            }
        }
    }

    @Override
    public final void onSettingsChanged() {
        refreshInsights();
    }

    @Override
    public final void onRefreshRequested() {
        refreshInsights();
    }

    @Override
    public final void onBatteryLevelChanged(float level) {
        // The level is stored as the adapter's battery temperature, and the whole grid is redrawn
        // to show it.
        adapter.batteryTemperature = level;
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_connection_insights_activty);
        // Must follow setContentView, because binding looks up each annotated view in the inflated
        // layout.
        ButterKnife.bind(this);

        // Default date = today
        selectedDate = AppUtils.formatNow("yyyy-MM-dd");
        txtSelectedDate.setText(selectedDate);

        // Each handler gets this activity so it can call back into it, for example to show the
        // date picker or open a room controller.
        txtMap.setOnClickListener(new DeviceIdDialogClickListener2(this));
        txtUnMap.setOnClickListener(new UnmapAuditorClickListener3(this));

        llDatePicker.setOnClickListener(new SmartInsightsClickListener(SmartConnectionInsightsActivity.this));
        cardRecommendations.setOnClickListener(new RecoSheetClickListener(SmartConnectionInsightsActivity.this));
        btnRoom1.setOnClickListener(new SmartInsightsClickListener2(SmartConnectionInsightsActivity.this));
        btnRoom2.setOnClickListener(new SmartConnectionInsightsClickListener(SmartConnectionInsightsActivity.this));
        etEntityId.addTextChangedListener(new EmptyTextWatcher());
        llHelpVideo.setOnClickListener(new HelpVideoClickListener());

        // Profiles are sorted by their own ordering. A failing comparison is swallowed, leaving
        // the list in its stored order.
        ArrayList<ConnectionProfile> profiles = App.getPrefManager().getConnProfiles();
        if (profiles != null) {
            try {
                Collections.sort(profiles);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The picker is shown only for app modes 2, 4 and 5 with at least one profile. In every
        // other case the wrapper is hidden, although the item listener below is still attached,
        // possibly with a null list.
        if (profiles != null && (App.appMode == 2 || App.appMode == 4 || App.appMode == 5) && !(profiles.size() == 0)) {
            for (ConnectionProfile conn : profiles)
                if (!TextUtils.isEmpty(conn.deviceId)) {
                    conn.isOwner();
                }
            // The current profile is preselected before the item listener is attached, so this
            // call itself does not reach ConnectionSpinnerListener.
            int indexOfProfile = AppUtils.indexOfProfile(App.connectionProfile, profiles);
            ArrayAdapter<ConnectionProfile> profileArrayAdapter = new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, profiles);
            profilePicker.setAdapter(profileArrayAdapter);
            profilePicker.setSelection(indexOfProfile, false);
        } else {
            profileSelectWrapper.setVisibility(View.GONE);
        }
        profilePicker.setOnItemSelectedListener(new ConnectionSpinnerListener(this, profiles));

        // While the stored flag is false, an indefinite snackbar explains tap and long-press, and
        // stays until its action is pressed.
        boolean shownHint = PrefsManager.getInstance(this).prefs.getBoolean("SNACK_BAR_HINT_BHARAT_SMART_HOME", false);
        if (!shownHint) {
            Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "Simple click on appliance to ON/OFF\nLong press to see more details.", Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction("GOT IT", new SnackBarHintClickListener(this));
            snackbar.show();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_smart_connection, menu);
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Both steps share one try. unregisterReceiver throws IllegalArgumentException when the
        // receiver was never registered, which is the case if showInsights never built a grid.
        try {
            handler.removeCallbacks(pollTask);
            unregisterReceiver(temperatureReceiver);
        } catch (Exception e) {
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add_smart_connection) {
            ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            Network activeNetwork;
            NetworkCapabilities networkCapabilities;
            // The chain stops at the first null, so a missing service, no active network or no
            // capabilities all count as not on wifi. The assignments inside the condition feed the
            // next check.
            boolean isWifiConnected = connectivityManager != null
                    && (activeNetwork = connectivityManager.getActiveNetwork()) != null
                    && (networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)) != null
                    && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
            if (isWifiConnected) {
                // Fine location is requested with code 120. The answer arrives in
                // onRequestPermissionsResult, which opens the same dialog on grant.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 120);
                } else {
                    showConnectionTypeDialog();
                }
            } else {
                DialogUtils.showMessageDialog(this, "Please connect to wifi", null);
            }
            // The item is consumed whether or not wifi was available, so the superclass never sees
            // it.
            return true;
        } else if (item.getItemId() == R.id.action_date_filter) {
            showDatePicker();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // isPaused is set before the callback is removed, so a run already in progress returns
        // without posting itself again.
        isPaused = true;
        handler.removeCallbacks(pollTask);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume builds a fresh poll loop; the previous one was removed in onPause.
        startPolling();
    }

    public final void startPolling() {
        // The map and unmap cards are redrawn from AppUtils.cachedValue on every resume, so a
        // mapping changed while the screen was away is reflected.
        updateMappingState();
        isPaused = false;
        pollTask = new Runnable() {
            @Override
            public void run() {
                Log.d("TimeMillisTest", "isPaused " + isPaused);
                if (isPaused) return;
                // With no connection profile and demo mode off, the request is skipped, but the
                // loop below keeps ticking every 30 seconds.
                if (App.connectionProfile != null || AppUtils.isDemoMode()) {
                    Log.d("TimeMillisTest", "System millis: " + System.currentTimeMillis());
                    refreshInsights();
                }
                handler.postDelayed(this, 30_000); // Poll every 30 seconds
            }
        };

        // The first run comes after 100 ms rather than waiting a full polling period.
        handler.postDelayed(pollTask, 100);

        // The pending title and message are passed as reading and reading time. Every startPolling
        // call while both are non-empty sends a mapping request.
        if (!TextUtils.isEmpty(MeterConstants.pendingTitle) && !TextUtils.isEmpty(MeterConstants.pendingMessage)) {
            Log.d("CallbackData", "reading: " + MeterConstants.pendingTitle + " time: " + MeterConstants.pendingMessage + " deviceId:" + deviceId);
            mapDeviceToMains(MeterConstants.pendingTitle, MeterConstants.pendingMessage);
        }
    }

    public final void refreshInsights() {

        // When offline, each current device is marked as having no connection and its status is
        // blanked. The request below is still sent; any exception here is ignored.
        if (!AppUtils.isNetworkConnected(this)) {

            try {
                if (adapter != null) {
                    for (SmartHomeInsightsDevice e : adapter.devices) {
                        e.internetConnection = AppUtils.isNetworkConnected(this);
                        e.status = "";
                    }
                }
            } catch (Exception ignored) {
            }
        }

        // With no profile, as in demo mode, the request carries an empty connection id.
        String connectionId = App.connectionProfile != null ? App.connectionProfile.uidNo : "";
        progressBar.setVisibility(View.VISIBLE);
        ApiCalls.fetchSmartHomeInsights(AppUtils.getSessionKeySuffix(), connectionId, selectedDate, new d_2<SmartHomeInsightsMainResponse>() {
            @Override
            public void p(b_2<SmartHomeInsightsMainResponse> call, a0_2<SmartHomeInsightsMainResponse> res) {
                progressBar.setVisibility(View.GONE);
                rvInsightsList.setVisibility(View.VISIBLE);
                int code = res.a.e;
                // A code below 310, or exactly 422, hands the body to loadInsights. For example
                // 200 and 304 pass, while 404 or 500 only hide the progress bar and keep the old
                // grid.
                if (code < 310 || code == 422) {
                    try {
                        loadInsights(SmartConnectionInsightsActivity.this, res.b);
                    } catch (Exception e) {
                        androidx.activity.AppHelpers.printAndReport(e, e);
                    }
                }
            }

            @Override
            public void d(b_2<SmartHomeInsightsMainResponse> call, Throwable err) {
                // On failure only the progress bar is hidden. The existing grid and header stay as
                // they were.
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    public final void updateMappingState() {
        // A non-empty cached value counts as mapped: the unmap card and the id are shown.
        // Otherwise the map card is shown, and the consumption block, separator and id are hidden.
        if (!TextUtils.isEmpty(AppUtils.cachedValue)) {
            cardMap.setVisibility(View.GONE);
            cardUnMap.setVisibility(View.VISIBLE);
            txtBijiliAuditorId.setVisibility(View.VISIBLE);
            txtBijiliAuditorId.setText(AppUtils.cachedValue);
        } else {
            cardMap.setVisibility(View.VISIBLE);
            cardUnMap.setVisibility(View.GONE);
            rlConsumptionInfo.setVisibility(View.GONE);
            viewTopSeparator.setVisibility(View.GONE);
            txtBijiliAuditorId.setVisibility(View.GONE);
        }
    }

    public final void showInsights(SmartHomeInsightsData data, List<SmartConnectionsListResp> connectionLists) {
        // Returns before touching any view when there is no data or the device list is empty, so
        // the previous grid stays.
        if (data == null || !AppUtils.isNotEmptyList(data.devices)) return;

        ArrayList<SmartHomeInsightsDevice> devices = new ArrayList<>();
        boolean foundMainsDevice = false;
        for (SmartHomeInsightsDevice c : data.devices) {
            // The first device named Mains, in any letter case, fills the header, and the loop
            // stops there.
            if (c.name.equalsIgnoreCase("Mains")) {
                foundMainsDevice = true;
                // For example, when selectedDate equals today's formatted date, the label starts
                // "Today: ", and for any past day "Total: ". Units are rounded to 3 decimals, and
                // a latestPower of "350.0" shows as "350.0 W".
                String prefix = selectedDate.equalsIgnoreCase(AppUtils.formatNow("yyyy-MM-dd")) ? "Today: " : "Total: ";

                txtDate.setText("" + AppUtils.formatTimeWithSeconds(c.latestPowerTime));
                txtMainsConsumedUnits.setText(new StringBuilder().append(prefix).append("").append(AppUtils.roundToDecimals((float) c.consumedUnits, 3)).append(" kWh").toString());
                txtLatestPower.setText("" + c.latestPower + " W");
                break;
            }
        }
        // Without a Mains device, only the header time is taken from the first device, and only if
        // it has one. The power and unit texts keep their earlier values.
        if (!foundMainsDevice && data.devices.get(0) != null && !TextUtils.isEmpty(data.devices.get(0).latestPowerTime)) {
            txtDate.setText("" + AppUtils.formatTimeWithSeconds(data.devices.get(0).latestPowerTime));
        }
        for (SmartHomeInsightsDevice c : data.devices) {
            if (!"MAINS".equalsIgnoreCase(c.name)) {
                // Mains is left out of the grid. Any other device is dropped only when its data is
                // missing and it also has no device id.
                if (!c.dataMissing || !TextUtils.isEmpty(c.deviceId)) {
                    devices.add(c);
                }
            }
        }

        List<SmartHomeInsightsDevice> nonConnectedDevices = new ArrayList<>();
        // Each smart connection becomes a placeholder tile with zero power and units, flagged
        // nonConnected and carrying its response. connectionLists must not be null, since it is
        // iterated directly.
        for (SmartConnectionsListResp connResp : connectionLists) {
            SmartHomeInsightsDevice insightsDevice = new SmartHomeInsightsDevice();
            insightsDevice.name = connResp.applianceName;
            insightsDevice.deviceId = connResp.bspId;
            insightsDevice.status = "";
            insightsDevice.communication = connResp.communication;
            insightsDevice.latestPower = "0.0";
            insightsDevice.consumedUnits = 0.0;
            insightsDevice.resp = connResp;
            insightsDevice.nonConnected = true;
            nonConnectedDevices.add(insightsDevice);
        }
        devices.addAll(nonConnectedDevices);
        // With nothing to show, the adapter and battery receiver are left untouched.
        if (devices.isEmpty()) {
            return;
        }

        SmartHomeInsightsDevice othersAppliance = null;
        // Look for an appliance named "Others" without a device id
        for (SmartHomeInsightsDevice device : devices) {
            // Only the first matching "Others" entry is moved. Entries named Others that have a
            // device id keep their place.
            if ("Others".equalsIgnoreCase(device.name) && TextUtils.isEmpty(device.deviceId)) {
                othersAppliance = device;
                break;
            }
        }

        // If found, remove it and re-add it at the end
        if (othersAppliance != null) {
            devices.remove(othersAppliance);
            devices.add(othersAppliance);
        }

        // A new adapter is built on each load. Its refreshData callback goes back to
        // refreshInsights with the current selectedDate.
        adapter = new SmartHomeInsightsAdapter(devices, this, new InsightsActivityListener() {
            @Override
            public void refreshData() {
                refreshInsights();
            }
        }, selectedDate);
        // Tiles are laid out three per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rvInsightsList.setLayoutManager(layoutManager);
        rvInsightsList.setAdapter(adapter);
        adapter.actionListener = this;

        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // ACTION_BATTERY_CHANGED is sticky, so registering hands the current battery state to the
        // receiver right away, and the new adapter gets a temperature at once.
        registerReceiver(temperatureReceiver, filter);

        // The appliance list is fetched only when a connection profile exists. Its result goes to
        // a CallbackHandler bound to this activity.
        if (App.connectionProfile == null) return;
        ApiCalls.fetchApplianceList(App.connectionProfile.uidNo, new CallbackHandler(this, 11));
    }

    public final BroadcastReceiver temperatureReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // EXTRA_TEMPERATURE is in tenths of a degree Celsius, so 325 becomes 32.5. A missing
            // extra gives 0.0.
            int batteryTemp = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
            float temperatureCelsius = batteryTemp / 10f;

            adapter.batteryTemperature = temperatureCelsius;
            adapter.notifyDataSetChanged();
        }
    };

    public final void showDatePicker() {
        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        int month = today.get(Calendar.MONTH);
        int day = today.get(Calendar.DAY_OF_MONTH);

        // The picker opens on today's date and its results go to DateSetHandler with this
        // activity.
        DatePickerDialog datePicker = new DatePickerDialog(this, new DateSetHandler(this, 6), year, month, day);
        // Capping the picker at today keeps any future day from being chosen.
        datePicker.getDatePicker().setMaxDate(today.getTimeInMillis());
        datePicker.show();
    }

    /**
     * selectedMonth is zero-based as in Calendar, so month 0 with day 5 formats as ...-01-05.
     * Locale.US keeps ASCII digits whatever the device locale.
     */
    public static void applySelectedDate(SmartConnectionInsightsActivity activity, int selectedYear, int selectedMonth, int selectedDay) {
        Calendar selectedCal = Calendar.getInstance();
        selectedCal.set(selectedYear, selectedMonth, selectedDay);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        activity.selectedDate = sdf.format(selectedCal.getTime());

        activity.txtSelectedDate.setText(activity.selectedDate);
        // Assigning the date first makes the refresh request and the Today/Total label use the new
        // day.
        activity.refreshInsights();
    }

    public static void loadInsights(SmartConnectionInsightsActivity activity, SmartHomeInsightsMainResponse newResult) {
        // Without a connection profile nothing happens, and the insights result is not shown.
        // Otherwise the progress bar returns while smart connections are fetched by phone number
        // and connection id.
        if (App.connectionProfile != null) {
            activity.progressBar.setVisibility(View.VISIBLE);
            String phoneNumber = PrefsManager.getInstance(activity).getPhoneNumber();
            String connectionId = App.connectionProfile.uidNo;
            retrofit2.Call<in.coral.met.models.SmartConnectionsListMainResp> resp = ApiClientProvider.receiverClient().b(MetApiService.class).fetchSmartConnections(phoneNumber, connectionId);
            // The callback receives both the activity and the insights result, so the two
            // responses can be combined.
            resp.enqueue(new SmartConnectionsCallback(activity, newResult));
        }
    }

    /**
     * roomNo is passed through as the sheet's room type. isRoomOne is set to true for every
     * roomNo, and each sheet gets a fresh, empty board request.
     */
    public static void openRoomController(SmartConnectionInsightsActivity activity, int roomNo) {
        RoomControllerBottomSheet bs = new RoomControllerBottomSheet();
        MapAllotSmartBoardRequest smartBoardRequest = new MapAllotSmartBoardRequest();
        EmptyBottomSheetListener dismissListener = new EmptyBottomSheetListener();
        bs.roomType = roomNo;
        bs.smartBoardRequest = smartBoardRequest;
        bs.dismissListener = dismissListener;
        bs.isRoomOne = true;
        bs.show(activity.getSupportFragmentManager(), bs.getTag());
    }

    public final void showConnectionTypeDialog() {
        View view = getLayoutInflater().inflate(R.layout.alert_show_connection_type, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        // The dialog is shown before its views are looked up; they are found in the inflated view,
        // not in the activity layout.
        dialog.show();

        ImageView imgClose = (ImageView) view.findViewById(R.id.imgClose);
        RadioButton radioPlug = (RadioButton) view.findViewById(R.id.radioSmartPlug);
        RadioButton radioBijiliAuditor = (RadioButton) view.findViewById(R.id.radioBijiliAuditor);
        RadioButton radioSmartBoard = (RadioButton) view.findViewById(R.id.radioSmartBoard);
        Button button = (Button) view.findViewById(R.id.btnProceed);

        imgClose.setOnClickListener(new DismissDialogListener(dialog));

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each connection type needs GPS on. The chosen type is passed to
                // ManualBSPWifiConnectionActivity as extra "type": 1 for the plug, 2 for the
                // auditor option and 3 for the board.
                if (radioPlug.isChecked()) {
                    boolean isGpsEnabled = AppUtils.isGpsEnabled(getApplicationContext());
                    if (!isGpsEnabled) {
                        DialogUtils.showMessageDialog(SmartConnectionInsightsActivity.this, "GPS is OFF, please enable and try again", null);
                    } else {
                        Intent intent = new Intent(getApplicationContext(), ManualBSPWifiConnectionActivity.class);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    }
                } else if (radioBijiliAuditor.isChecked()) {
                    boolean isGpsEnabled = AppUtils.isGpsEnabled(getApplicationContext());
                    if (!isGpsEnabled) {
                        DialogUtils.showMessageDialog(SmartConnectionInsightsActivity.this, "GPS is OFF, please enable and try again", null);
                    } else {
                        Intent intent = new Intent(getApplicationContext(), ManualBSPWifiConnectionActivity.class);
                        intent.putExtra("type", 2);
                        startActivity(intent);
                    }
                } else if (radioSmartBoard.isChecked()) {
                    boolean isGpsEnabled = AppUtils.isGpsEnabled(getApplicationContext());
                    if (!isGpsEnabled) {
                        DialogUtils.showMessageDialog(SmartConnectionInsightsActivity.this, "GPS is OFF, please enable and try again", null);
                    } else {
                        Intent intent = new Intent(getApplicationContext(), ManualBSPWifiConnectionActivity.class);
                        intent.putExtra("type", 3);
                        startActivity(intent);
                    }
                }
                // The dialog closes after any outcome, including no option chosen or GPS off.
                dialog.dismiss();
            }
        });
    }

    public final void mapDeviceToMains(String reading, String readingTime) {
        ProgressDialog pd = new ProgressDialog(this);
        pd.setTitle("Please wait");
        pd.setMessage("Mapping to mains");
        pd.show();
        DeviceMappingReq deviceMappingReq = new DeviceMappingReq();
        // Without a profile, uidNo stays unset and the request is still built.
        if (App.connectionProfile != null) {
            deviceMappingReq.uidNo = App.connectionProfile.uidNo;
        }
        // reading must parse as a float; the pending title from startPolling arrives here.
        deviceMappingReq.meterReading = Float.parseFloat(reading);
        deviceMappingReq.entityId = deviceId;
        deviceMappingReq.readingTime = readingTime;

        retrofit2.Call<JsonObject> resp = null;
        MetApiService apiService = ApiClientProvider.receiverClient().b(MetApiService.class);
        String phoneNumber = App.getPrefManager().getPhoneNumber();
        // For example, an id containing "B1" goes to mapWmrAppliance and any other non-empty id to
        // mapWmr3pAppliance. An empty id sends nothing and ends in the "Mapping failed" toast
        // below.
        if (!TextUtils.isEmpty(deviceId)) {
            if (deviceId.contains("B1")) {
                resp = apiService.mapWmrAppliance(phoneNumber, deviceMappingReq);
            } else {
                resp = apiService.mapWmr3pAppliance(phoneNumber, deviceMappingReq);
            }
        }
        if (resp != null) {
            resp.enqueue(new d_2<JsonObject>() {
                @Override
                public void p(b_2<JsonObject> call, a0_2<JsonObject> res) {
                    pd.dismiss();
                    // A null body only closes the progress dialog, with no message.
                    if (res.b != null) {
                        JsonObject jsonResponse = res.b;
                        JsonElement error = jsonResponse.get("error");
                        // No "error" member counts as success. The id is cached and the cards
                        // switch to the unmapped-action state at once.
                        if (error == null) {
                            DialogUtils.showToast(Toast.LENGTH_SHORT, "Mapping Success");
                            AppUtils.cachedValue = deviceId;
                            updateMappingState();
                        } else {
                            DialogUtils.showToast(Toast.LENGTH_SHORT, "Mapping failed: " + error.getAsString());
                        }
                    }
                }

                @Override
                public void d(b_2<JsonObject> call, Throwable err) {
                    // Failure closes the progress dialog without any message, and the mapping
                    // state is left unchanged.
                    pd.dismiss();
                }
            });
        } else {
            pd.dismiss();
            DialogUtils.showToast(Toast.LENGTH_SHORT, "Mapping failed");
        }
    }

    /**
     * Adapter callback of this screen; a switch change asks for fresh data through refreshData.
     */
    public interface InsightsActivityListener extends SmartHomeInsightsAdapter.InsightsCallback {
        void refreshData();
    }
}
