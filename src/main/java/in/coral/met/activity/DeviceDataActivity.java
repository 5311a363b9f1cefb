/*
 * Shows one device's energy data in three chained network steps. loadDeviceConsumption fills
 * deviceDetails and cumulativeEnergyText and then calls loadTargetUnits, which sets the target
 * button and then calls loadLiveData, which writes the combined text and fills the day grid. Each
 * step starts the next only from a successful callback, and demo mode skips straight to the live
 * stats. onCreate decides which profile feeds the chain. onResume sends any pending meter reading
 * held in MeterConstants to the appliance-mapping endpoint.
 */
package in.coral.met.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;

import in.coral.met.App;
import in.coral.met.R;
import in.coral.met.adapters.DayStatsAdapter;
import in.coral.met.models.ConnectionProfile;
import in.coral.met.models.DeviceMappingReq;
import in.coral.met.models.EnergyConsumption;
import in.coral.met.models.EnergyConsumptionMainResp;
import in.coral.met.models.LiveDataStatsMainResp;
import in.coral.met.models.LiveDataStatsResp;
import in.coral.met.models.TargetUnitsReq;
import in.coral.met.models.TargetUnitsResp;
import in.coral.met.models.UIDReq;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util.AppUtils;
import app.util.DialogUtils;
import app.util.MeterConstants;
import app.network.callbacks.ApiCalls;
import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import app.listeners.ActionClickListener3;
import app.handlers.DeviceDataRefreshCallback;
import app.handlers.DeviceMappingCallback2;
import app.handlers.DeviceProfileSelectListener;
import app.handlers.TargetUnitsClickListener;

public class DeviceDataActivity extends AppCompatActivity {
    public static final int DEFAULT_MODE_ID = 0;
    @BindView(R.id.btnGet) Button btnGet;
    @BindView(R.id.etUSCNumber) EditText etUSCNumber;
    @BindView(R.id.tvDeviceData) TextView tvDeviceData;
    @BindView(R.id.progressBar) ProgressBar progressBar;
    @BindView(R.id.calendarGridView) GridView calendarGridView;
    @BindView(R.id.profile_select_wrapper) RelativeLayout profileSelectWrapper;
    @BindView(R.id.profile_select) Spinner profilePicker;
    @BindView(R.id.btnMapDevice) Button btnMapDevice;
    @BindView(R.id.btnTargetUnits) Button btnTargetUnits;
    @BindView(R.id.tvTotalConsumedUnits) TextView tvTotalConsumedUnits;

    /**
     * Set in onCreate only for app modes 2, 4 and 5. While it is null, loadTargetUnits and
     * saveTargetUnits return without doing anything, so the chain stops before the live stats.
     */
    public ConnectionProfile selectedProfile;
    /**
     * Stays 0 until a target response comes back without an error. The button shows it truncated
     * to an int, so 149.9 is shown as "Target: 149 Units".
     */
    public double targetUnits = 0;
    /**
     * Sent as the period argument of fetchConsumerStats in loadLiveData.
     */
    public final String period = "daily";

    /**
     * Sent as entityId in the mapping request that onResume builds, and logged there.
     */
    public String deviceId;
    /**
     * Both strings are rebuilt from each consumption reading. loadLiveData shows them together after adding the
     * expected power line.
     */
    public String deviceDetails = "";
    public String cumulativeEnergyText = "";

