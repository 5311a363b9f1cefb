/*
 * Shows a bottom sheet of usage insights for one smart device, held in the device field, which
 * must be set before the view is created. onCreateView binds the views and wires the click
 * listeners. It then starts two independent network loads: loadInsightDetails for the day in
 * selectedDate, which hands its result to bindInsightDetails, and loadConsumptionData for a date
 * range, which fills either a bar chart or a monthly grid. refreshAutoCutVisibility runs again
 * after each result is bound, so its hiding of usage views for a battery charging point is applied
 * last. Static helpers take the fragment as a parameter and build yyyy-MM-dd date strings.
 */
package in.coral.met.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners2.AutoCutCancelListener;
import app.listeners2.AutoCutConfirmListener;
import app.listeners2.BatteryStatusDialogListener;
import app.listeners2.ConnectionRemoveClickListener;
import app.listeners2.DatePickerClickListener;
import app.listeners2.DecimalValueFormatter;
import app.listeners2.DeleteDeviceClickListener;
import app.listeners2.DeviceSelectClickListener;
import app.listeners2.DismissInsightsClickListener;
import app.listeners2.FetchUsageClickListener;
import app.listeners2.InsightsDetailsClickListener;
import app.listeners2.InsightsHelperClickListener;
import app.listeners2.LiveDataClickListener;
import app.listeners2.RemoveConnectionClickListener;
import app.listeners2.ResetAutoCutoffClickListener;
import app.listeners2.StringAxisFormatter;
import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.ConsumptionGraphCallback;
import app.network.callbacks.MetApiService;
import app.network.callbacks.SmartConnectionInsightCallback;
import app.util.AppUtils;
import app.util.BillingPeriod;
import app.util.PrefsManager;
import app.util.DialogUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import in.coral.met.App;
import in.coral.met.R;
import in.coral.met.activity.SmartConnectionInsightsActivity;
import in.coral.met.adapters.InsightDetailHistoryAdapter;
import in.coral.met.adapters.MonthlyInfoAdapter;
import in.coral.met.models.ConsumptionGraphMainResponse;
import in.coral.met.models.ConsumptionGraphResponse;
import in.coral.met.models.SmartConnectionInsightDetailMainResp;
import in.coral.met.models.SmartConnectionInsightDetailResp;
import in.coral.met.models.SmartConnectionsListMainResp;
import in.coral.met.models.SmartConnectionsListResp;
import in.coral.met.models.SmartHomeInsightsDevice;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import com.google.gson.Gson;

/**
 * Every view field below is filled by ButterKnife.bind in onCreateView, so no method that touches
 * a view may run before that call or after the view is gone.
 */
public class InsightsDetailsBottomSheetFragment extends BottomSheetDialogFragment {

