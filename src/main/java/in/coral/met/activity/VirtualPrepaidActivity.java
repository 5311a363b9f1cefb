/*
 * Shows a virtual prepaid view for the selected connection profile. It fetches scan history from
 * the server, stores each reading in the local greenDAO database, lists up to 20 recent local
 * readings and derives consumption, daily rate, live balance, days to blackout and a suggested
 * top-up. onCreate binds views, sets up the profile picker and buttons, starts loadReadingHistory
 * and shows logs for the saved units value. The fetch callback fills latestReadingModel,
 * latestReading, previousReading and consumptionSinceBill, which refreshPrepaidSummary then reads,
 * so the summary stays mostly empty until a fetch succeeds. Outside listeners call the static
 * helpers with the activity passed in.
 */
package in.coral.met.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteConstraintException;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.AnalyticsLogger;
import auth.CompletionTask;
import billing.ApplianceCalculator;
import app.analytics.CallbackHandler;
import app.handlers.BaseBottomNavActivity;
import app.handlers.PrepaidAmountWatcher;
import app.handlers.AmountTextWatcher;
import app.handlers.VirtualPrepaidFetchClickListener;
import app.handlers.VirtualPrepaidHomeClickListener;
import app.handlers.VirtualPrepaidLiveDataListener;
import app.handlers.VirtualPrepaidTextWatcher;
import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.FirebaseAuth;

import in.coral.met.ActionClickListener;
import in.coral.met.App;
import in.coral.met.ApplianceManager;
import in.coral.met.OnboardingActivity;
import in.coral.met.R;
import in.coral.met.UserInputActivity;
import in.coral.met.adapters.PrepaidAdapter;
import in.coral.met.adapters.ReadingAdapter;
import in.coral.met.models.ConnectionProfile;
import in.coral.met.models.DataListResponse;
import in.coral.met.models.MeterReadingModel;
import in.coral.met.models.MeterReadingModelDao;

