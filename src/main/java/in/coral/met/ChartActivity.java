/*
 * Shows a connection's monthly billing insights either as tables or as one line series on a chart.
 * onCreate sets up the chart, the profile spinner and the listeners, then branches on billingType;
 * for type 2 it calls loadUsageData, whose callback sums and lists each month's values and then
 * calls init to build the tables. The show-chart button rebuilds the entry lists from
 * insightsInfo. Each series check box, handled here or in RmdKvaListener, draws one of those lists
 * after unchecking the others. insightsInfo, the totals and the value and entry lists are shared
 * fields that one step fills and the next reads, so init and the chart code need loadUsageData's
 * callback to have run first.
 */
package in.coral.met;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback.ActivityRunnable;

import com.github.mikephil.charting.charts.LineChart;
import com.obromex.android.sdk.ClickHandler;

import app.auth.ViewClickListener;

import in.coral.met.models.ConnectionProfile;
import in.coral.met.models.InsightsInfoModel;
import in.coral.met.models.SaveableMonth;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import k4.g_2;
import k4.h_2;

import l4.m_2;
import l4.n_2;
import l4.o_2;

import app.listeners.ChartAxisFormatter;

import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.InsightsCallback;
import app.network.callbacks.MetApiService;

import app.util.ResultCallback;

public class ChartActivity extends AppCompatActivity {

    /**
     * Holds the dialog last built by showPaidFreeAlert; each call replaces it.
     */
    public AlertDialog paidFreeDialog;

    @BindView(R.id.line_usage_chart)
    LineChart usageLineChart;
    @BindView(R.id.cb_energycharges)
    AppCompatCheckBox cb_Kwh, cb_Kvah, cb_rmdkva, cb_Pf, cb_Excess_Bill, cb_energycharges;
    @BindView(R.id.cb_kvarh)
    AppCompatCheckBox cb_Kvarh;

    @BindView(R.id.cmd_best)
    TextView cmd_tv, cmd_best;
    @BindView(R.id.scrollView1)
    ScrollView tableView;
    @BindView(R.id.img_home)
    ImageView img_home;

    @BindView(R.id.profile_select_wrapper)
    RelativeLayout profileSelectWrapper;
    @BindView(R.id.units_wrapper)
    LinearLayout units_wrapper;

    public static final int DEFAULT_FLAG = 0;
    @BindView(R.id.profile_select)
    Spinner profilePicker;
    @BindView(R.id.bt_show_chart)
    ImageView showChart;
    @BindView(R.id.bt_show_table)
    ImageView showTable;

    @BindView(R.id.loading_indicator)
    RelativeLayout loadingIndicator;

    /**
     * Sums over the months kept by loadUsageData's callback, reset to 0 at the start of each
     * callback; init shows them and divides them by the month count for the averages.
     */
    public int totalUnits = 0;
    public int totalUnitsWithDiff = 0;
    public int totalDiff = 0;
    public int totalExBill = 0;
    public int totalExDemand = 0;
    public int totalDemand = 0;
    /**
     * RMD is summed as float and only cut to int when shown, so fractions add up first: 2.6 + 2.6
     * gives 5.2, shown as 5.
     */
    public float totalRmd = 0;

    /**
     * Read by index together with apparentPowerValues in onCreate to fill powerFactors and
     * reactivePowers; both arrays need the same length and every entry must parse as an int.
     */
    public final String[] activePowerValues = {
            "170960",
            "182384",
            "157736",
            "188264",
            "102440",
            "111152",
            "221720",
            "112800",
            "110390",
            "105728",
            "112600",
            "132208"
    };
    public final String[] apparentPowerValues = {
            "173328",
            "183904",
            "158640",
            "190160",
            "103664",
            "114216",
            "229984",
            "117328",
            "110646",
            "107240",
            "112696",
            "132320"
    };
    /**
     * Filled in onCreate with one slot per entry of activePowerValues, so the length 12 has to
     * match those arrays or the loop runs past the end.
     */
    public final String[] powerFactors = new String[12];
        public final String[] reactivePowers = new String[12];
        public DecimalFormat decimalFormat = new DecimalFormat("0.00");

    public InsightsInfoModel insightsInfo = null;
    /**
     * Candidates for the chart's axis top; each draw replaces the list, adds its own values and
     * passes the largest plus a margin to g on both axes.
     */
    public ArrayList<Float> chartMaxValues = new ArrayList<>();
    /**
     * One item per kept month in response order, all appended in the same pass of loadUsageData's
     * callback, so index k of each list refers to the same month; init takes totals, max and min
     * from them.
     */
    public ArrayList<Integer> kwhUnits = new ArrayList<>();
    public ArrayList<Integer> kvahValues = new ArrayList<>();
    public ArrayList<Integer> diffValues = new ArrayList<>();
    public ArrayList<Integer> exBillValues = new ArrayList<>();
    public ArrayList<Integer> exDemandValues = new ArrayList<>();
    public ArrayList<Integer> demandValues = new ArrayList<>();
    public ArrayList<Float> rmdValues = new ArrayList<>();
    /**
     * Rebuilt by the show-chart button from insightsInfo, with x running 1..n over saveable_months
     * after its reversal; the check box listeners only draw them, so they stay empty until that
     * button is pressed.
     */
    public ArrayList<m_2> kwhEntries = new ArrayList<>();
    public ArrayList<m_2> kvahEntries = new ArrayList<>();
    public ArrayList<m_2> demandEntries = new ArrayList<>();
    public ArrayList<m_2> exBillEntries = new ArrayList<>();
    public ArrayList<m_2> pfEntries = new ArrayList<>();
    public ArrayList<m_2> rmdEntries = new ArrayList<>();
    public ArrayList<m_2> cmdEntries = new ArrayList<>();
    /**
     * Reversed together with saveable_months at the end of the callback, so both lists run in the
     * same order.
     */
    public ArrayList<Integer> monthNumbers = new ArrayList<>();

    /**
     * Static so that code holding only the activity can toggle the loading overlay; false removes
     * it from layout with GONE rather than just hiding it.
     */
    public static void setLoadingVisible(ChartActivity view, boolean visible) {
        view.loadingIndicator.setVisibility(visible ? View.VISIBLE : View.GONE);
    }


    /**
     * Adds a g_2 made from limit and label, with its k set to 1, to the left axis; RmdKvaListener
     * calls this four times per check to mark the CMD levels.
     */
    public final void addLimitLine(float limit, String label) {
        g_2 llXAxis = new g_2(limit, label);
        llXAxis.k = 1;
        this.usageLineChart.getAxisLeft().a(llXAxis);
    }

