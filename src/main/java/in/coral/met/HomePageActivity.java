/*
 * Runs the main dashboard screen. It turns stored meter readings into averages, expected units,
 * charges, power-factor (PF) and excess-unit figures, and draws them on several charts. onCreate
 * calls setupCharts, which resets the charts, fetches scan history, stores it in the local
 * database, and then calls refreshDashboard, showDemoData or a recharge-log request, depending on
 * the profile. refreshDashboard fills the summary rows and calls drawUsageChart; that method
 * builds projected monthly points, fetches the target units, and then calls refreshCharts for the
 * PF and excess charts. State is shared through instance fields such as scanReadings,
 * prevReadings, billingReading, expectedUnits and targetUnits, and through App.connectionProfile,
 * so billingReading must be set before any chart measures days from it.
 */
package in.coral.met;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteConstraintException;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.ReviewException;

import actions.ApplianceTagAction;
import app.handlers.BaseBottomNavActivity;
import app.calc.ApplianceCalculator;
import comparators.SortComparator;
import app.dialog.DialogClickListener;
import dispatch.ReviewCompleteListener;
import in.coral.met.adapters.ImageSliderAdapter;
import in.coral.met.adapters.ReadingAdapter;
import in.coral.met.models.ConnectionProfile;
import in.coral.met.models.DataListResponse;
import in.coral.met.models.MeterReadingModel;
import in.coral.met.models.TargetUnitsReq;
import in.coral.met.models.TargetUnitsResp;
import app.listeners.AnalyticsLogger;
import app.listeners.BillingCycleSelectionListener;
import app.listeners.DialogDismissListener;
import app.listeners.HandlerPostTask;
import app.listeners.HomeButtonClickListener;
import app.listeners.MeterReadingLongParser;
import app.listeners.RechargeChartCallback;
import app.listeners.RoundedAxisFormatter;
import app.listeners.ShareConfirmListener;
import app.listeners.ShareRequestClickListener;
import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import app.util.AppUtils;
import app.util.DialogUtils;
import app.util.NotificationHelper;
import app.util.PrefsManager;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.concurrent.TimeUnit;
import com.google.gson.Gson;

public class HomePageActivity extends BaseBottomNavActivity {
    public static int selectedPageIndex;
    /**
     * Set to 3 in setupCharts when the prepaid slider is built, which matches the three
     * bannerImages.
     */
    public static int prepaidPageCount;
    /**
     * Pages for the prepaid banner slider; setupCharts appends them to sliderPages in this order
     * before it creates the adapter.
     */
    public static final Integer[] bannerImages = {R.drawable.app_banner_04, R.drawable.app_banner_03, R.drawable.app_banner_01};
    public MeterReadingModel meterReading;
    @BindView(R.id.btnTargetUnits)
    Button btnTargetUnits;
    @BindView(R.id.btnOffset)
    Button btnOffset;
    @BindView(R.id.pfChart)
    CombinedChart pfChart;
    @BindView(R.id.chart_toggle_btns)
    RadioGroup chartToggleBtns;
    @BindView(R.id.units_chart_btn)
    RadioButton unitsChartBtn;
    @BindView(R.id.pf_chart_btn)
    RadioButton pfChartBtn;
    @BindView(R.id.label_avg)
    TextView label_avg;
    @BindView(R.id.radioPrepaidUnitsPerDay)
    RadioButton radioPrepaidAvgUnits;
    @BindView(R.id.radioExcessUnits)
    RadioButton radioExcessUnits;
    @BindView(R.id.radioPrepaidUnits)
    RadioButton radioPrepaidUnits;
    @BindView(R.id.radioPrepaidDomestic)
    RadioGroup radioPrepaidDomestic;
    @BindView(R.id.current_pf)
    TextView current_pf;
    @BindView(R.id.tips_button)
    ImageButton tipsBtn;
    @BindView(R.id.reduce_by_help)
    TextView reduceByHelpV;
    @BindView(R.id.save_amount_pretext)
    TextView save_amount_pretext;
    @BindView(R.id.expected_pf_charges)
    TextView expected_pf_charges;
    @BindView(R.id.expected_pf_charges_label)
    TextView expected_pf_charges_label;
    @BindView(R.id.days_left_label)
    TextView days_left_label;
    @BindView(R.id.reduce_by_label)
    TextView reduce_by_label;
    @BindView(R.id.save_amount_label)
    TextView save_amount_label;
    @BindView(R.id.expected_charges_mp_note)
    TextView expected_charges_mp_note;

    @BindView(R.id.mp_subsidy_charges)
    TextView mp_subsidy_charges;
    @BindView(R.id.energy_calculator)
    ImageButton calculatorBtn;

    @BindView(R.id.consumption_pf_wrapper)
    LinearLayout consumption_pf_wrapper;

    @BindView(R.id.save_amount_changed)
    TextView save_amount_changed;

    @BindView(R.id.tv_Dec)
    TextView tv_Dec;
    @BindView(R.id.tv_Inc)
    TextView tv_Inc;
    @BindView(R.id.tv_No)
    EditText tv_No;
    @BindView(R.id.tv_days_alert)
    TextView tv_days_alert;
    /**
     * Backs the ImageSliderAdapter; setupCharts fills it from bannerImages on the prepaid path.
     */
    public final ArrayList<Integer> sliderPages = new ArrayList<>();

    @BindView(R.id.mPager)
    ViewPager mPager;
    @BindView(R.id.radioGroupBottom)
    RadioGroup radioGroupBottom;
    @BindView(R.id.radioDailyAvg)
    RadioButton radioDailyAvg;
    @BindView(R.id.radioExpectedBill)
    RadioButton radioExpectedBill;
    @BindView(R.id.empty_home_view)
    RelativeLayout emptyHomeV;


    @BindView(R.id.total_units)
    TextView totalUnits;
    @BindView(R.id.days_left)
    TextView daysLeftV;

    @BindView(R.id.current_avg)
    TextView currentAvgV;
    @BindView(R.id.reduce_by)
    TextView reduceByV;
    @BindView(R.id.save_amount)
    TextView saveAmountV;
    @BindView(R.id.reduce_by_wrapper)
    ConstraintLayout reduceByWrapper;
    @BindView(R.id.save_amount_wrapper)
    ConstraintLayout saveAmountWrapper;
    @BindView(R.id.reduce_savings_wrapper)
    LinearLayout reduceSavingsWrapper;
    @BindView(R.id.scan)
    ImageButton scanBtn;
    @BindView(R.id.current_avg_label)
    TextView currentAvgLabelV;
    @BindView(R.id.current_avg_help)
    TextView currentAvgHelpV;
    @BindView(R.id.expected_charges_label)
    TextView expectedChargesLabelV;
    @BindView(R.id.expected_charges_pretext)
    TextView expectedChargesPreTextV;
    @BindView(R.id.total_units_dates)
    TextView totalUnitsDates;
    @BindView(R.id.expected_charges)
    TextView expectedChargesV;
    @BindView(R.id.scan_log)
    ImageButton scanLogBtn;
    @BindView(R.id.connection_profile)
    ImageButton connectionProfileBtn;
    @BindView(R.id.combined_chart)
    CombinedChart combined_chart;
    @BindView(R.id.excessChart)
    CombinedChart excessChart;
    @BindView(R.id.usage_chart)
    BarChart usageChartV;
    @BindView(R.id.btn_Back)
    ImageButton btn_Back;
    @BindView(R.id.btn_Next)
    ImageButton btn_Next;
    @BindView(R.id.btn_Capture)
    ImageButton btn_Capture;
    @BindView(R.id.profile_select)
    Spinner profilePicker;
    @BindView(R.id.rlMain)
    RelativeLayout rlMain;
    @BindView(R.id.rlSlider)
    RelativeLayout rlSlider;
    @BindView(R.id.rlPrepaidChart)
    RelativeLayout rlPrepaidChart;
    @BindView(R.id.combinedPrepaidUnits)
    CombinedChart combinedPrepaidUnits;
    @BindView(R.id.combinedPrepaidUnitsPerDay)
    CombinedChart combinedPrepaidUnitsPerDay;

    @BindView(R.id.table_btn)
    RadioButton table_btn;
    /**
     * Always shows two decimals, so 6.3 prints as "6.30"; it is used for averages, daily savings
     * and subsidy amounts.
     */
    public final DecimalFormat twoDecimalFormat = new DecimalFormat("0.00");
    /**
     * DecimalFormat uses only the interval after the last grouping separator, so this pattern
     * groups by three: 123456 prints as "123,456", and fractions are rounded away.
     */
    public final DecimalFormat indianNumberFormat = new DecimalFormat("##,##,##0");
    @BindView(R.id.profile_select_wrapper)
    RelativeLayout profileSelectWrapper;
    /**
     * Stays false until refreshDashboard first finds no usable readings. It makes that first empty
     * load show the one-time update-bill screen or open the scan screen, instead of the
     * capture-now state that later empty loads show.
     */
    public boolean initialLoaded = false;

    /**
     * Midnight of the date that AppUtils.getCalendarMonthBefore derives from prevReadingDate.
     * onResume sets it, and refreshDashboard measures elapsed days from it; a null value there
     * throws and ends in that method's catch.
     */
    public Calendar prevReadingCalendar;
    /**
     * Unit label shown beside usage figures; onResume replaces the default with AppUtils.getUnit
     * for the profile's state and board.
     */
    public String unit = "KWH";
    /**
     * Up to 100 readings that refreshDashboard loads from ReadingAdapter.getStateReadings; that
     * method treats index 0 as the current scan.
     */
    public ArrayList scanReadings;
    /**
     * kVAh readings from ReadingAdapter.getKvahReadings, loaded only in the kVAh branch of
     * refreshDashboard and paired by day with scanReadings for the PF and excess charts.
     */
    public ArrayList prevReadings;
    public ArrayList extraReadings;
    /**
     * Extra units typed into tv_No; updateMpSubsidy adds them to the expected units before it
     * prices the total.
     */
    public int enteredUnits = 0;
    /**
     * Projected units for the period, set by the kWh branch of refreshDashboard; adjustUnitsInput
     * and the tv_No text watcher compare typed values against it.
     */
    public double expectedUnits = 0D;
    public double expectedAmount = 0.0D;
    /**
     * Scale passed to ApplianceCalculator. It is 1 while days remain in the period and elapsed
     * days over period days once overdue; for example, 36 elapsed days of a 30-day period give
     * 1.2.
     */
    public float periodFactor = 1f;
    public AlertDialog rescanDaysDialog;
    /**
     * Reading at the start of the billing period; every chart day offset and per-day rate is
     * measured from its timestamp and value. filterReadingsSinceBill sets it only when it is null,
     * and drawUsageChart replaces it with one built from the profile's previous reading.
     */
    public MeterReadingModel billingReading;
    /**
     * Copies of the projected usage points, saved in drawUsageChart's callback before the offset
     * is subtracted from them.
     */
    public ArrayList originalPfEntries = new ArrayList<>();
    /**
     * Cumulative PF points (A) and per-step PF points (B), both from refreshCharts; getMaxPf and
     * the PF axis bounds read the two lists together.
     */
    public ArrayList pfEntriesA = new ArrayList<>();
    public ArrayList pfEntriesB = new ArrayList<>();
    /**
     * Cumulative excess points (A) and per-step excess points (B) from refreshCharts; getMinExcess
     * and the excess axis bounds read both.
     */
    public ArrayList excessEntriesA = new ArrayList<>();
    public ArrayList excessEntriesB = new ArrayList<>();
    /**
     * Daily-rate points from setupDailyUsageChart; for kWh billing, its last value projects the
     * remaining days into the expected-charges text.
     */
    public ArrayList<l4.c_2> dailyUsageEntries = new ArrayList<>();
    /**
     * kVAh charges minus kWh charges, computed in refreshDashboard; it is shown, clamped at 0,
     * beside the excess units.
     */
    public double chargeDifference = 0D;
    public float currentPf = 0f;
    /**
     * Per-day rates from setupDailyUsageChart's kVAh branch: kWh per day since the bill, and the
     * latest cumulative average per day.
     */
    public float kwhUnitsPerDay = 0f;
    public float averageUnitsPerDay = 0f;
    /**
     * Default target before onCreate replaces it with AppUtils.getDefaultTargetUnits; later server
     * responses replace it again. resolveTargetUnits returns it for non-kVAh profiles.
     */
    public int targetUnits = 200;
    /**
     * Drives the prepaid slider's auto-scroll; setupCharts replaces it, and onDestroy cancels it
     * so no task posts after the screen is gone.
     */
    private Timer swipeTimer;

    /**
     * Wires the target and offset buttons, starts an async reload of target units, and returns the
     * offset stored for the current uid in the performance combo. When no offset is stored, it
     * returns resolveTargetUnits(actualEntries) instead. A failure while reading the combo leaves
     * the list empty, so the fallback applies. The return value is computed right away, so it uses
     * whatever targetUnits holds before loadTargetUnits' response arrives.
     */
    public static Integer computeOffset(HomePageActivity act, List actualEntries) {
        List<Pair<String, Integer>> performanceCombo = new ArrayList<>();
        try {
            performanceCombo = App.getPrefManager().getPerformanceCombo();
        } catch (Exception e) {
            e.printStackTrace();
        }

        String uidNo = App.connectionProfile.uidNo;
        // The target button is shown only for kWh billing; it is hidden again whenever setupCharts
        // resets the screen.
        if (AppUtils.isKwhBilling()) {
            act.btnTargetUnits.setVisibility(View.VISIBLE);
        }

        act.btnTargetUnits.setOnClickListener(new HomeButtonClickListener(act, 3));

        act.btnOffset.setOnClickListener(new HomePageNavClickListener(act, 3));
        act.loadTargetUnits();
        return findOffsetForUid(uidNo, act.resolveTargetUnits(actualEntries), performanceCombo);
    }