    @BindView(R.id.imgClose)
    ImageView imgClose;
    @BindView(R.id.imgSettings)
    ImageView imgSettings;
    @BindView(R.id.imgEdit)
    ImageView imgEdit;
    @BindView(R.id.imgLeftArrow)
    ImageView imgLeftArrow;
    @BindView(R.id.imgRightArrow)
    ImageView imgRightArrow;
    @BindView(R.id.txtRunningHoursLabel)
    TextView txtRunningHoursLabel;
    @BindView(R.id.txtDate)
    TextView txtDate;
    @BindView(R.id.txtRunningHours)
    TextView txtRunningHours;
    @BindView(R.id.txtUnits)
    TextView txtUnits;
    @BindView(R.id.txtDateLabel)
    TextView txtDateLabel;
    @BindView(R.id.txtTotalUnitsLabel)
    TextView txtTotalUnitsLabel;
    @BindView(R.id.txtSelectedDate)
    TextView txtSelectedDate;
    @BindView(R.id.viewSeparatorTop)
    View viewSeparatorTop;
    @BindView(R.id.viewSeparator)
    View viewSeparator;
    @BindView(R.id.llDateInfo)
    LinearLayout llDateInfo;
    @BindView(R.id.llBatteryStatusInfo)
    LinearLayout llBatteryStatusInfo;
    @BindView(R.id.rvInsightDetails)
    RecyclerView rvInsightDetails;
    @BindView(R.id.llMap)
    LinearLayout llMap;
    @BindView(R.id.llLiveData)
    LinearLayout llLiveData;
    @BindView(R.id.llDelete)
    LinearLayout llDelete;
    @BindView(R.id.llHeader)
    LinearLayout llHeader;
    @BindView(R.id.txtNoDataFound)
    TextView txtNoDataFound;
    @BindView(R.id.txtTotalConsumption)
    TextView txtTotalConsumption;
    @BindView(R.id.txtWeeklyDate)
    TextView txtWeeklyDate;
    @BindView(R.id.txtMonthlyDate)
    TextView txtMonthlyDate;
    @BindView(R.id.radioGroupFilter)
    RadioGroup radioGroupFilter;
    @BindView(R.id.radioHourly)
    RadioButton radioHourly;
    @BindView(R.id.radioDaily)
    RadioButton radioDaily;
    @BindView(R.id.radioWeekly)
    RadioButton radioWeekly;
    @BindView(R.id.radioMonthly)
    RadioButton radioMonthly;
    @BindView(R.id.barChart)
    BarChart barChart;
    @BindView(R.id.viewSeparatorBottom)
    View viewSeparatorBottom;
    @BindView(R.id.txtDeviceName)
    TextView txtDeviceName;
    @BindView(R.id.progressConsumption)
    ProgressBar progressConsumption;
    @BindView(R.id.rlDateChanger)
    RelativeLayout rlDateChanger;
    @BindView(R.id.gridMonthlyInfo)
    GridView gridMonthlyInfo;
    @BindView(R.id.txtNoConsumptionData)
    TextView txtNoConsumptionData;
    @BindView(R.id.rlAutoCut)
    RelativeLayout rlAutoCut;
    @BindView(R.id.switchOnOff)
    SwitchCompat switchOnOff;
    @BindView(R.id.txtOffLabel)
    TextView txtOffLabel;
    @BindView(R.id.txtOnLabel)
    TextView txtOnLabel;
    @BindView(R.id.txtDeleteAutoCutOff)
    TextView txtDeleteAutoCutOff;
    @BindView(R.id.txtAutoCutOffDesc)
    TextView txtAutoCutOffDesc;
    @BindView(R.id.imgDelete)
    ImageView imgDelete;
    @BindView(R.id.txtBatteryPercentage)
    TextView txtBatteryPercentage;
    @BindView(R.id.txtBatteryTemp)
    TextView txtBatteryTemp;
    @BindView(R.id.txtLast7Days)
    TextView txtLast7Days;
    @BindView(R.id.txtThisMonth)
    TextView txtThisMonth;
    @BindView(R.id.txtStartDate)
    TextView txtStartDate;
    @BindView(R.id.txtEndDate)
    TextView txtEndDate;
    @BindView(R.id.btnSubmitFilter)
    Button btnSubmitFilter;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Created in onCreateView and shared with showWeeklyRange, which moves it to a Monday and
     * leaves it there, so weekly navigation builds on its current value.
     */
    public Calendar calendar;
    /**
     * Read without a null check in onCreateView, refreshAutoCutVisibility and both loaders, so it
     * must be assigned before the fragment's view is created.
     */
    public SmartHomeInsightsDevice device;
    public InsightsListener listener;
    /**
     * Holds the insight day as yyyy-MM-dd; applyPickedDate writes it and loadInsightDetails sends
     * it unchanged as the date argument of the request.
     */
    public String selectedDate = "";
    public String filterValue = "";
    public BillingPeriod hourNormalizer = new BillingPeriod();

    @SuppressLint("DefaultLocale")
    public static void applyPickedDate(InsightsDetailsBottomSheetFragment insightsDetailsBottomSheetFragment, int y, int m, int d) {
        Calendar c = Calendar.getInstance();
        c.set(y, m, d);
        // Locale.US keeps the digits ASCII, which matches the comparison against
        // AppUtils.formatNow("yyyy-MM-dd") in bindInsightDetails.
        insightsDetailsBottomSheetFragment.selectedDate =
                new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
        insightsDetailsBottomSheetFragment.txtSelectedDate.setText(insightsDetailsBottomSheetFragment.selectedDate);
        insightsDetailsBottomSheetFragment.txtDate.setText(insightsDetailsBottomSheetFragment.selectedDate);
        insightsDetailsBottomSheetFragment.loadInsightDetails();
    }

    @SuppressLint("SetTextI18n")
    public static void showWeeklyRange(InsightsDetailsBottomSheetFragment insightsDetailsBottomSheetFragment) {
        insightsDetailsBottomSheetFragment.calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        String startDate = formatDate(insightsDetailsBottomSheetFragment.calendar.getTimeInMillis());
        insightsDetailsBottomSheetFragment.calendar.add(Calendar.DAY_OF_WEEK, 6);
        String endDate = formatDate(insightsDetailsBottomSheetFragment.calendar.getTimeInMillis());
        insightsDetailsBottomSheetFragment.calendar.add(Calendar.DAY_OF_WEEK, -6);
        insightsDetailsBottomSheetFragment.txtWeeklyDate.setText(String.format("%s to %s", startDate, endDate));
        // The start and end strings fill the first two arguments of loadConsumptionData, and "day"
        // fills its grouping argument.
        insightsDetailsBottomSheetFragment.loadConsumptionData(startDate, endDate, "day");
    }