    /**
     * Fetches insights for the current profile and, once they arrive, rebuilds all totals and
     * value lists and then the tables; with no current profile it opens UserInputActivity instead.
     * A null uidNo is sent as an empty string.
     */
    public final void loadUsageData() {
        if (App.connectionProfile != null) {
            // Shows the loading state and hides both views before the request, so neither view
            // shows earlier data while the request runs.
            runOnUiThread(new ActivityRunnable(2, this, true));
            usageLineChart.setVisibility(View.GONE);

            tableView.setVisibility(View.GONE);

            String uidNo = App.connectionProfile.uidNo == null ? "" : App.connectionProfile.uidNo;
            ResultCallback callbackInsights = new ResultCallback() {
                @Override
                public void onResult(Object data) {
                    // data may be null; that takes the no-data branch at the end.
                    InsightsInfoModel insightsInfo = (InsightsInfoModel) data;
                    runOnUiThread(new ActivityRunnable(2, ChartActivity.this, false));
                    usageLineChart.setVisibility(View.GONE);
                    tableView.setVisibility(View.GONE);
                    // units_wrapper stays hidden in both outcomes; only the show-chart button
                    // makes it visible again.
                    units_wrapper.setVisibility(View.GONE);
                    if (insightsInfo != null) {
                        tableView.setVisibility(View.VISIBLE);

                        ChartActivity.this.insightsInfo = insightsInfo;
                        // Totals and lists start over here, so a second load replaces the first
                        // instead of adding to it; new lists are created rather than cleared.
                        ChartActivity.this.totalUnits = 0;
                        ChartActivity.this.totalUnitsWithDiff = 0;
                        ChartActivity.this.totalDiff = 0;
                        ChartActivity.this.totalExBill = 0;
                        ChartActivity.this.totalExDemand = 0;
                        ChartActivity.this.totalDemand = 0;
                        ChartActivity.this.totalRmd = 0;
                        ChartActivity.this.kwhUnits = new ArrayList<>();
                        ChartActivity.this.kvahValues = new ArrayList<>();
                        ChartActivity.this.diffValues = new ArrayList<>();
                        ChartActivity.this.exBillValues = new ArrayList<>();
                        ChartActivity.this.exDemandValues = new ArrayList<>();
                        ChartActivity.this.demandValues = new ArrayList<>();
                        ChartActivity.this.rmdValues = new ArrayList<>();
                        ChartActivity.this.monthNumbers = new ArrayList<>();
                        // CMD and BEST_CMD are shown as received; the chart code later needs CMD
                        // to parse as an int.
                        cmd_tv.setText("CMD : " + ChartActivity.this.insightsInfo.data.complete_profile_info.CMD);
                        cmd_best.setText("Best CMD : " + ChartActivity.this.insightsInfo.data.complete_profile_info.BEST_CMD);
                        ArrayList<SaveableMonth> failedMonths = new ArrayList<>();
                        for (SaveableMonth month : ChartActivity.this.insightsInfo.data.saveable_months) {
                            // If any value of a month fails to parse, the error is logged, the
                            // month is dropped and the loop continues with the next month.
                            try {
                                // Every parsed value is checked before any total or list changes.
                                Float.parseFloat(month.kWHUnits);
                                Float.parseFloat(month.demand);
                                Float.parseFloat(month.rMD);
                                // kWh is cut to int before summing, so 120.9 counts as 120. A
                                // month's kVAh is that cut kWh plus diff, e.g. 120 + 15 = 135.
                                ChartActivity.this.totalUnits += (int) Float.parseFloat(month.kWHUnits);
                                ChartActivity.this.totalDiff += month.diff;
                                ChartActivity.this.totalUnitsWithDiff += (int) Float.parseFloat(month.kWHUnits) + month.diff;
                                ChartActivity.this.totalExBill += month.exBill;
                                ChartActivity.this.totalExDemand += month.exDemand;
                                ChartActivity.this.totalDemand += (int) Float.parseFloat(month.demand);
                                ChartActivity.this.totalRmd += Float.parseFloat(month.rMD);
                                ChartActivity.this.kwhUnits.add((int) Float.parseFloat(month.kWHUnits));
                                ChartActivity.this.kvahValues.add((int) Float.parseFloat(month.kWHUnits) + month.diff);
                                ChartActivity.this.rmdValues.add(Float.parseFloat(month.rMD));
                                ChartActivity.this.diffValues.add((int) month.diff);
                                ChartActivity.this.exBillValues.add(month.exBill);
                                ChartActivity.this.exDemandValues.add(month.exDemand);
                                ChartActivity.this.demandValues.add((int) Float.parseFloat(month.demand));
                                // Month number (1-12) of the billing month, 0 if it cannot be parsed
                                String monthDate = "01/" + month.monthYear;
                                // The pattern needs an English month abbreviation followed by a
                                // slash and the year; for example Mar gives Calendar.MONTH 2,
                                // stored as 3. A month whose date fails here is still kept, with
                                // 0.
                                DateFormat format = new SimpleDateFormat("dd/MMM/yyyy", Locale.ENGLISH);
                                int monthNumber;
                                try {
                                    Date date = format.parse(monthDate);
                                    Calendar calendar = Calendar.getInstance();
                                    calendar.setTime(date);
                                    monthNumber = calendar.get(Calendar.MONTH) + 1;
                                } catch (Exception parseException) {
                                    parseException.printStackTrace();
                                    monthNumber = 0;
                                }
                                ChartActivity.this.monthNumbers.add(monthNumber);
                            } catch (Exception exception) {
                                exception.printStackTrace();
                                failedMonths.add(month);
                            }
                        }
                        // Drops the months that threw, so saveable_months holds only months that
                        // reached the lists; init and the chart loop read it by index and use its
                        // size as the month count.
                        ChartActivity.this.insightsInfo.data.saveable_months.removeAll(failedMonths);
                        // Only monthNumbers and saveable_months are reversed; the value lists keep
                        // response order. init walks saveable_months backwards, so its month rows
                        // come out in response order, while the chart loop walks it forwards.
                        Collections.reverse(ChartActivity.this.monthNumbers);
                        Collections.reverse(ChartActivity.this.insightsInfo.data.saveable_months);
                        // init leaves both tables empty if no month was kept.
                        ChartActivity.this.init();
                        return;
                    }
                    // Clears insightsInfo so the chart and table buttons show a toast instead of
                    // drawing an earlier result.
                    ChartActivity.this.insightsInfo = null;
                    cmd_tv.setText("");
                    cmd_best.setText("");
                    usageLineChart.setVisibility(View.GONE);

                    tableView.setVisibility(View.GONE);

                    Toast.makeText(ChartActivity.this, "No data found", Toast.LENGTH_LONG).show();
                }
            };

            // enqueue queues the call and returns; callbackInsights runs when InsightsCallback
            // passes on the result.
            ApiClientProvider.cycClient2().b(MetApiService.class).fetchBillInsights(uidNo).enqueue(new InsightsCallback(callbackInsights));
        } else {
            startActivity(new Intent(this, UserInputActivity.class));
        }
    }