import query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class VirtualPrepaidActivity extends BaseBottomNavActivity {

    @BindView(R.id.profile_select)
    Spinner profilePicker;
    @BindView(R.id.profile_select_wrapper)
    RelativeLayout profileSelectWrapper;
    @BindView(R.id.rec_logs)
    RecyclerView rec_logs;

    @BindView(R.id.etTariff)
    TextInputEditText etTariff;

    @BindView(R.id.tvLastBilledOn)
    TextView tvLastBilledOn;

    @BindView(R.id.tvLastBilledReading)
    TextView tvLastBilledReading;

    @BindView(R.id.etPreviousBalance)
    TextInputEditText etPreviousBalance;

    @BindView(R.id.etUnitsPurchased)
    TextInputEditText etTotalTopUps;

    @BindView(R.id.tvNetAmount)
    TextView tvNetAmount;
    @BindView(R.id.tvLatestReadingDate)
    TextView tvLatestReadingDate;

    @BindView(R.id.tvLatestReading)
    TextView tvLatestReadingKWH;

    @BindView(R.id.tvReadingSoFar)
    TextView tvKWHSoFar;

    @BindView(R.id.tvConsumption)
    TextView tvKWHConsumption;

    @BindView(R.id.tvTodayLiveBalance)
    TextView tvTodayLiveBalance;

    @BindView(R.id.tvDaysToBlackout)
    TextView tvDaysToBlackout;

    @BindView(R.id.tvDaysToGo)
    TextView tvDaysToGo;

    @BindView(R.id.et_units)
    TextInputEditText et_units;

    @BindView(R.id.expected_charges)
    TextView expected_charges;

    @BindView(R.id.tvRateLabel)
    TextView tvRateLabel;

    @BindView(R.id.tvRate)
    TextView tvRate;

    @BindView(R.id.tvDaysToGoLabel)
    TextView tvDaysToGoLabel;

    @BindView(R.id.btn_submit)
    AppCompatButton btn_submit;
    @BindView(R.id.btnDashboard)
    Button btnDashboard;

    @BindView(R.id.btnAssistedAudit)
    Button btnAssistedAudit;

    @BindView(R.id.btnLiveData)
    Button btnLiveData;

    @BindView(R.id.tvTariffLabel)
    TextView tvTariffLabel ;
    @BindView(R.id.tvLastBilledReadingLabel)
    TextView tvLastBilledReadingLabel ;
    @BindView(R.id.tvLatestReadingLabel)
    TextView tvLatestReadingLabel ;
    @BindView(R.id.tvConsumptionLabel)
    TextView tvConsumptionLabel ;
    @BindView(R.id.tvReadingSoFarLabel)
    TextView tvReadingSoFarLabel ;
    @BindView(R.id.tvPurchaseMore)
    TextView tvPurchaseMore;


    public static final int defaultIndex = 0;


    public ConnectionProfile profile;
    public ArrayList<MeterReadingModel> readingLogs = new ArrayList<>();
    /**
     * These three feed refreshPrepaidSummary, where baseBalance plus graceDays (250 + 14 = 264)
     * and tariffAmount appear only in the debug log.
     */
    public int tariffAmount = 1;
    public int graceDays = 14;
    public int baseBalance = 250;
    /**
     * This and the three readings below stay null or 0 until a history fetch succeeds.
     */
    public MeterReadingModel latestReadingModel;
    public float previousReading= 0;
    public float latestReading= 0;
    public float consumptionSinceBill= 0;
    /**
     * Set once the watchers are attached, because loadReadingHistory runs again from the refresh
     * menu item and attaching again would add duplicate watchers.
     */
    private boolean amountWatchersAdded = false;
    /**
     * Starting amount for the live balance, which is this value minus consumptionSinceBill; it is
     * also shown as the net amount.
     */
    public final float netAmountBase  = 14;

    /**
     * Two-decimal format, e.g. 123.4 becomes 123.40.
     */
    public final DecimalFormat amountFormat = new DecimalFormat("0.00");
    @Override
    public final int getLayoutId() {
        return R.layout.activity_virtual_prepaid;
    }

    @Override
    public final int getSelectedMenuId() {
        return R.id.navigation_dashboard;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before any @BindView field is used below.
        ButterKnife.bind(this);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(VirtualPrepaidActivity.this, LinearLayoutManager.VERTICAL, false);
        rec_logs.setLayoutManager(mLayoutManager);


        ArrayList<ConnectionProfile> profiles = App.getPrefManager().getConnProfiles();


        // Sorted in place by ConnectionProfile's natural ordering before the current profile's
        // index is looked up.
        if (profiles != null)
            Collections.sort(profiles);


        if (profiles != null) {
            // The profile picker is shown only in app modes 2, 4 and 5
            int appMode = App.appMode;
            if ((appMode == 2 || appMode == 4 || appMode == 5) && profiles.size() != 0) {
                int defaultPos = AppUtils.indexOfProfile(App.connectionProfile, profiles);

                ArrayAdapter<ConnectionProfile> adapter = new ArrayAdapter<ConnectionProfile>(this,
                        R.layout.support_simple_spinner_dropdown_item, profiles);

                profilePicker.setAdapter(adapter);
                // The selection is set, without animation, before the listener is attached.
                profilePicker.setSelection(defaultPos, false);
                profilePicker.setOnItemSelectedListener(new VirtualPrepaidItemSelectListener(this, profiles));

            } else {
                profileSelectWrapper.setVisibility(View.GONE);
            }
        } else {
            profileSelectWrapper.setVisibility(View.GONE);
        }



        btnDashboard.setOnClickListener(new VirtualPrepaidHomeClickListener(this));


        btnAssistedAudit.setOnClickListener(new VirtualPrepaidFetchClickListener(this));

        btnLiveData.setOnClickListener(new VirtualPrepaidLiveDataListener(this));


        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
        }

        // Starts the asynchronous fetch; the summary views fill in when it answers.
        loadReadingHistory();


        et_units.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit clears the list's views, and only a submit or a later fetch rebuilds
                // it.
                rec_logs.removeAllViewsInLayout();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Restores the last submitted units value, or 200 if none was saved.
        et_units.setText(""+App.getPrefManager().prefs.getString("virtual_units","200"));

        if (!Objects.requireNonNull(et_units.getText()).toString().isEmpty()) {
            // The saved value must parse as an int.
            showReadingLogs(Integer.parseInt(et_units.getText().toString()));
        }
        // Submit is handled by ActionClickListener with code 23.
        btn_submit.setOnClickListener(new ActionClickListener(this, 23));


    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_virual_prepaid, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.action_icon: {
                loadReadingHistory();
                return true;
            }
            case R.id.action_sign_out: {
                AnalyticsLogger.logout();

                // When FirebaseAuth.getInstance().f is non-null, sign-out goes through
                // CompletionTask and ends in CallbackHandler with code 12; otherwise the stored
                // phone number is cleared and onboarding starts in a fresh task that replaces this
                // one.
                if (FirebaseAuth.getInstance().f != null)
                    CompletionTask.getInstance().signOut(VirtualPrepaidActivity.this).addOnCompleteListener(new CallbackHandler(this, 12));
                else {
                    App.getPrefManager().clearPhoneNumber();
                    Intent onboardingIntent = new Intent(VirtualPrepaidActivity.this, OnboardingActivity.class);
                    onboardingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(onboardingIntent);
                    finish();
                }
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }


    public final void loadReadingHistory() {
        // Without a selected profile there is no board, uid or serial to query with.
        if (App.connectionProfile == null) {
            return;
        }
        // History is fetched only for user types 3, 4 and 5
        int role = App.getPrefManager().getUserType();
        if (role != 3 && role != 4 && role != 5) {
            return;
        }
        // Retrofit delivers enqueue callbacks on the Android main thread, so the handlers below
        // update views directly.
        MetApiService apiService = ApiClientProvider.cycClient2().create(MetApiService.class);

        apiService.fetchScanHistory(App.connectionProfile.boardCode, App.connectionProfile.uidNo, App.connectionProfile.serialNo, "1").enqueue(new Callback<DataListResponse<MeterReadingModel>>() {
            @Override
            public void onResponse(Call<DataListResponse<MeterReadingModel>> call, Response<DataListResponse<MeterReadingModel>> response) {
                DataListResponse<MeterReadingModel> body = response.body();

                // A missing body or list is only logged, and the summary is not refreshed.
                if (body == null || body.dataList == null) {
                    Log.i("ScanHistory", body != null ? body.message : "Unable to fetch history!");
                    return;
                }

                Log.i("ScanHistory", "onResponse: " + body.toString());

                // Each server reading is marked sync 1 and tagged with the profile's board code
                // before insert. A row that breaks a database constraint throws
                // SQLiteConstraintException, which is logged and skipped, and the log list is
                // rebuilt after every successful insert.
                for (MeterReadingModel meterReadingModel : body.dataList) {
                    meterReadingModel.setSync(1);
                    meterReadingModel.setBoardCode(App.connectionProfile.boardCode);
                    try {
                        App.daoSession.getMeterReadingModelDao().insert(meterReadingModel);
                        if (!Objects.requireNonNull(et_units.getText()).toString().isEmpty()) {
                            showReadingLogs(Integer.parseInt(et_units.getText().toString()));
                        }
                    } catch (SQLiteConstraintException e) {
                        e.printStackTrace();
                    }
                }

                ArrayList<MeterReadingModel> meterReadingData = body.dataList;
                if (meterReadingData != null && meterReadingData.size() != 0) {

                    latestReadingModel = AppUtils.findReadingByUnit(meterReadingData);
                    String scanValue = latestReadingModel.getScanValue();
                    String actualValue = latestReadingModel.getActualValue();

                    // The scan value is preferred over the actual value; if both are empty, the
                    // label and latestReading keep their old values.
                    if (!TextUtils.isEmpty(scanValue)) {
                        tvLatestReadingKWH.setText(scanValue);
                        latestReading = Float.parseFloat(scanValue);
                    } else if (!TextUtils.isEmpty(actualValue)) {
                        tvLatestReadingKWH.setText(actualValue);
                        latestReading = Float.parseFloat(actualValue);
                    }

                    try {
                        // The timestamp is seconds stored as a string; multiplying by 1000L after
                        // parsing gives milliseconds as a long, e.g. "90" becomes 90000.
                        long timestamp = Integer.parseInt(latestReadingModel.getTimestamp()) * 1000L;
                        Date date1 = new Date(timestamp);
                        tvLatestReadingDate.setText(new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault()).format(date1));


                        // The last billed date is shown as one month before the profile's
                        // prevReadingDate.
                        Calendar calendar = AppUtils.getCalendarMonthBefore(App.connectionProfile.prevReadingDate);
                        tvLastBilledOn.setText(AppUtils.formatSlashDateCal(calendar));

                        tvLastBilledReading.setText(App.connectionProfile.prevReading);

                        previousReading = Float.parseFloat(App.connectionProfile.prevReading);
                        // Consumption since the bill is the latest reading minus the billed one,
                        // e.g. 1250.5 − 1200 = 50.5, shown to two decimals. A parse failure
                        // anywhere in this block is caught and logged, and the fields after it
                        // stay unchanged.
                        consumptionSinceBill = latestReading - Float.parseFloat(App.connectionProfile.prevReading);
                        tvKWHConsumption.setText(""+ AppUtils.roundToDecimals( consumptionSinceBill,2));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }




                if (!amountWatchersAdded) {
                    amountWatchersAdded = true;
                    etTariff.addTextChangedListener( new VirtualPrepaidTextWatcher(VirtualPrepaidActivity.this));
                    etPreviousBalance.addTextChangedListener( new PrepaidAmountWatcher(VirtualPrepaidActivity.this));
                    etTotalTopUps.addTextChangedListener( new AmountTextWatcher(VirtualPrepaidActivity.this));
                }

                // Runs after every response that has a list, even an empty one.
                refreshPrepaidSummary(VirtualPrepaidActivity.this);
            }

            @Override
            public void onFailure(Call<DataListResponse<MeterReadingModel>> call, Throwable t) {
                Log.i("ScanHistory", "onFailure: " + t.toString());
            }
        });
    }




    public final void showReadingLogs(int UnitSel) {
        // The cutoff is the start of the day one month before the billed date, in seconds, or the
        // start of today when there is no profile.
        Calendar calendar = App.connectionProfile != null ? AppUtils.getCalendarMonthBefore(App.connectionProfile.prevReadingDate) : Calendar.getInstance();
        AppUtils.clearTimeOfDay(calendar);
        long timestamp = calendar.getTimeInMillis() / 1000;
        String date = String.valueOf(timestamp);

        ArrayList<MeterReadingModel> meterReadingModelList = ReadingAdapter.readings;
        ConnectionProfile connectionProfile = App.connectionProfile;



        if (connectionProfile == null) {
            meterReadingModelList = new ArrayList<>();
        } else {
            // The board's unit, upper-cased, must match each reading's value type.
            String valueType = AppUtils.getUnit(connectionProfile.state, connectionProfile.boardCode).toUpperCase();

            // The query is built only while ReadingAdapter.stateQuery is null; later calls reuse
            // it with the board code, value type, date, uid and serial bound the first time.
            if (ReadingAdapter.stateQuery == null) {
                MeterReadingModelDao dao = App.daoSession.getMeterReadingModelDao();
                QueryBuilder<MeterReadingModel> queryBuilder = new QueryBuilder<>(dao);
                ReadingAdapter.stateQuery = queryBuilder;

                // Rows must match the board code and value type, have sync below 3 and a timestamp
                // at or after the cutoff. They must also match the uid, or match the serial when
                // that serial is not "-".
                WhereCondition mainCondition = queryBuilder.a(
                        MeterReadingModelDao.Properties.BoardCode.eq(App.connectionProfile.boardCode),
                        MeterReadingModelDao.Properties.ValueType.eq(valueType),
                        MeterReadingModelDao.Properties.Sync.lt(3),
                        new WhereCondition.PropertyCondition(MeterReadingModelDao.Properties.Timestamp, ">=?", date)
                );

                queryBuilder.g(mainCondition,
                        ReadingAdapter.stateQuery.or(
                                MeterReadingModelDao.Properties.UidNo.eq(App.connectionProfile.uidNo),
                                ReadingAdapter.stateQuery.and(
                                        MeterReadingModelDao.Properties.SerialNo.eq(App.connectionProfile.serialNo),
                                        new WhereCondition.PropertyCondition(MeterReadingModelDao.Properties.SerialNo, "<>?", "-")
                                )
                        )
                );

                queryBuilder.f(" DESC", MeterReadingModelDao.Properties.Timestamp);
                queryBuilder.e(0);
                queryBuilder.c(20);

                ReadingAdapter.stateQueryBuilder = ReadingAdapter.stateQuery.build();
            }

            ReadingAdapter.stateQueryBuilder.forCurrentThread();
            // Caps each result at 20 rows before the list is reversed.
            ReadingAdapter.stateQueryBuilder.setLimit(20);
            meterReadingModelList = (ArrayList<MeterReadingModel>) ReadingAdapter.stateQueryBuilder.list();
            Collections.reverse(meterReadingModelList);

            if (meterReadingModelList.size() > 0) {
                MeterReadingModel latestLogModel = meterReadingModelList.get(0);
            }
        }

        this.readingLogs = meterReadingModelList;

        //get and show appliance updated charges
        if (readingLogs.size() > 0) {


            // readingLogs is non-empty only when a profile exists, so App.connectionProfile is set
            // here. Consumption is the last entry's actual-or-scan value minus the billed reading,
            // truncated to whole kWh for the charge, e.g. 1250.7 − 1200 = 50.7 gives 50.
            float consumptionKwh = Float.parseFloat(readingLogs.get(readingLogs.size() - 1).getActualOrScanValue()) - Float.parseFloat(App.connectionProfile.prevReading);
            ConnectionProfile connectionProfile1 = App.connectionProfile;
            double applianceCharges = ApplianceCalculator.calculateCharge(connectionProfile1.boardCode, (int) consumptionKwh, connectionProfile1.connectionType, 1.0F);
            expected_charges.setText(("Virtual Pre-paid Amount \u20b9 : " + amountFormat.format(applianceCharges)));

            // A synthetic entry at the cutoff carrying the billed reading is put first, and the
            // reverse then moves it last: [r1, r2] becomes [b, r1, r2] and then [r2, r1, b].
            MeterReadingModel logEntry = new MeterReadingModel();
            logEntry.setTimestamp(String.valueOf(calendar.getTimeInMillis() / 1000));
            logEntry.setActualValue(App.connectionProfile.prevReading);

            this.readingLogs.add(0, logEntry);
            Collections.reverse(this.readingLogs);
            PrepaidAdapter readingLogAdapter = new PrepaidAdapter(this.readingLogs, UnitSel);
            rec_logs.setAdapter(readingLogAdapter);
        } else {
            // With no profile or no matching rows, only a toast is shown and the earlier adapter
            // stays in place.
            Toast.makeText(this, "No data Found", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Saves the units with commit(), which writes synchronously, then rebuilds the list with the
     * same value; an empty field only shows a toast.
     */
    public static void submitUnits(VirtualPrepaidActivity activity) {
        if (Objects.requireNonNull(activity.et_units.getText()).toString().isEmpty()) {
            Toast.makeText(activity, "Please enter Units", Toast.LENGTH_LONG).show();
        } else {
            SharedPreferences.Editor editor = App.getPrefManager().editor;
            editor.putString("virtual_units", activity.et_units.getText().toString());
            editor.commit();
            activity.showReadingLogs(Integer.parseInt(activity.et_units.getText().toString()));

        }
    }

    /**
     * Both launchers pass is_assisted_audit true, call getDefaultConnProfile without using its
     * result and finish this screen.
     */
    public static void openAssistedAudit(VirtualPrepaidActivity activity) {
        Intent i = new Intent(activity, UserInputActivity.class);
        App.getPrefManager().getDefaultConnProfile();
        i.putExtra("is_assisted_audit", true);
        activity.startActivity(i);
        activity.finish();
    }

    public static void openApplianceManager(VirtualPrepaidActivity activity) {
        Intent i = new Intent(activity, ApplianceManager.class);
        i.putExtra("is_assisted_audit", true);
        App.getPrefManager().getDefaultConnProfile();
        activity.startActivity(i);
        activity.finish();
    }

    /**
     * Reads App.connectionProfile whenever latestReadingModel is non-null, so a profile must still
     * be selected then.
     */
    public  static void refreshPrepaidSummary(VirtualPrepaidActivity virtualPrepaidActivity) {
        // Used only in the debug log below.
        int totalLastBalance = virtualPrepaidActivity.baseBalance + virtualPrepaidActivity.graceDays;
        // Shows the fixed netAmountBase, e.g. 14.0.
        virtualPrepaidActivity.tvNetAmount.setText("" + ( virtualPrepaidActivity.netAmountBase));
        // kWh so far is the latest reading minus the previous one, to two decimals; both are 0
        // before a successful fetch.
        virtualPrepaidActivity.tvKWHSoFar.setText("" + AppUtils.roundToDecimals(    ( virtualPrepaidActivity.latestReading)   -  virtualPrepaidActivity.previousReading, 2));

        MeterReadingModel latestReadingModel = virtualPrepaidActivity.latestReadingModel;
        if (latestReadingModel != null) {
            // Whole days between the last billed reading and the latest reading, at least one
            float days = Math.max(1L, (Long.parseLong(latestReadingModel.getTimestamp()) - AppUtils.parseTimestampSeconds(App.connectionProfile.prevReadingDate)) / 86400L);
            // kwhDay and diff, below, feed only the debug log.
            float kwhDay = (virtualPrepaidActivity.latestReading - virtualPrepaidActivity.previousReading) / days;

            float diff = ((float) (System.currentTimeMillis() / 1000L) - AppUtils.parseTimestampSeconds(App.connectionProfile.prevReadingDate)) / 84600.0F;
            float tariffAmount = virtualPrepaidActivity.tariffAmount;

            Log.d("TotalDataInfo", "totalLiveBalance: " + (totalLastBalance - AppUtils.roundToDecimals(kwhDay, 2) * tariffAmount * (int) (diff - 1.0F)) + " tariffAmount: " + virtualPrepaidActivity.tariffAmount + " kwhDay:" + (kwhDay) + " diff: " + (diff));


            // Days left in the month, e.g. 30 − 12 = 18; the result turns negative when more days
            // have passed than the month has.
            int daysLeft = AppUtils.getDaysInCurrentMonth() - (int) days;

            virtualPrepaidActivity.tvDaysToGo.setText(""+daysLeft);


            Log.d("TotalDataInfo", "diff: " + days);


            // Daily rate, e.g. 50.5 kWh over 12 days ≈ 4.21.
            float ratePerDay = (virtualPrepaidActivity.consumptionSinceBill / days );

            androidx.activity.AppHelpers.appendRoundedAndShow(ratePerDay, 2, new StringBuilder(""), virtualPrepaidActivity.tvRate);

            // For example 14 − 50.5 = −36.5.
            float liveBalance = virtualPrepaidActivity.netAmountBase - virtualPrepaidActivity.consumptionSinceBill;

            androidx.activity.AppHelpers.appendRoundedAndShow(liveBalance, 2, new StringBuilder(""), virtualPrepaidActivity.tvTodayLiveBalance);
            // Days to blackout is floor(liveBalance / ratePerDay), e.g. floor(−36.5 / 4.21) = −9.
            // A zero rate makes the division infinite or NaN, which the int cast turns into
            // Integer.MAX_VALUE, Integer.MIN_VALUE or 0.
            androidx.appcompat.graphics.drawable.UiHelpers.appendAndShow(new StringBuilder(""), (int) Math.floor(liveBalance / ratePerDay), virtualPrepaidActivity.tvDaysToBlackout);

            // Top-up for the remaining days with a 10% margin, rounded up to a multiple of 10
            double topup = Math.ceil((daysLeft * ratePerDay * 1.1 - liveBalance) / 10.0) * 10.0;

            // With 18 days left, 4.21 a day and a −36.5 balance: 18 × 4.21 × 1.1 ≈ 83.3, plus 36.5
            // ≈ 119.8, and ceil(11.98) × 10 = 120.
            virtualPrepaidActivity.tvPurchaseMore.setText(""+ (int)topup);

            AppUtils.refreshNow();
        }

    }

}