    @SuppressLint("SetTextI18n")
    public static void bindInsightDetails(InsightsDetailsBottomSheetFragment insightsDetailsBottomSheetFragment, SmartConnectionInsightDetailResp smartConnectionInsightDetailResp) {
        if (smartConnectionInsightDetailResp != null) {
            insightsDetailsBottomSheetFragment.llHeader.setVisibility(View.VISIBLE);
            insightsDetailsBottomSheetFragment.txtRunningHoursLabel.setVisibility(View.VISIBLE);
            insightsDetailsBottomSheetFragment.txtDateLabel.setVisibility(View.VISIBLE);
            insightsDetailsBottomSheetFragment.txtTotalUnitsLabel.setVisibility(View.VISIBLE);
            insightsDetailsBottomSheetFragment.viewSeparator.setVisibility(View.VISIBLE);
            insightsDetailsBottomSheetFragment.viewSeparatorTop.setVisibility(View.VISIBLE);
            insightsDetailsBottomSheetFragment.viewSeparatorBottom.setVisibility(View.VISIBLE);
            insightsDetailsBottomSheetFragment.llDateInfo.setVisibility(View.VISIBLE);
            insightsDetailsBottomSheetFragment.txtSelectedDate.setVisibility(View.VISIBLE);
            insightsDetailsBottomSheetFragment.txtSelectedDate.setText(insightsDetailsBottomSheetFragment.selectedDate);
            // When the selected day is today, the top label shows the current clock time and date
            // instead of the bare yyyy-MM-dd string.
            if (insightsDetailsBottomSheetFragment.selectedDate.equalsIgnoreCase(AppUtils.formatNow("yyyy-MM-dd")))
                insightsDetailsBottomSheetFragment.txtDate.setText(AppUtils.formatNow("hh:mm a, dd MMM yyyy"));
            else
                insightsDetailsBottomSheetFragment.txtDate.setText(insightsDetailsBottomSheetFragment.selectedDate);
            insightsDetailsBottomSheetFragment.txtDeviceName.setText(insightsDetailsBottomSheetFragment.device.name);
            // The battery panel is hidden first and shown again only for the device named "Battery
            // Charging Point", and only while AppUtils.selectedAppliance is non-null.
            insightsDetailsBottomSheetFragment.llBatteryStatusInfo.setVisibility(View.GONE);
            if (TextUtils.isEmpty(insightsDetailsBottomSheetFragment.device.name))
                insightsDetailsBottomSheetFragment.txtDeviceName.setText(insightsDetailsBottomSheetFragment.device.deviceId);
            else if (insightsDetailsBottomSheetFragment.device.name.equalsIgnoreCase("Battery Charging Point")) {
                insightsDetailsBottomSheetFragment.llBatteryStatusInfo.setVisibility(View.VISIBLE);
                // Both readings come from stored preferences, not from the response. The defaults
                // are 0 for the percentage and 45 for the temperature.
                insightsDetailsBottomSheetFragment.txtBatteryPercentage.setText(App.getPrefManager().prefs.getInt("AUTO_CUT_OFF_PERCENTAGE", 0) + "%");
                insightsDetailsBottomSheetFragment.txtBatteryTemp.setText(App.getPrefManager().prefs.getInt("BATTERY_TEMP_AUTO_CUTOFF", 45) + "\u00B0C");
                insightsDetailsBottomSheetFragment.llBatteryStatusInfo.setOnClickListener(new BatteryStatusDialogListener(insightsDetailsBottomSheetFragment));
                if (AppUtils.selectedAppliance == null)
                    insightsDetailsBottomSheetFragment.llBatteryStatusInfo.setVisibility(View.GONE);
            }
            insightsDetailsBottomSheetFragment.txtUnits.setText(smartConnectionInsightDetailResp.energy + " kWh");
            insightsDetailsBottomSheetFragment.txtRunningHours.setText(smartConnectionInsightDetailResp.timeInHoursFormatted + " HH:MM");
            if (AppUtils.isNotEmptyList(smartConnectionInsightDetailResp.history)) {
                insightsDetailsBottomSheetFragment.txtNoDataFound.setVisibility(View.GONE);
                // Reverses the response's own history list in place before it is handed to the
                // adapter, so the rows appear in the opposite of the received order.
                Collections.reverse(smartConnectionInsightDetailResp.history);
                InsightDetailHistoryAdapter insightDetailHistoryAdapter = new InsightDetailHistoryAdapter(smartConnectionInsightDetailResp.history);
                insightsDetailsBottomSheetFragment.rvInsightDetails.setAdapter(insightDetailHistoryAdapter);
            } else {
                // Clearing the adapter removes rows left over from a previously selected day
                // before the empty-state text is shown.
                insightsDetailsBottomSheetFragment.rvInsightDetails.setAdapter(null);
                insightsDetailsBottomSheetFragment.txtNoDataFound.setVisibility(View.VISIBLE);
                insightsDetailsBottomSheetFragment.txtNoDataFound.setText("No history data found");
            }
        }
        // Runs after the views above are made visible, so the hiding done for a battery charging
        // point that is ON and communicating wins over the VISIBLE calls in this method.
        insightsDetailsBottomSheetFragment.refreshAutoCutVisibility();
    }