    /**
     * Builds and shows the paid/free dialog from dlg_paid_free_alert, cancelable, with a
     * transparent window background so only the layout's own shapes show.
     */
    public final void showPaidFreeAlert() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        View dialogView = LayoutInflater.from(this).inflate(R.layout.dlg_paid_free_alert, null);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(true);

        AppCompatButton btn_ok = dialogView.findViewById(R.id.btn_ok);
        AppCompatButton btn_cancel = dialogView.findViewById(R.id.btn_cancel);
        btn_ok.setOnClickListener(new ActionClickListener(this, 2));
        btn_cancel.setOnClickListener(new ClickHandler(this, 3));

        paidFreeDialog = dialogBuilder.create();

        paidFreeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        paidFreeDialog.show();
    }

    /**
     * Rebuilds the summary and per-month tables from insightsInfo and the value lists filled by
     * loadUsageData. tlMain holds the values and tlMainH the matching row titles. With no month
     * in the value lists both tables are left empty: Collections.max and min throw on an empty
     * list, and the averages divide by the month count.
     */
    public final void init() {
        // Padding for the per-month rows: 10 px at the sides and 25 px at top and bottom, the same
        // numbers the summary rows use as literals.
        final int CellPaddingPx = 10;
        final int SpacePerCell = 25;
        TableLayout tlMainH;

        TableLayout tlMain = (TableLayout) findViewById(R.id.table_main);
        // Both tables are emptied first so that repeated calls, from the callback and from the
        // show-table button, don't stack rows.
        tlMain.removeAllViewsInLayout();


        tlMainH = (TableLayout) findViewById(R.id.table_mainh);
        tlMainH.removeAllViewsInLayout();
        if (kwhUnits.isEmpty()) {
            return;
        }


        final TableRow trHead_total = new TableRow(this);
        TextView setTitleTotal = new TextView(this);
        // The title carries the kept month count, e.g. Total (12).
        setTitleTotal.setText(" Total (" + insightsInfo.data.saveable_months.size() + ")");
        setTitleTotal.setTextColor(Color.WHITE);
        setTitleTotal.setTypeface(setTitleTotal.getTypeface(), Typeface.BOLD);
        trHead_total.setBackgroundColor(getResources().getColor(R.color.green_20));
        trHead_total.setPadding(10, 25, 10, 25);
        trHead_total.addView(setTitleTotal);

        final TableRow trTotal_chart = new TableRow(this);
        trTotal_chart.setBackgroundColor(getResources().getColor(R.color.green_20));
        trTotal_chart.setPadding(10, 25, 10, 25);

        TextView setTotalUnitsWithDiff = new TextView(this);
        // Totals are shown as absolute values, so a sum of -40 appears as 40. The column order
        // kVAh, kWh, diff, RMD, ex bill, ex demand, demand must match the per-month rows and the
        // titles in the Upto row.
        setTotalUnitsWithDiff.setText("" + Math.abs(totalUnitsWithDiff));
        setTotalUnitsWithDiff.setGravity(Gravity.CENTER);
        setTotalUnitsWithDiff.setTextColor(Color.WHITE);

        trTotal_chart.addView(setTotalUnitsWithDiff);
        TextView setTotalUnits = new TextView(this);
        setTotalUnits.setText("" + Math.abs(totalUnits));
        setTotalUnits.setGravity(Gravity.CENTER);
        setTotalUnits.setTextColor(Color.WHITE);
        trTotal_chart.addView(setTotalUnits);

        TextView setTotalDiff = new TextView(this);
        setTotalDiff.setText("" + Math.abs(totalDiff));
        setTotalDiff.setGravity(Gravity.CENTER);
        setTotalDiff.setTextColor(Color.WHITE);
        trTotal_chart.addView(setTotalDiff);
        TextView setTotalRmd = new TextView(this);
        // Cut to int only here: an RMD total of 25.7 shows 25.
        setTotalRmd.setText("" + Math.abs((int) totalRmd));
        setTotalRmd.setGravity(Gravity.CENTER);
        setTotalRmd.setTextColor(Color.WHITE);
        trTotal_chart.addView(setTotalRmd);
        TextView setTotalExBill = new TextView(this);
        setTotalExBill.setText("" + Math.abs(totalExBill));
        setTotalExBill.setGravity(Gravity.CENTER);
        setTotalExBill.setTextColor(Color.WHITE);
        trTotal_chart.addView(setTotalExBill);
        TextView setTotalExDemand = new TextView(this);
        setTotalExDemand.setText("" + Math.abs(totalExDemand));
        setTotalExDemand.setGravity(Gravity.CENTER);
        setTotalExDemand.setTextColor(Color.WHITE);
        trTotal_chart.addView(setTotalExDemand);
        TextView setTotalDemand = new TextView(this);
        setTotalDemand.setText("" + Math.abs(totalDemand));
        setTotalDemand.setGravity(Gravity.CENTER);
        setTotalDemand.setTextColor(Color.WHITE);
        trTotal_chart.addView(setTotalDemand);

        final TableRow trHead_max = new TableRow(this);

        TextView setTitleMax = new TextView(this);
        setTitleMax.setText(" Maximum ");
        setTitleMax.setTextColor(Color.WHITE);
        setTitleMax.setTypeface(setTitleMax.getTypeface(), Typeface.BOLD);
        trHead_max.setBackgroundColor(getResources().getColor(R.color.blue_10));
        trHead_max.setPadding(10, 25, 10, 25);
        trHead_max.addView(setTitleMax);
        final TableRow trMax_chart = new TableRow(this);
        trMax_chart.setBackgroundColor(getResources().getColor(R.color.blue_10));
        trMax_chart.setPadding(10, 25, 10, 25);

        TextView setMaxKvah = new TextView(this);
        // max and min throw on an empty list; the kwhUnits check above rules that out, as the
        // callback adds to all seven lists in one pass per month.
        setMaxKvah.setText("" + Math.abs(Collections.max(kvahValues)));
        setMaxKvah.setGravity(Gravity.CENTER);
        setMaxKvah.setTextColor(Color.WHITE);

        trMax_chart.addView(setMaxKvah);
        TextView setMaxKwh = new TextView(this);
        setMaxKwh.setText("" + Math.abs(Collections.max(kwhUnits)));
        setMaxKwh.setGravity(Gravity.CENTER);
        setMaxKwh.setTextColor(Color.WHITE);
        trMax_chart.addView(setMaxKwh);
        TextView setMaxDiff = new TextView(this);
        setMaxDiff.setText("" + Math.abs(Collections.max(diffValues)));
        setMaxDiff.setGravity(Gravity.CENTER);
        setMaxDiff.setTextColor(Color.WHITE);
        trMax_chart.addView(setMaxDiff);
        TextView setMaxRmd = new TextView(this);
        // rmdValues holds Float, so this cell shows a decimal such as 12.5, unlike the int
        // columns.
        setMaxRmd.setText("" + Math.abs(Collections.max(rmdValues)));
        setMaxRmd.setGravity(Gravity.CENTER);
        setMaxRmd.setTextColor(Color.WHITE);
        trMax_chart.addView(setMaxRmd);
        TextView setMaxExBill = new TextView(this);
        setMaxExBill.setText("" + Math.abs(Collections.max(exBillValues)));
        setMaxExBill.setGravity(Gravity.CENTER);
        setMaxExBill.setTextColor(Color.WHITE);
        trMax_chart.addView(setMaxExBill);
        TextView setMaxExDemand = new TextView(this);
        setMaxExDemand.setText("" + Math.abs(Collections.max(exDemandValues)));
        setMaxExDemand.setGravity(Gravity.CENTER);
        setMaxExDemand.setTextColor(Color.WHITE);
        trMax_chart.addView(setMaxExDemand);
        TextView setMaxDemand = new TextView(this);
        setMaxDemand.setText("" + Math.abs(Collections.max(demandValues)));
        setMaxDemand.setGravity(Gravity.CENTER);
        setMaxDemand.setTextColor(Color.WHITE);
        trMax_chart.addView(setMaxDemand);


        final TableRow trHead_avg = new TableRow(this);

        TextView setTitleavg = new TextView(this);
        setTitleavg.setText(" Average ");
        setTitleavg.setTextColor(Color.WHITE);
        setTitleavg.setTypeface(setTitleavg.getTypeface(), Typeface.BOLD);
        trHead_avg.setBackgroundColor(getResources().getColor(R.color.green_20));
        trHead_avg.setPadding(10, 25, 10, 25);
        trHead_avg.addView(setTitleavg);
        final TableRow trAvg_chart = new TableRow(this);
        trAvg_chart.setBackgroundColor(getResources().getColor(R.color.green_20));
        trAvg_chart.setPadding(10, 25, 10, 25);

        TextView setTotalUnitsWithDiffAvg = new TextView(this);
        // Averages use integer division by the kept month count: a total of 1000 over 3 months
        // shows 333.
        setTotalUnitsWithDiffAvg.setText("" + Math.abs(totalUnitsWithDiff / insightsInfo.data.saveable_months.size()));
        setTotalUnitsWithDiffAvg.setGravity(Gravity.CENTER);
        setTotalUnitsWithDiffAvg.setTextColor(Color.WHITE);
        trAvg_chart.addView(setTotalUnitsWithDiffAvg);
        TextView setTotalAvgUnits = new TextView(this);
        setTotalAvgUnits.setText("" + Math.abs(totalUnits / insightsInfo.data.saveable_months.size()));
        setTotalAvgUnits.setGravity(Gravity.CENTER);
        setTotalAvgUnits.setTextColor(Color.WHITE);
        trAvg_chart.addView(setTotalAvgUnits);
        TextView setTotalDiffAvg = new TextView(this);
        setTotalDiffAvg.setText("" + Math.abs(totalDiff / insightsInfo.data.saveable_months.size()));
        setTotalDiffAvg.setGravity(Gravity.CENTER);
        setTotalDiffAvg.setTextColor(Color.WHITE);
        trAvg_chart.addView(setTotalDiffAvg);
        TextView setTotalRmdAvg = new TextView(this);
        // The cast binds before the division: a totalRmd of 10.9 becomes 10, and 10 / 3 shows 3.
        setTotalRmdAvg.setText("" + Math.abs((int) totalRmd / insightsInfo.data.saveable_months.size()));
        setTotalRmdAvg.setGravity(Gravity.CENTER);
        setTotalRmdAvg.setTextColor(Color.WHITE);
        trAvg_chart.addView(setTotalRmdAvg);
        TextView setTotalExBillAvg = new TextView(this);
        setTotalExBillAvg.setText("" + Math.abs(totalExBill / insightsInfo.data.saveable_months.size()));
        setTotalExBillAvg.setGravity(Gravity.CENTER);
        setTotalExBillAvg.setTextColor(Color.WHITE);
        trAvg_chart.addView(setTotalExBillAvg);
        TextView setTotalExDemandAvg = new TextView(this);
        setTotalExDemandAvg.setText("" + Math.abs(totalExDemand / insightsInfo.data.saveable_months.size()));
        setTotalExDemandAvg.setGravity(Gravity.CENTER);
        setTotalExDemandAvg.setTextColor(Color.WHITE);
        trAvg_chart.addView(setTotalExDemandAvg);
        TextView setTotalDemandAvg = new TextView(this);
        setTotalDemandAvg.setText("" + Math.abs(totalDemand / insightsInfo.data.saveable_months.size()));
        setTotalDemandAvg.setGravity(Gravity.CENTER);
        setTotalDemandAvg.setTextColor(Color.WHITE);
        trAvg_chart.addView(setTotalDemandAvg);


        // The Upto row holds the column titles and is added to the value table, in the same column
        // order as the value rows.
        final TableRow trHead_upto = new TableRow(this);
        TextView setTitleUpto = new TextView(this);
        setTitleUpto.setText(" Upto ");
        setTitleUpto.setTextColor(Color.WHITE);
        setTitleUpto.setTypeface(setTitleUpto.getTypeface(), Typeface.BOLD);
        trHead_upto.setBackgroundColor(getResources().getColor(R.color.colorUIPrimaryDark));
        trHead_upto.setPadding(10, 25, 10, 25);
        trHead_upto.addView(setTitleUpto);

        final TableRow trUpto_chart = new TableRow(this);
        trUpto_chart.setBackgroundColor(getResources().getColor(R.color.colorUIPrimaryDark));
        trUpto_chart.setPadding(10, 25, 10, 25);


        TextView setTotalKvah = new TextView(this);
        setTotalKvah.setText(" kVAh ");
        setTotalKvah.setGravity(Gravity.CENTER);
        setTotalKvah.setTextColor(Color.WHITE);
        trUpto_chart.addView(setTotalKvah);

        TextView setTotalKwh = new TextView(this);
        setTotalKwh.setText(" kWh ");
        setTotalKwh.setGravity(Gravity.CENTER);
        setTotalKwh.setTextColor(Color.WHITE);
        trUpto_chart.addView(setTotalKwh);

        TextView setTotalExUnits = new TextView(this);
        setTotalExUnits.setText(" Ex.Units ");
        setTotalExUnits.setGravity(Gravity.CENTER);
        setTotalExUnits.setTextColor(Color.WHITE);
        trUpto_chart.addView(setTotalExUnits);
        TextView setTotalDiffRmd = new TextView(this);
        setTotalDiffRmd.setText(" RMD ");
        setTotalDiffRmd.setGravity(Gravity.CENTER);
        setTotalDiffRmd.setTextColor(Color.WHITE);
        trUpto_chart.addView(setTotalDiffRmd);
        TextView setTotalRupee = new TextView(this);
        setTotalRupee.setText(" ₹ Ex.Units ");
        setTotalRupee.setTextColor(Color.WHITE);
        trUpto_chart.addView(setTotalRupee);
        TextView setRupeeExDemand = new TextView(this);
        setRupeeExDemand.setText(" ₹ Ex. Demand ");
        setRupeeExDemand.setTextColor(Color.WHITE);
        trUpto_chart.addView(setRupeeExDemand);
        TextView setRupeeTotalBill = new TextView(this);
        setRupeeTotalBill.setText(" ₹ Total Bill ");
        setRupeeTotalBill.setTextColor(Color.WHITE);
        trUpto_chart.addView(setRupeeTotalBill);


        final TableRow trHead_min = new TableRow(this);

        TextView setTitleMin = new TextView(this);
        setTitleMin.setText(" Minimum ");
        setTitleMin.setTextColor(Color.WHITE);
        setTitleMin.setTypeface(setTitleMin.getTypeface(), Typeface.BOLD);
        trHead_min.setBackgroundColor(getResources().getColor(R.color.blue_10));
        trHead_min.setPadding(10, 25, 10, 25);
        trHead_min.addView(setTitleMin);
        final TableRow trMin_chart = new TableRow(this);
        trMin_chart.setBackgroundColor(getResources().getColor(R.color.blue_10));
        trMin_chart.setPadding(10, 25, 10, 25);

        TextView setMinKvah = new TextView(this);
        setMinKvah.setText("" + Math.abs(Collections.min(kvahValues)));
        setMinKvah.setGravity(Gravity.CENTER);
        setMinKvah.setTextColor(Color.WHITE);
        trMin_chart.addView(setMinKvah);
        TextView setMinKwh = new TextView(this);
        setMinKwh.setText("" + Math.abs(Collections.min(kwhUnits)));
        setMinKwh.setGravity(Gravity.CENTER);
        setMinKwh.setTextColor(Color.WHITE);
        trMin_chart.addView(setMinKwh);
        TextView setMinDiff = new TextView(this);
        setMinDiff.setText("" + Math.abs(Collections.min(diffValues)));
        setMinDiff.setGravity(Gravity.CENTER);
        setMinDiff.setTextColor(Color.WHITE);
        trMin_chart.addView(setMinDiff);
        TextView setMinRmd = new TextView(this);
        setMinRmd.setText("" + Math.abs(Collections.min(rmdValues)));
        setMinRmd.setGravity(Gravity.CENTER);
        setMinRmd.setTextColor(Color.WHITE);
        trMin_chart.addView(setMinRmd);
        TextView setMinExBill = new TextView(this);
        setMinExBill.setText("" + Math.abs(Collections.min(exBillValues)));
        setMinExBill.setGravity(Gravity.CENTER);
        setMinExBill.setTextColor(Color.WHITE);
        trMin_chart.addView(setMinExBill);
        TextView setMinExDemand = new TextView(this);
        setMinExDemand.setText("" + Math.abs(Collections.min(exDemandValues)));
        setMinExDemand.setGravity(Gravity.CENTER);
        setMinExDemand.setTextColor(Color.WHITE);
        trMin_chart.addView(setMinExDemand);
        TextView setMinDemand = new TextView(this);
        setMinDemand.setText("" + Math.abs(Collections.min(demandValues)));
        setMinDemand.setGravity(Gravity.CENTER);
        setMinDemand.setTextColor(Color.WHITE);
        trMin_chart.addView(setMinDemand);



        // add table rows
        tlMain.addView(trTotal_chart);
        // Each value row goes to tlMain and its title row to tlMainH one right after the other, so
        // the nth row of one lines up with the nth of the other; the add order Total, Max, Avg,
        // Min, Upto differs from the build order.
        tlMainH.addView(trHead_total);
        tlMain.addView(trMax_chart);
        tlMainH.addView(trHead_max);
        tlMain.addView(trAvg_chart);
        tlMainH.addView(trHead_avg);
        tlMain.addView(trMin_chart);
        tlMainH.addView(trHead_min);
        tlMain.addView(trUpto_chart);
        tlMainH.addView(trHead_upto);


        // Walks saveable_months from last to first; after the callback's reversal this lists
        // months in the order the response gave them.
        for (int i = insightsInfo.data.saveable_months.size() - 1; i >= 0; i--) {
            final TableRow trDataI = new TableRow(this);

            trDataI.setPadding(10, 25, 10, 25);

            final TableRow trHeadI = new TableRow(this);
            // month cell in header
            TextView tvI = new TextView(this);
            tvI.setText("  " + insightsInfo.data.saveable_months.get(i).monthYear + "  ");
            tvI.setTextColor(Color.WHITE);
            tvI.setTypeface(tvI.getTypeface(), Typeface.BOLD);
            trHeadI.setBackgroundColor(getResources().getColor(R.color.colorUIPrimary));
            trHeadI.setPadding(CellPaddingPx, SpacePerCell, CellPaddingPx, SpacePerCell);
            trHeadI.addView(tvI);
            // kVAh
            int kVAH = ((int) Float.parseFloat(insightsInfo.data.saveable_months.get(i).kWHUnits) + insightsInfo.data.saveable_months.get(i).diff);
            TextView tvII = new TextView(this);
            tvII.setText("  " + kVAH + "  ");
            tvII.setGravity(Gravity.CENTER);
            tvII.setTextColor(Color.WHITE);
            trDataI.addView(tvII);
            TextView tvkWh = new TextView(this);
            // kWHUnits is shown as received, not truncated, so this cell can read 120.9 while the
            // kVAh cell beside it starts from 120.
            tvkWh.setText("  " + insightsInfo.data.saveable_months.get(i).kWHUnits + "  ");
            tvkWh.setTextColor(Color.WHITE);
            tvkWh.setGravity(Gravity.CENTER);
            trDataI.addView(tvkWh);
            // Ex kVAh
            TextView tvExkVAH = new TextView(this);
            tvExkVAH.setText("  " + insightsInfo.data.saveable_months.get(i).diff + "  ");
            tvExkVAH.setTextColor(Color.WHITE);
            tvExkVAH.setGravity(Gravity.CENTER);
            trDataI.addView(tvExkVAH);
            //RMD
            TextView tvRMD = new TextView(this);
            new DecimalFormat("0.00");
            tvRMD.setText("   " + insightsInfo.data.saveable_months.get(i).rMD + "  ");
            tvRMD.setTextColor(Color.WHITE);
            tvRMD.setGravity(Gravity.CENTER);
            trDataI.addView(tvRMD);
            //Ex.Unit Rs
            TextView tvExUnitRs = new TextView(this);
            tvExUnitRs.setText("  " + insightsInfo.data.saveable_months.get(i).exBill + "  ");
            tvExUnitRs.setTextColor(Color.WHITE);
            tvExUnitRs.setGravity(Gravity.CENTER);
            trDataI.addView(tvExUnitRs);
            //Ex.DemandRs
            TextView tvExDemandRs = new TextView(this);
            tvExDemandRs.setText("  " + insightsInfo.data.saveable_months.get(i).exDemand + "  ");
            tvExDemandRs.setTextColor(Color.WHITE);
            tvExDemandRs.setGravity(Gravity.CENTER);
            trDataI.addView(tvExDemandRs);
            //Total Bill
            TextView tvTotalBill = new TextView(this);
            // The Total Bill column shows the month's demand value, the same field summed into the
            // demand total above.
            tvTotalBill.setText("  " + insightsInfo.data.saveable_months.get(i).demand + "  ");
            tvTotalBill.setTextColor(Color.WHITE);
            tvTotalBill.setGravity(Gravity.CENTER);
            trDataI.addView(tvTotalBill);
            // add table row
            tlMain.addView(trDataI);
            // The title row for month i goes in right after its value row, which keeps both tables
            // aligned.
            tlMainH.addView(trHeadI);
        }
    }

    /**
     * Binds views, sets up the chart and spinner, then branches on the current profile's
     * billingType before attaching the button and check box listeners.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chart);
        // bind has to follow setContentView, since it looks up the annotated views in that layout.
        ButterKnife.bind(this);

        decimalFormat = new DecimalFormat("0.00");
        k4.c_2 desc = new k4.c_2();
        desc.f = "Month";
        desc.d = s4.g_2.c(10);
        usageLineChart.setDescription(desc);
        // With zoom and touch off, the chart changes only through the buttons and check boxes.
        usageLineChart.setPinchZoom(false);
        usageLineChart.setDoubleTapToZoomEnabled(false);
        usageLineChart.setTouchEnabled(false);

        /*USAGE LINE CHART*/
        h_2 usageLineChartXAxis = usageLineChart.getXAxis();
        usageLineChartXAxis.E = true;
        usageLineChartXAxis.F = 2;
        usageLineChartXAxis.f = new ChartAxisFormatter(this);


        // Power factor is active / apparent formatted to two places; reactive is sqrt(apparent² −
        // active²), with long products because 229984² is past int range. First pair: 170960 /
        // 173328 gives 0.99, and sqrt(173328² − 170960²) ≈ 28553.003 gives 28553.
        for (int index = 0; index < activePowerValues.length; index++) {
            int activePower  = Integer.parseInt(activePowerValues[index]);
            int apparentPower = Integer.parseInt(apparentPowerValues[index]);
            String powerFactor = decimalFormat.format((float) activePower / apparentPower) + "";
            powerFactors[index] = powerFactor;
            String reactivePower = (int) Math.sqrt((long) apparentPower * apparentPower - (long) activePower * activePower) + "";
            reactivePowers[index] = reactivePower;
        }
        // Starts on the table view; the chart stays hidden until the show-chart button is pressed.
        usageLineChart.setVisibility(View.GONE);
        tableView.setVisibility(View.VISIBLE);

        // Set before any listener is attached below, so this only marks Pf as checked and draws
        // nothing.
        cb_Pf.setChecked(true);

        ProgressDialog progressDialog = new ProgressDialog(ChartActivity.this);
        ArrayList<ConnectionProfile> profiles = App.getPrefManager().getConnProfiles();
        if (profiles != null) {
            // Sorted in place, so the spinner order and the indexes matched below both refer to
            // the sorted list.
            Collections.sort(profiles);
        }
        // The spinner shows only in app modes 2, 4 and 5 and with at least one saved profile;
        // otherwise its wrapper is hidden and no selection listener is attached.
        if (profiles == null || !(App.appMode == 2
                || App.appMode == 4
                || App.appMode == 5)
                || profiles.size() == 0) {
            profileSelectWrapper.setVisibility(View.GONE);
        } else {
            ConnectionProfile connectionProfile = App.connectionProfile;
            Log.d("userinputact", connectionProfile != null ? connectionProfile.toString() : "");
            int selectedItem = 0;
            if (connectionProfile != null) {
                for (int i = 0; i < profiles.size(); i++) {
                    // Needs non-null boardCode and serialNo on the current profile, since
                    // equalsIgnoreCase is called on them; a missing uidNo, on either side, is compared as
                    // an empty string. The first match wins; with no match the
                    // first profile stays selected.
                    if (connectionProfile.boardCode.equalsIgnoreCase(profiles.get(i).boardCode)
                            && connectionProfile.serialNo.equalsIgnoreCase(profiles.get(i).serialNo)
                            && (connectionProfile.uidNo == null ? "" : connectionProfile.uidNo).equalsIgnoreCase(profiles.get(i).uidNo == null ? "" : profiles.get(i).uidNo)) {
                        selectedItem = i;
                        break;
                    }

                }
            }
            // ArrayAdapter shows each profile through its toString.
            ArrayAdapter<ConnectionProfile> arrayAdapter = new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, profiles);
            // Set the ArrayAdapter data on the Spinner
            profilePicker.setAdapter(arrayAdapter);
            // false selects without animation; the index points into the sorted list.
            profilePicker.setSelection(selectedItem, false);

            profilePicker.setOnItemSelectedListener(new ChartProfileSelectListener(this, profiles));
        }

        // billingType 2 loads insights; 1 sends the user to HomeActivity with CLEAR_TOP and
        // NEW_TASK and finishes this activity; a null profile, a null type or any other value
        // shows the paid/free dialog with everything hidden.
        if (App.connectionProfile != null && App.connectionProfile.billingType != null && App.connectionProfile.billingType == 2) {
            loadUsageData();
        } else if (App.connectionProfile != null && App.connectionProfile.billingType != null && App.connectionProfile.billingType == 1) {
            Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else {
            showPaidFreeAlert();
            usageLineChart.setVisibility(View.GONE);
            tableView.setVisibility(View.GONE);
            units_wrapper.setVisibility(View.GONE);
            cmd_tv.setText("");
            cmd_best.setText("");
        }

        // Rebuilds all entry lists from insightsInfo and draws the power factor series; without a
        // loaded insightsInfo it only shows a toast.
        showChart.setOnClickListener(view -> {
            if (insightsInfo != null) {
                // Resetting the boxes can run their listeners: checking Pf when it was off draws
                // the pfEntries of the previous build, and unchecking a checked box clears the
                // chart. The draw below then repeats with the rebuilt lists.
                cb_Pf.setChecked(true);
                cb_Kwh.setChecked(false);
                cb_Kvah.setChecked(false);
                cb_energycharges.setChecked(false);
                cb_rmdkva.setChecked(false);
                cb_Excess_Bill.setChecked(false);

                usageLineChart.setVisibility(View.VISIBLE);
                tableView.setVisibility(View.GONE);
                units_wrapper.setVisibility(View.VISIBLE);

                kwhEntries = new ArrayList<m_2>();
                kvahEntries = new ArrayList<>();
                demandEntries = new ArrayList<>();
                exBillEntries = new ArrayList<>();
                pfEntries = new ArrayList<>();
                rmdEntries = new ArrayList<>();
                cmdEntries = new ArrayList<>();

                // pF is parsed here for the first time, so each month's pF must hold a float;
                // kWHUnits, demand and rMD were already parsed in the callback.
                for (int i = 0; i < insightsInfo.data.saveable_months.size(); i++) {
                    int kVAH = ((int) Float.parseFloat(insightsInfo.data.saveable_months.get(i).kWHUnits) + insightsInfo.data.saveable_months.get(i).diff);
                    kvahEntries.add(new m_2(i + 1, kVAH));
                    kwhEntries.add(new m_2(i + 1, Float.parseFloat(insightsInfo.data.saveable_months.get(i).kWHUnits)));
                    demandEntries.add(new m_2(i + 1, Float.parseFloat(String.valueOf(insightsInfo.data.saveable_months.get(i).demand))));
                    exBillEntries.add(new m_2(i + 1, Float.parseFloat(String.valueOf(insightsInfo.data.saveable_months.get(i).exBill))));
                    pfEntries.add(new m_2(i + 1, Float.parseFloat(String.valueOf(insightsInfo.data.saveable_months.get(i).pF))));
                    // The CMD series is flat at 120% of CMD: CMD 100 gives 120 for every month.
                    cmdEntries.add(new m_2(i + 1, (float) (Integer.parseInt(insightsInfo.data.complete_profile_info.CMD) * 1.2)));
                    rmdEntries.add(new m_2(i + 1, Float.parseFloat(insightsInfo.data.saveable_months.get(i).rMD)));
                }

                ArrayList<m_2> ldata = pfEntries;


                ArrayList dataSets = new ArrayList<>();


                usageLineChart.removeAllViewsInLayout();
                usageLineChart.getAxisLeft().f();
                // chartMaxValues starts afresh on each draw, so the axis top comes from this
                // series alone.
                chartMaxValues = new ArrayList<>();
                if (cb_Pf.isChecked()) {
                    o_2 usageLineDataSet = new o_2("apf", ldata);
                    usageLineDataSet.E = true;
                    usageLineDataSet.J0(4);
                    usageLineDataSet.j = false;
                    usageLineDataSet.H0(3);
                    usageLineDataSet.A0(Color.BLUE);
                    usageLineDataSet.I0(Color.BLUE);
                    dataSets.add(usageLineDataSet);
                    chartMaxValues.add(usageLineDataSet.p);
                    // The axis top is the largest candidate plus 0.05; a candidate of 0.98 gives
                    // 1.03.
                    usageLineChart.getAxisLeft().g((Collections.max(chartMaxValues)) + 0.05f);
                    usageLineChart.getAxisRight().g((Collections.max(chartMaxValues)) + 0.05f);
                }

                n_2 data = new n_2(dataSets);
                usageLineChart.setData(data);
                usageLineChart.invalidate();
            } else {
                Toast.makeText(ChartActivity.this, "No data found", Toast.LENGTH_LONG).show();
            }
        });

        // Shows the tables and rebuilds them with init from the current fields; without
        // insightsInfo it only shows a toast.
        showTable.setOnClickListener(view -> {
            if (insightsInfo != null) {
                usageLineChart.setVisibility(View.GONE);
                tableView.setVisibility(View.VISIBLE);
                units_wrapper.setVisibility(View.GONE);
                init();
            } else {
                Toast.makeText(ChartActivity.this, "No data found", Toast.LENGTH_LONG).show();
            }

        });

        img_home.setOnClickListener(new ViewClickListener(this, 2));


        //RMD CHECK BOX

        cb_rmdkva.setOnCheckedChangeListener(new RmdKvaListener(this));

        // Each series box acts like a radio button: checking it first unchecks the other five,
        // whose listeners each set empty data, and only then sets its own data, so its series is
        // the one left drawn. Unchecking leaves an empty chart.
        cb_Kvah.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cb_Kwh.setChecked(false);
                cb_energycharges.setChecked(false);
                cb_Excess_Bill.setChecked(false);
                cb_rmdkva.setChecked(false);
                cb_Pf.setChecked(false);

                ArrayList dataSets = new ArrayList<>();

                usageLineChart.removeAllViewsInLayout();
                usageLineChart.getAxisLeft().f();
                chartMaxValues = new ArrayList<>();
                o_2 kvahLineDataSet = new o_2("kvah", kvahEntries);
                kvahLineDataSet.E = true;
                kvahLineDataSet.J0(4);
                kvahLineDataSet.j = true;
                kvahLineDataSet.H0(3);
                kvahLineDataSet.A0(Color.RED);
                kvahLineDataSet.I0(Color.RED);
                // Labels only the points equal to the lowest kVAh. The Integer min is widened to
                // float for ==, and since kvahEntries and kvahValues both use the cut kWh plus
                // diff, the lowest point matches exactly, e.g. 135 against 135.0.
                kvahLineDataSet.k(new m4.c_2() {
                    @Override
                    public String a(float value) {
                        if (value == Collections.min(kvahValues)) {
                            return String.valueOf(value);
                        }
                        return "";
                    }
                });
                dataSets.add(kvahLineDataSet);
                chartMaxValues.add(kvahLineDataSet.p);
                // CMD × 50 is also a candidate, so with CMD 100 the axis top is at least 5000 + 50
                // even when every kVAh value is lower.
                chartMaxValues.add((float) (Integer.parseInt(insightsInfo.data.complete_profile_info.CMD) * 50));

                n_2 data = new n_2(dataSets);
                usageLineChart.getAxisLeft().g((Collections.max(chartMaxValues)) + 50);
                usageLineChart.getAxisRight().g((Collections.max(chartMaxValues)) + 50);

                usageLineChart.setData(data);
                usageLineChart.invalidate();
            } else {
                ArrayList dataSets = new ArrayList<>();
                usageLineChart.removeAllViewsInLayout();
                usageLineChart.getAxisLeft().f();
                chartMaxValues = new ArrayList<>();

                n_2 data = new n_2(dataSets);
                usageLineChart.setData(data);
                usageLineChart.invalidate();

            }
        });




        // Labelled Total Bill, this draws demandEntries, the months' demand values, in cyan with
        // an axis margin of 50.
        cb_energycharges.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cb_Kwh.setChecked(false);
                cb_Kvah.setChecked(false);
                cb_Excess_Bill.setChecked(false);
                cb_rmdkva.setChecked(false);
                cb_Pf.setChecked(false);


                ArrayList dataSets = new ArrayList<>();

                usageLineChart.removeAllViewsInLayout();
                usageLineChart.getAxisLeft().f();
                chartMaxValues = new ArrayList<>();
                o_2 demandLineDataSet = new o_2("Total Bill", demandEntries);
                demandLineDataSet.E = true;
                demandLineDataSet.J0(4);
                demandLineDataSet.j = false;
                demandLineDataSet.H0(3);
                demandLineDataSet.A0(Color.CYAN);
                demandLineDataSet.I0(Color.CYAN);
                dataSets.add(demandLineDataSet);
                chartMaxValues.add(demandLineDataSet.p);

                n_2 data = new n_2(dataSets);
                usageLineChart.getAxisLeft().g((Collections.max(chartMaxValues)) + 50);
                usageLineChart.getAxisRight().g((Collections.max(chartMaxValues)) + 50);
                usageLineChart.setData(data);
                usageLineChart.invalidate();
            } else {
                ArrayList dataSets = new ArrayList<>();
                usageLineChart.removeAllViewsInLayout();
                chartMaxValues = new ArrayList<>();
                n_2 data = new n_2(dataSets);
                usageLineChart.setData(data);
                usageLineChart.invalidate();

            }
        });

        // Draws exBillEntries in green with the same margin of 50 as kVAh but no CMD candidate, so
        // the axis follows the bill values alone.
        cb_Excess_Bill.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cb_Kwh.setChecked(false);
                cb_Kvah.setChecked(false);
                cb_energycharges.setChecked(false);
                cb_rmdkva.setChecked(false);
                cb_Pf.setChecked(false);


                ArrayList dataSets = new ArrayList<>();

                usageLineChart.removeAllViewsInLayout();
                usageLineChart.getAxisLeft().f();
                chartMaxValues = new ArrayList<>();
                o_2 exbillLineDataSet = new o_2("ex.bill", exBillEntries);
                exbillLineDataSet.E = true;
                exbillLineDataSet.J0(4);
                exbillLineDataSet.j = false;
                exbillLineDataSet.H0(3);
                exbillLineDataSet.A0(Color.GREEN);
                exbillLineDataSet.I0(Color.GREEN);
                dataSets.add(exbillLineDataSet);
                chartMaxValues.add(exbillLineDataSet.p);

                n_2 data = new n_2(dataSets);
                usageLineChart.getAxisLeft().g((Collections.max(chartMaxValues)) + 50);
                usageLineChart.getAxisRight().g((Collections.max(chartMaxValues)) + 50);
                usageLineChart.setData(data);
                usageLineChart.invalidate();
            } else {
                ArrayList dataSets = new ArrayList<>();
                usageLineChart.removeAllViewsInLayout();
                usageLineChart.getAxisLeft().f();
                chartMaxValues = new ArrayList<>();

                n_2 data = new n_2(dataSets);
                usageLineChart.setData(data);
                usageLineChart.invalidate();

            }
        });
        // Same draw as the show-chart button's Pf block, reading pfEntries as last built, with the
        // 0.05 margin.
        cb_Pf.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cb_Kwh.setChecked(false);
                cb_Kvah.setChecked(false);
                cb_energycharges.setChecked(false);
                cb_rmdkva.setChecked(false);
                cb_Excess_Bill.setChecked(false);

                ArrayList dataSets = new ArrayList<>();

                usageLineChart.removeAllViewsInLayout();
                usageLineChart.getAxisLeft().f();
                chartMaxValues = new ArrayList<>();
                o_2 usageLineDataSet = new o_2("apf", pfEntries);
                usageLineDataSet.E = true;
                usageLineDataSet.J0(4);
                usageLineDataSet.j = false;
                usageLineDataSet.H0(3);
                usageLineDataSet.A0(Color.BLUE);
                usageLineDataSet.I0(Color.BLUE);
                dataSets.add(usageLineDataSet);
                chartMaxValues.add(usageLineDataSet.p);

                n_2 data = new n_2(dataSets);
                usageLineChart.getAxisLeft().g((Collections.max(chartMaxValues)) + 0.05f);
                usageLineChart.getAxisRight().g((Collections.max(chartMaxValues)) + 0.05f);
                usageLineChart.setData(data);
                usageLineChart.invalidate();
            } else {
                ArrayList dataSets = new ArrayList<>();
                usageLineChart.removeAllViewsInLayout();
                chartMaxValues = new ArrayList<>();
                n_2 data = new n_2(dataSets);
                usageLineChart.setData(data);
                usageLineChart.invalidate();

            }
        });


    }

}
