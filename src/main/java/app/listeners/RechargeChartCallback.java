/*
 * Builds two sets of chart series for HomePageActivity from the scan list given at construction
 * and the recharge list held by response.b. It picks a base scan from the current month and keeps
 * scans from 12 hours before it onward. For recharge days with no scan it inserts placeholder
 * points. From these it derives days since the base, cumulative available units, used units, and
 * per-day rates. The series go to setupPrepaidUnitsChart and setupPrepaidUnitsPerDayChart, and the
 * activity's extraReadings and meterReading fields are overwritten along the way. Across the
 * lists, -1 marks a point with no usable value, and empty scans or recharges end in a toast.
 */
package app.listeners;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import app.util.AppUtils;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.ToNumberPolicy;
import com.google.gson.internal.Excluder;
import in.coral.met.App;
import in.coral.met.HomePageActivity;
import in.coral.met.models.MeterReadingModel;
import in.coral.met.models.Recharge;
import in.coral.met.models.RechargeMainResp;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

public final class RechargeChartCallback implements nh.d_2<RechargeMainResp> {
    private final HomePageActivity activity;
    /**
     * Scans supplied by the caller. p shifts their timestamps and removes the base scan from this
     * same list, so the caller's list changes too.
     */
    private final ArrayList meterList;

    public RechargeChartCallback(HomePageActivity activity, ArrayList meterList) {
        this.activity = activity;
        this.meterList = meterList;
    }