    public static void refreshCharts(HomePageActivity act, boolean isExpectedBill, List actualEntries) {
        List<Pair<String, Integer>> performance_data = App.getPrefManager().getInsightData();
        // The offset label reads the insight list, which showOffsetDialog writes through
        // saveOffset(…, false), not the performance combo that computeOffset reads.
        Integer offsetValue = findOffsetForUid(App.connectionProfile.uidNo, act.resolveTargetUnits(actualEntries), performance_data);
        act.btnOffset.setText("Offset: " + offsetValue);
        Log.d("getDefaultTargetValue", "actualEntries: " +
                App.getGson().toJson(Integer.valueOf(act.resolveTargetUnits(actualEntries))));

        // PF and excess charts are built only when billing is not kWh; kWh profiles skip straight
        // to the usage bar chart at the end.
        if (!AppUtils.isKwhBilling()) {
            ArrayList scan_readings = act.filterReadingsSinceBill(act.scanReadings, true);
            ArrayList prev_readings = act.filterReadingsSinceBill(act.prevReadings, true);
            // Collapsing each list to one reading per day can leave the two lists with different
            // days. Re-filtering after pairMatchingReadings makes index i in both lists refer to
            // the same day. If the sizes still differ, the PF chart is skipped and only a log line
            // is written.
            if (scan_readings.size() != prev_readings.size()) {
                scan_readings = act.filterReadingsSinceBill((List) pairMatchingReadings(act.scanReadings, act.prevReadings).first, true);
                prev_readings = act.filterReadingsSinceBill((List) pairMatchingReadings(act.scanReadings, act.prevReadings).second, true);
            }
            if (scan_readings.size() == prev_readings.size()) {
                l4.k_2 cd = new l4.k_2();
                // Both lists are reversed in place together, which keeps index i paired. The loop
                // then walks them in that order, carrying the previous pair's values forward.
                Collections.reverse(scan_readings);
                Collections.reverse(prev_readings);
                ArrayList pfEntries = new ArrayList<>();

                // The running previous values start at the profile's bill readings, so the first
                // step runs from the bill to the first scan.
                String prev_kwh_reading = App.connectionProfile.allPrevReadings.get("KWH");
                String prev_kvah_reading = App.connectionProfile.allPrevReadings.get("KVAH");
                for (int i = 0; i < scan_readings.size(); ++i) {
                    final MeterReadingModel scanReading = (MeterReadingModel) scan_readings.get(i);
                    final MeterReadingModel prevReading = (MeterReadingModel) prev_readings.get(i);
                    // Whole days since billingReading; integer division truncates, so 3.9 days
                    // becomes 3. billingReading must already be set, which drawUsageChart does
                    // before this runs.
                    float day = (Long.parseLong(scanReading.getTimestamp()) - Long.parseLong(act.billingReading.getTimestamp())) / 86400L;
                    String curAvgKWH = scanReading.getActualValue();
                    String curAvgKVAH = prevReading.getActualValue();

                    // An empty actual value falls back to the scanned value, for both the kWh and
                    // the kVAh reading.
                    if (TextUtils.isEmpty(curAvgKWH)) {
                        curAvgKWH = scanReading.getScanValue();
                    }

                    if (TextUtils.isEmpty(curAvgKVAH)) {
                        curAvgKVAH = prevReading.getScanValue();
                    }
                    float pfValue = 0.0f;
                    try {
                        // PF for each step is the kWh rise divided by the kVAh rise since the
                        // previous pair, rounded to 4 places. For example, kWh 1000 to 1045 and
                        // kVAh 1100 to 1150 give 45/50 = 0.9. A parse failure leaves 0 for that
                        // day.
                        pfValue = (Float.parseFloat(curAvgKWH) - Float.parseFloat(prev_kwh_reading)) /
                                (AppUtils.parseLongValue(curAvgKVAH) - AppUtils.parseLongValue(prev_kvah_reading));
                        pfValue = AppUtils.roundToDecimals(pfValue, 4);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    pfEntries.add(new l4.c_2((float) Math.floor(day), pfValue));
                    prev_kwh_reading = curAvgKWH;
                    prev_kvah_reading = curAvgKVAH;
                }
                // One point per day remains, the last one computed for that day, kept at that
                // day's first position.
                ArrayList barChart = dedupeByX(pfEntries);

                act.pfEntriesB = new ArrayList<>();
                act.pfEntriesB.addAll(barChart);

                l4.b_2 barDataSet = new l4.b_2("Daily PF", barChart);
                barDataSet.A0(Color.rgb(60, 220, 78));
                barDataSet.B0(Color.rgb(60, 220, 78));
                barDataSet.C0(10f);
                barDataSet.d = k4.i_2.a_2.LEFT;
                Log.d("CombinedChartInfo", "barChart: " + App.getGson().toJson(barChart));
                cd.k = new l4.a_2(barDataSet);
                cd.j();
                ArrayList entries_r = new ArrayList<>();
                String curAvgKWH = App.connectionProfile.allPrevReadings.get("KWH");
                String curAvgKVAH = App.connectionProfile.allPrevReadings.get("KVAH");
                // The second pass computes the cumulative PF from the bill readings to each scan,
                // with no carry-forward. For example, bill kWh 1000 and kVAh 1100 with a scan of
                // 1090 and 1200 give 90/100 = 0.9.
                for (int i = 0; i < scan_readings.size(); ++i) {
                    final MeterReadingModel scanReading = (MeterReadingModel) scan_readings.get(i);
                    final MeterReadingModel prevReading = (MeterReadingModel) prev_readings.get(i);

                    float day = (Long.parseLong(scanReading.getTimestamp()) - Long.parseLong(act.billingReading.getTimestamp())) / 86400L;
                    String curAvg_KWH = scanReading.getActualValue();
                    String curAvg_KVAH = prevReading.getActualValue();

                    if (TextUtils.isEmpty(curAvg_KWH)) {
                        curAvg_KWH = scanReading.getScanValue();
                    }

                    if (TextUtils.isEmpty(curAvg_KVAH)) {
                        curAvg_KVAH = prevReading.getScanValue();
                    }

                    float avg = 0;
                    try {
                        avg = (Float.parseFloat(curAvg_KWH) - Float.parseFloat(curAvgKWH)) /
                                (AppUtils.parseLongValue(curAvg_KVAH) - AppUtils.parseLongValue(curAvgKVAH));
                        avg = AppUtils.roundToDecimals(avg, 4);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    entries_r.add(new l4.c_2((float) Math.floor(day), avg));
                }

                ArrayList values = dedupeByEntryX(entries_r);
                act.pfEntriesA = new ArrayList<>();
                act.pfEntriesA.addAll(values);
                l4.n_2 line_data = new l4.n_2();
                l4.o_2 lineDataSet = new l4.o_2("Avg PF", values);
                lineDataSet.A0(Color.rgb(0, 100, 0));
                lineDataSet.H0(2.5f);
                lineDataSet.I0(Color.rgb(0, 100, 0));
                lineDataSet.J0(5f);
                lineDataSet.y = 1;
                lineDataSet.j = true;
                lineDataSet.C0(10f);
                lineDataSet.B0(Color.rgb(0, 100, 0));
                lineDataSet.d = k4.i_2.a_2.RIGHT;
                line_data.b(lineDataSet);
                line_data.i.add(lineDataSet);

                try {
                    // The last cumulative point is taken as the current PF, and a value above 1
                    // shows "-". An empty list throws here and is ignored, which leaves the label
                    // unchanged.
                    act.currentPf = AppUtils.roundToDecimals(((l4.m_2) values.get(values.size() - 1)).a(), 4);
                    if (act.currentPf > 1.0) {
                        act.current_pf.setText("-");
                    } else {
                        act.current_pf.setText("" + act.currentPf);
                    }
                } catch (Exception e) {
                }
                Log.d("CombinedChartInfo", "lineChart: " + App.getGson().toJson(values));
                cd.j = line_data;
                cd.j();
                k4.a_2 rAxis = act.pfChart.getAxisRight();
                rAxis.q = true;
                k4.a_2 lAxis = act.pfChart.getAxisLeft();
                lAxis.q = true;
                k4.h_2 xAxis = act.pfChart.getXAxis();

                // Provisional bounds from the chart data; the padded bounds computed below are
                // applied to the same axes afterwards.
                float yMax = Math.max(cd.j.a, cd.k.a);
                boolean hasNeg = false;
                if (cd.k.b < 0 || cd.j.b < 0) {
                    hasNeg = true;
                }
                if (!hasNeg) {
                    lAxis.h(0.0f);
                    rAxis.h(0.0f);
                }
                lAxis.g(yMax);
                rAxis.g(yMax);

                // The x extent runs a quarter unit past the data's own extent, so the last bar is
                // not clipped.
                xAxis.g(cd.c + 0.25f);
                if (cd.j.d == 1) {
                    xAxis.h(0f);
                }

                // The floor is the smaller minimum of the two PF series, clamped at 0; minValue
                // returns Float.MAX_VALUE for an empty list, which drops that list out of the min.
                float actualMinValue = Math.max(0.0F, Math.min(minValue(act.pfEntriesA), minValue(act.pfEntriesB)));
                float actualMaxValue = act.getMaxPf();
                Log.d("CombinedChartInfo", "PF actualMaxValue: " + actualMaxValue);
                Log.d("CombinedChartInfo", "PF actualMinValue: " + actualMinValue);
                // Example: max 0.9 and min 0.8 give round((0.1 * 0.05 + 0.9) * 1000) / 1000 =
                // 0.905 for the top, and the lower bound works out to 0.795.
                float adjustedMaxValue = Math.round(((actualMaxValue - actualMinValue) * 0.05F + actualMaxValue) * 1000.0F) / 1000.0F;
                // the lower bound is padded from the already padded upper bound
                float adjustedMinValue = Math.round((actualMinValue - (adjustedMaxValue - actualMinValue) * 0.05F) * 1000.0F) / 1000.0F;

                // A peak between 0.95 and 1 pins the top at exactly 1; for example, 0.97 with a
                // min of 0.8 gives 1 instead of about 0.979.
                if (act.getMaxPf() > 0.95 && act.getMaxPf() < 1) {
                    adjustedMaxValue = 1;
                }
                Log.d("CombinedChartInfo", "PF adjustedMaxValue: " + adjustedMaxValue);
                Log.d("CombinedChartInfo", "PF adjustedMinValue: " + adjustedMinValue);

                act.pfChart.getDescription().a = false;
                act.pfChart.getAxisRight().h(adjustedMinValue);
                act.pfChart.getAxisLeft().h(adjustedMinValue);
                act.pfChart.getAxisLeft().g(adjustedMaxValue);
                act.pfChart.getAxisRight().g(adjustedMaxValue);
                xAxis.r = true;
                xAxis.F = 2;
                act.pfChart.setData(cd);
                act.pfChart.invalidate();

            } else {
                Log.d("CombinedChartInfo", "size mis-matching for PF chart");
            }

            // The excess chart repeats the same filtering and day pairing, so it can still render
            // when the PF chart was skipped, and the reverse.
            ArrayList currentScanlog = act.filterReadingsSinceBill(act.scanReadings, true);
            ArrayList prevScanlog = act.filterReadingsSinceBill(act.prevReadings, true);
            if (currentScanlog.size() != prevScanlog.size()) {
                currentScanlog = act.filterReadingsSinceBill((List) pairMatchingReadings(act.scanReadings, act.prevReadings).first, true);
                prevScanlog = act.filterReadingsSinceBill((List) pairMatchingReadings(act.scanReadings, act.prevReadings).second, true);
            }
            if (currentScanlog.size() == prevScanlog.size()) {
                l4.k_2 cd = new l4.k_2();
                Collections.reverse(currentScanlog);
                Collections.reverse(prevScanlog);
                ArrayList pfEntries = new ArrayList<>();

                String prev_kwh_reading = App.connectionProfile.allPrevReadings.get("KWH");
                String prev_kvah_reading = App.connectionProfile.allPrevReadings.get("KVAH");
                for (int i = 0; i < currentScanlog.size(); ++i) {
                    final MeterReadingModel scanReading = (MeterReadingModel) currentScanlog.get(i);
                    final MeterReadingModel prevReading = (MeterReadingModel) prevScanlog.get(i);
                    float day = (Long.parseLong(scanReading.getTimestamp()) - Long.parseLong(act.billingReading.getTimestamp())) / 86400L;
                    String curAvgKWH = scanReading.getActualValue();
                    String curAvgKVAH = prevReading.getActualValue();

                    if (TextUtils.isEmpty(curAvgKWH)) {
                        curAvgKWH = scanReading.getScanValue();
                    }

                    if (TextUtils.isEmpty(curAvgKVAH)) {
                        curAvgKVAH = prevReading.getScanValue();
                    }

                    try {
                        // Excess for each step is the kVAh rise minus the kWh rise, scaled by
                        // getFactor(); rises of 50 kVAh and 45 kWh with a factor of 2 give 10.
                        // Unlike the PF loop, a parse failure drops the day instead of storing 0.
                        float currentKwh = (Float.parseFloat(curAvgKWH) - Float.parseFloat(prev_kwh_reading));
                        long currentKvah = (AppUtils.parseLongValue(curAvgKVAH) - AppUtils.parseLongValue(prev_kvah_reading));
                        float pfValue = (float) ((currentKvah - currentKwh) * getFactor().doubleValue());
                        pfEntries.add(new l4.c_2((float) Math.floor(day), pfValue));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    prev_kwh_reading = curAvgKWH;
                    prev_kvah_reading = curAvgKVAH;
                }
                ArrayList barChart = dedupeByX(pfEntries);

                act.excessEntriesB = new ArrayList<>();
                act.excessEntriesB.addAll(barChart);
                Log.d("CombinedChartInfo", "excessUnits " + App.getGson().toJson(barChart));

                l4.b_2 barDataSet = new l4.b_2("Daily ExcessU", barChart);
                barDataSet.A0(Color.rgb(60, 220, 78));
                barDataSet.B0(Color.rgb(60, 220, 78));
                barDataSet.C0(10f);
                barDataSet.d = k4.i_2.a_2.LEFT;
                Log.d("PFChartInfo", "excessBar: " + App.getGson().toJson(barChart));
                cd.k = new l4.a_2(barDataSet);
                cd.j();
                ArrayList entries_r = new ArrayList<>();
                String curAvgKWH = App.connectionProfile.allPrevReadings.get("KWH");
                String curAvgKVAH = App.connectionProfile.allPrevReadings.get("KVAH");
                for (int i = 0; i < currentScanlog.size(); ++i) {
                    final MeterReadingModel scanReading = (MeterReadingModel) currentScanlog.get(i);
                    final MeterReadingModel prevReading = (MeterReadingModel) prevScanlog.get(i);

                    float day = (Long.parseLong(scanReading.getTimestamp()) - Long.parseLong(act.billingReading.getTimestamp())) / 86400L;
                    String curAvg_KWH = scanReading.getActualValue();
                    String curAvg_KVAH = prevReading.getActualValue();

                    if (TextUtils.isEmpty(curAvg_KWH)) {
                        curAvg_KWH = scanReading.getScanValue();
                    }

                    if (TextUtils.isEmpty(curAvg_KVAH)) {
                        curAvg_KVAH = prevReading.getScanValue();
                    }

                    try {
                        float currentKwh = (Float.parseFloat(curAvg_KWH) - Float.parseFloat(curAvgKWH));
                        long currentKvah = (AppUtils.parseLongValue(curAvg_KVAH) - AppUtils.parseLongValue(curAvgKVAH));
                        // Cumulative excess since the bill readings, rounded to a whole unit
                        // before plotting.
                        entries_r.add(new l4.m_2((float) Math.floor(day), Math.round(getFactor().doubleValue() * (currentKvah - currentKwh))));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                ArrayList values = dedupeByEntryX(entries_r);
                act.excessEntriesA = new ArrayList<>();
                act.excessEntriesA.addAll(values);
                // The latest cumulative excess is shown with chargeDifference from
                // refreshDashboard, clamped at 0; a negative excess shows "-" instead.
                if (act.excessEntriesA.size() > 0) {
                    float currentExcessUnit = ((l4.m_2) act.excessEntriesA.get(act.excessEntriesA.size() - 1)).a();
                    if (currentExcessUnit < 0) {
                        act.expected_pf_charges.setText("-");
                    } else {
                        act.expected_pf_charges.setText("" + ((int) currentExcessUnit) + " kVAh : ₹ " + (act.chargeDifference < 0 ? 0 : act.indianNumberFormat.format((int) Math.round(act.chargeDifference))));
                    }
                }

                l4.n_2 line_data = new l4.n_2();
                l4.o_2 lineDataSet = new l4.o_2("Avg ExcessU", values);
                lineDataSet.A0(Color.rgb(0, 100, 0));
                lineDataSet.H0(2.5f);
                lineDataSet.I0(Color.rgb(0, 100, 0));
                lineDataSet.J0(5f);
                lineDataSet.y = 1;
                lineDataSet.j = true;
                lineDataSet.C0(10f);
                lineDataSet.B0(Color.rgb(0, 100, 0));
                lineDataSet.d = k4.i_2.a_2.RIGHT;
                line_data.b(lineDataSet);
                line_data.i.add(lineDataSet);

                Log.d("PFChartInfo", "excessLine: " + App.getGson().toJson(values));

                cd.j = line_data;
                cd.j();
                k4.a_2 rAxis = act.excessChart.getAxisRight();
                rAxis.q = true;
                k4.a_2 lAxis = act.excessChart.getAxisLeft();
                lAxis.q = true;
                k4.h_2 xAxis = act.excessChart.getXAxis();

                float yMax = Math.max(cd.j.a, cd.k.a);
                boolean hasNeg = false;
                if (cd.k.b < 0 || cd.j.b < 0) {
                    hasNeg = true;
                }
                if (!hasNeg) {
                    lAxis.h(0.0f);
                    rAxis.h(0.0f);
                }
                lAxis.g(yMax);
                rAxis.g(yMax);

                xAxis.g(cd.c + 0.25f);
                if (cd.j.d == 1) {
                    xAxis.h(0f);
                }

                // getMinExcess is never below 0 and is 0 unless both series have points; under the
                // same condition the max stays 0.
                float actualMinValue = act.getMinExcess();
                float actualMaxValue = 0;

                if (!(act.excessEntriesA == null || act.excessEntriesA.isEmpty()
                        || act.excessEntriesB == null || act.excessEntriesB.isEmpty())) {
                    actualMaxValue = Math.max(maxValue(act.excessEntriesA), maxValue(act.excessEntriesB));
                }

                Log.d("CombinedChartInfo", "excess actualMax: " + actualMaxValue);
                Log.d("CombinedChartInfo", "excess actualMin: " + actualMinValue);
                float adjustedMaxValue = Math.round(((actualMaxValue - actualMinValue) * 0.05F + actualMaxValue) * 1000.0F) / 1000.0F;
                float adjustedMinValue = Math.round((actualMinValue - (adjustedMaxValue - actualMinValue) * 0.05F) * 1000.0F) / 1000.0F;

                // Keeps the axis from dropping below zero when the data itself has no negative
                // values.
                if (adjustedMinValue < 0 && act.getMinExcess() >= 0) {
                    adjustedMinValue = 0;
                    Log.d("CombinedChartInfo", "excess final Min: " + adjustedMinValue);
                }
                Log.d("CombinedChartInfo", "excess adjusted Max: " + adjustedMaxValue);
                Log.d("CombinedChartInfo", "excess adjusted Min: " + adjustedMinValue);

                act.excessChart.getDescription().a = false;
                act.excessChart.getAxisRight().h(adjustedMinValue);
                act.excessChart.getAxisLeft().h(adjustedMinValue);
                act.excessChart.getAxisLeft().g(adjustedMaxValue);
                act.excessChart.getAxisRight().g(adjustedMaxValue);
                xAxis.r = true;
                xAxis.F = 2;

                act.excessChart.setData(cd);
                act.excessChart.invalidate();

            } else {
                Log.d("CombinedChartInfo", "size mis-matching for Excess chart");
            }
        }

        String chartLabel = "Cumulative units/day";
        // The label depends on whether the caller passed expected-bill data or cumulative daily
        // units.
        if (isExpectedBill) {
            chartLabel = "Expected Bill Units Vs Days Since Last Bill";
        }
        l4.b_2 barDataSet = new l4.b_2(chartLabel, actualEntries);
        barDataSet.A0(act.getResources().getColor(R.color.colorUIAccent));
        l4.a_2 barData = new l4.a_2(barDataSet);
        barData.j = 0.9f;
        act.usageChartV.setData(barData);

        RoundedAxisFormatter yAxisFormatter = new RoundedAxisFormatter();
        Log.d("CheckForExpectedCharges", "barchart: " + new Gson().toJson(actualEntries));

        act.usageChartV.getBarData().k(yAxisFormatter);

        // The fixed demo uid gets a fixed -15 to 30 range, which holds every value of
        // sampleChartEntries.
        if (App.connectionProfile.uidNo.equals("123456789")) {
            act.usageChartV.getAxisRight().h(-15.0f);
            act.usageChartV.getAxisRight().g(30.0f);
            act.usageChartV.getAxisLeft().h(-15.0f);
            act.usageChartV.getAxisLeft().g(30.0f);
        }

        Log.d("CombinedChartInfo", "left_max: " + act.usageChartV.getAxisLeft().z);
        Log.d("CombinedChartInfo", "right_max: " + act.usageChartV.getAxisRight().z);
        Log.d("CombinedChartInfo", "left_min: " + act.usageChartV.getAxisLeft().A);
        Log.d("CombinedChartInfo", "right_min: " + act.usageChartV.getAxisRight().A);

        k4.h_2 xAxis = act.usageChartV.getXAxis();

        // The same two x-axis fields are set on pfChart, combined_chart and usageChartV;
        // setupDailyUsageChart later sets combined_chart's o to 5.
        k4.a_2 pfxAxis = act.pfChart.getXAxis();
        pfxAxis.o = 1f;
        pfxAxis.p = true;

        k4.a_2 cmb_xAxis = act.combined_chart.getXAxis();
        cmb_xAxis.o = 1f;
        cmb_xAxis.p = true;

        xAxis.o = 1f;
        xAxis.p = true;
        xAxis.r = true;
        xAxis.F = 2;

        act.usageChartV.setFitBars(true);

        act.usageChartV.invalidate();
    }

    /**
     * Sends a new target to the server behind a progress dialog; UsageChartCallback receives the
     * dialog, the typed value and the previous target to handle the reply. Without a user id
     * nothing is sent. Demo mode sends AppUtils.demoCode in place of the id.
     */
    public static void saveTargetUnits(HomePageActivity act, String value, int offset) {
        String userId = AppUtils.getUserId();
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        String uidNo = AppUtils.isDemoMode() ? AppUtils.demoCode : userId;
        ProgressDialog waitDialog = new ProgressDialog(act);
        waitDialog.setTitle("Please wait");
        waitDialog.setMessage("Saving target units");
        waitDialog.show();

        TargetUnitsReq targetUnitsReq = new TargetUnitsReq();
        targetUnitsReq.uidNo = uidNo;
        targetUnitsReq.targetUnits = Double.parseDouble(value);

        ApiClientProvider.receiverClient().b(MetApiService.class)
                .updateTargetUnits(targetUnitsReq)
                .enqueue(new UsageChartCallback(act, waitDialog, value, offset));
    }

    /**
     * Returns the offset stored for uid_no, or targetUnits when none is stored or the uid is
     * empty. Every entry is checked, so the last match wins: uid "A" with [(A,10),(B,5),(A,20)]
     * and a target of 200 gives 20. saveOffset appends instead of replacing, so the newest saved
     * value is the one found.
     */
    public static Integer findOffsetForUid(String uid_no, int targetUnits, List<Pair<String, Integer>> data_list) {
        Integer offsetVal = targetUnits;
        if (!TextUtils.isEmpty(uid_no) && data_list != null && data_list.size() > 0) {
            for (Pair<String, Integer> entry : data_list) {
                if (entry.first.equals(uid_no)) {
                    offsetVal = entry.second;
                }
            }
        }
        return offsetVal;
    }

    /**
     * Turns epoch seconds into a dd-MM-yyyy string in the device's default time zone. Readings are
     * collapsed per day by this key, so two readings share a day only if they share a local
     * calendar date. A non-numeric timestamp throws NumberFormatException.
     */
    public static String formatDate(String timestamp) {
        // Convert timestamp to milliseconds
        long timestampInMillis = Long.parseLong(timestamp) * 1000L;

        Date date = new Date(timestampInMillis);

        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());

        return sdf.format(date);
    }

    /**
     * A missing multiplying factor, or a factor of 0, is treated as 1.
     */
    public static Double getFactor() {
        // Every plotted rate and excess value is multiplied by this, so a factor of 2 doubles
        // them.
        Double par = App.connectionProfile.mFactor;
        if (par == null || par == 0) {
            return 1d;
        }
        return par;
    }

    /**
     * Largest a() among the entries, skipping nulls; an empty list returns -Float.MAX_VALUE, so
     * getMaxPf and refreshCharts check for emptiness first.
     */
    public static float maxValue(List values) {
        float max = -3.4028235E38F;
        for (Object item : values) {
            l4.m_2 entry = (l4.m_2) item;
            if (entry != null) {
                max = Math.max(max, entry.a());
            }
        }
        return max;
    }

    /**
     * Smallest a() among the entries; null or empty input returns Float.MAX_VALUE, which a
     * Math.min against the other series then ignores.
     */
    public static float minValue(List values) {
        float min = Float.MAX_VALUE;
        if (values == null || values.isEmpty()) return min;
        for (Object item : values) {
            l4.m_2 entry = (l4.m_2) item;
            if (entry != null) {
                min = Math.min(min, entry.a());
            }
        }
        return min;
    }

    /**
     * Counts values strictly below zero, so zero counts as non-negative; drawUsageChart compares
     * this with the list size to detect all-negative data.
     */
    public static int countNegative(List barChart) {
        int countNeg = 0;
        for (Object item : barChart) {
            if (((l4.m_2) item).a() < 0) {
                countNeg += 1;
            }
        }
        return countNeg;
    }

    /**
     * Pairs units with days by index and drops non-positive units; lists of different lengths give
     * an empty set. Elements must be Float objects. Duplicate days keep the last value, so units
     * [5,0,3,7] on days [1,2,3,3] give (1,5) and (3,7).
     */
    public static l4.a_2 buildPrepaidBarData(String label, ArrayList unitsInfo, ArrayList daysSinceInfo) {
        ArrayList entries = new ArrayList<>();
        if (unitsInfo.size() == daysSinceInfo.size()) {
            for (int i = 0; i < unitsInfo.size(); ++i) {
                float val = (Float) unitsInfo.get(i);
                if (val > 0) {
                    float date = (Float) daysSinceInfo.get(i);
                    entries.add(new l4.c_2(date, val));
                }
            }
        }
        ArrayList barChart = dedupeByX(entries);
        Log.d("PrepaidChartInfo", "barData: " + App.getGson().toJson(barChart));
        l4.b_2 barDataSet = new l4.b_2(label, barChart);
        barDataSet.A0(Color.rgb(60, 220, 78));
        barDataSet.B0(Color.rgb(60, 220, 78));
        barDataSet.C0(10f);
        barDataSet.d = k4.i_2.a_2.LEFT;

        return new l4.a_2(barDataSet);
    }

    /**
     * Same pairing and positive-only rule as the bar data, but without de-duplication, so repeated
     * days stay in the line.
     */
    public static l4.n_2 buildPrepaidLineData(String label, ArrayList unitsInfo, ArrayList daysSinceInfo) {
        ArrayList entries = new ArrayList<>();
        if (unitsInfo.size() == daysSinceInfo.size()) {
            for (int i = 0; i < unitsInfo.size(); ++i) {
                float val = (Float) unitsInfo.get(i);
                if (val > 0) {
                    float date = (Float) daysSinceInfo.get(i);
                    entries.add(new l4.m_2(date, val));
                }
            }
        }
        Log.d("PrepaidChartInfo", "lineData: " + App.getGson().toJson(entries));
        l4.n_2 line_data = new l4.n_2();
        l4.o_2 lineDataSet = new l4.o_2(label, entries);
        lineDataSet.A0(Color.rgb(0, 100, 0));
        lineDataSet.H0(2.5f);
        lineDataSet.I0(Color.rgb(0, 100, 0));
        lineDataSet.J0(5f);
        lineDataSet.y = 1;
        lineDataSet.j = true;
        lineDataSet.C0(10f);
        lineDataSet.B0(Color.rgb(0, 100, 0));
        lineDataSet.d = k4.i_2.a_2.RIGHT;
        line_data.b(lineDataSet);
        line_data.i.add(lineDataSet);
        return line_data;
    }

    /**
     * A fixed 27-point series for days 1 to 27 that rises to 22 and then turns negative;
     * showDemoData and drawUsageChart's callback use it for the demo uid.
     */
    public static ArrayList sampleChartEntries() {
        final ArrayList values = new ArrayList<>();
        values.add(new l4.c_2(1f, 3f));
        values.add(new l4.c_2(2f, 18f));
        values.add(new l4.c_2(3f, 22f));
        values.add(new l4.c_2(4f, 15f));
        values.add(new l4.c_2(5f, 12f));
        values.add(new l4.c_2(6f, 16f));
        values.add(new l4.c_2(7f, 11f));
        values.add(new l4.c_2(8f, 10f));
        values.add(new l4.c_2(9f, 9f));
        values.add(new l4.c_2(10f, 2f));
        values.add(new l4.c_2(11f, -1f));
        values.add(new l4.c_2(12f, -3f));
        values.add(new l4.c_2(13f, -1f));
        values.add(new l4.c_2(14f, -2f));

        values.add(new l4.c_2(15f, -1f));
        values.add(new l4.c_2(16f, -2f));
        values.add(new l4.c_2(17f, -4f));
        values.add(new l4.c_2(18f, -5f));

        values.add(new l4.c_2(19f, -3f));
        values.add(new l4.c_2(20f, -3f));
        values.add(new l4.c_2(21f, -3f));

        values.add(new l4.c_2(22f, -2f));
        values.add(new l4.c_2(23f, -4f));
        values.add(new l4.c_2(24f, -5f));
        values.add(new l4.c_2(25f, -4f));
        values.add(new l4.c_2(26f, -3f));
        values.add(new l4.c_2(27f, -3f));
        return values;
    }

    /**
     * For each kVAh reading, finds the first scan reading on the same day, using
     * AppUtils.formatEpochSeconds, and adds both at the same index of the two result lists.
     * Unmatched readings are left out, and one scan reading can pair with several kVAh readings. A
     * timestamp that fails to parse as an int skips that kVAh reading.
     */
    public static Pair pairMatchingReadings(ArrayList scan_readings, ArrayList prev_readings) {

        ArrayList scanlog = new ArrayList<MeterReadingModel>();
        ArrayList kvahlog = new ArrayList<MeterReadingModel>();
        Iterator prevIterator = prev_readings.iterator();
        while (prevIterator.hasNext()) {
            MeterReadingModel pItem = (MeterReadingModel) prevIterator.next();
            try {
                String day1 = AppUtils.formatEpochSeconds(Integer.parseInt(pItem.getTimestamp()));
                Iterator scanIterator = scan_readings.iterator();
                while (scanIterator.hasNext()) {
                    MeterReadingModel sItem = (MeterReadingModel) scanIterator.next();
                    String day2 = AppUtils.formatEpochSeconds(Integer.parseInt(sItem.getTimestamp()));
                    if (day1.equalsIgnoreCase(day2)) {
                        scanlog.add(sItem);
                        kvahlog.add(pItem);
                        break;
                    }
                }
            } catch (Exception e) {
            }
        }
        return new Pair<ArrayList, ArrayList>(scanlog, kvahlog);
    }

    /**
     * A LinkedHashMap keyed on each entry's c keeps the first position of each key but the last
     * entry for it: entries p, q, r with c values 1, 2, 1 give [r, q].
     */
    public static ArrayList dedupeByX(List items) {
        Map<Float, l4.c_2> map = new LinkedHashMap<>();
        for (Object item : items) {
            l4.c_2 entry = (l4.c_2) item;
            map.put(entry.c, entry); // overwrites duplicates
        }
        return new ArrayList<>(map.values());
    }

    /**
     * Same last-entry-wins rule as dedupeByX, keyed on c() so that both l4.m_2 entries and entries
     * of its subclasses can be passed.
     */
    public static ArrayList dedupeByEntryX(ArrayList items) {
        Map<Float, l4.m_2> map = new LinkedHashMap<>();
        for (Object item : items) {
            l4.m_2 entry = (l4.m_2) item;
            map.put(entry.c(), entry); // overwrites duplicates
        }
        return new ArrayList<>(map.values());
    }

    /**
     * Keeps the reading with the largest timestamp for each local day, as given by formatDate,
     * then sorts by MeterReadingLongParser. Any parse failure returns an empty list.
     */
    public static ArrayList latestPerDay(ArrayList entries) {
        ArrayList<MeterReadingModel> filteredList = new ArrayList<>();

        try {
            // Use a HashMap to store the latest entry for each date
            HashMap<String, MeterReadingModel> latestEntries = new HashMap<>();

            for (Object entry : entries) {
                MeterReadingModel meterReadingModel = (MeterReadingModel) entry;
                String entryDate = formatDate(meterReadingModel.getTimestamp());
                if (!latestEntries.containsKey(entryDate) ||
                        Long.parseLong(meterReadingModel.getTimestamp()) > Long.parseLong(latestEntries.get(entryDate).getTimestamp())) {
                    latestEntries.put(entryDate, meterReadingModel);
                }
            }
            filteredList = new ArrayList<>(latestEntries.values());

            Collections.sort(filteredList, Comparator.comparingLong(new MeterReadingLongParser()));
        } catch (Exception e) {
        }

        return filteredList;
    }

    /**
     * Appends (uid, offset) to the performance combo, or to the insight list when performance is
     * false, and writes it back as JSON under the matching key. Earlier pairs stay, and
     * findOffsetForUid picks the last one. Nothing is written when the uid is empty.
     */
    public static void saveOffset(int selectedOffset, boolean performance) {
        String uid_no = App.connectionProfile.uidNo;
        List<Pair<String, Integer>> performance_data = App.getPrefManager().getPerformanceCombo();
        if (!performance) {
            performance_data = App.getPrefManager().getInsightData();
        }
        if (performance_data == null || performance_data.size() == 0) {
            performance_data = new ArrayList<>();
        }
        if (!TextUtils.isEmpty(uid_no)) {
            performance_data.add(new Pair<String, Integer>(uid_no, selectedOffset));
            PrefsManager prefManager = App.getPrefManager();
            String json = App.getGson().toJson(performance_data);
            if (performance) {
                prefManager.editor.putString("PERFORMANCE_COMBO", json).apply();
            } else {
                prefManager.editor.putString("INSIGHT_DATA", json).apply();
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public final int getSelectedMenuId() {
        return R.id.navigation_dashboard;
    }

    /**
     * Puts every summary row into a "Capture Now" prompt. Billing type 2 keeps the PF rows and the
     * others keep the savings rows.
     */
    public final void showCaptureNowState() {
        Log.d("DemoChartShowing", "yess");
        if (App.connectionProfile != null && App.connectionProfile.billingType != null &&
                App.connectionProfile.billingType == 2) {
            reduceSavingsWrapper.setVisibility(View.GONE);
            toggleBillingRows(true);
        } else {
            consumption_pf_wrapper.setVisibility(View.GONE);
            toggleBillingRows(false);
        }
        emptyHomeV.setVisibility(View.VISIBLE);
        reduceByV.setText("Capture Now");
        saveAmountV.setText("");
        save_amount_changed.setText("Capture Now");
        save_amount_pretext.setVisibility(View.GONE);
        reduceByHelpV.setVisibility(View.GONE);

        currentAvgV.setText("Capture Now");
        currentAvgHelpV.setText("");
        expectedChargesV.setText("Capture Now");

        current_pf.setText("Capture Now");
        expected_pf_charges.setText("Capture Now");

        // Seven random placeholder bars between 5.5 and 7.5, so the chart behind the prompt isn't
        // empty.
        ArrayList data = new ArrayList<l4.c_2>();
        for (int i = 0; i < 7; ++i) {
            float val = (float) Math.random() * (Math.random() < 0.5 ? 1 : -1);
            data.add(new l4.c_2(i, val + 6.5f));
        }

        usageChartV.getAxisLeft().f();

        l4.b_2 barDataSet = new l4.b_2("Cumulative units/day", data);
        barDataSet.A0(getResources().getColor(R.color.colorUIAccent));
        l4.a_2 barData = new l4.a_2(barDataSet);
        barData.j = 0.9f;
        k4.g_2 ll1 = new k4.g_2(6.4f, "200 units");
        usageChartV.getAxisLeft().a(ll1);
        usageChartV.setData(barData);
        totalUnits.setText("... " + unit);
        usageChartV.invalidate();
    }

    /**
     * Same placeholder layout as showCaptureNowState, but with "Update Bill Data" prompts.
     */
    public final void showUpdateBillState() {
        if (App.connectionProfile != null && App.connectionProfile.billingType != null &&
                App.connectionProfile.billingType == 2) {
            reduceSavingsWrapper.setVisibility(View.GONE);
            toggleBillingRows(true);
        } else {
            consumption_pf_wrapper.setVisibility(View.GONE);
            toggleBillingRows(false);
        }
        reduceByV.setText("Update Bill Data");
        saveAmountV.setText("");
        save_amount_pretext.setVisibility(View.GONE);
        reduceByHelpV.setVisibility(View.GONE);
        save_amount_changed.setText("Update Bill Data");

        currentAvgV.setText("Update Bill Data");
        currentAvgHelpV.setText("");
        expectedChargesV.setText("Update Bill Data");

        current_pf.setText("Update Bill Data");
        expected_pf_charges.setText("Update Bill Data");

        emptyHomeV.setVisibility(View.VISIBLE);
        ArrayList data = new ArrayList<l4.c_2>();
        for (int i = 0; i < 7; ++i) {
            float val = (float) Math.random() * (Math.random() < 0.5 ? 1 : -1);
            data.add(new l4.c_2(i, val + 6.5f));
        }

        usageChartV.getAxisLeft().f();

        l4.b_2 barDataSet = new l4.b_2("Cumulative units/day", data);
        barDataSet.A0(getResources().getColor(R.color.colorUIAccent));
        l4.a_2 barData = new l4.a_2(barDataSet);
        barData.j = 0.9f;
        k4.g_2 ll1 = new k4.g_2(6.4f, "200 units");
        usageChartV.getAxisLeft().a(ll1);
        usageChartV.setData(barData);
        totalUnits.setText("... " + unit);
        usageChartV.invalidate();
    }

    /**
     * Fills the dashboard with fixed demo figures at 6.3 units per day; only the demo uid gets
     * chart bars.
     */
    public final void showDemoData() {
        ArrayList entries = new ArrayList<l4.c_2>();
        if (Objects.equals(App.connectionProfile.uidNo, "123456789")) {
            entries = sampleChartEntries();
        }

        Calendar prevMonth = AppUtils.getCalendarMonthBefore(App.connectionProfile.prevReadingDate);
        AppUtils.clearTimeOfDay(prevMonth);
        // Days since the date that AppUtils.getCalendarMonthBefore gives; the days left are that
        // month's length minus the elapsed days.
        long daysDiff = TimeUnit.MILLISECONDS.toDays(Calendar.getInstance()
                .getTimeInMillis() - prevMonth.getTimeInMillis());
        long daysLeft = prevMonth.getActualMaximum(Calendar.DAY_OF_MONTH) - daysDiff;
        String demoConsumption = "6.3";
        chartToggleBtns.setVisibility(RadioGroup.INVISIBLE);
        currentAvgV.setText(demoConsumption);
        expectedChargesV.setText("191 kWh : ₹ 771");
        float demoKWHPerDay = Float.parseFloat(demoConsumption);
        reduceByV.setText("save:0.63");
        // Savings for a 191-unit projection at 6.3 per day. The first element divided by daysLeft
        // gives the daily cut, which replaces the fixed "save:0.63" just set.
        double[] data = ApplianceCalculator.computeSavings(App.connectionProfile.boardCode, 191, App.connectionProfile.connectionType, daysLeft, demoKWHPerDay, periodFactor);
        reduceByV.setText("save:" + twoDecimalFormat.format(data[0] / daysLeft));
        saveAmountV.setText(Math.abs((int) data[0]) + " " + unit + " : ₹ " + Math.abs((int) data[1]));
        save_amount_changed.setText("191 kWh : ₹ 771");
        // The product is a double, so 10 days shows "63.0 kWh".
        totalUnits.setText(daysDiff * 6.3 + " kWh");

        daysLeftV.setText(daysLeft + " Days");

        l4.b_2 barDataSet = new l4.b_2("Expected Bill Units Vs Days Since Last Bill", entries);
        barDataSet.A0(getResources().getColor(R.color.colorUIAccent));

        l4.a_2 barData = new l4.a_2(barDataSet);
        barData.j = 0.9f;
        usageChartV.setData(barData);

        AbsValueFormatter yAxisFormatter = new AbsValueFormatter();
        usageChartV.getBarData().k(yAxisFormatter);

        usageChartV.getAxisRight().h(-15.0f);
        usageChartV.getAxisRight().g(30.0f);
        usageChartV.getAxisLeft().h(-15.0f);
        usageChartV.getAxisLeft().g(30.0f);

        usageChartV.setFitBars(true);

        usageChartV.invalidate();
    }

    static class AbsValueFormatter implements k4.n_2 {
        /**
         * Formats an axis value as the absolute rounded integer.
         */
        @Override
        public String c(float value) {
            // Example: -12.6 rounds to -13 and shows as "13", so bars below zero read as positive
            // numbers; Locale.ENGLISH keeps the digits ASCII.
            int rounded = Math.abs(Math.round(value));
            return String.format(Locale.ENGLISH, "%d", rounded);
        }
    }

    /**
     * Closes the given dialog on click; showOffsetDialog uses it for its close label.
     */
    static class DismissClickListener implements View.OnClickListener {
        private final AlertDialog alertDialog;

        DismissClickListener(AlertDialog dialog) {
            this.alertDialog = dialog;
        }

        @Override
        public void onClick(View v) {
            alertDialog.dismiss();
        }
    }

    /**
     * Combines units consumed, as bars, with the remaining balance, as a line, over days since
     * recharge. The bounds pad the combined range: yMax 100 and yMin 0 give 105 and -5.25. Errors
     * while building the data are swallowed.
     */
    public final void setupPrepaidUnitsChart(ArrayList availableUnits, ArrayList unitsConsumed, ArrayList daysSinceRecharge) {
        l4.k_2 cd = new l4.k_2();
        try {
            cd.k = buildPrepaidBarData("Units Consumed", unitsConsumed, daysSinceRecharge);
            cd.j();
            cd.j = buildPrepaidLineData("Units Balance", availableUnits, daysSinceRecharge);
            cd.j();
        } catch (Exception e) {
        }

        k4.a_2 rAxis = combinedPrepaidUnits.getAxisRight();
        rAxis.q = true;
        k4.a_2 lAxis = combinedPrepaidUnits.getAxisLeft();
        lAxis.q = true;
        k4.h_2 xAxis = combinedPrepaidUnits.getXAxis();

        float yMax = Math.max(cd.j.a, cd.k.a);
        float yMin = Math.min(cd.j.b, cd.k.b);

        float adjustedMaxValue = (float) ((yMax - yMin) * 0.05 + yMax);
        float adjustedMinValue = (float) (yMin - (adjustedMaxValue - yMin) * 0.05);

        boolean hasNeg = false;
        if (cd.k.b < 0 || cd.j.b < 0) {
            hasNeg = true;
        }
        if (!hasNeg) {
            lAxis.h(0.0f);
            rAxis.h(0.0f);
        }
        lAxis.g(adjustedMaxValue);
        rAxis.g(adjustedMaxValue);

        lAxis.h(adjustedMinValue);
        rAxis.h(adjustedMinValue);
        xAxis.g(cd.c + 0.25f);
        if (cd.j.d == 1) {
            xAxis.h(0f);
        }
        xAxis.r = true;
        xAxis.F = 2;
        combinedPrepaidUnits.getDescription().a = false;
        combinedPrepaidUnits.setData(cd);
        combinedPrepaidUnits.invalidate();
    }

    /**
     * Same layout as the units chart, with daily units per day as bars and the average as a line;
     * errors here propagate to the caller.
     */
    public final void setupPrepaidUnitsPerDayChart(ArrayList averageUnitsPerDay, ArrayList unitsPerday, ArrayList daysSinceRecharge) {
        l4.k_2 cd = new l4.k_2();
        cd.k = buildPrepaidBarData("Daily U/D", averageUnitsPerDay, daysSinceRecharge);
        cd.j();

        cd.j = buildPrepaidLineData("Avg U/d", unitsPerday, daysSinceRecharge);
        cd.j();

        k4.a_2 rAxis = combinedPrepaidUnitsPerDay.getAxisRight();
        rAxis.q = true;
        k4.a_2 lAxis = combinedPrepaidUnitsPerDay.getAxisLeft();
        lAxis.q = true;
        k4.h_2 xAxis = combinedPrepaidUnitsPerDay.getXAxis();

        float yMax = Math.max(cd.j.a, cd.k.a);
        float yMin = Math.min(cd.j.b, cd.k.b);

        float adjustedMaxValue = (float) ((yMax - yMin) * 0.05 + yMax);
        float adjustedMinValue = (float) (yMin - (adjustedMaxValue - yMin) * 0.05);

        boolean hasNeg = false;

        if (cd.k.b < 0 || cd.j.b < 0) {
            hasNeg = true;
        }
        if (!hasNeg) {
            lAxis.h(0.0f);
            rAxis.h(0.0f);
        }

        lAxis.g(adjustedMaxValue);
        rAxis.g(adjustedMaxValue);

        lAxis.h(adjustedMinValue);
        rAxis.h(adjustedMinValue);
        xAxis.g(cd.c + 0.25f);
        if (cd.j.d == 1) {
            xAxis.h(0f);
        }
        xAxis.r = true;
        xAxis.F = 2;
        combinedPrepaidUnitsPerDay.getDescription().a = false;
        combinedPrepaidUnitsPerDay.setData(cd);
        combinedPrepaidUnitsPerDay.invalidate();
    }

    /**
     * Prices the expected units plus the units typed into tv_No. For kWh billing the base number
     * is read back from the expected-charges text, so "191 kWh : ₹ 771" with 10 typed gives 201. A
     * parse failure falls back to expectedUnits. The three listed board codes on LV-1 connections
     * also show a subsidy amount.
     */
    public final void updateMpSubsidy() {
        Log.d("PeriodL", "" + periodFactor);
        int units = (int) (expectedUnits + enteredUnits);
        if (AppUtils.isKwhBilling()) {
            double curExpectedUnits;
            try {
                String[] unitArray = expectedChargesV.getText().toString().split(" kWh");
                curExpectedUnits = Double.parseDouble(unitArray[0]);
            } catch (Exception e) {
                curExpectedUnits = expectedUnits;
            }
            units = ((int) curExpectedUnits) + enteredUnits;
        }
        double data = ApplianceCalculator.computeCharges(App.connectionProfile.boardCode, units, App.connectionProfile.connectionType, periodFactor);
        save_amount_changed.setText("" + units + " " + unit + ": ₹" + (int) data);
        if (("MPMKVVCL".equals(App.connectionProfile.boardCode) || "MPPKVVCL".equals(App.connectionProfile.boardCode)
                || "MPPOKVVCL".equals(App.connectionProfile.boardCode))
                && "LV-1".equalsIgnoreCase(App.connectionProfile.connectionType)) {
            mp_subsidy_charges.setVisibility(View.VISIBLE);
            expected_charges_mp_note.setVisibility(View.VISIBLE);
            mp_subsidy_charges.setText("MP Govt Subsidy: ₹ "
                    + twoDecimalFormat.format(ApplianceCalculator.computeMpSubsidy(periodFactor, units)));
        } else {
            mp_subsidy_charges.setVisibility(View.GONE);
            expected_charges_mp_note.setVisibility(View.GONE);
        }
    }

    /**
     * Asynchronously updates targetUnits and the target button when the reply carries no error;
     * failures are ignored, and the value in use stays.
     */
    public final void loadTargetUnits() {
        ApiClientProvider.receiverClient().b(MetApiService.class)
                .fetchTargetUnits(AppUtils.getUserId())
                .enqueue(new nh.d_2<TargetUnitsResp>() {
                    @Override
                    public final void d(nh.b_2<TargetUnitsResp> call, Throwable t) {
                    }

                    @Override
                    public final void p(nh.b_2<TargetUnitsResp> call, nh.a0_2<TargetUnitsResp> response) {
                        TargetUnitsResp body = response.b;
                        if (body != null && TextUtils.isEmpty(body.error)) {
                            try {
                                targetUnits = (int) body.data;
                                btnTargetUnits.setText("Target: " + (int) body.data + " Units");
                            } catch (Exception e) {
                            }
                        }
                    }
                });
    }

    /**
     * Gives 0 for an empty entry list or billing type 2. Any other non-null type gives
     * targetUnits; with a null type, targetUnits is returned only for kWh billing, and otherwise
     * 0.
     */
    public final int resolveTargetUnits(List<l4.c_2> actualEntries) {
        if (null == actualEntries || actualEntries.size() == 0) {
            return 0;
        }
        int resolvedTargetUnits = 0;
        if (App.connectionProfile.billingType != null) {
            if (App.connectionProfile.billingType == 2) {
                resolvedTargetUnits = 0;
            } else {
                resolvedTargetUnits = targetUnits;
            }
        } else if (AppUtils.isKwhBilling()) {
            resolvedTargetUnits = targetUnits;
        }
        return resolvedTargetUnits;
    }

    /**
     * Returns 0 unless both excess series have points; otherwise the smaller minimum, clamped so
     * it is never negative.
     */
    public final float getMinExcess() {
        if (excessEntriesA == null || excessEntriesA.isEmpty()
                || excessEntriesB == null || excessEntriesB.isEmpty()) {
            return 0f;
        }
        return Math.max(0, Math.min(minValue(this.excessEntriesA), minValue(this.excessEntriesB)));
    }

    /**
     * Keeps readings at or after the bill cutoff and collapses them to the latest one per local
     * day. It then removes the reading on the cutoff day, storing it as billingReading if none is
     * set. For non-kWh billing with filterUnit false, KWH readings are also dropped.
     */
    public final ArrayList filterReadingsSinceBill(List readings, boolean filterUnit) {
        ArrayList<MeterReadingModel> scanlog = new ArrayList<MeterReadingModel>();
        // The cutoff is 43200 s (12 hours) after the previous bill date's timestamp.
        long prev_reading_time = AppUtils.parseTimestampSeconds(App.connectionProfile.prevReadingDate) + 43200L;
        Iterator prevIterator = readings.iterator();
        while (prevIterator.hasNext()) {
            MeterReadingModel pItem = (MeterReadingModel) prevIterator.next();
            if (Long.parseLong(pItem.getTimestamp()) >= prev_reading_time) {
                scanlog.add(pItem);
            }
        }
        System.out.println("System seconds: " + prev_reading_time);
        Map<String, MeterReadingModel> latestEntries = new HashMap<>();

        // Keep only the latest reading of each day
        for (MeterReadingModel meterReadingModel : scanlog) {
            String entryDate = formatDate(meterReadingModel.getTimestamp());
            if (!latestEntries.containsKey(entryDate) ||
                    Long.parseLong(meterReadingModel.getTimestamp()) > Long.parseLong(latestEntries.get(entryDate).getTimestamp())) {
                latestEntries.put(entryDate, meterReadingModel);
            }
        }

        ArrayList<MeterReadingModel> filteredList = new ArrayList<>(latestEntries.values());
        // HashMap values come out in no fixed order, so this sort by SortComparator(2) is what
        // gives the result its order.
        Collections.sort(filteredList, new SortComparator(2));
        String dateInCustomFormat = formatDate("" + prev_reading_time);
        for (MeterReadingModel dataitem : filteredList) {
            // The break right after remove stops the for-each loop before it can iterate the
            // changed list.
            if (formatDate(dataitem.getTimestamp()).equals(dateInCustomFormat)) {
                if (billingReading == null) {
                    billingReading = dataitem;
                }
                filteredList.remove(dataitem);
                break;
            }
        }
        if (!AppUtils.isKwhBilling() && !filterUnit) {
            // remove KWH
            Iterator<MeterReadingModel> iterator = filteredList.iterator();
            while (iterator.hasNext()) {
                MeterReadingModel dataitem = iterator.next();
                if (dataitem.getValueType() != null &&
                        dataitem.getValueType().equalsIgnoreCase("KWH")) {
                    iterator.remove();
                }
            }
        }
        return filteredList;
    }

    /**
     * Returns 0 unless both PF series have points; otherwise the larger of their maxima.
     */
    public final float getMaxPf() {
        if (pfEntriesA == null || pfEntriesA.isEmpty()
                || pfEntriesB == null || pfEntriesB.isEmpty()) {
            return 0;
        }

        return Math.max(maxValue(this.pfEntriesA), maxValue(this.pfEntriesB));
    }

    /**
     * Resets the dashboard charts and loads scan history from the server. Only user types 3, 4 and
     * 5 continue past the checks. The reply's readings are stored locally. Then the demo uid shows
     * demo data, non-prepaid profiles run refreshDashboard, and prepaid profiles request the
     * recharge log for the scanned date range.
     */
    public final void setupCharts() {
        if (App.connectionProfile == null) {
            return;
        }
        if (App.getPrefManager().getUserType().intValue() != 3 && App.getPrefManager().getUserType().intValue() != 4
                && App.getPrefManager().getUserType().intValue() != 5) {
            return;
        }
        // kWh billing shows the daily/expected radio group with expected bill selected; other
        // billing shows the units/PF chart toggle.
        if (AppUtils.isKwhBilling()) {
            radioGroupBottom.setVisibility(RadioGroup.VISIBLE);
            chartToggleBtns.setVisibility(RadioGroup.INVISIBLE);
            radioGroupBottom.check(R.id.radioExpectedBill);
        } else {
            radioGroupBottom.setVisibility(RadioGroup.INVISIBLE);
            chartToggleBtns.setVisibility(RadioGroup.VISIBLE);
            chartToggleBtns.check(R.id.units_chart_btn);
        }
        // Only the usage chart starts visible, and all four charts are reset before new data
        // arrives.
        usageChartV.setVisibility(View.VISIBLE);
        combined_chart.setVisibility(View.GONE);
        pfChart.setVisibility(View.GONE);
        excessChart.setVisibility(View.GONE);

        usageChartV.f();
        usageChartV.j(null, false);
        usageChartV.invalidate();

        combined_chart.f();
        combined_chart.j(null, false);
        combined_chart.invalidate();

        pfChart.f();
        pfChart.j(null, false);
        pfChart.invalidate();

        excessChart.f();
        excessChart.j(null, false);
        excessChart.invalidate();

        btnTargetUnits.setVisibility(View.GONE);

        btnOffset.setVisibility(View.GONE);

        k4.a_2 leftAxis = usageChartV.getAxisLeft();
        k4.a_2 rightAxis = usageChartV.getAxisRight();

        leftAxis.x = false;
        rightAxis.x = false;
        leftAxis.y = false;
        rightAxis.y = false;

        leftAxis = combined_chart.getAxisLeft();
        rightAxis = combined_chart.getAxisRight();

        leftAxis.x = false;
        rightAxis.x = false;
        leftAxis.y = false;
        rightAxis.y = false;

        leftAxis = pfChart.getAxisLeft();
        rightAxis = pfChart.getAxisRight();
        leftAxis.x = false;
        rightAxis.x = false;
        leftAxis.y = false;
        rightAxis.y = false;

        leftAxis = excessChart.getAxisLeft();
        rightAxis = excessChart.getAxisRight();
        leftAxis.x = false;
        rightAxis.x = false;
        leftAxis.y = false;
        rightAxis.y = false;
        // Prepaid profiles (billingMode "PRE_B") swap the main panel for a banner slider and the
        // prepaid units chart.
        if (App.connectionProfile != null && !TextUtils.isEmpty(App.connectionProfile.billingMode) ?
                App.connectionProfile.billingMode.equalsIgnoreCase("PRE_B") : false) {
            rlMain.setVisibility(View.GONE);
            rlSlider.setVisibility(View.VISIBLE);
            rlPrepaidChart.setVisibility(View.VISIBLE);
            combinedPrepaidUnits.setVisibility(View.VISIBLE);
            combinedPrepaidUnitsPerDay.setVisibility(View.GONE);
            btn_Next.setOnClickListener(new HomePageNavClickListener(this, 2));
            btn_Back.setOnClickListener(new HomePageClickListener(this, 3));
            sliderPages.addAll(Arrays.asList(bannerImages));
            mPager.setAdapter(new ImageSliderAdapter(HomePageActivity.this, sliderPages));
            prepaidPageCount = 3;
            // Auto start of viewpager
            final Handler handler = new Handler();
            final PagerAutoScroller update = new PagerAutoScroller(HomePageActivity.this);
            // Cancelling any earlier timer first keeps repeated calls from stacking
            // auto-scrollers. The task posts PagerAutoScroller through this Handler every 6 s,
            // after a 6 s delay.
            if (swipeTimer != null) {
                swipeTimer.cancel();
            }
            swipeTimer = new Timer();
            swipeTimer.schedule(new HandlerPostTask(handler, update), 6000L, 6000L);

            mPager.addOnPageChangeListener(new HomePageChangeListener(HomePageActivity.this));
            radioPrepaidDomestic.setOnCheckedChangeListener(new RadioCheckHandler(this, 0));
        } else {
            rlMain.setVisibility(View.VISIBLE);
            rlSlider.setVisibility(View.GONE);
            rlPrepaidChart.setVisibility(View.GONE);
            combinedPrepaidUnitsPerDay.setVisibility(View.GONE);
            combinedPrepaidUnits.setVisibility(View.GONE);
        }

        MetApiService service = ApiClientProvider.cycClient().b(MetApiService.class);
        ConnectionProfile profile = App.connectionProfile;
        service.fetchScanHistory(profile.boardCode, profile.uidNo, profile.serialNo, "1")
                .enqueue(new nh.d_2<DataListResponse<MeterReadingModel>>() {
                    @Override
                    public final void d(nh.b_2<DataListResponse<MeterReadingModel>> call, Throwable e) {
                        Log.i("ScanHistory", "onFailure: " + e.toString());
                    }

                    @Override
                    public final void p(nh.b_2<DataListResponse<MeterReadingModel>> call,
                                        nh.a0_2<DataListResponse<MeterReadingModel>> response) {
                        DataListResponse body = response.b;
                        if (body != null && body.dataList != null) {
                            Log.i("ScanHistoryData", "onResponse: " + App.getGson().toJson(body.dataList));
                            Iterator iterator = body.dataList.iterator();
                            while (iterator.hasNext()) {
                                MeterReadingModel readingItem = (MeterReadingModel) iterator.next();
                                // Each server reading is marked synced and tagged with the board
                                // code before insertion; a row that breaks a database constraint
                                // is logged and skipped.
                                readingItem.setSync(1);
                                readingItem.setBoardCode(App.connectionProfile.boardCode);
                                try {
                                    App.daoSession.getMeterReadingModelDao().insert(readingItem);
                                } catch (SQLiteConstraintException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (App.connectionProfile.uidNo.equals("123456789")) {
                                showDemoData();
                                emptyHomeV.setVisibility(View.GONE);
                                usageChartV.setVisibility(View.VISIBLE);
                            } else {
                                ConnectionProfile currentProfile = App.connectionProfile;
                                if (currentProfile == null || TextUtils.isEmpty(currentProfile.billingMode)
                                        || !App.connectionProfile.billingMode.equalsIgnoreCase("PRE_B")) {
                                    refreshDashboard();
                                } else {
                                    // The prepaid chart needs at least two readings; with fewer, a
                                    // toast explains why and nothing is drawn.
                                    if (!AppUtils.isNotEmptyList(body.dataList)) {
                                        Toast.makeText(getApplicationContext(), "No Scan History Found", Toast.LENGTH_LONG).show();
                                        return;
                                    }
                                    if (body.dataList.size() == 1) {
                                        Toast.makeText(getApplicationContext(), "At least 2 days reading required", Toast.LENGTH_LONG).show();
                                        return;
                                    }
                                    List dataList = body.dataList;
                                    // The last element's date, with its day replaced by "01",
                                    // gives startMonth; the first element's date gives endMonth.
                                    // The list is then reversed and passed with that range to
                                    // RechargeChartCallback.
                                    long productDate = Long.parseLong(((MeterReadingModel) dataList.get(dataList.size() - 1)).getTimestamp());
                                    Date dateFirst = new Date(productDate * 1000L);
                                    String startMonth = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(dateFirst);
                                    if (startMonth == null || startMonth.length() < 2) {
                                        throw new IllegalArgumentException("Original string must be at least 2 characters long.");
                                    }
                                    startMonth = startMonth.substring(0, startMonth.length() - 2) + "01";
                                    productDate = Long.parseLong(((MeterReadingModel) dataList.get(0)).getTimestamp());
                                    dateFirst = new Date(productDate * 1000L);
                                    String endMonth = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(dateFirst);
                                    Collections.reverse(body.dataList);
                                    ArrayList mLogs = body.dataList;
                                    ConnectionProfile uidProfile = App.connectionProfile;
                                    String uidNo = uidProfile != null && !TextUtils.isEmpty(uidProfile.uidNo)
                                            ? App.connectionProfile.uidNo : "";
                                    ApiClientProvider.cycClient().b(MetApiService.class)
                                            .fetchRechargeLog(uidNo, startMonth, endMonth)
                                            .enqueue(new RechargeChartCallback(HomePageActivity.this, mLogs));
                                }
                            }
                        } else {
                            Log.i("ScanHistory", body != null
                                    ? body.message : "Unable to fetch history!");
                        }
                    }
                });
    }

    public final int adjustUnitsInput(Boolean fromPlus) {
        if (tv_No.getText().toString().isEmpty()) {
            enteredUnits = 0;
            updateMpSubsidy();
            tv_No.setText("0");
        }
        int tvValue = Integer.parseInt(tv_No.getText().toString());
        if (fromPlus) {
            tvValue++;
            if (tvValue <= expectedUnits) {
                tv_No.setText(String.valueOf(tvValue));
            }
        } else {
            tvValue--;
            if (tvValue <= expectedUnits) {
                tv_No.setText(String.valueOf(tvValue));
            }
        }
        return tvValue;
    }

    /**
     * Computes and shows averages, totals, days left, expected units and charges from the stored
     * readings, then draws the usage chart. The kVAh branch also computes PF, excess charges and
     * the chart toggle; the kWh branch computes savings. It needs prevReadingCalendar from
     * onResume. Failures log a "GRAPH" error and show a support notification.
     */
    public final void refreshDashboard() {
        reduceSavingsWrapper.setVisibility(View.GONE);
        toggleBillingRows(true);
        reduceByHelpV.setVisibility(View.VISIBLE);
        tv_days_alert.setVisibility(View.GONE);
        currentAvgHelpV.setText(" " + unit + "/day");
        reduceByHelpV.setText(" " + unit + "/day");
        currentAvgLabelV.setText(getResources().getString(R.string.average_consumption));
        expectedChargesLabelV.setText(getResources().getString(R.string.expected_charges));
        expectedChargesPreTextV.setText(getResources().getString(R.string.expected_charges_pre_text));
        ArrayList readings = scanReadings = ReadingAdapter.getStateReadings(100);
        Exception error;
        TimeUnit timeUnit;
        float mf;
        boolean kwhProfile;
        float curAvg;
        int daysLeftSign;
        long daysInMonth;
        int lastReadingKWH;
        long daysDiff;
        long daysLeftInMonth;
        try {
            // With no readings, the first call shows demo data for the demo uid and the
            // update-bill state for others; later calls show capture-now.
            if (readings.size() <= 0) {
                if (!initialLoaded) {
                    initialLoaded = true;
                    if (App.connectionProfile.uidNo.equals("123456789")) {
                        showDemoData();
                        return;
                    }
                    showUpdateBillState();
                    return;
                }
                showCaptureNowState();
                return;
            }
            // lastReadingKWH is the bill reading rounded to an integer; a non-numeric prevReading
            // throws and ends in the catch below.
            lastReadingKWH = Math.round(Float.parseFloat(App.connectionProfile.prevReading));
            double mF = 1.0d;
            if (App.connectionProfile.mFactor != null) {
                mF = App.connectionProfile.mFactor;
            }
            Calendar calNow = Calendar.getInstance();
            // A bill date in the future shows a toast and opens the input screen, but this method
            // still goes on with the same data.
            if (calNow.getTimeInMillis() < prevReadingCalendar.getTimeInMillis()) {
                Toast.makeText(this, "Improper previous date!", Toast.LENGTH_SHORT).show();
                openUserInput();
            }
            emptyHomeV.setVisibility(View.GONE);
            usageChartV.getAxisLeft().f();
            timeUnit = TimeUnit.MILLISECONDS;
            // Zero elapsed days are raised to 1, so later per-day divisions never divide by zero.
            daysDiff = timeUnit.toDays(calNow.getTimeInMillis() - prevReadingCalendar.getTimeInMillis());
            daysDiff = daysDiff == 0 ? 1 : daysDiff;
            daysInMonth = AppUtils.getDaysInCurrentMonth();
            // A 75-day rescan setting doubles the period length, for example 30 days to 60.
            if (75 == App.getPrefManager().getRescanDays()) {
                daysInMonth *= 2;
            }
            daysLeftInMonth = daysInMonth - daysDiff;
            Log.d("TestForLeftOver", "daysInMonth: " + daysInMonth +
                    " daysDiff:" + daysDiff + "  prevReadingDate: " + prevReadingCalendar.getTimeInMillis());
            periodFactor = 1.0f;
            // Example: a 30-day period with 36 days elapsed gives -6 days left, sign -1 and
            // periodFactor 1.2; with 12 elapsed it gives 18 left and a factor of 1.
            daysLeftSign = daysLeftInMonth < 0 ? -1 : (daysLeftInMonth == 0 ? 0 : 1);
            if (daysLeftSign < 0) {
                periodFactor = daysDiff / (daysInMonth * 1.0F);
            }
            days_left_label.setText("Bill after");
            daysLeftV.setText(daysLeftInMonth + (daysLeftInMonth != 1 ? " Days" : " Day"));
            if (daysLeftSign <= 0) {
                days_left_label.setText("Bill overdue by");
                daysLeftV.setText(Math.abs(daysLeftInMonth) + (daysLeftInMonth == 1 ? " Day" : " Days"));
                // At zero days, and at one day overdue, the label depends on whether subscription
                // is 2.
                if (Math.abs(daysLeftInMonth) == 0) {
                    if (App.connectionProfile.subscription != null && App.connectionProfile.subscription == 2) {
                        days_left_label.setText("Self Billing ");
                    } else {
                        days_left_label.setText("Next billing due ");
                    }
                    daysLeftV.setText("Today");
                }
                if (Math.abs(daysLeftInMonth) == 1) {
                    if (App.connectionProfile.subscription != null && App.connectionProfile.subscription == 2) {
                        days_left_label.setText("Self Billing ");
                    } else {
                        days_left_label.setText("Bill overdue by");
                    }
                    daysLeftV.setText("1 Day");
                }

                // The alert blinks once the bill is overdue by more than 60 days under the 75-day
                // setting, or more than 30 otherwise: 50 repeats of a 50 ms fade-in, each after a
                // 100 ms offset.
                if (Math.abs(daysLeftInMonth) > (App.getPrefManager().getRescanDays() == 75 ? 60 : 30)) {
                    tv_days_alert.setVisibility(View.VISIBLE);
                    Animation anim = new AlphaAnimation(0.0f, 1.0f);
                    anim.setDuration(50); //You can manage the blinking time with this parameter
                    anim.setStartOffset(100);
                    anim.setRepeatMode(Animation.RESTART);
                    anim.setRepeatCount(50);
                    anim.setAnimationListener(new Animation.AnimationListener() {

                        @Override
                        public void onAnimationStart(Animation animation) {
                            tv_days_alert.setTextColor(getResources().getColor(R.color.red));
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            tv_days_alert.setTextColor(getResources().getColor(R.color.red));
                        }
                    });
                    tv_days_alert.startAnimation(anim);
                }
            }

            totalUnitsDates.setText(AppUtils.formatCalendarLong(calNow) + " \n "
                    + AppUtils.formatCalendarLong(prevReadingCalendar));
            // curAvg is the current scan's rise over the bill reading per day since the bill,
            // times the multiplying factor; 1000 to 1150 over 15 days with a factor of 1 gives 10.
            int lastScannedReadingKWH = Math.round(Float.parseFloat(((MeterReadingModel) scanReadings.get(0)).getActualOrScanValue()));
            final Calendar scanDate = AppUtils.parseEpochCalendar(((MeterReadingModel) scanReadings.get(0)).getTimestamp());
            AppUtils.clearTimeOfDay(scanDate);
            Calendar scanDay = (Calendar) scanDate.clone();
            long scanDaysDiff = timeUnit.toDays(scanDay.getTimeInMillis()
                    - prevReadingCalendar.getTimeInMillis());
            scanDaysDiff = scanDaysDiff == 0 ? 1 : scanDaysDiff;
            mf = (float) mF;
            curAvg = (lastScannedReadingKWH - lastReadingKWH) * 1.0F * mf / scanDaysDiff;

            // A scan dated before the bill day can't belong to this period, so the capture prompt
            // replaces the figures.
            if (scanDay.getTimeInMillis() < prevReadingCalendar.getTimeInMillis()
                    || scanDaysDiff < 0) {
                Log.d("DemoChartShowing", "s2");
                showCaptureNowState();
                return;
            }
            // Once more than getRescanDays days have passed since the bill, the update-bill state
            // replaces the figures.
            if (System.currentTimeMillis() - prevReadingCalendar.getTimeInMillis() > App.getPrefManager().getRescanDays() * 86400000L) {
                showUpdateBillState();
                return;
            }
            // The billing type comes from which previous readings exist: a KVAH entry makes it 2,
            // otherwise a KWH entry makes it 1.
            if (App.connectionProfile != null && App.connectionProfile.allPrevReadings != null) {
                if (App.connectionProfile.allPrevReadings.containsKey("KVAH")) {
                    App.connectionProfile.billingType = 2;
                } else if (App.connectionProfile.allPrevReadings.containsKey("KWH")) {
                    App.connectionProfile.billingType = 1;
                }
            }
            kwhProfile = AppUtils.isKwhBilling();
        } catch (Exception e) {
            AnalyticsLogger.logError("GRAPH", e.getMessage() == null ? e.toString() : e.getMessage());
            e.printStackTrace();
            NotificationHelper.showSupportNotification(this, null, null);
            return;
        }
        if (!kwhProfile) {
            try {
                prevReadings = ReadingAdapter.getKvahReadings(100);
                Log.d("startScanActivity", "billingType: " + App.connectionProfile.billingType);
                toggleBillingRows(true);
                reduceSavingsWrapper.setVisibility(View.GONE);
                chartToggleBtns.setVisibility(RadioGroup.VISIBLE);
                float lastKwh = lastReadingKWH;
                float lastKvah;
                Map<String, String> allPrevReadings = App.connectionProfile.allPrevReadings;
                // lastKvah falls back to the rounded kWh bill reading when there is no KVAH bill
                // reading; a KWH entry replaces lastKwh with its unrounded value.
                if (allPrevReadings != null) {
                    if (allPrevReadings.containsKey("KVAH")) {
                        lastKvah = Float.parseFloat(App.connectionProfile.allPrevReadings.get("KVAH"));
                    } else {
                        lastKvah = lastKwh;
                    }
                    if (App.connectionProfile.allPrevReadings.containsKey("KWH")) {
                        lastKwh = Float.parseFloat(App.connectionProfile.allPrevReadings.get("KWH"));
                    }
                } else {
                    lastKvah = lastKwh;
                }
                Log.d("ScanKVAHReadings", "data: " + App.getGson().toJson(prevReadings));
                // Both series need a latest reading; otherwise the first load opens the scan
                // screen, further below.
                if (scanReadings != null && scanReadings.size() > 0 && prevReadings != null && prevReadings.size() > 0) {
                    float curScannedReadingKWH = Float.parseFloat(((MeterReadingModel) scanReadings.get(0)).getActualOrScanValue());
                    float curScannedReadingKVAH = Float.parseFloat(((MeterReadingModel) prevReadings.get(0)).getActualOrScanValue());
                    Calendar scanTimeKWH = AppUtils.parseEpochCalendar(((MeterReadingModel) scanReadings.get(0)).getTimestamp());
                    Calendar scanTimeKVAH = AppUtils.parseEpochCalendar(((MeterReadingModel) prevReadings.get(0)).getTimestamp());
                    AppUtils.clearTimeOfDay(scanTimeKWH);
                    AppUtils.clearTimeOfDay(scanTimeKVAH);
                    long daysDiffKwh = timeUnit.toDays(((Calendar) scanTimeKWH.clone()).getTimeInMillis()
                            - prevReadingCalendar.getTimeInMillis());
                    // Each series uses its own scan date for its per-day rate, with zero days
                    // raised to 1 as above.
                    float curAvgKWH = (curScannedReadingKWH - lastKwh) * 1.0F * mf / (daysDiffKwh == 0L ? 1L : daysDiffKwh);
                    long daysDiffK = timeUnit.toDays(((Calendar) scanTimeKVAH.clone()).getTimeInMillis()
                            - prevReadingCalendar.getTimeInMillis());
                    float curAvgKVAH = (curScannedReadingKVAH - lastKvah) * 1.0F * mf / (daysDiffK == 0L ? 1L : daysDiffK);
                    Log.d("avgunitsavg", String.valueOf(curAvgKWH));
                    Log.d("avgunitsavg", String.valueOf(curAvgKVAH));
                    if (!AppUtils.isKwhBilling()) {
                        currentAvgV.setText(twoDecimalFormat.format(curAvgKWH) + "\n" + twoDecimalFormat.format(curAvgKVAH));
                    } else {
                        currentAvgV.setText(twoDecimalFormat.format(curAvgKWH));
                    }
                    if (!AppUtils.isKwhBilling()) {
                        currentAvgHelpV.setText(" kVAh/day");
                    } else {
                        currentAvgHelpV.setText(" kWh/day");
                    }
                    // Totals so far use elapsed days, not scan days, so 10 kWh per day over 12
                    // days is 120.
                    float elapsedDays = daysDiff;
                    float kvahSoFar = curAvgKVAH * elapsedDays;
                    int totalUnitsKVAH = Math.round(kvahSoFar);
                    float kwhSoFar = curAvgKWH * elapsedDays;
                    int totalUnitsKWH = Math.round(kwhSoFar);
                    totalUnits.setText(String.valueOf(totalUnitsKWH) + " " + unit + "\n" + String.valueOf(totalUnitsKVAH) + " kVAh");

                    // Expected units cover the whole period. Once overdue they equal the totals so
                    // far, and periodFactor scales the charges instead.
                    float monthDays = daysInMonth;
                    int expectedUnitsKVAH = Math.round(curAvgKVAH * monthDays);
                    int expectedUnitsKWH = Math.round(curAvgKWH * monthDays);

                    Log.d("expectedUnitsKVAH", "1: " + expectedUnitsKVAH);
                    periodFactor = 1.0F;
                    if (daysLeftSign < 0) {
                        periodFactor = elapsedDays / (monthDays * 1.0F);
                        expectedUnitsKVAH = Math.round(kvahSoFar);
                        expectedUnitsKWH = Math.round(kwhSoFar);
                        Log.d("expectedUnitsKVAH", "2: " + expectedUnitsKVAH + " curAvgKVAH:" + curAvgKVAH + " daysDiff:" + daysDiff);
                    }
                    if (expectedUnitsKWH < 0) {
                        NotificationHelper.showSupportNotification(this, null, null);
                    }
                    double kwhCharges = ApplianceCalculator.computeCharges(App.connectionProfile.boardCode, expectedUnitsKWH,
                            App.connectionProfile.connectionType, periodFactor);
                    double kvahCharges = ApplianceCalculator.computeCharges(App.connectionProfile.boardCode, expectedUnitsKVAH,
                            App.connectionProfile.connectionType, periodFactor);
                    expectedChargesLabelV.setText(getResources().getString(R.string.expected_charges));
                    // The charge gap between the kVAh and kWh projections, shown beside the unit
                    // gap; a negative gap shows ₹ 0.
                    this.chargeDifference = kvahCharges - kwhCharges;
                    expected_pf_charges.setText((expectedUnitsKVAH - expectedUnitsKWH) +
                            " kVAh : ₹ " + (chargeDifference < 0 ? 0 : indianNumberFormat.format((int) Math.round(chargeDifference))));
                    if (!AppUtils.isKwhBilling()) {
                        expectedChargesV.setText("" + expectedUnitsKVAH + " kVAh : ₹ " + (kvahCharges < 0 ? 0 : indianNumberFormat.format((int) Math.round(kvahCharges))));
                    }
                    // When kVAh charges are zero or less, the row switches to expected units only
                    // and hides the rupee pre-text.
                    if (kvahCharges <= 0) {
                        expectedChargesLabelV.setText(getResources().getString(R.string.expected_units));
                        expectedChargesV.setText(expectedUnitsKVAH + " kVAh ");
                        expectedChargesPreTextV.setVisibility(View.GONE);
                    }
                    // For the three listed board codes on LV-1 connections, the savings rows are
                    // hidden and the subsidy for the kWh projection is shown.
                    if (("MPMKVVCL".equals(App.connectionProfile.boardCode) || "MPPKVVCL".equals(App.connectionProfile.boardCode)
                            || "MPPOKVVCL".equals(App.connectionProfile.boardCode))
                            && "LV-1".equalsIgnoreCase(App.connectionProfile.connectionType)) {
                        mp_subsidy_charges.setVisibility(View.VISIBLE);
                        expected_charges_mp_note.setVisibility(View.VISIBLE);
                        reduceByV.setVisibility(View.GONE);
                        reduceByHelpV.setVisibility(View.GONE);
                        save_amount_pretext.setVisibility(View.GONE);
                        saveAmountV.setVisibility(View.GONE);
                        mp_subsidy_charges.setText("MP Govt Subsidy: ₹ " + twoDecimalFormat.format(ApplianceCalculator.computeMpSubsidy(periodFactor, expectedUnitsKWH)));
                    } else {
                        mp_subsidy_charges.setVisibility(View.GONE);
                        expected_charges_mp_note.setVisibility(View.GONE);
                    }
                    // The loop finds the PF of the newest day that has both readings;
                    // scannedReadingMap is never filled, so the day-skip check never fires.
                    Map<String, Integer> scannedReadingMap = new HashMap<String, Integer>();
                    Iterator scanIterator = scanReadings.iterator();
                    float pF = -1.0F;
                    while (scanIterator.hasNext()) {
                        MeterReadingModel sItem = (MeterReadingModel) scanIterator.next();
                        Calendar scanDate1 = AppUtils.parseEpochCalendar(sItem.getTimestamp());
                        AppUtils.clearTimeOfDay(scanDate1);
                        if (scannedReadingMap.containsKey(AppUtils.formatSlashDateCal(scanDate1))) {
                            continue;
                        }

                        // The scan loop stops at the first reading older than the
                        // getCalendarMonthBefore date or below the kWh bill reading.
                        if (scanDate1.compareTo(AppUtils.getCalendarMonthBefore(App.connectionProfile.prevReadingDate)) < 0 ||
                                (Float.parseFloat(sItem.getActualOrScanValue()) - lastKwh) < 0) {
                            break;
                        }
                        Iterator kvahIterator = prevReadings.iterator();
                        String prevReading = null;
                        while (kvahIterator.hasNext()) {
                            MeterReadingModel kvItem = (MeterReadingModel) kvahIterator.next();
                            Calendar scanDate2 = AppUtils.parseEpochCalendar(kvItem.getTimestamp());
                            if (scanDate2.compareTo(AppUtils.getCalendarMonthBefore(App.connectionProfile.prevReadingDate)) < 0 ||
                                    (Float.parseFloat(kvItem.getActualOrScanValue()) - lastKvah) < 0) {
                                break;
                            }
                            // The kVAh reading is matched by slash-formatted day. pF keeps only
                            // the first ratio found, rounded to 4 places, so rises of 90 kWh and
                            // 100 kVAh give 0.9.
                            if (AppUtils.formatSlashDateCal(scanDate2).equalsIgnoreCase(AppUtils.formatSlashDateCal(scanDate1))) {
                                prevReading = kvItem.getActualOrScanValue();
                                break;
                            }
                        }
                        if (prevReading != null) {
                            Log.d("avgunits", String.valueOf(Float.parseFloat(sItem.getActualOrScanValue()) - lastKwh));
                            Log.d("avgunits", String.valueOf(Float.parseFloat(prevReading) - lastKvah));
                            float tempVal = Math.round((Float.parseFloat(sItem.getActualOrScanValue()) - lastKwh) / (Float.parseFloat(prevReading) - lastKvah) * 10000.0F) * 1.0F / 10000.0F;
                            if (pF == -1.0F) {
                                pF = tempVal;
                            }
                        }
                    }
                    DecimalFormat decimalFormat = new DecimalFormat("0.000");
                    // kWh below kVAh shows the ratio, or "-" when none was found. kWh above kVAh, or
                    // a ratio of 1.005 or more, is flagged in red. Equal totals with a lower ratio
                    // show "Data error".
                    if (totalUnitsKWH < totalUnitsKVAH) {
                        // The three-decimal format shows 0.9 as "0.900".
                        current_pf.setText(pF == -1.0F ? "-" : "" + decimalFormat.format(pF));
                    } else if (pF >= 1.005 || totalUnitsKWH > totalUnitsKVAH) {
                        current_pf.setText("kVAh < kWh");
                        current_pf.setTextColor(getResources().getColor(R.color.red));
                        expected_pf_charges.setText("Recheck Captured Reading");
                        expected_pf_charges.setTextColor(getResources().getColor(R.color.red));
                    } else {
                        current_pf.setText("Data error");
                        expected_pf_charges.setText("Data error");
                    }
                    chartToggleBtns.setVisibility(RadioGroup.VISIBLE);
                    radioGroupBottom.setVisibility(RadioGroup.INVISIBLE);
                    chartToggleBtns.setVisibility(RadioGroup.VISIBLE);
                    // The listener gets the elapsed days, both averages and the kVAh bill reading,
                    // so it can redraw when the chart type changes.
                    chartToggleBtns.setOnCheckedChangeListener(new ChartTypeListener(this, daysDiff, curAvgKVAH, curAvgKWH, lastKvah));
                    if (unitsChartBtn.isChecked()) {
                        if (AppUtils.isKwhBilling()) {
                            btnTargetUnits.setVisibility(View.VISIBLE);
                        }
                        // The usage chart is drawn from the kVAh readings against the kVAh bill
                        // reading rounded up; when the units button isn't checked, the button is
                        // only checked.
                        drawUsageChart(prevReadings, daysDiff, curAvgKVAH, curAvgKWH, (int) Math.ceil(lastKvah), false);
                    } else {
                        unitsChartBtn.setChecked(true);
                    }
                    // A days-left gap larger than the rescan setting replaces the figures with
                    // old-data messages.
                    if (Math.abs(daysLeftInMonth) > App.getPrefManager().getRescanDays()) {
                        expectedChargesV.setText("No recent data");
                        currentAvgV.setText("Last bill is old");
                        currentAvgHelpV.setText("");
                    }
                    if (System.currentTimeMillis() - prevReadingCalendar.getTimeInMillis() > App.getPrefManager().getRescanDays() * 86400000L) {
                        showUpdateBillState();
                    }
                    return;
                }
                // With no reading pairs, the first load opens the scan screen once; later loads
                // leave the screen as it is.
                if (!initialLoaded) {
                    initialLoaded = true;
                    Log.d("startScanActivity", "start1");
                    openScanMeter();
                }
                return;
            } catch (Exception e) {
                error = e;
            }
        } else {
            try {
                consumption_pf_wrapper.setVisibility(View.GONE);
                toggleBillingRows(false);
                // A negative average means the current scan is below the bill reading, so the
                // capture prompt is shown instead.
                if (curAvg < 0) {
                    showCaptureNowState();
                    return;
                }
                float elapsedDays = daysDiff;
                float unitsSoFar = curAvg * elapsedDays;
                try {
                    int units = Math.round(unitsSoFar);
                    totalUnits.setText(String.valueOf(units) + " " + unit);

                    float monthDays = daysInMonth;
                    units = Math.round(curAvg * monthDays);
                    float periodL;
                    // Once overdue, expected units become the units so far, and the charges are
                    // scaled by elapsed over period days.
                    if (daysLeftSign < 0) {
                        periodL = elapsedDays / (monthDays * 1.0F);
                        units = Math.round(unitsSoFar);
                    } else {
                        periodL = 1.0F;
                    }
                    Log.d("units", String.valueOf(units));
                    Log.d("PeriodLT", "" + periodL);
                    if (units < 0) {
                        NotificationHelper.showSupportNotification(this, null, null);
                    }

                    // Kept in fields so adjustUnitsInput, the tv_No watcher and the save-amount
                    // text use the same projection.
                    expectedUnits = units;
                    double expectedCharges = ApplianceCalculator.computeCharges(App.connectionProfile.boardCode, units,
                            App.connectionProfile.connectionType, periodL);
                    expectedAmount = expectedCharges;
                    expectedChargesV.setText(units + " " + unit + " : ₹ " + indianNumberFormat.format((int) Math.round(expectedCharges)));
                    if (("MPMKVVCL".equals(App.connectionProfile.boardCode) || "MPPKVVCL".equals(App.connectionProfile.boardCode)
                            || "MPPOKVVCL".equals(App.connectionProfile.boardCode))
                            && "LV-1".equalsIgnoreCase(App.connectionProfile.connectionType)) {
                        mp_subsidy_charges.setVisibility(View.VISIBLE);
                        expected_charges_mp_note.setVisibility(View.VISIBLE);
                        reduceByV.setVisibility(View.GONE);
                        reduceByHelpV.setVisibility(View.GONE);
                        save_amount_pretext.setVisibility(View.GONE);
                        saveAmountV.setVisibility(View.GONE);
                        mp_subsidy_charges.setText("MP Govt Subsidy: ₹ "
                                + twoDecimalFormat.format(ApplianceCalculator.computeMpSubsidy(periodL, units)));
                    } else {
                        mp_subsidy_charges.setVisibility(View.GONE);
                        expected_charges_mp_note.setVisibility(View.GONE);
                        reduceByV.setVisibility(View.VISIBLE);
                        reduceByHelpV.setVisibility(View.VISIBLE);
                        saveAmountV.setVisibility(View.VISIBLE);
                    }
                    double[] amountData = ApplianceCalculator.computeSavings(App.connectionProfile.boardCode,
                            units, App.connectionProfile.connectionType,
                            daysLeftInMonth, curAvg, periodL);
                    // Savings show only for non-negative charges and a two-element result. The
                    // first element is in units and is divided by the days left, when any remain,
                    // to give the daily figure.
                    if (expectedCharges >= 0 && amountData != null && amountData.length == 2) {
                        reduceByV.setText(daysLeftInMonth > 0 ? "save:" + twoDecimalFormat.format(amountData[0] / daysLeftInMonth) : "...");
                        saveAmountV.setText(Math.abs((int) amountData[0]) + " " + unit + " : ₹ " + Math.abs((int) amountData[1]));
                        save_amount_changed.setText((int) expectedUnits + " " + unit + " : ₹ " + (int) expectedAmount);
                    } else {
                        if (expectedCharges <= 0) {
                            expectedChargesLabelV.setText(getResources().getString(R.string.expected_units));
                            expectedChargesV.setText(String.valueOf(units) + " " + unit);
                            expectedChargesPreTextV.setVisibility(View.GONE);
                        }
                        reduceByV.setText("...");
                        saveAmountV.setText("...");
                    }
                    radioGroupBottom.setVisibility(RadioGroup.VISIBLE);
                    chartToggleBtns.setVisibility(RadioGroup.INVISIBLE);
                    // The kWh usage chart is drawn from the scanned readings against the integer
                    // bill reading, as an expected-bill chart.
                    radioGroupBottom.setOnCheckedChangeListener(new RadioCheckHandler(this, 1));
                    drawUsageChart(scanReadings, daysDiff, curAvg, 0.0F, lastReadingKWH, true);
                    if (Math.abs(daysLeftInMonth) > App.getPrefManager().getRescanDays()) {
                        expectedChargesV.setText("No recent data");
                        currentAvgV.setText("Last bill is old");
                        currentAvgHelpV.setText("");
                    }
                    return;
                } catch (Exception e) {
                    AnalyticsLogger.logError("GRAPH", e.getMessage() == null ? e.toString() : e.getMessage());
                    e.printStackTrace();
                    return;
                }
            } catch (Exception e) {
                error = e;
            }
        }
        AnalyticsLogger.logError("GRAPH", error.getMessage() == null ? error.toString() : error.getMessage());
        error.printStackTrace();
        NotificationHelper.showSupportNotification(this, null, null);
    }

    /**
     * Shows the units used so far from a per-day figure times 10. Since setupDailyUsageChart
     * passes the average over 10, 0.84 over 12 days shows "101". It then rescales the save amount
     * by the days left: "18 Days" at 0.84 gives 15 and keeps the text after the first colon.
     */
    public final void updateExpectedUnits(float perDayUnits) {
        try {
            float expectedUnits = 10 * perDayUnits * AppUtils.daysSince(App.connectionProfile.prevReadingDate);
            totalUnits.setText("" + Math.round(expectedUnits));
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            String splited = daysLeftV.getText().toString().split(" Days")[0];
            String[] rsData = saveAmountV.getText().toString().split(":");
            saveAmountV.setText(Math.round(perDayUnits * Integer.parseInt(splited)) + " kWh" + ":" + rsData[1]);
        } catch (Exception e) {
        }
    }

    /**
     * Plots the rate between consecutive readings as bars and the cumulative average since
     * billingReading as a line, both scaled by getFactor(). It also updates the average, reduce-by
     * and totals labels. It reverses the caller's list in place and needs billingReading set.
     */
    public final void setupDailyUsageChart(ArrayList readings) {

        l4.k_2 cd = new l4.k_2();

        Collections.reverse(readings);
        dailyUsageEntries = new ArrayList<l4.c_2>();
        String prev_kwh_reading = billingReading.getActualValue();
        String prev_ts_reading = billingReading.getTimestamp();
        for (final Object ob : readings) {
            final MeterReadingModel scanReading = (MeterReadingModel) ob;
            float day = (Long.parseLong(scanReading.getTimestamp()) - Long.parseLong(billingReading.getTimestamp())) / 86400f;

            String curAvgKWH = scanReading.getActualValue();

            if (TextUtils.isEmpty(curAvgKWH)) {
                curAvgKWH = scanReading.getScanValue();
            }

            float avg = 0;
            try {
                // Rate per day between readings: 1000 to 1030 over 259200 s gives 30 * 86400 /
                // 259200 = 10, rounded to 2 places.
                avg = (Float.parseFloat(curAvgKWH) - Float.parseFloat(prev_kwh_reading)) * 86400.0F
                        / (AppUtils.parseLongValue(scanReading.getTimestamp()) - AppUtils.parseLongValue(prev_ts_reading));
                avg = AppUtils.roundToDecimals(avg, 2);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A first point at day 0 uses the first rate without the factor; dedupeByX later keeps
            // the last point for each day.
            if (dailyUsageEntries.size() == 0) {
                dailyUsageEntries.add(new l4.c_2(0.0F, avg));
            }

            dailyUsageEntries.add(new l4.c_2((float) Math.floor(day), (float) (getFactor().doubleValue() * avg)));
            prev_ts_reading = scanReading.getTimestamp();
            prev_kwh_reading = curAvgKWH;
        }
        dailyUsageEntries = dedupeByX(dailyUsageEntries);

        Log.d("CheckForExpectedCharges", " entries_r: " + new Gson().toJson(dailyUsageEntries));
        l4.b_2 barDataSet = new l4.b_2("Daily U/d", dailyUsageEntries);
        barDataSet.A0(Color.rgb(60, 220, 78));
        barDataSet.B0(Color.rgb(60, 220, 78));
        barDataSet.C0(10f);
        barDataSet.d = k4.i_2.a_2.LEFT;
        cd.k = new l4.a_2(barDataSet);
        cd.j();

        ArrayList entries = new ArrayList<l4.c_2>();
        // Second pass: the rate from the bill reading to each scan, which gives the cumulative
        // average line.
        String start_kwh_reading = billingReading.getActualValue();
        String start_ts_reading = billingReading.getTimestamp();
        for (final Object ob : readings) {
            final MeterReadingModel scanReading = (MeterReadingModel) ob;
            float day = (Long.parseLong(scanReading.getTimestamp()) - Long.parseLong(billingReading.getTimestamp())) / 86400f;

            String curAvgKWH = scanReading.getActualValue();

            if (TextUtils.isEmpty(curAvgKWH)) {
                curAvgKWH = scanReading.getScanValue();
            }

            float avg = 0;
            try {
                avg = (Float.parseFloat(curAvgKWH) - Float.parseFloat(start_kwh_reading)) * 86400.0F
                        / (AppUtils.parseLongValue(scanReading.getTimestamp()) - AppUtils.parseLongValue(start_ts_reading));
                avg = AppUtils.roundToDecimals(avg, 2);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (entries.size() == 0) {
                entries.add(new l4.c_2(0.0F, avg));
            }
            entries.add(new l4.c_2((float) Math.floor(day), (float) (avg * getFactor().doubleValue())));
        }
        ArrayList values = dedupeByEntryX(entries);

        Log.d("CheckForExpectedCharges", "entries_r222: " + new Gson().toJson(values));
        l4.n_2 line_data = new l4.n_2();
        if (values.size() > 0) {
            try {
                // For kWh billing the last cumulative rate is the current average and a tenth of
                // it is the suggested daily cut; 8.4 gives 0.84.
                if (AppUtils.isKwhBilling()) {
                    float curAvg = AppUtils.roundToDecimals(((l4.m_2) values.get(values.size() - 1)).a(), 2);
                    currentAvgV.setText("" + curAvg);
                    float reduceBy = AppUtils.roundToDecimals(curAvg / 10f, 2);
                    reduceByV.setText("" + reduceBy);
                    updateExpectedUnits(reduceBy);
                } else {
                    // For kVAh billing the last cumulative rate is stored as averageUnitsPerDay
                    // and shown as the current average.
                    String avgText = "" + (averageUnitsPerDay = AppUtils.roundToDecimals(((l4.m_2) values.get(values.size() - 1)).a(), 2));
                    try {
                        MeterReadingModel kwhReading = null;
                        for (final Object ob_ : scanReadings) {
                            if (((MeterReadingModel) ob_).getValueType().equalsIgnoreCase("KWH")) {
                                kwhReading = (MeterReadingModel) ob_;
                                break;
                            }
                        }
                        // Without a KWH scan reading, a zero-valued placeholder stands in.
                        if (kwhReading == null) {
                            kwhReading = new MeterReadingModel();
                            kwhReading.setActualValue("0");
                            kwhReading.setScanValue("0");
                            kwhReading.setTimestamp("0");
                        }
                        MeterReadingModel currentReading = AppUtils.findReadingByUnit(this.prevReadings);
                        String so_far_prev_reading = kwhReading.getActualValue();
                        // kWh per day since the bill: the first KWH scan's rise over the KWH bill
                        // reading, divided by the days between billingReading and the reading that
                        // AppUtils.findReadingByUnit picks from prevReadings.
                        float tempVal = (Float.parseFloat(so_far_prev_reading == null ? kwhReading.getScanValue() : so_far_prev_reading) -
                                Float.parseFloat(App.connectionProfile.allPrevReadings.get("KWH"))) * 86400.0F
                                / (Float.parseFloat(currentReading.getTimestamp()) - Float.parseFloat(billingReading.getTimestamp()));
                        this.kwhUnitsPerDay = (float) (getFactor() * AppUtils.roundToDecimals(tempVal, 2));
                        currentAvgV.setText(avgText);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        int so_far_cons_Days = AppUtils.daysSince(App.connectionProfile.prevReadingDate);
                        float so_far_cons = kwhUnitsPerDay * so_far_cons_Days;
                        float so_far_cons_latest = averageUnitsPerDay * so_far_cons_Days;
                        // If kWh so far exceeds kVAh so far, the kWh figure shows as "-"; when
                        // both are zero, only "-" is shown.
                        if (so_far_cons > so_far_cons_latest) {
                            totalUnits.setText("-" + "\n" + Math.round(so_far_cons_latest) + " kVAh");
                        } else {
                            totalUnits.setText(Math.round(so_far_cons) + " kWh\n" + Math.round(so_far_cons_latest) + " kVAh");
                        }
                        if (so_far_cons == 0 && so_far_cons_latest == 0) {
                            totalUnits.setText("-");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        l4.o_2 lineDataSet = new l4.o_2("Avg U/d", values);
        lineDataSet.A0(Color.rgb(0, 100, 0));
        lineDataSet.H0(2.5f);
        lineDataSet.I0(Color.rgb(0, 100, 0));
        lineDataSet.J0(5f);
        lineDataSet.y = 1;
        lineDataSet.j = true;
        lineDataSet.C0(10f);
        lineDataSet.B0(Color.rgb(0, 100, 0));
        lineDataSet.d = k4.i_2.a_2.RIGHT;
        line_data.b(lineDataSet);
        line_data.i.add(lineDataSet);

        cd.j = line_data;
        cd.j();
        // For kWh billing, expected units become the latest daily rate times the days left plus
        // the units so far, keeping the rupee part of the old text. For example, 9 per day, 18
        // days left and 101 so far give 263. "Today" counts as 1 day.
        if (AppUtils.isKwhBilling()) {
            try {
                int unitsSoFar = Integer.parseInt(totalUnits.getText().toString());
                int leftDays;
                if (daysLeftV.getText().toString().equalsIgnoreCase("Today")) {
                    leftDays = 1;
                } else if (daysLeftV.getText().toString().equalsIgnoreCase("1 Day")) {
                    leftDays = Integer.parseInt(daysLeftV.getText().toString().split(" Day")[0]);
                } else {
                    leftDays = Integer.parseInt(daysLeftV.getText().toString().split(" Days")[0]);
                }
                if (AppUtils.isNotEmptyList(dailyUsageEntries)) {
                    float dailyUnits = dailyUsageEntries.get(dailyUsageEntries.size() - 1).a;
                    String expectedValue = expectedChargesV.getText().toString().split(" kWh")[1];
                    float expectedCharges = leftDays * dailyUnits + unitsSoFar;
                    expectedChargesV.setText((int) expectedCharges + " kWh " + expectedValue);
                    Log.d("CheckForExpectedCharges", "text: " + expectedCharges + " kWh " + expectedValue);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        k4.a_2 rAxis = combined_chart.getAxisRight();
        rAxis.q = true;
        k4.a_2 lAxis = combined_chart.getAxisLeft();
        lAxis.q = true;
        k4.h_2 xAxis = combined_chart.getXAxis();
        xAxis.o = 5f;
        xAxis.p = true;
        // The same 5% padding as the prepaid charts, applied to the combined range of both series.
        float yMax = Math.max(cd.j.a, cd.k.a);
        float yMin = Math.min(cd.j.b, cd.k.b);

        float adjustedMaxValue = (float) ((yMax - yMin) * 0.05 + yMax);
        float adjustedMinValue = (float) (yMin - (adjustedMaxValue - yMin) * 0.05);

        boolean hasNeg = false;
        if (cd.k.b < 0 || cd.j.b < 0) {
            hasNeg = true;
        }
        if (!hasNeg) {
            lAxis.h(0.0f);
            rAxis.h(0.0f);
        }
        lAxis.g(adjustedMaxValue);
        rAxis.g(adjustedMaxValue);

        lAxis.h(adjustedMinValue);
        rAxis.h(adjustedMinValue);
        xAxis.g(cd.c + 0.25f);
        if (cd.j.d == 1) {
            xAxis.h(0f);
        }
        xAxis.r = true;
        xAxis.F = 2;
        combined_chart.setData(cd);
        combined_chart.invalidate();
    }

    /**
     * Binds views, wires buttons, the tv_No watcher and the profile picker, starts setupCharts and
     * styles the charts. It then checks for an overdue bill and may open the bill input screen.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        targetUnits = AppUtils.getDefaultTargetUnits();
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("KWH")) {
            Toast.makeText(this, intent.getStringExtra("KWH"), Toast.LENGTH_SHORT).show();
        }

        scanBtn.setOnClickListener(
                new HomePageClickListener(this, 0));

        consumption_pf_wrapper.setVisibility(View.GONE);

        tv_No.setText("0");
        tv_Dec.setOnClickListener(
                new HomeButtonClickListener(this, 0));

        tv_Inc.setOnClickListener(
                new HomePageNavClickListener(this, 0));
        // Typed units above expectedUnits only warn, and only while tv_No is visible; values
        // within the cap reprice through updateMpSubsidy. Bad input resets enteredUnits to 0.
        tv_No.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    if (!charSequence.toString().isEmpty()) {
                        enteredUnits = Integer.parseInt(charSequence.toString());
                        if (enteredUnits > expectedUnits) {
                            if (tv_No.isShown()) {
                                Toast.makeText(HomePageActivity.this, "Expected Units crossed", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            updateMpSubsidy();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    enteredUnits = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        scanLogBtn.setOnClickListener(
                new HomePageClickListener(this, 1));

        btn_Capture.setOnClickListener(
                new HomeButtonClickListener(this, 1));

        connectionProfileBtn.setOnClickListener(
                new HomePageNavClickListener(this, 1));

        // App modes 2, 4 and 5 get a profile spinner. The current profile is preselected by board
        // code, serial number and uid, ignoring case, and index 0 is used when none matches.
        ArrayList defaultData = App.getPrefManager().getConnProfiles();
        if (defaultData != null) {
            Collections.sort(defaultData);
        }

        if (defaultData != null && (App.appMode == 2 || App.appMode == 4 || App.appMode == 5)) {
            if (defaultData.size() == 0) {
                profileSelectWrapper.setVisibility(View.GONE);
            } else {
                ConnectionProfile currentConnection = App.connectionProfile;
                Log.d("userinputact", currentConnection != null ? currentConnection.toString() : "");
                int foundIndex = 0;
                if (currentConnection != null) {
                    for (int i = 0; i < defaultData.size(); ++i) {
                        ConnectionProfile profile = (ConnectionProfile) defaultData.get(i);
                        if (currentConnection.boardCode.equalsIgnoreCase(profile.boardCode)
                                && currentConnection.serialNo.equalsIgnoreCase(profile.serialNo)
                                && currentConnection.uidNo.equalsIgnoreCase(profile.uidNo)) {
                            foundIndex = i;
                            break;
                        }
                    }
                }
                ArrayAdapter adapter = new ArrayAdapter<>(this,
                        R.layout.support_simple_spinner_dropdown_item, defaultData);
                profilePicker.setAdapter(adapter);
                profilePicker.setSelection(foundIndex, false);
                profilePicker.setOnItemSelectedListener(new HomeProfileSelectListener(this, defaultData));
            }
        } else {
            profileSelectWrapper.setVisibility(View.GONE);
        }

        setupCharts();
        tipsBtn.setOnClickListener(
                new HomePageClickListener(this, 2));
        calculatorBtn.setOnClickListener(
                new HomeButtonClickListener(this, 2));

        usageChartV.getDescription().a = false;
        usageChartV.getXAxis().F = 5;
        k4.a_2 xAxis = usageChartV.getXAxis();
        xAxis.o = 0.1f;
        xAxis.p = true;
        usageChartV.getXAxis().p = true;
        usageChartV.getAxisRight().w = 1.00f;
        usageChartV.getAxisRight().v = 1.00f;
        usageChartV.getAxisLeft().w = 1.00f;
        usageChartV.getAxisLeft().v = 1.00f;
        usageChartV.setFitBars(true);
        usageChartV.setNoDataText("You are just one step away to start saving. Scan now!");

        // Bars are drawn before lines, so the average line stays on top of the daily bars.
        combined_chart.setDrawOrder(new CombinedChart.a_2[]{CombinedChart.a_2.BAR, CombinedChart.a_2.LINE});
        combined_chart.getDescription().a = false;
        combined_chart.setBackgroundColor(Color.WHITE);
        combined_chart.setDrawGridBackground(false);
        combined_chart.setDrawBarShadow(false);
        combined_chart.setHighlightFullBarEnabled(false);

        k4.e_2 legend = combined_chart.getLegend();
        legend.v = true;
        legend.h = 3;
        legend.g = 2;
        legend.i = 1;
        legend.j = false;

        // Without a profile the reminder below always runs. With one, it runs only when the bill
        // is more than 6 days overdue and the last reminder was over 1728000000 ms ago.
        ConnectionProfile currentUserProfile = App.connectionProfile;
        if (currentUserProfile != null) {
            long daysLeft;
            if (currentUserProfile.prevReadingDate == null) {
                daysLeft = -1L;
            } else {
                Calendar calCurrent = Calendar.getInstance();
                Calendar prevCalendar = AppUtils.getCalendarMonthBefore(App.connectionProfile.prevReadingDate);
                AppUtils.clearTimeOfDay(prevCalendar);
                long daysDiff = TimeUnit.MILLISECONDS.toDays(calCurrent.getTimeInMillis()
                        - prevCalendar.getTimeInMillis()) + 1L;
                daysLeft = prevCalendar.getActualMaximum(Calendar.DAY_OF_MONTH) - daysDiff;
            }
            // remind at most once every 20 days
            if (daysLeft >= -6L || System.currentTimeMillis() - App.getPrefManager().prefs.getLong("forgot_bill_update", 0L) <= 1728000000L) {
                return;
            }
        }
        PrefsManager prefManager = App.getPrefManager();
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefManager.editor;
        editor.putLong("forgot_bill_update", currentTimeMillis);
        editor.commit();
        Toast.makeText(this, "Did you forgot to update latest bill?", Toast.LENGTH_LONG).show();
        openUserInput();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        // Stops the auto-scroll timer so it no longer posts to the pager after the activity is
        // destroyed.
        if (swipeTimer != null) {
            swipeTimer.cancel();
            swipeTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            intent.hasExtra("KWH");
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Handles the menu items; each handled item returns true and any other item goes to the
        // superclass.
        if (id == R.id.action_signout) {
            try {
                new AlertDialog.Builder(this)
                        .setTitle("Alert")
                        .setCancelable(true)
                        .setMessage("You have logged in as " + App.getPrefManager().getPhoneNumber() + "\nDo you want to logout? ")
                        .setPositiveButton("Logout", new DialogClickListener(this, 2))
                        .setNegativeButton("Cancel", new DialogDismissListener(1))
                        .setIcon(R.drawable.logo_small).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }

        if (id == R.id.action_share) {
            AnalyticsLogger.logShareRequest(0);
            ((App) getApplication()).shareApp();
            return true;
        }
        if (id == R.id.action_update) {
            ((App) getApplication()).openPlayStore();
            return true;
        }

        if (id == R.id.change_rescan_days) {
            AlertDialog.Builder alert = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
            View mView = getLayoutInflater().inflate(R.layout.rescan_days, null);
            alert.setView(mView);
            final Spinner spinnerSelectbilling = (Spinner) mView.findViewById(R.id.spinnerSelectbilling);
            // A 45-day setting preselects index 1; any other value preselects index 2.
            if (45 == App.getPrefManager().getRescanDays()) {
                spinnerSelectbilling.setSelection(1, false);
            } else {
                spinnerSelectbilling.setSelection(2, false);
            }
            spinnerSelectbilling.setOnItemSelectedListener(new BillingCycleSelectionListener());
            Button btnSave = (Button) mView.findViewById(R.id.btnLanguageSubmit);
            btnSave.setOnClickListener(new ApplianceTagAction(1, this, spinnerSelectbilling));

            // Any earlier rescan dialog is dismissed before a new one is made, so only one stays
            // open; it isn't shown while the activity is finishing.
            if (rescanDaysDialog != null) {
                rescanDaysDialog.dismiss();
            }

            rescanDaysDialog = alert.create();
            if (!isFinishing()) {
                rescanDaysDialog.show();
            }
            return true;
        }

        if (id == R.id.action_help) {
            ((App) getApplication()).openWhatsAppHelp(null);
            return true;
        }
        if (id == R.id.action_preferences) {
            DialogUtils.showStartPagePreferences(this);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Without a profile it shows capture-now. With no bill date and no default profile, it opens
     * input and closes this screen. Otherwise it sets prevReadingCalendar and the unit, then may
     * ask for a review or a share.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (App.connectionProfile == null) {
            showCaptureNowState();
            return;
        }
        if (App.connectionProfile.prevReadingDate == null && App.getPrefManager().getDefaultConnProfile() == null) {
            openUserInput();
            finish();
            return;
        }
        Calendar calendar = AppUtils.getCalendarMonthBefore(App.connectionProfile.prevReadingDate);
        AppUtils.clearTimeOfDay(calendar);
        prevReadingCalendar = calendar;

        unit = AppUtils.getUnit(App.connectionProfile.state, App.connectionProfile.boardCode);
        tv_No.setText("0");

        int scanCounter = App.getPrefManager().prefs.getInt("scan_counter", 0);
        int shareRequest = App.getPrefManager().prefs.getInt("share_request", 0);

        boolean askReview = App.getPrefManager().prefs.getInt("review_request", 0) > 0;

        // A review request goes out on every 10th scan until review_request is set. For example,
        // scan 30 asks for a review if none was requested, and scan 24 falls through to the share
        // check.
        if (!askReview && scanCounter > 0 && scanCounter % 10 == 0) {
            Context applicationContext = getApplicationContext();
            Context context = applicationContext == null ? this : applicationContext;
            k1.f_2 reviewManager = new k1.f_2(new c8.f_2(context));
            c8.f_2 reviewService = (c8.f_2) reviewManager.a;
            d8.g_2 reviewLogger = c8.f_2.c;
            reviewLogger.a("requestInAppReview (%s)", reviewService.b);
            Task task;
            // When reviewService.a is null, the task fails at once with a ReviewException.
            // Otherwise a TaskCompletionSource is registered with the connection, a request is
            // posted to it, and the source's task is the result.
            if (reviewService.a == null) {
                Object[] args = new Object[0];
                if (Log.isLoggable("PlayCore", Log.ERROR)) {
                    Log.e("PlayCore",
                            d8.g_2.b(reviewLogger.a, "Play Store app is either not installed or not the official version", args));
                }
                task = Tasks.forException(new ReviewException());
            } else {
                TaskCompletionSource source = new TaskCompletionSource<>();
                d8.p_2 connection = reviewService.a;
                d8.j_2 requestTask = new d8.j_2(reviewService, source, source, 1);
                synchronized (connection.f) {
                    connection.e.add(source);
                    source.getTask().addOnCompleteListener(new s2.s_2(4, connection, source));
                }
                synchronized (connection.f) {
                    if (connection.k.getAndIncrement() > 0) {
                        d8.g_2 connectionLogger = connection.b;
                        Object[] args = new Object[0];
                        if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                            Log.d("PlayCore", d8.g_2.b(connectionLogger.a, "Already connected to the service.", args));
                        }
                    }
                }
                connection.a().post(new d8.j_2(connection, source, requestTask, 0));
                task = source.getTask();
            }
            // ReviewCompleteListener handles the task's outcome, whether the request succeeded or
            // failed.
            task.addOnCompleteListener(new ReviewCompleteListener(15, this, reviewManager));
        } else if (shareRequest < 5 && scanCounter > 20 && scanCounter % 6 == 0
                && App.getPrefManager().prefs.getInt("share_request_scan_count", 0) != scanCounter) {
            AlertDialog alertDialog = new AlertDialog.Builder(this).create();

            alertDialog.setTitle("Share with Friends");

            alertDialog.setIcon(R.mipmap.ic_launcher);

            alertDialog.setMessage("We are happy that you could save money on your utility bill. " +
                    "Share the app with your friends and help them save money!");

            alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "Later", new ShareRequestClickListener(shareRequest));

            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Share", new ShareConfirmListener(this, shareRequest));

            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
            SharedPreferences.Editor editor = App.getPrefManager().editor;
            editor.putInt("share_request_scan_count", scanCounter);
            editor.commit();
        }
    }

    /**
     * Edits either the target (isTarget) or the offset shown on btnOffset. A saved target is sent
     * with saveTargetUnits. A saved offset is stored in the insight list, shown on the button, and
     * used to redraw the daily chart. Empty, negative or non-numeric input shows a toast and keeps
     * the dialog open.
     */
    public final void showOffsetDialog(boolean isTarget) {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.alert_target_units, null);
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        alertBuilder.setView(dialogView);
        final AlertDialog alertDialog = alertBuilder.create();
        alertDialog.show();
        View btnSave = (Button) dialogView.findViewById(R.id.btnSave);
        final EditText valueInput = (EditText) dialogView.findViewById(R.id.tieValue);
        View tvClose = (TextView) dialogView.findViewById(R.id.tvClose);

        String value = ("" + targetUnits).replace(" Units", "");
        if (!isTarget) {
            value = btnOffset.getText().toString().replace("Offset: ", "");
        }
        valueInput.setText(value);
        // The value before editing; it is passed to saveTargetUnits with the new target.
        final int targetValue = Integer.parseInt(value);
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String valueText = valueInput.getText().toString();
                if (TextUtils.isEmpty(valueText)) {
                    Toast.makeText(HomePageActivity.this, "Enter value", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    if (Integer.parseInt(valueText) < 0) {
                        Toast.makeText(HomePageActivity.this, "Value must be greater then 0", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (isTarget) {
                        saveTargetUnits(HomePageActivity.this, valueText, targetValue);
                    } else {
                        int offset = Integer.parseInt(valueText);
                        ArrayList scanLog = HomePageActivity.this.scanReadings;
                        Integer billingType = App.connectionProfile.billingType;
                        // Billing type 2 redraws from the kVAh readings and other types from the
                        // scan readings; filterUnit false drops KWH readings for non-kWh billing.
                        ArrayList filteredReadings = HomePageActivity.this.filterReadingsSinceBill(
                                billingType != null && billingType == 2 ? HomePageActivity.this.prevReadings : scanLog, false);
                        saveOffset(offset, false);
                        btnOffset.setText("Offset: " + offset);
                        HomePageActivity.this.setupDailyUsageChart(filteredReadings);
                    }
                } catch (NumberFormatException e) {
                    Toast.makeText(HomePageActivity.this, "Enter valid value", Toast.LENGTH_SHORT).show();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                alertDialog.dismiss();
            }
        });

        tvClose.setOnClickListener(new DismissClickListener(alertDialog));
    }

    /**
     * true shows the PF and excess rows and hides the reduce and save rows; false does the
     * opposite.
     */
    public final void toggleBillingRows(boolean kvahBilling) {
        if (kvahBilling) {
            current_pf.setVisibility(View.VISIBLE);
            label_avg.setVisibility(View.VISIBLE);
            expected_pf_charges_label.setVisibility(View.VISIBLE);
            expected_pf_charges.setVisibility(View.VISIBLE);
            reduce_by_label.setVisibility(View.GONE);
            reduceByV.setVisibility(View.GONE);
            reduceByHelpV.setVisibility(View.GONE);
            save_amount_pretext.setVisibility(View.GONE);
            saveAmountV.setVisibility(View.GONE);
            save_amount_label.setVisibility(View.GONE);
        } else {
            current_pf.setVisibility(View.GONE);
            label_avg.setVisibility(View.GONE);
            expected_pf_charges_label.setVisibility(View.GONE);
            expected_pf_charges.setVisibility(View.GONE);
            reduce_by_label.setVisibility(View.VISIBLE);
            reduceByV.setVisibility(View.VISIBLE);
            reduceByHelpV.setVisibility(View.VISIBLE);
            saveAmountV.setVisibility(View.VISIBLE);
            save_amount_label.setVisibility(View.VISIBLE);
        }
    }

    public final void openUserInput() {
        Log.d("DemoTestUserProfileAct", "entry 1");
        Intent userInputIntent = new Intent(this, UserInputActivity.class);
        // FLAG_ACTIVITY_SINGLE_TOP reuses the input screen when it is already on top instead of
        // stacking a new one.
        userInputIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(userInputIntent);
    }

    /**
     * Builds the projected monthly usage bars from readings since the bill. It sets billingReading
     * from the profile, then shifts the bars by the target or offset once the target reply
     * arrives. Both the success and the failure paths end in refreshCharts.
     */
    public final void drawUsageChart(List<MeterReadingModel> readings, long daysDiff, float avgPerformance, float paramFloat1, int paramInt, boolean expectedBill) {
        usageChartV.getAxisLeft().x = false;
        usageChartV.getAxisRight().x = false;
        usageChartV.getAxisLeft().f();
        currentAvgLabelV.setText(getResources().getString(R.string.average_consumption));
        // A second average of 0 marks a single-series call, such as the kWh branch; otherwise kVAh
        // billing shows both averages.
        if (paramFloat1 == 0.0F) {
            currentAvgV.setText(twoDecimalFormat.format(avgPerformance));
        } else if (!AppUtils.isKwhBilling()) {
            currentAvgV.setText(twoDecimalFormat.format(paramFloat1) + "\n" + twoDecimalFormat.format(avgPerformance));
        } else {
            currentAvgV.setText(twoDecimalFormat.format(paramFloat1));
        }
        usageChartV.getAxisRight().w = 1.00f;
        usageChartV.getAxisRight().v = 1.00f;
        usageChartV.getAxisLeft().w = 1.00f;
        usageChartV.getAxisLeft().v = 1.00f;
        final ArrayList discreteValues = new ArrayList<>();
        final ArrayList batchTickValues = new ArrayList<>();
        final ArrayList dateReadings = new ArrayList<>();
        final HashMap<String, Integer> discreteDateKVAHReadings = new HashMap<>();
        final List[] valuesContainer = {new ArrayList<>()};
        Math.round(Float.parseFloat(readings.get(0).getActualOrScanValue()));
        AppUtils.clearTimeOfDay(AppUtils.parseEpochCalendar(readings.get(0).getTimestamp()));

        for (MeterReadingModel readingItem : readings) {
            Calendar aggregatedReadingDate = AppUtils.parseEpochCalendar(readingItem.getTimestamp());
            AppUtils.clearTimeOfDay(aggregatedReadingDate);
            if (discreteDateKVAHReadings.containsKey(AppUtils.formatSlashDateCal(aggregatedReadingDate))) {
                continue;
            }
            discreteDateKVAHReadings.put(AppUtils.formatSlashDateCal(aggregatedReadingDate), Math.round(Float.parseFloat(readingItem.getActualOrScanValue())));
        }
        Calendar currentDate = Calendar.getInstance();
        long batchMod = daysDiff / 10L + 1L;
        long firstIndex = daysDiff % batchMod;
        int daysInMonth = AppUtils.getDaysInCurrentMonth();
        // For non-kWh billing, the length of the previous month replaces the current one as the
        // projection month.
        if (!AppUtils.isKwhBilling()) {
            // days of the previous month
            Calendar lastMonth = Calendar.getInstance();
            lastMonth.setTimeInMillis(System.currentTimeMillis());
            if (lastMonth.get(Calendar.MONTH) == 0) {
                lastMonth.add(Calendar.YEAR, -1);
                lastMonth.set(Calendar.MONTH, 11);
            } else {
                lastMonth.set(Calendar.DAY_OF_MONTH, lastMonth.getActualMaximum(Calendar.DAY_OF_MONTH));
                lastMonth.add(Calendar.MONTH, -1);
            }
            daysInMonth = lastMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
        }

        while (daysDiff > 0) {
            if (discreteDateKVAHReadings.containsKey(AppUtils.formatSlashDateCal(currentDate))) {
                avgPerformance = (discreteDateKVAHReadings.get(AppUtils.formatSlashDateCal(currentDate)) -
                        paramInt) * 1.0F / daysDiff;

                discreteValues.add(0, Integer.valueOf(discreteDateKVAHReadings.get(
                        AppUtils.formatSlashDateCal(currentDate)) * daysInMonth));
            } else {
                discreteValues.add(0, Integer.valueOf(0));
            }
            Log.d("avgunits", String.valueOf(avgPerformance));
            if (daysDiff % batchMod == firstIndex) {
                batchTickValues.add(0, Integer.valueOf((int) avgPerformance));
                dateReadings.add(0, AppUtils.formatSlashDateCal(currentDate));
                valuesContainer[0].add(0, new l4.c_2(daysDiff, Math.round(avgPerformance * 100.0F) / 100.0F * daysInMonth));
            }
            daysDiff -= 1L;
            currentDate.add(Calendar.DAY_OF_YEAR, -1);
        }
        // The same list object is then reversed in place by setupDailyUsageChart, so the loop
        // below walks it in reversed order.
        ArrayList filteredReadings = filterReadingsSinceBill(readings, false);
        valuesContainer[0] = new ArrayList<>();
        usageChartV.f();
        usageChartV.j(null, false);
        usageChartV.invalidate();
        // billingReading is rebuilt from the profile's bill reading, timestamped 12 hours after
        // the bill date, which matches filterReadingsSinceBill's cutoff.
        billingReading = new MeterReadingModel();
        billingReading.setActualValue(App.connectionProfile.prevReading);
        billingReading.setTimestamp("" + (AppUtils.parseTimestampSeconds(App.connectionProfile.prevReadingDate) + 43200L));
        Log.d("CombinedChartInfo", "timestamp: " + billingReading.getTimestamp());

        String unitType = AppUtils.isKwhBilling() ? "KWH" : "KVAH";

        Log.d("CombinedChartInfo", "scanLog: " + App.getGson().toJson(filteredReadings));
        setupDailyUsageChart(filteredReadings);
        for (Object ob : filteredReadings) {
            MeterReadingModel dataitem = (MeterReadingModel) ob;
            // Only readings of the billing unit are projected; same-second readings are skipped
            // because they would divide by zero.
            if (!(dataitem.getValueType().equalsIgnoreCase(unitType))) {
                continue;
            }

            long secondsPassedForReading = Long.parseLong(dataitem.getTimestamp()) - Long.parseLong(billingReading.getTimestamp());

            if (secondsPassedForReading != 0) {
                float y;
                String recentUnits = dataitem.getActualValue();
                if (TextUtils.isEmpty(recentUnits)) {
                    recentUnits = dataitem.getScanValue();
                }
                try {
                    y = Float.parseFloat(dataitem.getActualValue()) - Float.parseFloat(billingReading.getActualValue());
                } catch (Exception e) {
                    y = new BigDecimal(recentUnits).stripTrailingZeros().floatValue() - Float.parseFloat(billingReading.getActualValue());
                }
                float secondsPassed = secondsPassedForReading;
                float x = secondsPassed / 86400.0F;
                // Projection: units per day since the bill, times the factor and days in the
                // month. For example, 1000 to 1100 over 864000 s gives 10 per day, and with a
                // 30-day month that is (10, 300).
                float yv = y * 86400.0F / secondsPassed;
                Log.d("NewDataInfooo", "mr.getTimestamp(): " + dataitem.getTimestamp() + " lastBillingData.getTimestamp(): " + billingReading.getTimestamp() + " yValue: " + yv);
                valuesContainer[0].add(new l4.c_2(Math.round(x), Math.round(getFactor().doubleValue() * yv * daysInMonth)));
            }
        }
        valuesContainer[0] = dedupeByX(valuesContainer[0]);
        Log.d("NewDataInfooo", "newDataInfo: " + App.getGson().toJson(valuesContainer[0]));

        // The latest projection is priced and shown as the expected units and charges.
        if (valuesContainer[0].size() > 0) {
            List lastEntries = valuesContainer[0];
            int expectedKWH = Math.round(((l4.c_2) lastEntries.get(lastEntries.size() - 1)).a);
            double charges = ApplianceCalculator.computeCharges(App.connectionProfile.boardCode, expectedKWH,
                    App.connectionProfile.connectionType, periodFactor);
            save_amount_changed.setText("" + expectedKWH + " kWh : ₹" + (int) charges);
        }

        originalPfEntries = new ArrayList<>();
        retrofit2.Call<TargetUnitsResp> call = ApiClientProvider.receiverClient().b(MetApiService.class)
                .fetchTargetUnits(AppUtils.getUserId());
        final List[] chartEntries = {valuesContainer[0]};
        // The reply only refreshes targetUnits. computeOffset then supplies the value subtracted
        // from every bar, and each original is saved first.
        call.enqueue(new nh.d_2<TargetUnitsResp>() {
            @Override
            public final void p(nh.b_2<TargetUnitsResp> call, nh.a0_2<TargetUnitsResp> response) {
                if (response.b != null && TextUtils.isEmpty(response.b.error)) {
                    try {
                        targetUnits = (int) response.b.data;
                    } catch (Exception e) {
                    }
                }

                Integer pfValue = 0;
                try {
                    pfValue = computeOffset(HomePageActivity.this, chartEntries[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.d("CombinedChartInfo", "pfValue: " + pfValue);
                // Example: a 300-unit bar with an offset of 200 becomes 100, and originalPfEntries
                // keeps 300.
                for (Object ob : chartEntries[0]) {
                    l4.c_2 ent = (l4.c_2) ob;
                    float val = ent.a;
                    originalPfEntries.add(new l4.c_2(ent.c, val));
                    ent.a = val - pfValue.intValue();
                }

                if (Objects.equals(App.connectionProfile.uidNo, "123456789")) {
                    chartEntries[0] = sampleChartEntries();
                }
                List actualEntries = chartEntries[0];

                float y_top;
                if (actualEntries != null && !actualEntries.isEmpty()) {
                    float maxVal = -3.4028235E38F;
                    for (Object ob : actualEntries) {
                        l4.c_2 entry = (l4.c_2) ob;
                        if (entry != null) {
                            maxVal = Math.max(maxVal, entry.a);
                        }
                    }
                    // The top bound is the largest shifted bar plus 5%, or 0 when there are no
                    // bars.
                    double paddedMax = maxVal;
                    y_top = (float) (paddedMax * 0.05 + paddedMax);
                } else {
                    y_top = 0;
                }

                List meterChartEntries = valuesContainer[0];
                // When every bar is negative, the top is 0 and the bottom is 5% past the most
                // negative bar. When none is negative, the bottom is 0.
                if (countNegative(meterChartEntries) == meterChartEntries.size()) {
                    usageChartV.getAxisRight().g(0f);
                    usageChartV.getAxisLeft().g(0f);
                    float y_bottom;
                    if (meterChartEntries.isEmpty()) {
                        y_bottom = 0;
                    } else {
                        float minValue = Float.MAX_VALUE;
                        for (Object ob : meterChartEntries) {
                            l4.c_2 entry = (l4.c_2) ob;
                            if (entry != null) {
                                minValue = Math.min(minValue, entry.a);
                            }
                        }
                        double paddedMin = minValue;
                        y_bottom = (float) (paddedMin * 0.05 + paddedMin);
                    }
                    usageChartV.getAxisRight().h(y_bottom);
                    usageChartV.getAxisLeft().h(y_bottom);
                } else if (countNegative(meterChartEntries) == 0) {
                    usageChartV.getAxisRight().h(0f);
                    usageChartV.getAxisLeft().h(0f);
                }
                // Non-kWh billing then overrides both bounds: top y_top, bottom the lowest bar
                // minus 5% of itself.
                if (!AppUtils.isKwhBilling()) {
                    float y_bottom = 0;
                    if (meterChartEntries != null && !meterChartEntries.isEmpty()) {
                        float minValue = Float.MAX_VALUE;
                        for (Object ob : meterChartEntries) {
                            l4.c_2 entry = (l4.c_2) ob;
                            if (entry != null) {
                                minValue = Math.min(minValue, entry.a);
                            }
                        }
                        double paddedMin = minValue;
                        y_bottom = (float) (paddedMin - 0.05 * paddedMin);
                    }

                    usageChartV.getAxisRight().g(y_top);
                    usageChartV.getAxisLeft().g(y_top);

                    usageChartV.getAxisRight().h(y_bottom);
                    usageChartV.getAxisLeft().h(y_bottom);
                }
                refreshCharts(HomePageActivity.this, expectedBill, chartEntries[0]);
            }

            @Override
            public final void d(nh.b_2<TargetUnitsResp> call, Throwable t) {
                // On failure, refreshCharts runs with the unshifted bars, and the stored offset is
                // not applied.
                refreshCharts(HomePageActivity.this, expectedBill, chartEntries[0]);
            }
        });
    }

    /**
     * Without a profile it opens the input screen. Otherwise it makes sure the database exists
     * before it starts the scan screen.
     */
    public final void openScanMeter() {
        if (App.connectionProfile == null) {
            openUserInput();
            return;
        }
        if (App.daoSession == null) {
            ((App) getApplication()).initDatabase();
        }
        final Intent counterActivity = new Intent(this, ScanMeterActivity.class);
        // NEW_TASK with SINGLE_TOP starts the scan screen, reusing it when it is already on top.
        counterActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(counterActivity);
    }
}
