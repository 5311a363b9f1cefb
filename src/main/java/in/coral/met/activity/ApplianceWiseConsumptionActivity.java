/*
 * Shows one user's energy use per appliance for a chosen day, as a list and as a pie chart.
 * onCreate binds the views, sets selectedDate to today in yyyy-MM-dd form and calls
 * loadConsumption. onDateSet replaces selectedDate and calls loadConsumption again, so
 * selectedDate is the state both paths share. loadConsumption shows the progress bar, requests the
 * records through MetApiService and hands over an anonymous d_2, whose d method handles a
 * Throwable and whose p method handles the response. p sorts the records, merges them by appliance
 * name, fills rvApplianceList from the merged records and builds the chart entries from the same
 * merged totals.
 */
package in.coral.met.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.PieChart;

import app.handlers.ApplianceWiseConsumptionListener;
import app.handlers.DatePickerClickListener;
import app.handlers.PercentValueFormatter2;
import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.ApplianceConsumptionCallback;
import app.network.callbacks.MetApiService;
import app.util.AppUtils;
import app.util.DialogUtils;
import in.coral.met.R;
import in.coral.met.adapters.EnergyConsumptionAdapter;
import in.coral.met.models.EnergyGraphMainResponse;
import in.coral.met.models.EnergyGraphResponse;
import k4.e_2;
import l4.q_2;
import l4.r_2;
import l4.s_2;
import nh.a0_2;
import nh.b_2;
import nh.d_2;
import s4.a_2;
import s4.g_2;
import sorting.IndexedComparator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ApplianceWiseConsumptionActivity extends AppCompatActivity {

    public static final int defaultValue;

    static {
        defaultValue = 0;
    }

    @BindView(R.id.rvApplianceList)
    RecyclerView rvApplianceList;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.txtDate)
    TextView txtDate;
    @BindView(R.id.llDatePicker)
    LinearLayout llDatePicker;
    @BindView(R.id.pieChart)
    PieChart pieChart;

    /**
     * Date of the records to load, in yyyy-MM-dd form. It is empty only until onCreate sets it,
     * and loadConsumption compares it as text with today's date.
     */
    public String selectedDate = "";


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appliance_wise_consumption);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        llDatePicker.setOnClickListener(new DatePickerClickListener(this));
        selectedDate = AppUtils.formatNow("yyyy-MM-dd");
        // The first load runs only after selectedDate is set, because loadConsumption reads it for
        // both the label and the request.
        loadConsumption();
    }

    /**
     * This runs once from onCreate and again on each date change. The chart is hidden and the
     * progress bar shown until p or d runs; p makes the chart visible again, while d leaves it
     * hidden.
     */
    public final void loadConsumption() {
        progressBar.setVisibility(View.VISIBLE);
        pieChart.setVisibility(View.GONE);
        txtDate.setText(AppUtils.formatIsoToMonthName(selectedDate));

        // For today's date the current time is put in front of the label, so at 03:45 PM the label
        // reads "03:45 PM " followed by the month-name form. Other dates keep the month-name form
        // alone.
        if(selectedDate.equalsIgnoreCase(AppUtils.formatNow("yyyy-MM-dd"))){
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a");
            Calendar now = Calendar.getInstance();
            txtDate.setText(simpleDateFormat.format( now.getTime()) + " " +
                    AppUtils.formatIsoToMonthName(selectedDate));
        }
        MetApiService metApiService = ApiClientProvider.receiverClient().b(MetApiService.class);
        // The request sends AppUtils.getUserId() and selectedDate, and the returned object is cast
        // to b_2 of EnergyGraphMainResponse.
        b_2<EnergyGraphMainResponse> call = (b_2<EnergyGraphMainResponse>) metApiService.fetchEnergyGraph(
                AppUtils.getUserId(),
                selectedDate);

        // The anonymous d_2 below is wrapped in ApplianceConsumptionCallback before it is given to
        // call.q.
        call.q(
                new ApplianceConsumptionCallback(new d_2<EnergyGraphMainResponse>() {
                    // On a Throwable, only the progress bar is hidden and the trace printed. The
                    // chart stays hidden and the list keeps its earlier adapter.
                    @Override
                    public final void d(@NonNull b_2<EnergyGraphMainResponse> call, @NonNull Throwable throwable) {
                        progressBar.setVisibility(View.GONE);
                        throwable.printStackTrace();
                    }

                    // The progress bar is hidden and the chart shown before any check. So on a
                    // rejected code, a null body, an error text or an empty list, the chart stays
                    // visible with whatever data it held before.
                    @Override
                    public final void p(@NonNull b_2<EnergyGraphMainResponse> call,
                                        @NonNull a0_2<EnergyGraphMainResponse> response) {
                        progressBar.setVisibility(View.GONE);
                        pieChart.setVisibility(View.VISIBLE);

                        // 422 is accepted along with 200 and 201, so the body of a no-data reply
                        // still reaches the error check and its error text can appear as a toast.
                        int HTTP_NO_DATA_FOUND = 422;
                        int code = response.a.e;
                        if (code == HTTP_NO_DATA_FOUND ||
                                code == 200 ||
                                code == 201) {

                            if (response.b != null) {
                                EnergyGraphMainResponse body = (EnergyGraphMainResponse) response.b;
                                // A non-empty error text takes precedence over any data: the toast
                                // is shown, and neither the list nor the chart is rebuilt.
                                if (!TextUtils.isEmpty(body.error)) {
                                    DialogUtils.showToast(Toast.LENGTH_SHORT, body.error);
                                } else {
                                    if (AppUtils.isNotEmptyList(body.data)) {
                                        ArrayList<EnergyGraphResponse> list = body.data;

                                        // The list is sorted in place with IndexedComparator(3)
                                        // before merging. For each appliance name, the first
                                        // record in this order is the one kept in mergedData.
                                        Collections.sort(list, new IndexedComparator(3));
                                        Map<String, EnergyGraphResponse> mergedData = new HashMap<>();
                                        // Records with the same applianceName are folded into the
                                        // first one: energy, timeInSecs and timeInHours are
                                        // summed, and usedRecords and history are appended. That
                                        // first record is changed in place and is still an element
                                        // of list. For example, sorted records A 500, B 200, A 300
                                        // give A 800 and B 200.
                                        for (EnergyGraphResponse item : list) {
                                            String key = item.applianceName;
                                            if (mergedData.containsKey(key)) {
                                                EnergyGraphResponse existing = mergedData.get(key);
                                                if (existing != null) {
                                                    existing.energy += item.energy;
                                                    existing.timeInSecs += item.timeInSecs;
                                                    existing.timeInHours += item.timeInHours;
                                                    existing.usedRecords.addAll(item.usedRecords);
                                                    existing.history.addAll(item.history);
                                                }
                                            } else {
                                                mergedData.put(key, item);
                                            }
                                        }
                                        // mergedList follows HashMap iteration order rather than
                                        // the sorted order, so list rows may appear in a different
                                        // order from the chart slices.
                                        ArrayList<EnergyGraphResponse> mergedList = new ArrayList<>(mergedData.values());

                                        // A new adapter replaces the old one on each load with
                                        // data, so rows from an earlier date do not remain.
                                        EnergyConsumptionAdapter adapter = new EnergyConsumptionAdapter(mergedList,
                                                new ApplianceWiseConsumptionListener(ApplianceWiseConsumptionActivity.this));
                                        rvApplianceList.setAdapter(adapter);

                                        ArrayList<Float> consumptions = new ArrayList<>();
                                        ArrayList<String> appliances = new ArrayList<>();

                                        // Chart entries are taken from the sorted records, each
                                        // appliance once, with its merged totals
                                        for (EnergyGraphResponse energyGraphResponse : list) {
                                            // The identity test passes only the record kept in
                                            // mergedData. In the example above, the first A passes
                                            // with 800 and the second A is skipped; null elements
                                            // are skipped too.
                                            if (energyGraphResponse != null && mergedData.get(energyGraphResponse.applianceName) == energyGraphResponse) {
                                                // energy is divided by 1000 and then passed to
                                                // AppUtils.roundToDecimals with 2; for example, 1234
                                                // gives 1.234 before that call.
                                                float eng = (float) (energyGraphResponse.energy / 1000.0);
                                                float info = AppUtils.roundToDecimals(eng, 2);
                                                Log.d("AppWiseConsumption", "info: name: " + energyGraphResponse.applianceName + " eng: " +
                                                        energyGraphResponse.energy + " info: " + info);

                                                // Appliances whose value is 0, and the one named
                                                // MAINS in any letter case, are left out of the
                                                // chart but still appear in the list. consumptions
                                                // and appliances grow together, so index i refers to
                                                // the same appliance in both.
                                                if (info != 0 && !energyGraphResponse.applianceName.equalsIgnoreCase("MAINS")) {
                                                    consumptions.add(info);
                                                    appliances.add(energyGraphResponse.applianceName);
                                                }
                                            }
                                        }

                                        ArrayList<s_2> pieEntries = new ArrayList<>();

                                        for (int i = 0; i < consumptions.size(); i++) {
                                            float xConsumption = consumptions.get(i);
                                            String yAppliance = appliances.get(i);
                                            pieEntries.add(new s_2(xConsumption, yAppliance));
                                        }
                                        r_2 dataSet = new r_2("Appliance Wise Data", pieEntries);
                                        ArrayList<Integer> colorClassArray = new ArrayList<>();

                                        // Each int in a_2.a is boxed into colorClassArray before
                                        // the list is assigned to dataSet.a.
                                        for (int colorClass : a_2.a) {
                                            colorClassArray.add(colorClass);
                                        }
                                        dataSet.a = colorClassArray;
                                        dataSet.C0(12f);
                                        dataSet.B0(Color.BLACK);
                                        dataSet.t = g_2.c(3f);
                                        dataSet.u = g_2.c(5f);
                                        dataSet.w = 2;
                                        dataSet.v = 2;
                                        PercentValueFormatter2 percentValueFormatter = new PercentValueFormatter2();
                                        dataSet.k(percentValueFormatter);

                                        q_2 pieData = new q_2(dataSet);

                                        pieChart.setData(pieData);
                                        pieChart.setUsePercentValues(true);

                                        pieChart.getDescription().a = false;
                                        pieChart.setEntryLabelColor(Color.BLACK);

                                        // PieChart takes both radii as percentages of the chart
                                        // radius, so the translucent ring around the hole is 5
                                        // percent wide.
                                        pieChart.setHoleRadius(40f);
                                        pieChart.setTransparentCircleRadius(45f);

                                        pieChart.setUsePercentValues(true);

                                        e_2 legend = pieChart.getLegend();

                                        legend.h = 3;

                                        legend.g = 1;

                                        legend.i = 1;

                                        legend.j = false;
                                        legend.v = true;
                                        pieChart.invalidate();
                                    }
                                }
                            }
                        }
                    }
                })
        );
    }

    /**
     * year, month and day go straight into Calendar.set, so month is zero-based (0 is January).
     * The lenient Calendar rolls out-of-range days over, so day 32 of month 0 becomes the first of
     * February.
     */
    public static void onDateSet(ApplianceWiseConsumptionActivity activity, int year, int month, int day) {
        // Build the selected date
        Calendar c = Calendar.getInstance();
        c.set(year, month, day);

        // Format the selected date
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // Locale.US keeps the digits ASCII whatever the device locale, so the text can match the
        // string from AppUtils.formatNow that loadConsumption compares against.
        String selectedDateString = sdf.format(c.getTime());

        activity.selectedDate = selectedDateString;

        // This ISO text is shown only briefly, because loadConsumption at once replaces it with
        // the month-name form and starts a request for the new date.
        activity.txtDate.setText(activity.selectedDate);


        activity.loadConsumption();
    }
}