    @Override
    public void p(nh.b_2<RechargeMainResp> call, nh.a0_2<RechargeMainResp> response) {
        HomePageActivity activity = this.activity;
        // Reset first, so a null response.b leaves an empty list, and the "No Recharge History
        // Found" toast follows once scans exist.
        activity.extraReadings = new ArrayList();
        if (response.b != null) {
            activity.extraReadings = ((RechargeMainResp) response.b).data;
        }
        ArrayList source = this.meterList;
        // An empty scan list ends here with a toast, before recharges are checked.
        if (!AppUtils.isNotEmptyList(source)) {
            Toast.makeText(activity.getApplicationContext(), "No Scan History Found", Toast.LENGTH_LONG).show();
        } else {
            if (AppUtils.isNotEmptyList(activity.extraReadings)) {
                ArrayList filteredList1 = new ArrayList();
                Iterator iterator = source.iterator();
                while (iterator.hasNext()) {
                    MeterReadingModel value = (MeterReadingModel) iterator.next();
                    // Timestamps are epoch seconds, since they are multiplied by 1000 for Calendar
                    // below. Each is moved back 10800 seconds (3 hours); for example, 1700010800
                    // becomes 1700000000.
                    long scannedAt = Long.parseLong(value.getTimestamp());
                    value.setTimestamp("" + (scannedAt - 3 * 3600));
                }
                MeterReadingModel meterReading = new MeterReadingModel();
                StringBuilder sb = new StringBuilder();
                // Calendar field 2 is MONTH, which is zero-based, hence the +1; field 1 below is
                // YEAR. Months are compared as text, for example "3" for March.
                sb.append(Calendar.getInstance().get(2) + 1);
                String cMonth = sb.toString();
                Iterator iterator2 = source.iterator();
                // Takes the first scan in list order whose month and year match the current month.
                // If none matches, meterReading stays an empty model.
                while (iterator2.hasNext()) {
                    MeterReadingModel value = (MeterReadingModel) iterator2.next();
                    long l = Long.parseLong(value.getTimestamp()) * 1000;
                    Calendar c = Calendar.getInstance();
                    c.setTimeInMillis(l);
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(c.get(2) + 1);
                    String cm = sb2.toString();
                    Log.d("PrepaidChartInfo", "cm: " + cm + " cMonth:" + cMonth);
                    if (cm.equals(cMonth) && c.get(1) == Calendar.getInstance().get(1)) {
                        meterReading = value;
                        break;
                    }
                }
                activity.meterReading = meterReading;
                // A still-empty model means no scan fell in the current month and year. The method
                // stops with a toast and leaves the charts as they were.
                if (TextUtils.isEmpty(meterReading.getTimestamp())) {
                    Toast.makeText(activity.getApplicationContext(), "No Scan History Found", Toast.LENGTH_LONG).show();
                    return;
                }
                // After removal, later lists hold only the other scans. The base stays in
                // activity.meterReading, which later steps use as day zero.
                source.remove(meterReading);
                try {
                    Iterator iterator3 = source.iterator();
                    while (iterator3.hasNext()) {
                        MeterReadingModel value = (MeterReadingModel) iterator3.next();
                        long scannedAt = Long.parseLong(value.getTimestamp());
                        long instant = Long.parseLong(activity.meterReading.getTimestamp());
                        // Keeps scans later than 43200 seconds (12 hours) before the base; for
                        // example, a base of 1000000 keeps scans after 956800. A bad timestamp
                        // ends the loop, keeping only the scans already added.
                        if (scannedAt > instant - (60 * 60 * 12)) {
                            filteredList1.add(value);
                        }
                    }
                } catch (Exception e) {
                }
                filteredList1 = HomePageActivity.latestPerDay(filteredList1);
                Iterator iterator5 = activity.extraReadings.iterator();
                while (iterator5.hasNext()) {
                    Recharge value = (Recharge) iterator5.next();
                    // Recharge dates use the part before "T" and are compared as text with
                    // formatEpochSeconds output, ignoring case.
                    String formattedDate = AppUtils.formatIsoToDmy(value.rechargeDate.split("T")[0]);
                    boolean  isDateMatch2 = false;
                    try {
                        Iterator iterator33 = filteredList1.iterator();
                        while (iterator33.hasNext()) {
                            MeterReadingModel value2 = (MeterReadingModel) iterator33.next();
                            String formattedDate33 = AppUtils.formatEpochSeconds(Long.parseLong(value2.getTimestamp()));
                            if (formattedDate33.equalsIgnoreCase(formattedDate)) {
                                isDateMatch2 = true;
                            }
                        }
                    } catch (ConcurrentModificationException ignored) {
                    }
                    if (!isDateMatch2) {
                        // Example: a recharge with no same-day scan becomes a -1 reading timed
                        // 43200 seconds after parseTimestampSeconds reads the full rechargeDate.
                        // Later steps then find its units on that date.
                        long addTime = (AppUtils.parseTimestampSeconds(value.rechargeDate) + (60 * 60 * 12));
                        MeterReadingModel meterReadingModel44 = new MeterReadingModel();
                        meterReadingModel44.setScanValue("-1");
                        meterReadingModel44.setTimestamp("" + addTime);
                        filteredList1.add(meterReadingModel44);
                    }
                }
                ArrayList filteredList = HomePageActivity.latestPerDay(filteredList1);
                // Ordered by the long key that MeterReadingIdParser gives each model. Every
                // index-based step below compares neighbours in this order.
                Collections.sort(filteredList, Comparator.comparingLong(new MeterReadingIdParser()));
                Log.d("PrepaidChartInfo", "filteredList: " + App.getGson().toJson(filteredList));
                ArrayList daysList = new ArrayList();
                try {
                    for (Iterator iterator6 = filteredList.iterator(); iterator6.hasNext(); ) {
                        MeterReadingModel value = (MeterReadingModel) iterator6.next();
                        long scannedAt = Long.parseLong(value.getTimestamp());
                        long prevScanAt = Long.parseLong(activity.meterReading.getTimestamp());
                        // Days since the base, rounded to whole days: 295200 seconds is 3.42 days
                        // and becomes 3.0. A parse failure stops the loop, so daysList comes out
                        // shorter, fails the size checks below, and the rate lists stay empty.
                        daysList.add(Float.valueOf(Math.round((scannedAt - prevScanAt) / (60.0f * 60 * 24))));
                    }
                } catch (Exception e) {

                }
                Log.d("PrepaidChartInfo", "daysList: " + App.getGson().toJson(daysList));
                ArrayList unitsList = new ArrayList();
                if (AppUtils.isNotEmptyList(activity.extraReadings)) {
                    // Cumulative available units. The first entry is the base reading. Each later
                    // entry with a same-day recharge adds that recharge's units to a running
                    // total; entries without one copy the previous value. Example: base 50, with
                    // recharges of 100 on the second date and 20 on the fourth, gives 50, 150,
                    // 150, 170.
                    float prevRemaining = 0;
                    int pos = 0;
                    Iterator iterator7 = filteredList.iterator();
                    while (iterator7.hasNext()) {
                        MeterReadingModel value = (MeterReadingModel) iterator7.next();
                        String mDate = AppUtils.formatEpochSeconds(Long.parseLong(value.getTimestamp()));
                        // The units of the first recharge whose date text matches this entry. It
                        // stays 0 when none matches or parsing fails.
                        float uR = 0;
                        try {
                            Iterator iterator8 = activity.extraReadings.iterator();
                            while (iterator8.hasNext()) {
                                Recharge recharge = (Recharge) iterator8.next();
                                String iDate = AppUtils.formatIsoToDmy(recharge.rechargeDate.split("T")[0]);
                                if (mDate.equalsIgnoreCase(iDate)) {
                                    uR = Float.parseFloat(recharge.units);
                                    break;
                                }
                            }
                        } catch (Exception e) {
                        }

                        // The base value prefers scanValue and falls back to actualValue.
                        // valueList below uses the opposite order.
                        String value2 = activity.meterReading.getScanValue();
                        if (TextUtils.isEmpty(value2)) {
                            value2 = activity.meterReading.getActualValue();
                        }

                        // The first entry takes the base value even when a recharge falls on its
                        // date. pos counts the values added, so get(pos - 1) is the last one. In
                        // later entries a failed parse skips pos++, so unitsList ends up shorter
                        // than filteredList and usedList is not built.
                        if (pos == 0) {
                            pos++;
                            try {
                                unitsList.add(Float.parseFloat(value2));
                            } catch (Exception e) {

                            }
                        } else {
                            try {
                                if (uR != 0) {
                                    prevRemaining += uR;
                                    unitsList.add(Float.parseFloat(value2) + prevRemaining);
                                } else {
                                    unitsList.add(unitsList.get(pos - 1));
                                }
                                pos++;
                            } catch (Exception e) {

                            }
                        }
                    }
                }
                Log.d("PrepaidChartInfo", "unitsLimit: " + App.getGson().toJson(unitsList));
                ArrayList valueList = new ArrayList();
                for (Iterator iterator10 = filteredList.iterator(); iterator10.hasNext(); ) {
                    MeterReadingModel value = (MeterReadingModel) iterator10.next();
                    String scanValue2 = value.getActualValue();
                    if (TextUtils.isEmpty(scanValue2)) {
                        scanValue2 = value.getScanValue();
                    }
                    // Placeholder rows carry -1 in scanValue. There is no try here, so a
                    // non-numeric value throws out of p and neither chart is set up.
                    valueList.add(Float.parseFloat(scanValue2));
                }
                try {
                    for (int i = 0; i < valueList.size(); i++) {
                        // Negative entries take the previous value, so runs are forward-filled:
                        // 40, -1, -1, 30 becomes 40, 40, 40, 30. A negative first entry stays as
                        // it is.
                        if ((float) valueList.get(i) < 0 && i > 0) {
                            valueList.set(i, valueList.get(i - 1));
                        }
                    }
                } catch (Exception e) {

                }
                Log.d("PrepaidChartInfo", "valueUnits: " + App.getGson().toJson(valueList));
                ArrayList usedList = new ArrayList();
                // Built only when every filtered entry produced a units value, so the two lists
                // line up by index.
                if (unitsList.size() == filteredList.size()) {
                    for (int i = 0; i < unitsList.size(); i++) {

                        String scanValue3 = ((MeterReadingModel) filteredList.get(i)).getScanValue();
                        if (TextUtils.isEmpty(scanValue3)) {
                            scanValue3 = ((MeterReadingModel) filteredList.get(i)).getActualValue();
                        }
                        // Placeholder rows give -1. Other rows give available minus reading,
                        // rounded to 2 decimals; for example, 150 - 120 gives 30.0.
                        if (Float.parseFloat(scanValue3) < 0) {
                            usedList.add(-1f);
                        } else {
                            float used = (float) AppUtils.roundToDecimals(((Float) unitsList.get(i)) - Float.parseFloat(scanValue3), 2);
                            usedList.add(used);
                        }
                    }

                }
                try {
                    for (int i = 0; i < usedList.size(); i++) {
                        // The same forward fill as valueList, so a -1 after the first entry
                        // repeats the previous used value.
                        if ((float) usedList.get(i) < 0 && i > 0) {
                            usedList.set(i, usedList.get(i - 1));
                        }
                    }
                } catch (Exception e) {

                }
                Log.d("PrepaidChartInfo", "unitsConsumed: " + App.getGson().toJson(usedList));
                ArrayList unitsPerDay = new ArrayList();
                Log.d("PrepaidChartInfo", "unitsConsumed: " + App.getGson().toJson(usedList) + " daysDiff: " + App.getGson().toJson(daysList));
                // Needs one day count for each used value; otherwise unitsPerDay stays empty.
                if (usedList.size() == daysList.size()) {
                    for (int i = 0; i < usedList.size(); i++) {
                        if (i == 0) {
                            // The first rate divides by the days since the base. Zero days gives
                            // -1 instead of a division.
                            if ((float) daysList.get(0) != 0) {
                                float res = (float) usedList.get(0) / (float) daysList.get(0);
                                unitsPerDay.add(res);
                            } else {
                                unitsPerDay.add(-1f);
                            }
                        } else {
                            float used1 = (float) usedList.get(i);
                            float used2 = (float) usedList.get(i - 1);
                            float time1 = (float) daysList.get(i);
                            float time2 = (float) daysList.get(i - 1);
                            // Later rates use the change between neighbours: used 10 at day 2 and
                            // 25 at day 5 give 15 / 3 = 5.0. A zero or negative change in either
                            // value, or a used value that is not positive, gives -1.
                            float timeDiff = time1 - time2;

                            if (timeDiff != 0) {
                                float unitsLeft = used1 - used2;
                                if (!(unitsLeft <= 0.0f) && !(timeDiff <= 0.0f)) {
                                    float usedPerHd = (float) unitsLeft / (float) timeDiff;
                                    if (!Float.isNaN(usedPerHd)) {
                                        if (used1 > 0 && used2 > 0) {
                                            unitsPerDay.add((float) AppUtils.roundToDecimals(usedPerHd, 2));
                                        } else {
                                            unitsPerDay.add(-1f);
                                        }
                                    } else {
                                        unitsPerDay.add(-1f);
                                    }
                                } else {
                                    unitsPerDay.add(-1f);
                                }
                            } else {
                                unitsPerDay.add(-1f);
                            }
                        }

                    }
                }
                try {
                    Log.d("PrepaidChartInfo", "dailyUnits: " + App.getGson().toJson(unitsPerDay));
                } catch (IllegalArgumentException e) {
                    Log.e("PrepaidChartInfo", "Failed to convert dailyUnits to JSON: " + e.getMessage());
                }
                ArrayList unitsChartData = new ArrayList();

                try {
                    if (usedList.size() == daysList.size()) {
                        for (int i = 0; i < usedList.size(); i++) {
                            // Average since the base reading, e.g. 30 units over 6 days gives 5.
                            // Zero days gives -1.
                            float result = (float) usedList.get(i) / (float) daysList.get(i);
                            // The float division above throws nothing on zero; the zero case is
                            // replaced here.
                            if ((float) daysList.get(i) == 0) {
                                unitsChartData.add(-1f);
                            } else if (i == 0) {
                                unitsChartData.add((float) AppUtils.roundToDecimals(result, 2));
                            } else {
                                float used2 = (float) usedList.get(i - 1);
                                // Later averages also need a positive result and a positive
                                // previous used value.
                                if (result > 0 && used2 > 0) {
                                    unitsChartData.add((float) AppUtils.roundToDecimals(result, 2));
                                } else {
                                    unitsChartData.add(-1f);
                                }
                            }
                        }
                    }
                } catch (
                        Exception e) {

                }
                // build a separate serializer with its own settings for logging the chart data
                Excluder excluder = Excluder.DEFAULT;
                LongSerializationPolicy longPolicy = LongSerializationPolicy.DEFAULT;
                FieldNamingPolicy namingPolicy = FieldNamingPolicy.IDENTITY;
                HashMap instanceCreators = new HashMap();
                ArrayList factories = new ArrayList();
                ArrayList hierarchyFactories = new ArrayList();
                ToNumberPolicy objectToNumber = ToNumberPolicy.DOUBLE;
                ToNumberPolicy numberToNumber = ToNumberPolicy.LAZILY_PARSED_NUMBER;
                LinkedList accessFilters = new LinkedList();
                int factoryCount = factories.size();
                int capacity = hierarchyFactories.size() + factoryCount + 3;
                ArrayList allFactories = new ArrayList(capacity);
                allFactories.addAll(factories);
                Collections.reverse(allFactories);
                ArrayList reversedHierarchy = new ArrayList(hierarchyFactories);
                Collections.reverse(reversedHierarchy);
                allFactories.addAll(reversedHierarchy);
                boolean sqlTypesSupported = com.google.gson.internal.sql.SqlTypesSupport.SUPPORTS_SQL_TYPES;
                HashMap instanceCreatorsCopy = new HashMap(instanceCreators);
                ArrayList factoriesCopy = new ArrayList(factories);
                ArrayList hierarchyFactoriesCopy = new ArrayList(hierarchyFactories);
                ArrayList accessFiltersCopy = new ArrayList(accessFilters);
                // The list logged here is unitsChartData, under the label dailyUnits.
                Log.d("PrepaidChartInfo", "dailyUnits: " + new xa.i_2(excluder, namingPolicy, instanceCreatorsCopy,
                        true, true, true, longPolicy, factoriesCopy, hierarchyFactoriesCopy, allFactories,
                        objectToNumber, numberToNumber, accessFiltersCopy).i(unitsChartData));
                try {
                    // Any exception is printed; if the first setup throws, the second is skipped.
                    activity.setupPrepaidUnitsChart(valueList, usedList, daysList);
                    activity.setupPrepaidUnitsPerDayChart(unitsPerDay, unitsChartData, daysList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Reached when scans exist but no recharges came back.
                Toast.makeText(activity.getApplicationContext(), "No Recharge History Found", Toast.LENGTH_LONG).show();
            }
        }


    }

    /**
     * Empty body: a call to d leaves the activity unchanged and shows no toast.
     */
    @Override
    public void d(nh.b_2<RechargeMainResp> call, Throwable throwable) {

    }
}