    /**
     * Binds the views and wires the buttons, then picks a branch. Demo mode loads demo data at
     * once. With no stored profiles it shows a message. Otherwise it sets up the profile picker
     * for the allowed app modes.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_data);

        ButterKnife.bind(this);

        // Reads the USC field only when the button is clicked, through the static searchUsc.
        btnGet.setOnClickListener(v -> DeviceDataActivity.searchUsc(DeviceDataActivity.this));

        btnMapDevice.setOnClickListener(view -> {
            showMapDeviceDialog();
        });

        // The stored list may be null. Any exception from the sort is printed, and the list is
        // then used in its stored order.
        ArrayList<ConnectionProfile> profiles = App.getPrefManager().getConnProfiles();
        if (profiles != null) {
            try {
                Collections.sort(profiles);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // In demo mode loadDeviceConsumption skips the consumption fetch, and loadTargetUnits goes
        // straight to loadLiveData. The picker and the target button are hidden.
        if (AppUtils.isDemoMode()) {
            profileSelectWrapper.setVisibility(View.GONE);

            String code = AppUtils.demoCode;
            loadDeviceConsumption(code);
            btnTargetUnits.setVisibility(View.GONE);
        } else {
            // In this branch no click listener is attached to the target button.
            if (profiles == null || profiles.size() == 0) {
                profileSelectWrapper.setVisibility(View.GONE);
                tvDeviceData.setText("No profiles found!");
            } else {
                // In any other app mode the picker is hidden and selectedProfile stays null, so
                // loadTargetUnits stops at its null check.
                if ((App.appMode == 2 || App.appMode == 4 || App.appMode == 5) && profiles.size() != 0) {
                    for (ConnectionProfile connectionProfile : profiles) {
                        if (!TextUtils.isEmpty(connectionProfile.deviceId)) {
                            connectionProfile.includeDevice();
                        }
                    }
                    // One index sets both the spinner row and selectedProfile, so the two start
                    // out in step.
                    int defaultIndex = AppUtils.indexOfProfile(App.connectionProfile, profiles);

                    ArrayAdapter<ConnectionProfile> typeAdapter = new ArrayAdapter<ConnectionProfile>(this, R.layout.support_simple_spinner_dropdown_item, profiles);
                    profilePicker.setAdapter(typeAdapter);
                    profilePicker.setSelection(defaultIndex);

                    selectedProfile = profiles.get(defaultIndex);
                    Log.d("SelectedProfileInfo", "default: " + (App.getGson().toJson(selectedProfile)));

                    profilePicker.setOnItemSelectedListener(new DeviceProfileSelectListener(this, profiles));
                } else {
                    profileSelectWrapper.setVisibility(View.GONE);
                }

                // Attached whenever profiles exist, including app modes that hide the picker.
                btnTargetUnits.setOnClickListener(new TargetUnitsClickListener(this));
           }
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_device_data, menu);
        return true;
    }

    /**
     * TextUtils.isEmpty only rejects null or "", so an entry made only of spaces passes and is
     * sent untrimmed.
     */
    public static void searchUsc(DeviceDataActivity activity) {
        String uscNumber = activity.etUSCNumber.getText().toString();
        if (TextUtils.isEmpty(uscNumber)) {
            Toast.makeText(activity.getApplicationContext(), "Please enter USC Number", Toast.LENGTH_SHORT).show();
            return;
        }

        activity.loadDeviceConsumption(uscNumber);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Reloads the profiles from preferences on each click. The event counts as handled whether
        // or not the dialog opens.
        int id = item.getItemId();
        if (id == R.id.action_map) {
            ArrayList<ConnectionProfile> profiles = App.getPrefManager().getConnProfiles();
            if (profiles != null && profiles.size() != 0) {
                showMapDeviceDialog();
                return true;
            } else {
                DialogUtils.showToast(0, "No Active Profiles Found");
                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }



    /**
     * This function is used to get energy consumption data for the given USC number
     */
    public final void loadDeviceConsumption(String uscNumber) {
        // Demo mode ignores uscNumber and makes no consumption request.
        if (AppUtils.isDemoMode()) {
            loadTargetUnits();
        } else {
            UIDReq uidReq = new UIDReq();


            uidReq.uidNo = uscNumber;
            getApplicationContext();

            ApiCalls.fetchEnergyConsumption(uidReq
                    ,new Callback<EnergyConsumptionMainResp>() {
                                @Override
                                public void onResponse(Call<EnergyConsumptionMainResp> call, Response<EnergyConsumptionMainResp> response) {
                                    // Every response first hides both buttons. The target button
                                    // is shown again below, but the map button comes back only
                                    // when the server sent an error text.
                                    progressBar.setVisibility(View.GONE);
                                    btnMapDevice.setVisibility(View.GONE);
                                    btnTargetUnits.setVisibility(View.GONE);

                                    // There are two empty cases. A body with an error string shows
                                    // that error and offers mapping. A null body, or one with no
                                    // error text, shows "No data found" with the entered number.
                                    if (response.body() == null || response.body().getData() == null) {
                                        if (response.body() != null && !TextUtils.isEmpty(response.body().getError())) {
                                            tvDeviceData.setText(response.body().getError());
                                            btnMapDevice.setVisibility(View.VISIBLE);
                                        } else {
                                            tvDeviceData.setText("No data found for USC number: #" + uscNumber);
                                        }
                                    } else {
                                        EnergyConsumption energyConsumption = response.body().getData();
                                        // These strings are only built here. tvDeviceData shows
                                        // them later, in loadLiveData, and only when the month's
                                        // total is not zero.
                                        deviceDetails = "Date & Time: " + energyConsumption.getDataDate() + " " + energyConsumption.getDataTime();
                                        deviceDetails += "\n\nPower: " + energyConsumption.getPower() + " W";
                                        cumulativeEnergyText = "\n\nCumulative Energy:" + AppUtils.roundToDecimals((float) energyConsumption.getCumulativeEnergy(), 3) + " kWh";
                                        tvDeviceData.setVisibility(View.VISIBLE);
                                    }

                                    btnTargetUnits.setVisibility(View.VISIBLE);
                                    // Runs for every response, including the empty and error
                                    // cases, so the target and live-stats steps still happen.
                                    loadTargetUnits();
                                }

                                @Override
                                public void onFailure(Call<EnergyConsumptionMainResp> call, Throwable t) {
                                    progressBar.setVisibility(View.GONE);
                                    DialogUtils.showToast(0, "Something went wrong: " + t.getMessage());
                                }


            });
        }
    }



    /**
     * This function is used to load target units
     */
    public final void loadTargetUnits() {
        // In demo mode there is no target request and the live stats load directly.
        if (AppUtils.isDemoMode()) {
            Log.d("DemoTestUserProfileAct", "profile 12222121");
            loadLiveData();
        } else {
            Log.d("DemoTestUserProfileAct", "profile here");
            // Both guards return before the progress bar is shown, so nothing on screen changes.
            if (selectedProfile == null) {
                return;
            }

            String uid = selectedProfile.uidNo;
            if (TextUtils.isEmpty(uid)) {
                return;
            }

            progressBar.setVisibility(View.VISIBLE);
            Call<TargetUnitsResp> apiCall = ApiClientProvider.receiverClient().create(MetApiService.class).fetchTargetUnits(uid);
            apiCall.enqueue(new Callback<TargetUnitsResp>() {
                @Override
                public void onFailure(Call<TargetUnitsResp> call, Throwable t) {
                    // A failure stops here, and loadLiveData is not called.
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onResponse(Call<TargetUnitsResp> call, Response<TargetUnitsResp> response) {
                    progressBar.setVisibility(View.GONE);

                    if (response.body() != null) {
                        // An error keeps the previous targetUnits value and only relabels the
                        // button. A null body skips loadLiveData entirely.
                        if (!TextUtils.isEmpty(response.body().error)) {
                            btnTargetUnits.setText("Target: Not Set");
                        } else {
                            targetUnits = response.body().data;
                            btnTargetUnits.setText("Target: " + (int)targetUnits + " Units");
                        }

                        loadLiveData();
                    }
                }
            });
        }
    }

    /**
     * This function is used to load live data stats for the current month
     */
    public final void loadLiveData() {
        // The stats are requested for AppUtils.getUserId(), not for selectedProfile. The from-date
        // is today's date.
        progressBar.setVisibility(View.VISIBLE);

        String uid = AppUtils.getUserId();
        String fromDate = AppUtils.formatIsoDate(Calendar.getInstance());

        ApiClientProvider.receiverClient().create(MetApiService.class).fetchConsumerStats(uid, fromDate, period).enqueue(new Callback<LiveDataStatsMainResp>() {
            @Override
            public void onFailure(Call<LiveDataStatsMainResp> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(Call<LiveDataStatsMainResp> call, Response<LiveDataStatsMainResp> response) {
                progressBar.setVisibility(View.GONE);
                // The grid and the total label are made visible before the body is checked, so
                // they stay visible when the body is null or the list is empty without a message.
                calendarGridView.setVisibility(View.VISIBLE);
                tvTotalConsumedUnits.setVisibility(View.VISIBLE);
                if (response.body() != null && AppUtils.isNotEmptyList(response.body().data)) {

                    double totalConsumedUnits = response.body().totalConsumedUnits;
                    // A total of 0 leaves both tvDeviceData and the total label with their earlier
                    // text. Otherwise the total is rounded to 2 places.
                    if (totalConsumedUnits != 0) {
                        tvDeviceData.setText(deviceDetails + "\n\nExpected Power: " + response.body().maintainAvg + " W" + cumulativeEnergyText);
                        tvTotalConsumedUnits.setText("\nUnits Consumed This Month: " + AppUtils.roundToDecimals((float) totalConsumedUnits, 2) + " kWh");
                    }

                    List<LiveDataStatsResp> items = response.body().data;
                    Calendar c = Calendar.getInstance();
                    c.set(Calendar.DAY_OF_MONTH, 1);

                    // The adapter receives today's date as yyyy-MM-dd along with the stats list.
                    DayStatsAdapter calendarAdapter = new DayStatsAdapter(DeviceDataActivity.this, items, new DeviceStatsItemListener(DeviceDataActivity.this), AppUtils.formatNow("yyyy-MM-dd"));
                    calendarGridView.setAdapter(calendarAdapter);
                } else {
                    // Only a message in the body switches the screen from grid view to a text
                    // view.
                    if (response.body() != null && !TextUtils.isEmpty(response.body().message)) {
                        tvDeviceData.setVisibility(View.VISIBLE);
                        tvDeviceData.setText(response.body().message);
                        calendarGridView.setVisibility(View.GONE);
                        tvTotalConsumedUnits.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * A selected profile with a non-empty uidNo is required even in demo mode, where demoCode then
     * replaces it. The value must parse as a double, since Double.parseDouble throws
     * NumberFormatException on input such as "" or "abc". The refresh callback receives both the
     * activity and the progress dialog.
     */
    public static void saveTargetUnits(DeviceDataActivity activity, String value) {
        ConnectionProfile connectionProfile = activity.selectedProfile;
        if (connectionProfile != null) {
            String USC = connectionProfile.uidNo;
            if (!TextUtils.isEmpty(USC)) {
                if (AppUtils.isDemoMode()) {
                    USC = AppUtils.demoCode;
                }

                ProgressDialog dialog = new ProgressDialog(activity);
                dialog.setTitle("Please wait");
                dialog.setMessage("Saving target units");
                dialog.show();

                TargetUnitsReq req = new TargetUnitsReq();
                req.uidNo = USC;
                req.targetUnits = Double.parseDouble(value);

                ApiClientProvider.receiverClient().create(MetApiService.class).updateTargetUnits(req).enqueue(new DeviceDataRefreshCallback(activity, dialog));
            }
        }
    }

    /**
     * The entered device id, the dialog and the mode value 2 go to ActionClickListener3, which
     * handles the proceed button.
     */
    public final void showMapDeviceDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.alert_device_id, null);
        dialogBuilder.setView(dialogView);

        final AlertDialog dialog = dialogBuilder.create();
        dialog.show();

        TextInputEditText deviceId = dialogView.findViewById(R.id.inpDeviceId);

        Button btnProceed = dialogView.findViewById(R.id.btnCaptureReading);
        btnProceed.setOnClickListener(new ActionClickListener3(DeviceDataActivity.this, deviceId, dialog, 2));
    }


    @Override
    public final void onResume() {
        super.onResume();
        // This runs only when both pending values are non-empty. The title is parsed as a float
        // reading and the message becomes the reading time.
        if (!TextUtils.isEmpty(MeterConstants.pendingTitle) && !TextUtils.isEmpty(MeterConstants.pendingMessage)) {

            Log.d("CallbackData", "reading: " + MeterConstants.pendingTitle + " time: " + MeterConstants.pendingMessage + " deviceId:" + deviceId);
            ProgressDialog dialog = new ProgressDialog(this);
            dialog.setTitle("Please wait");
            dialog.setMessage("Getting recharge details");
            dialog.show();

            DeviceMappingReq req = new DeviceMappingReq();
            // uidNo is filled only when App.connectionProfile exists, and it comes from
            // AppUtils.getUserId().
            if (App.connectionProfile != null) {
                req.uidNo = AppUtils.getUserId();
            }

            req.meterReading = Float.parseFloat(MeterConstants.pendingTitle);
            req.entityId = deviceId;
            req.readingTime = MeterConstants.pendingMessage;
            // The stored phone number is passed as the access-token argument of the mapping call.
            String accessToken = App.getPrefManager().getPhoneNumber();
            ApiClientProvider.receiverClient().create(MetApiService.class).mapWmrAppliance(accessToken, req).enqueue(new DeviceMappingCallback2(this, dialog, req));
        }
    }
}