    public static void showAutoCutConfirm(InsightsDetailsBottomSheetFragment insightsDetailsBottomSheetFragment) {
        // requireActivity throws if the fragment is not attached, so this may only be called while
        // it is shown. The Yes button hands the fragment to AutoCutConfirmListener, and Cancel
        // uses AutoCutCancelListener.
        new AlertDialog.Builder(insightsDetailsBottomSheetFragment.requireActivity())
                .setTitle("Confirm ?")
                .setMessage("Are you sure you want to enable AUTO-CUT?")
                .setPositiveButton("Yes", new AutoCutConfirmListener(insightsDetailsBottomSheetFragment))
                .setNegativeButton("Cancel", new AutoCutCancelListener())
                .show();
    }

    /**
     * Returns the first and last day of the current month as yyyy-MM-dd strings, in that order.
     */
    public static String[] getCurrentMonthRange() {
        // Get current month range
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        Date startDate = calendar.getTime();

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String startDateStr = format.format(startDate);

        calendar.add(Calendar.MONTH, 1);
        // Day 0 is resolved leniently to the last day of the previous month. After moving one
        // month ahead, that is the last day of the current month: in a 30-day month the pair is
        // day 1 and day 30, and for February it ends on day 28 or 29.
        calendar.set(Calendar.DAY_OF_MONTH, 0);
        Date endDate = calendar.getTime();
        String endDateStr = format.format(endDate);
        return new String[]{startDateStr, endDateStr};
    }

    /**
     * Formats epoch milliseconds as yyyy-MM-dd in the default locale and time zone.
     */
    public static String formatDate(long timestamp) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return dateFormat.format(timestamp);
    }

    /**
     * Counts from now, so 0 gives today and 1 gives tomorrow. onCreateView uses these two values
     * as the initial hourly range.
     */
    public static String getDateAfterDays(int days) {
        Calendar calendar = Calendar.getInstance();
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        calendar.add(Calendar.DATE, days);
        return dateFormat.format(calendar.getTime());
    }

    /**
     * Parses strDate as yyyy-MM-dd and adds days to it, so -1 applied to the first of a month
     * gives the last day of the previous month.
     */
    public static String shiftDate(int days, String strDate) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calP = Calendar.getInstance();
        Date startDate;
        try {
            startDate = dateFormat.parse(strDate);
            if (startDate != null) {
                calP.setTime(startDate);
                calP.add(Calendar.DATE, days);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateFormat.format(calP.getTime());
    }

    /**
     * Acts only when the device name is "Battery Charging Point", in any case, and its status is
     * non-empty. It shows the edit, delete and auto-cut controls and hides the settings icon.
     */
    public final void refreshAutoCutVisibility() {
        if (!TextUtils.isEmpty(device.name)) {
            if (device.name.equalsIgnoreCase("Battery Charging Point")) {
                if (!TextUtils.isEmpty(device.status)) {
                    boolean isOn = device.status.equalsIgnoreCase("ON");
                    imgEdit.setVisibility(View.VISIBLE);
                    if (isOn) imgDelete.setVisibility(View.VISIBLE);
                    else imgDelete.setVisibility(View.VISIBLE);
                    imgSettings.setVisibility(View.GONE);
                    viewSeparatorTop.setVisibility(View.GONE);
                    rlAutoCut.setVisibility(View.VISIBLE);
                    txtAutoCutOffDesc.setVisibility(View.VISIBLE);
                    // When the device is ON and communicating, the whole usage section is hidden:
                    // header, history list, filter radios, total, chart and date changer. A later
                    // refresh does not show these views again; only bindInsightDetails and the
                    // consumption callback do.
                    if (isOn && device.communication) {
                        llHeader.setVisibility(View.GONE);
                        viewSeparatorBottom.setVisibility(View.GONE);
                        rvInsightDetails.setVisibility(View.GONE);
                        radioGroupFilter.setVisibility(View.GONE);
                        txtTotalConsumption.setVisibility(View.GONE);
                        barChart.setVisibility(View.GONE);
                        rlDateChanger.setVisibility(View.GONE);
                    }
                    fetchAutoCutStatus();
                }
            }
        }
    }

    /**
     * Returns without a request when there is no connection profile or the fragment is not added.
     * The second check matters because requireActivity below would throw on a detached fragment.
     */
    public final void fetchAutoCutStatus() {
        if (App.connectionProfile == null || !isAdded()) return;
        progressBar.setVisibility(View.GONE);
        ApiClientProvider.receiverClient().b(MetApiService.class)
                .fetchSmartConnections(PrefsManager.getInstance(requireActivity()).getPhoneNumber(), App.connectionProfile.uidNo)
                .enqueue(new nh.d_2<SmartConnectionsListMainResp>() {
                    @Override
                    public void p(@NonNull final nh.b_2<SmartConnectionsListMainResp> call, @NonNull final nh.a0_2<SmartConnectionsListMainResp> response) {
                        progressBar.setVisibility(View.GONE);
                        // Looks for the first listed connection whose bspId matches the device id,
                        // ignoring case, and stops there. The reset text is shown only when that
                        // entry's autoCutOff is true. Nothing here hides the text again, so a
                        // previous VISIBLE stays.
                        if (response.b != null && AppUtils.isNotEmptyList(response.b.data)) {
                            for (SmartConnectionsListResp smartHomeInsightsDevice : response.b.data) {
                                if (smartHomeInsightsDevice.bspId.equalsIgnoreCase(device.deviceId)) {
                                    if (smartHomeInsightsDevice.autoCutOff != null && smartHomeInsightsDevice.autoCutOff)
                                        txtDeleteAutoCutOff.setVisibility(View.VISIBLE);
                                    break;
                                }
                            }
                        }
                    }

                    @Override
                    public void d(@NonNull final nh.b_2<SmartConnectionsListMainResp> call, @NonNull final Throwable t) {
                        progressBar.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * The three strings are passed in order as the last three arguments of fetchConsumptionGraphs,
     * after the phone-number session key and the device id. The caller chooses the range and
     * grouping; onCreateView starts with today, tomorrow and "hour".
     */
    public final void loadConsumptionData(String timeFilter, String filterType, String groupBy) {
        progressConsumption.setVisibility(View.VISIBLE);
        // In every mode except monthly, the next arrow is hidden once the range already starts
        // today. In weekly mode it is also hidden once the start-date text equals this week's
        // Monday, so navigation stops at the current period.
        if (!radioMonthly.isChecked()) {
            if (txtStartDate.getText().toString().equals(AppUtils.formatNow("yyyy-MM-dd")))
                imgRightArrow.setVisibility(View.GONE);
            else imgRightArrow.setVisibility(View.VISIBLE);
            if (radioWeekly.isChecked()) {
                Calendar calendar1 = Calendar.getInstance();
                calendar1.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY); // Monday
                String monDate = formatDate(calendar1.getTimeInMillis());
                if (txtStartDate.getText().equals(monDate)) {
                    imgRightArrow.setVisibility(View.GONE);
                }
            }
        }
        String sessionKey = App.getPrefManager().getPhoneNumber();
        String deviceId = device.deviceId;

        nh.d_2<ConsumptionGraphMainResponse> callback = new nh.d_2<ConsumptionGraphMainResponse>() {
            @Override
            public void p(@NonNull nh.b_2<ConsumptionGraphMainResponse> call, @NonNull nh.a0_2<ConsumptionGraphMainResponse> response) {
                progressConsumption.setVisibility(View.GONE);
                // Only the values 200, 201 and 422 of response.a.e lead to drawing. Any other
                // value falls to the final else branch, which shows the no-data text.
                if (response.a.e == 422 || response.a.e == 200 || response.a.e == 201) {
                    ConsumptionGraphMainResponse consumptionGraphMainResponse = response.b;
                    if (consumptionGraphMainResponse != null) {
                        if (AppUtils.isNotEmptyList(consumptionGraphMainResponse.data)) {
                            // Monthly mode uses the grid adapter. Each tap in the grid goes to a
                            // ConsumptionGraphListener tied to this fragment. The bar chart's
                            // visibility is left as it was.
                            if (radioMonthly.isChecked()) {
                                txtTotalConsumption.setVisibility(View.VISIBLE);
                                txtTotalConsumption.setText("Total Consumed: " + AppUtils.roundToDecimals((float) consumptionGraphMainResponse.totalEneryConsumed, 2) + " units");
                                gridMonthlyInfo.setVisibility(View.VISIBLE);
                                txtNoConsumptionData.setVisibility(View.GONE);
                                MonthlyInfoAdapter adapter = new MonthlyInfoAdapter(getActivity(), consumptionGraphMainResponse.data, new ConsumptionGraphListener(InsightsDetailsBottomSheetFragment.this));
                                gridMonthlyInfo.setAdapter(adapter);
                            } else {
                                barChart.setVisibility(View.VISIBLE);
                                txtNoConsumptionData.setVisibility(View.GONE);
                                txtTotalConsumption.setVisibility(View.VISIBLE);
                                txtTotalConsumption.setText("Total Consumed: " + AppUtils.roundToDecimals((float) consumptionGraphMainResponse.totalEneryConsumed, 2) + " units");
                                ArrayList<l4.c_2> entries = new ArrayList<>();
                                ArrayList<String> timeLabels = new ArrayList<>();
                                // Each data point adds one entry and one label at the same index,
                                // so the lists stay aligned: entry i uses x value i, and its axis
                                // text is timeLabels at i.
                                for (int i = 0; i < consumptionGraphMainResponse.data.size(); i++) {
                                    ConsumptionGraphResponse consumptionGraphResponse = consumptionGraphMainResponse.data.get(i);
                                    String label = "";

                                    if (radioDaily.isChecked() || radioWeekly.isChecked()) {
                                        // The trailing Z is matched as literal text, so the
                                        // timestamp is read in the device's default time zone, and
                                        // a value of 09:00 in the string stays 09:00. An
                                        // unparsable createdAt leaves that bar with an empty label
                                        // instead of failing the whole chart.
                                        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
                                        SimpleDateFormat output = new SimpleDateFormat("dd/MM", Locale.getDefault());
                                        try {
                                            Date d = input.parse(consumptionGraphResponse.createdAt);
                                            label = output.format(d);
                                        } catch (ParseException e) {
                                            label = "";
                                        }
                                    } else if (radioHourly.isChecked()) {
                                        String ampm = "";
                                        int hour = consumptionGraphResponse.hour;
                                        // fold hours past a day back into it, so 24 and 48 become 0
                                        int wrappedHour = hour % 24;
                                        if (hour >= 24) {
                                            hour = wrappedHour;
                                        }
                                        // Worked values: 0 gives "12 AM", 9 gives "9 AM", 12 gives
                                        // "12 PM", 15 gives "3 PM", 26 wraps to 2 and gives "2
                                        // AM". 24 wraps to 0 and gives "12 AM".
                                        if (hour == 0) {
                                            hour = 12;
                                            ampm = "AM";
                                        } else if (hour == 12) {
                                            ampm = "PM";
                                        } else if (hour > 12) {
                                            hour = hour - 12;
                                            ampm = "PM";
                                        } else {
                                            ampm = "AM";
                                        }
                                        label = hour + " " + ampm;
                                    }
                                    // Rounds power to two decimals, and the next lines apply the
                                    // same two-decimal rounding again. For example, 3.14159
                                    // becomes 314.159 × 0.01, which is stored as 3.14.
                                    float power = Math.round(consumptionGraphResponse.power * 100.0) / 100.0f;
                                    int decimalPlaces = 2;
                                    float scale = (float) Math.pow(10, decimalPlaces);
                                    power = Math.round(power * scale) / scale;
                                    l4.c_2 entry = new l4.c_2(i, power);
                                    entries.add(entry);

                                    Log.d("BarChartInfo", "data: " + new Gson().toJson(power));
                                    timeLabels.add(label);
                                }

                                txtNoConsumptionData.setVisibility(View.GONE);
                                barChart.setVisibility(View.VISIBLE);
                                // Both lists have one item per data point, and the data list was
                                // already checked as non-empty, so this branch draws the chart.
                                // The else branch only guards the empty case.
                                if (AppUtils.isNotEmptyList(timeLabels) && AppUtils.isNotEmptyList(entries)) {
                                    barChart.getAxisLeft().h(0f);
                                    Log.d("BarChartInfo", "data: " + new Gson().toJson(timeLabels));
                                    l4.b_2 barDataSet = new l4.b_2("Power Consumption", entries);
                                    // The accent colour is applied only on API 23 and later, and
                                    // only while the fragment is attached, because requireContext
                                    // would throw otherwise. Other cases keep the data set's
                                    // default colour.
                                    if (isAdded() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        barDataSet.A0(androidx.core.view.accessibility.ChartBarColors.accent(requireContext()));
                                    }
                                    barDataSet.k(new DecimalValueFormatter());
                                    l4.a_2 barData = new l4.a_2(barDataSet);
                                    barData.j = 0.3f;
                                    barDataSet.C0(12f);
                                    // Hourly mode overrides both values set just above, 0.2 and 8
                                    // instead of 0.3 and 12, because it has many more bars than
                                    // the daily or weekly views.
                                    if (radioHourly.isChecked()) {
                                        barData.j = 0.2f;
                                        barDataSet.C0(8f);
                                    }
                                    barChart.setData(barData);

                                    barChart.getLegend().a = false;
                                    barChart.getDescription().a = false;
                                    barChart.getAxisRight().a = false;
                                    k4.h_2 xAxis = barChart.getXAxis();
                                    xAxis.q = false;
                                    xAxis.F = 2;

                                    // Takes the number of labels, capped at 7, and then raises it
                                    // to at least 2. A single data point still stores 2, while ten
                                    // points store 7.
                                    int desiredLabels = Math.min(timeLabels.size(), 7);
                                    if (desiredLabels > 25) desiredLabels = 25;
                                    xAxis.n = (desiredLabels >= 2 ? desiredLabels : 2);
                                    xAxis.f = new StringAxisFormatter(timeLabels);

                                    barChart.invalidate();
                                    // The listener gets the whole response, so a tapped bar can be
                                    // matched back to its data point by index.
                                    barChart.setOnChartValueSelectedListener(new BarChartSelectListener(InsightsDetailsBottomSheetFragment.this, consumptionGraphMainResponse));
                                } else {
                                    txtNoConsumptionData.setVisibility(View.VISIBLE);
                                    barChart.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            barChart.setVisibility(View.GONE);
                            gridMonthlyInfo.setVisibility(View.GONE);
                            txtNoConsumptionData.setVisibility(View.VISIBLE);
                            txtTotalConsumption.setVisibility(View.GONE);
                        }
                        // Re-applied after the chart or grid has been made visible, so a battery
                        // charging point that is ON and communicating keeps its usage views
                        // hidden.
                        refreshAutoCutVisibility();
                    }
                } else {
                    barChart.setVisibility(View.GONE);
                    txtNoConsumptionData.setVisibility(View.VISIBLE);
                    txtTotalConsumption.setVisibility(View.GONE);
                }
            }

            @Override
            public void d(@NonNull nh.b_2<ConsumptionGraphMainResponse> call, @NonNull Throwable t) {
                progressConsumption.setVisibility(View.GONE);
                barChart.setVisibility(View.GONE);
                txtNoConsumptionData.setVisibility(View.VISIBLE);
                txtTotalConsumption.setVisibility(View.GONE);
            }
        };

        retrofit2.Call<ConsumptionGraphMainResponse> call = ApiClientProvider.receiverClient().b(MetApiService.class).fetchConsumptionGraphs(sessionKey, deviceId, timeFilter, filterType, groupBy);
        call.enqueue(new ConsumptionGraphCallback(callback));
    }

    /**
     * Hides the summary labels and header and shows the progress bar, so stale values from a
     * previous day are not visible while the request runs. bindInsightDetails shows them again
     * only when data arrives.
     */
    public final void loadInsightDetails() {
        txtRunningHoursLabel.setVisibility(View.GONE);
        txtDateLabel.setVisibility(View.GONE);
        txtTotalUnitsLabel.setVisibility(View.GONE);
        viewSeparator.setVisibility(View.GONE);
        viewSeparatorTop.setVisibility(View.GONE);
        viewSeparatorBottom.setVisibility(View.GONE);
        llDateInfo.setVisibility(View.GONE);
        txtSelectedDate.setVisibility(View.GONE);
        llHeader.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        String dateStr = selectedDate;
        // The return value is not used; requireActivity throws if the fragment is detached, which
        // stops the request before it is sent.
        requireActivity();
        String smartAuth = AppUtils.getSessionKeySuffix();
        String deviceId = device.deviceId;

        nh.d_2<SmartConnectionInsightDetailMainResp> callback = new nh.d_2<SmartConnectionInsightDetailMainResp>() {
            @Override
            public void p(@NonNull nh.b_2<SmartConnectionInsightDetailMainResp> call, @NonNull nh.a0_2<SmartConnectionInsightDetailMainResp> apiResp) {
                progressBar.setVisibility(View.GONE);
                // A value of 310 or above, except 422, shows a short failure toast and keeps the
                // previous content. Values below 310, and 422, go on to read the body.
                if (apiResp.a.e >= 310 && apiResp.a.e != 422) {
                    DialogUtils.showToast(Toast.LENGTH_SHORT, " failed ");
                } else {
                    SmartConnectionInsightDetailMainResp smartConnectionInsightDetailMainResp = apiResp.b;
                    try {
                        // An error string in the body wins over any data. It is shown in the
                        // no-data label with the header hidden, and bindInsightDetails is not
                        // called.
                        if (smartConnectionInsightDetailMainResp != null && !TextUtils.isEmpty(smartConnectionInsightDetailMainResp.error)) {
                            txtNoDataFound.setText(smartConnectionInsightDetailMainResp.error);
                            txtNoDataFound.setVisibility(View.VISIBLE);
                            llHeader.setVisibility(View.GONE);
                            return;
                        }
                        if (smartConnectionInsightDetailMainResp != null && smartConnectionInsightDetailMainResp.data != null) {
                            bindInsightDetails(InsightsDetailsBottomSheetFragment.this, smartConnectionInsightDetailMainResp.data);
                        }
                    } catch (Exception e3) {
                        // An exception while binding is passed to AppHelpers.printAndReport
                        // instead of crashing the callback. The progress bar was already hidden
                        // above.
                        androidx.activity.AppHelpers.printAndReport(e3, e3);
                    }
                }
            }

            @Override public void d(@NonNull nh.b_2<SmartConnectionInsightDetailMainResp> call, @NonNull Throwable t) {
                progressBar.setVisibility(View.GONE);
                // The failure message is shown only while the fragment is attached, because
                // requireActivity would throw after it is detached.
                if (isAdded()) Toast.makeText(requireActivity(), t.getMessage(), Toast.LENGTH_LONG).show();
            }
        };
        Looper.myLooper();
        Looper.getMainLooper();

        ApiClientProvider.receiverClient().b(MetApiService.class).fetchBspDashboardDetail(smartAuth, deviceId, dateStr)
                .enqueue(new SmartConnectionInsightCallback(callback));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // ButterKnife.bind must run before any view field is read. Every line after it uses those
        // fields.
        View view = inflater.inflate(R.layout.fragment_bottom_insight_details, container, false);
        ButterKnife.bind(this, view);
        // The host context is used as the listener only if it implements InsightsListener;
        // otherwise listener stays null.
        if (getContext() instanceof InsightsListener) this.listener = (InsightsListener) getContext();
        this.calendar = Calendar.getInstance();

        if (!TextUtils.isEmpty(device.name)) {
            // Device names starting with "BSP00" hide the edit icon. refreshAutoCutVisibility then
            // runs, and for a battery charging point it makes the icon visible again.
            if (device.name.startsWith("BSP00")) imgEdit.setVisibility(View.GONE);
            refreshAutoCutVisibility();
        } else imgEdit.setVisibility(View.GONE);

        // Only "ON" and "OFF", in any case, change the switch and labels. Any other non-empty
        // status leaves them as the layout defines them.
        if (!TextUtils.isEmpty(device.status)) {
            if (device.status.equalsIgnoreCase("ON")) {
                txtOffLabel.setVisibility(View.GONE);
                txtOnLabel.setVisibility(View.VISIBLE);
                txtOnLabel.setText("ON");
                txtOnLabel.setTextColor(getResources().getColor(R.color.new_green));
                switchOnOff.setChecked(true);
            } else if (device.status.equalsIgnoreCase("OFF")) {
                txtOffLabel.setVisibility(View.VISIBLE);
                txtOnLabel.setVisibility(View.GONE);
                txtOffLabel.setText("OFF");
                switchOnOff.setChecked(false);
                txtOffLabel.setTextColor(getResources().getColor(R.color.new_red));
            }
        }

        // The host activity must be a SmartConnectionInsightsActivity, or this cast throws. The
        // activity is passed to the map and delete listeners.
        SmartConnectionInsightsActivity smartConnectionInsightsActivity = (SmartConnectionInsightsActivity) getActivity();
        imgClose.setOnClickListener(new DismissInsightsClickListener(this));

        llDateInfo.setOnClickListener(new DatePickerClickListener(this));

        imgSettings.setOnClickListener(new DeviceSelectClickListener(this));

        imgEdit.setOnClickListener(new FetchUsageClickListener(this));

        imgDelete.setOnClickListener(new RemoveConnectionClickListener(this));

        txtDeleteAutoCutOff.setOnClickListener(new ResetAutoCutoffClickListener(this));

        rlAutoCut.setOnClickListener(new InsightsHelperClickListener(this));

        txtAutoCutOffDesc.setOnClickListener(new InsightsDetailsClickListener(this));

        llMap.setOnClickListener(new ConnectionRemoveClickListener(this, smartConnectionInsightsActivity));

        llLiveData.setOnClickListener(new LiveDataClickListener(this));

        llDelete.setOnClickListener(new DeleteDeviceClickListener(this, smartConnectionInsightsActivity));

        switchOnOff.setOnClickListener(new SwitchToggleClickListener(this));

        txtLast7Days.setOnClickListener(new Last7DaysClickListener(this));
        txtThisMonth.setOnClickListener(new ThisMonthClickListener(this));
        btnSubmitFilter.setOnClickListener(new DateRangeClickListener(this));
        radioGroupFilter.setOnCheckedChangeListener(new InsightsPeriodCheckListener(this));


        imgLeftArrow.setOnClickListener(new InsightsPreviousDateClickListener(this));
        imgRightArrow.setOnClickListener(new InsightsNextDateClickListener(this));

        // The insight summary and the hourly chart are requested separately, and their callbacks
        // may arrive in either order. Each callback ends by applying refreshAutoCutVisibility
        // again, whether directly or through bindInsightDetails.
        loadInsightDetails();

        String startDate1 = getDateAfterDays(0);
        String endDate1 = getDateAfterDays(1);

        // The start-date text must be set before loadConsumptionData runs, because that method
        // compares it with today to decide whether the next arrow is shown.
        txtStartDate.setText(startDate1);
        txtEndDate.setText(endDate1);

        loadConsumptionData(startDate1, endDate1, "hour");

        return view;
    }

    /**
     * Implemented by the host context when it wants these callbacks; onCreateView stores the host
     * in listener only when it implements this interface.
     */
    public interface InsightsListener {
        void onRefreshRequested();

        void onBatteryLevelChanged(float userBatteryLevel);
    }
}
