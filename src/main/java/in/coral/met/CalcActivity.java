/*
 * Estimates an electricity bill for App.connectionProfile from two seek bars, one for units
 * consumed and one for days in the cycle. onCreate binds the views and wires the listeners, and
 * for some user types it requests the scan history. onMeterReadingsLoaded turns the fetched
 * reading into a default units figure. refreshBillingViews works out the cycle length and moves
 * both bars. Each bar change recomputes charges through ApplianceCalculator, scales the slab
 * limits by selectedDays / daysInBillingMonth, and fills the rate, average and state-specific
 * breakdown texts. The two listeners share unitsPerDay, unitsConsumed, selectedDays and
 * daysInBillingMonth, so each one's output depends on what the other last stored.
 */
package in.coral.met;

import android.app.DatePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.handlers.BaseBottomNavActivity;
import butterknife.BindView;
import butterknife.ButterKnife;
import app.calc.ApplianceCalculator;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.coral.met.models.ConnectionProfile;
import in.coral.met.models.DataListResponse;
import in.coral.met.models.MeterReadingModel;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.listeners.MeterHistoryCallback;
import math.MathUtils;
import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import app.util.AppUtils;

public class CalcActivity extends BaseBottomNavActivity {
    public static final int NO_FLAG = 0;
    @BindView(R.id.loading_view)
    ProgressBar loadingV;
    /**
     * "0.0" marks that no previous reading is known yet. onMeterReadingsLoaded replaces it from
     * the profile only while it equals this exact string, and the non-domestic path gives up if it
     * is still this value. Any other text, even "0", counts as a real reading.
     */
    public String prevReadingValue = "0.0";

    /**
     * Always shows two decimals with the default half-even rounding, so 7.5 becomes "7.50" and
     * 3.14159 becomes "3.14". Every rupee, rate and average text on the screen goes through it.
     */
    public final DecimalFormat amountFormat = new DecimalFormat("0.00");
    /**
     * Both bar listeners write unitsConsumed. The units bar sets it to its progress, and the days
     * bar sets it to unitsPerDay times the days. Only the units bar writes unitsPerDay, so the
     * days bar reuses the last rate chosen there.
     */
    public double unitsConsumed = 0, expectedCharges = 0, unitsPerDay = 0;
    /**
     * refreshBillingViews sets daysInBillingMonth, and both it and the days bar set selectedDays.
     * Their ratio is the multiplyFactor that stretches every slab limit, so both values should be
     * set before a bar moves.
     */
    public int daysInBillingMonth = 0, selectedDays = 0;
    @BindView(R.id.units_seekbar)
    SeekBar unitsSeekbarV;
    @BindView(R.id.expected_charges)
    TextView unitsV, incUnitsV, decUnitsV, billedDaysV, expectedChargesV;
    @BindView(R.id.cur_reading_date)
    TextView energy_charges_new, curSlabV, curSlabRateV, prevReadingDateV, curReadingDateV;
    @BindView(R.id.cur_reading_date_icon)
    ImageView prevReadingDateIconV, curReadingDateIconV;
    @BindView(R.id.get_charges)
    Button getChargesBtn;
    @BindView(R.id.profile_select_wrapper)
    RelativeLayout profileSelectWrapper;
    @BindView(R.id.profile_select)
    Spinner profilePicker;
    @BindView(R.id.days_seekbar)
    SeekBar days_seekbar;
    @BindView(R.id.days_in_month)
    TextView days_in_month, days_for_nextbill, units_per_day, customerChargesV, energyChargesV,
            edutyChargesV, due_after_days, avg_rsper_unit, avg_rs_day;

    @BindView(R.id.avg_decrement_btn)
    TextView avg_increment_btn, avg_decrement_btn;
    @BindView(R.id.count_days)
    Spinner count_days;
    @BindView(R.id.y_avg_units)
    TextInputEditText y_avg_units;
    @BindView(R.id.avg_units_wrapper)
    TextInputLayout avg_units_wrapper;
    @BindView(R.id.detailed_charges_wrapper)
    RelativeLayout detailedChargesWrapper;

    @BindView(R.id.phase_selector)
    RadioGroup phaseSelectorV;
    @BindView(R.id.et_billdays)
    AppCompatEditText et_billdays;
    @BindView(R.id.three_phase)
    RadioButton singlePhaseV, threePhaseV;
    /**
     * readingDate seeds the date picker. cycleStartDate and cycleEndDate are rebuilt from the
     * profile's previous reading date on each refreshBillingViews call.
     */
    public Calendar readingDate, cycleEndDate, cycleStartDate;
    @BindView(R.id.energy_charges_differ)
    TextView energy_charges_old, energy_charges_differ;
    public ArrayList cachedItemsA, cachedItemsB;

    public boolean profileLoaded = false;
    /**
     * Starts at 50 and is replaced once meter readings arrive. refreshBillingViews uses it both as
     * the units bar's start position and inside the bar's maximum.
     */
    public int defaultProgress = 50;
    /**
     * Created on the first tap on the previous-date text and reused afterwards, so its initial
     * date is fixed when it is built.
     */
    public DatePickerDialog datePicker;
    public Handler handler;
    /**
     * The units bar divides by this value, for example progress 150 over 30 gives "5.00" units per
     * day. It stays 30 until refreshBillingViews copies the computed cycle length into it.
     */
    public double billingDays = 30;

    /**
     * Replaced in onCreate by the month_days string array, which backs the count_days spinner.
     */
    public List<String> monthDayLabels = new ArrayList<>();

    /**
     * Empty until onMeterReadingsLoaded copies the profile's connection type. Later calls keep
     * using the cached value.
     */
    public String connectionType = "";

    /**
     * Estimates units per day from the first reading in the response and the profile's previous
     * reading, then sets defaultProgress and moves the units bar to it. Nothing changes when the
     * list is empty, when the profile or its previous reading date is missing, when a value fails
     * to parse, or when the non-domestic path finds no previous reading.
     */
    public static void onMeterReadingsLoaded(CalcActivity activity, DataListResponse response) {
        if (AppUtils.isNotEmptyList(response.dataList)) {
            // Only the first list item is used. Its timestamp is parsed as a long and must be in
            // the same unit as parseTimestampSeconds, because the difference is later divided by
            // 86400 as seconds.
            long lastReadingTime = Long.parseLong(((MeterReadingModel) response.dataList.get(0)).getTimestamp());
            ConnectionProfile profile = App.connectionProfile;
            if (profile != null && !TextUtils.isEmpty(profile.prevReadingDate)) {
                // Measures from the previous reading date plus 43200 seconds (half a day) up to
                // the reading time. For example, a diff of 2,592,000 seconds becomes 30.0 days on
                // the next line.
                long diff = lastReadingTime - (AppUtils.parseTimestampSeconds(App.connectionProfile.prevReadingDate) + 43200L);
                // holds the elapsed days until the reading difference is divided by it
                float unitsPerDay = diff / 86400.0F;
                Log.d("CalActivityInfo", "diff: " + diff);
                Log.d("CalActivityInfo", "connectionType: " + activity.connectionType);
                try {
                    // Filled only when still empty, so the profile's type is read once and then
                    // reused on later responses.
                    if (TextUtils.isEmpty(activity.connectionType)) {
                        activity.connectionType = App.connectionProfile.connectionType;
                    }
                    String connectionType = activity.connectionType;
                    // "LT-CAT1" is matched ignoring case, while "Domestic" is matched
                    // case-sensitively as a substring. Matching types read the plain previous
                    // reading; every other type uses the "KVAH" entry of allPrevReadings.
                    if (!TextUtils.isEmpty(connectionType)
                            && (connectionType.equalsIgnoreCase("LT-CAT1") || connectionType.contains("Domestic"))) {
                        // Only the "0.0" marker is replaced, so a previous reading already stored
                        // on the activity is kept over the profile's value.
                        if (!TextUtils.isEmpty(activity.prevReadingValue) && activity.prevReadingValue.equals("0.0")) {
                            activity.prevReadingValue = App.connectionProfile.prevReading;
                        }
                        // Both readings go through Double.parseDouble, so decimal strings such as
                        // "0.0" or "12.5" are accepted. Text that is not a number throws
                        // NumberFormatException, which the catch below logs.
                        double readingDiff = Double.parseDouble(((MeterReadingModel) response.dataList.get(0)).getActualOrScanValue())
                                - Double.parseDouble(activity.prevReadingValue);
                        // The same variable changes from elapsed days to units per day here. For
                        // example, 150 units over 30.0 days gives 5.0.
                        unitsPerDay = (float) (readingDiff / unitsPerDay);
                        Log.d("CalActivityInfo", "readingDiff: " + readingDiff);
                        Log.d("CalActivityInfo", "f final value: " + unitsPerDay);
                    } else {
                        Map<String, String> allPrevReadings = App.connectionProfile.allPrevReadings;
                        // All four checks must pass before the "KVAH" value is taken: the map
                        // exists, it has the key, the value is not null, and the field still holds
                        // the "0.0" marker.
                        if (allPrevReadings != null && allPrevReadings.containsKey("KVAH")
                                && allPrevReadings.get("KVAH") != null && !TextUtils.isEmpty(activity.prevReadingValue)
                                && activity.prevReadingValue.equals("0.0")) {
                            activity.prevReadingValue = allPrevReadings.get("KVAH");
                        }
                        // Still the initial "0.0": no previous reading is known, so no estimate.
                        if ("0.0".equals(activity.prevReadingValue)) {
                            return;
                        }
                        unitsPerDay = (float) ((Double.parseDouble(((MeterReadingModel) response.dataList.get(0)).getActualOrScanValue())
                                - Double.parseDouble(activity.prevReadingValue)) / unitsPerDay);
                    }
                } catch (Exception e) {
                    // Any exception, including NumberFormatException from a non-numeric reading,
                    // is printed and ends the method, so defaultProgress and the units bar keep
                    // their previous values.
                    e.printStackTrace();
                    return;
                }
                // defaultProgress is the per-day rate times AppUtils.defaultBillingDays(), rounded
                // and cast to int. Example: 5.0 units per day over 30 days gives 150. This is
                // reached only when both readings parsed above.
                activity.defaultProgress = (int) AppUtils.roundToDecimals(unitsPerDay * AppUtils.defaultBillingDays(), 0);
                Log.d("CalActivityInfo", "default_progress: " + activity.defaultProgress);
                androidx.core.view.accessibility.SeekBarHelper.setProgressAnimated(activity.unitsSeekbarV, activity.defaultProgress);
            }
        }
    }

    /**
     * Returns the calculator layout id. Being final, no subclass can swap the layout that the
     * bound views expect.
     */
    @Override
    public final int getLayoutId() {
        return R.layout.activity_calculator;
    }

    /**
     * Reports the history item as the selected bottom-navigation entry for this screen.
     */
    @Override
    public final int getSelectedMenuId() {
        return R.id.navigation_history;
    }


    /**
     * Returns early unless a profile is set and the user type is 3, 4 or 5. Otherwise it queues a
     * scan-history request keyed by the profile's board code, uid and serial number, plus "1", and
     * hands the result to a MeterHistoryCallback built with this activity.
     */
    public final void loadMeterReadings() {
        if (App.connectionProfile == null || !(App.getPrefManager().getUserType() == 3 || App.getPrefManager().getUserType() == 4 || App.getPrefManager().getUserType() == 5)) {
            return;
        }
        MetApiService cycApiService = ApiClientProvider.cycClient2().create(MetApiService.class);
        cycApiService.fetchScanHistory(
                App.connectionProfile.boardCode,
                App.connectionProfile.uidNo,
                App.connectionProfile.serialNo,
                "1").enqueue(new MeterHistoryCallback(CalcActivity.this));
    }

    /**
     * Rebuilds the date labels, the cycle length and both bar positions from
     * App.connectionProfile, which must be non-null. The date picker calls it after writing a new
     * previous reading date.
     */
    public final void refreshBillingViews() {
        // Resetting both bars to 0 first makes the later set to the computed value count as a
        // change, so the progress listeners run even when the value matches the old one.
        unitsSeekbarV.setProgress(0);
        days_seekbar.setProgress(0);
        // A missing previous date becomes today's ISO date. This is written back into the shared
        // profile, so later screens and parses see it too.
        if (App.connectionProfile.prevReadingDate == null) {
            App.connectionProfile.prevReadingDate = AppUtils.formatIsoDate(Calendar.getInstance());
        }


        prevReadingDateV.setText(App.connectionProfile == null ? getResources().getString(R.string.last_billed_on) + "\n -" : getResources().getString(R.string.last_billed_on) + "\n" + AppUtils.formatIsoToDmyShort(App.connectionProfile.prevReadingDate));
        String nextBillText;
        if (App.connectionProfile == null) {
            nextBillText = getResources().getString(R.string.next_bill_on) + " \n -";
        } else {
            String nextBillDate;
            try {
                // DateFormat.parse reads only the leading "yyyy-MM-dd" part and ignores trailing
                // text, so full ISO timestamps also parse. Calendar.add of one month clamps the
                // day, so a day-31 date moved into a 30-day month lands on day 30. Unparseable
                // text shows "-".
                DateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd");
                DateFormat displayFormat = new SimpleDateFormat("dd-MM-yyyy");
                Date date = isoFormat.parse(App.connectionProfile.prevReadingDate);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                calendar.add(Calendar.MONTH, 1);
                nextBillDate = displayFormat.format(calendar.getTime());
            } catch (ParseException e) {
                e.printStackTrace();
                nextBillDate = "-";
            }
            nextBillText = getResources().getString(R.string.next_bill_on) + " \n" + nextBillDate;
        }
        curReadingDateV.setText(nextBillText);

        androidx.activity.AppHelpers.appendAndShow(new StringBuilder().append(App.connectionProfile.boardCode).append("\n "),
                App.connectionProfile.connectionType, curSlabV);
        // The cycle runs from the previous reading date to one month after it, both built through
        // addMonthsToDate.
        cycleStartDate = AppUtils.addMonthsToDate(0, App.connectionProfile.prevReadingDate);
        cycleEndDate = AppUtils.addMonthsToDate(1, App.connectionProfile.prevReadingDate);

        try {
            // For these three board codes the cycle length is the number of days in the end month,
            // 28 to 31. Every other branch counts the days between the start and end dates. Only
            // Karnataka shows the yearly-average input.
            if ("MPMKVVCL".equals(App.connectionProfile.boardCode) ||
                    "MPPKVVCL".equals(App.connectionProfile.boardCode) ||
                    "MPPOKVVCL".equals(App.connectionProfile.boardCode)) {
                energy_charges_old.setVisibility(View.VISIBLE);
                energy_charges_differ.setVisibility(View.VISIBLE);
                avg_units_wrapper.setVisibility(View.GONE);
                daysInBillingMonth = cycleEndDate.getActualMaximum(Calendar.DAY_OF_MONTH);
            } else if ("Karnataka".equals(AppUtils.findStateByBoardCode(App.connectionProfile.boardCode))) {
                energy_charges_old.setVisibility(View.VISIBLE);
                energy_charges_differ.setVisibility(View.VISIBLE);
                avg_units_wrapper.setVisibility(View.VISIBLE);
                daysInBillingMonth = (int) AppUtils.daysBetween(cycleStartDate, cycleEndDate);
            } else if ("Haryana".equals(AppUtils.findStateByBoardCode(App.connectionProfile.boardCode))) {
                energy_charges_old.setVisibility(View.VISIBLE);
                energy_charges_differ.setVisibility(View.VISIBLE);
                avg_units_wrapper.setVisibility(View.GONE);
                daysInBillingMonth = (int) AppUtils.daysBetween(cycleStartDate, cycleEndDate);
            } else {
                energy_charges_old.setVisibility(View.GONE);
                energy_charges_differ.setVisibility(View.GONE);
                avg_units_wrapper.setVisibility(View.GONE);
                daysInBillingMonth = (int) AppUtils.daysBetween(cycleStartDate, cycleEndDate);
            }
            // A rescan setting of 75 overrides every branch above and forces a 60-day cycle.
            if (App.getPrefManager().getRescanDays() == 75) {
                daysInBillingMonth = 60;
            }
            // Setting selectedDays equal to the cycle length makes multiplyFactor start at 1.0, so
            // the slab limits are unscaled until the days bar moves.
            selectedDays = daysInBillingMonth;
            days_in_month.setText(getResources().getString(R.string.bill_days) + "\n " + daysInBillingMonth);

            // API N and above use the animated helper; older versions jump straight to the value
            // with setProgress.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                androidx.core.view.accessibility.SeekBarHelper.setProgressAnimated(days_seekbar, daysInBillingMonth);
            } else {
                days_seekbar.setProgress(daysInBillingMonth);
            }
            // Copies the cycle length so the units-bar listener divides by the current cycle and
            // not the initial 30.
            this.billingDays = daysInBillingMonth;

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                // For example, the initial defaultProgress of 50 with 30 selected days gives a
                // maximum of 50*5 + 30*50 = 1750 units.
                unitsSeekbarV.setMax(defaultProgress * 5 + selectedDays * defaultProgress);
                if (defaultProgress == 200) {
                    androidx.core.view.accessibility.SeekBarHelper.setProgressAnimated(unitsSeekbarV, defaultProgress);

                } else {
                    androidx.core.view.accessibility.SeekBarHelper.setProgressAnimated(unitsSeekbarV, defaultProgress);
                }
            } else {
                unitsSeekbarV.setMax(defaultProgress * 5 + selectedDays * defaultProgress);
                // Below API N, progress becomes defaultProgress, as in the N-and-above branch.
                if (defaultProgress == 200) {
                    unitsSeekbarV.setProgress(defaultProgress);
                } else {
                    unitsSeekbarV.setProgress(defaultProgress);
                }
            }


        } catch (Exception e) {
            // Any exception in the block is only printed. Fields and texts set before the failing
            // step keep their new values.
            e.printStackTrace();
        }


    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before anything touches an @BindView field, since those fields are only filled
        // by this call.
        ButterKnife.bind(this);



        prevReadingDateV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens on readingDate when it is known, otherwise on today.
                if (datePicker == null) {
                    Calendar current = readingDate != null ? readingDate : Calendar.getInstance();
                    datePicker = new DatePickerDialog(CalcActivity.this, (view, year, month, dayOfMonth) -> {
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(year, month, dayOfMonth);
                        readingDate = calendar;
                        // The picked date is kept in readingDate even without a profile, but
                        // nothing is written or refreshed then.
                        if (App.connectionProfile == null) {
                            return;
                        }
                        // Stores the pick as an ISO date in the shared profile, then
                        // refreshBillingViews recomputes the cycle and bars from it.
                        App.connectionProfile.prevReadingDate = AppUtils.formatIsoDate(calendar);
                        refreshBillingViews();
                    }, current.get(Calendar.YEAR), current.get(Calendar.MONTH), current.get(Calendar.DAY_OF_MONTH));
                }
                datePicker.show();
            }
        });


        // With a profile present, the picker's date comes from getCalendarMonthBefore with the
        // time of day cleared, and the reading history is requested. Without a profile, neither
        // happens.
        if (App.connectionProfile != null) {
            Calendar calendar = AppUtils.getCalendarMonthBefore(App.connectionProfile.prevReadingDate);
            AppUtils.clearTimeOfDay(calendar);
            readingDate = calendar;
            loadMeterReadings();
        }

        // Holds the current month's day count as text, "28" to "31", so it can be compared with
        // the spinner labels.
        String maxDay = String.valueOf(Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH));

        monthDayLabels = Arrays.asList(getResources().getStringArray(R.array.month_days));

        ArrayAdapter<String> adapterDays = new ArrayAdapter<>(this,
                R.layout.support_simple_spinner_dropdown_item,
                monthDayLabels);

        count_days.setAdapter(adapterDays);

        int spinnerPosition = 0;
        // The first label equal to that day count, ignoring case, is selected. If none matches,
        // position 0 is used.
        for (int i = 0; i < count_days.getCount(); i++) {
            if (count_days.getItemAtPosition(i).toString().equalsIgnoreCase(maxDay)) {
                spinnerPosition = i;
                break;
            }
        }
        count_days.setSelection(spinnerPosition, false);
        et_billdays.setText(maxDay);
        unitsSeekbarV.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                androidx.activity.result.LogAndTextHelpers.logDebug("", progress, "SeekBarProgress");
                // The bar value is the total units for the cycle, so dividing by billingDays gives
                // the per-day rate, for example 150 / 30 = 5.00. The days bar later reuses this
                // rate.
                unitsPerDay = (double) progress / billingDays;
                units_per_day.setText(getResources().getString(R.string.units_day) + "\n" + amountFormat.format(unitsPerDay));
                unitsConsumed = progress;
                androidx.appcompat.graphics.drawable.UiHelpers.appendAndShow(new StringBuilder()
                        .append(getResources().getString(R.string.units)).append("\n "), (int) unitsConsumed,
                        unitsV);
                androidx.appcompat.graphics.drawable.UiHelpers.appendAndShow(new StringBuilder()
                        .append(getResources().getString(R.string.month_days)).append("\n"), daysInBillingMonth,
                        due_after_days);

                // Casting to float before dividing keeps the fraction. For example, 45 selected
                // days over a 30-day cycle gives 1.5, whereas int division would give 1.
                float multiplyFactor = (float) selectedDays / daysInBillingMonth;
                expectedCharges = ApplianceCalculator.unitsToCharges(
                        App.connectionProfile.boardCode,
                        (int) unitsConsumed,
                        App.connectionProfile.connectionType,
                        multiplyFactor);
                String expectedChargesStr = amountFormat.format(expectedCharges);
                expectedChargesV.setText("\u20b9 " + expectedChargesStr);
                // The per-unit average divides by the truncated unit count, and the per-day
                // average divides by selectedDays.
                avg_rsper_unit.setText(getResources().getString(R.string.avg_rs_unit) + " \n" + amountFormat.format(expectedCharges / ((int) unitsConsumed)));
                avg_rs_day.setText(getResources().getString(R.string.avg_rs_day) + " \n \u20b9 " + amountFormat.format(expectedCharges / selectedDays));

                // Each slab limit is MathUtils.multiply of the base figure, the factor and 10,
                // divided by 10 and rounded. The rate is the one paired with the first limit not
                // below the units.
                if ("MPMKVVCL".equals(App.connectionProfile.boardCode) ||
                        "MPPKVVCL".equals(App.connectionProfile.boardCode) ||
                        "MPPOKVVCL".equals(App.connectionProfile.boardCode)) {
                    int unitSum = (int) unitsConsumed;
                    final int[] st_array = new int[]{
                            Math.round(MathUtils.multiply(50.0F, multiplyFactor, 10.0F) / 10.0F),
                            Math.round(MathUtils.multiply(100.0F, multiplyFactor, 10.0F) / 10.0F),
                            Math.round(MathUtils.multiply(multiplyFactor, 150.0F, 10.0F) / 10.0F),
                            Math.round(MathUtils.multiply(multiplyFactor, 10000.0F, 10.0F) / 10.0F)};
                    final double[] double_array = new double[]{4.27, 5.23, 6.61, 6.8};
                    double rate = 0;
                    // Up to 30 units always shows 3.34 whatever the factor. Above that, the limit
                    // search applies, and the rate stays 0 if no limit matches.
                    if (unitSum > 30) {
                        for (int i = 0; i < st_array.length; i++) {
                            if (unitSum <= st_array[i]) {
                                rate = double_array[i];
                                break;
                            }
                        }
                    } else {
                        rate = 3.34;
                    }

                    curSlabRateV.setText(getResources().getString(R.string.rs_unit) + "\n \u20b9 " + amountFormat.format(rate));
                } else if ("Karnataka".equals(AppUtils.findStateByBoardCode(App.connectionProfile.boardCode))) {
                    // No flat low tier here: the search starts from the first scaled limit, and
                    // units above the last limit leave the rate at 0.
                    int unitSum = (int) unitsConsumed;
                    final int[] st_array = new int[]{
                            Math.round(MathUtils.multiply(multiplyFactor, 50.0F, 10.0F) / 10.0F),
                            Math.round(MathUtils.multiply(multiplyFactor, 100.0F, 10.0F) / 10.0F),
                            Math.round(MathUtils.multiply(multiplyFactor, 200.0F, 10.0F) / 10.0F),
                            Math.round(MathUtils.multiply(multiplyFactor, 300.0F, 10.0F) / 10.0F)};
                    final double[] double_array = new double[]{4.15, 5.60, 7.15, 8.20};
                    double rate = 0;

                    for (int i = 0; i < st_array.length; i++) {
                        if (unitSum <= st_array[i]) {
                            rate = double_array[i];
                            break;
                        }
                    }
                    curSlabRateV.setText(getResources().getString(R.string.rs_unit) + "\n \u20b9 " + amountFormat.format(rate));
                } else if ("Haryana".equals(AppUtils.findStateByBoardCode(App.connectionProfile.boardCode))) {
                    int unitSum = (int) unitsConsumed;
                    // Six scaled limits, the last built from 100000, so ordinary unit counts
                    // always find a rate.
                    final int[] st_array = new int[]{
                            Math.round(MathUtils.multiply(multiplyFactor, 50.0F, 10.0F) / 10.0F),
                            Math.round(MathUtils.multiply(multiplyFactor, 100.0F, 10.0F) / 10.0F),
                            Math.round(MathUtils.multiply(multiplyFactor, 150.0F, 10.0F) / 10.0F),
                            Math.round(MathUtils.multiply(multiplyFactor, 250.0F, 10.0F) / 10.0F),
                            Math.round(MathUtils.multiply(multiplyFactor, 500.0F, 10.0F) / 10.0F),
                            Math.round(MathUtils.multiply(multiplyFactor, 100000.0F, 10.0F) / 10.0F)};
                    final double[] double_array = new double[]{2.00, 2.5, 2.75, 5.25, 6.3, 7.1};
                    double rate = 0;

                    for (int i = 0; i < st_array.length; i++) {
                        if (unitSum <= st_array[i]) {
                            rate = double_array[i];
                            break;
                        }
                    }
                    curSlabRateV.setText(getResources().getString(R.string.rs_unit) + "\n \u20b9 " + amountFormat.format(rate));
                } else {

                    // Starts at -1, so a board code with no case below shows "-1.00". Each matched
                    // case resets it to 0 first, so a category it does not know shows "0.00".
                    double rate = -1;

                    switch (App.connectionProfile.boardCode) {

                        case "MSEDCL": {
                            String tariffCategory = ApplianceCalculator.unitsToTariffCategory(
                                    App.connectionProfile.boardCode,
                                    App.connectionProfile.connectionType
                            );
                            rate = 0;
                            if (tariffCategory.equalsIgnoreCase("LT-I")) {
                                // Limits are each base times the factor, rounded. With factor 1.0,
                                // 120 units passes 30 and 100 and stops at 300, giving 8.88. With
                                // factor 1.5 the limits become 45, 150, 450 and so on, so 120
                                // units stops at 150 and gives 4.91.
                                int u1 = 30, u2 = 100, u3 = 300, u4 = 500, u5 = 100000;

                                int st1 = Math.round(1L * u1 * multiplyFactor);
                                int st2 = Math.round(1L * u2 * multiplyFactor);
                                int st3 = Math.round(1L * u3 * multiplyFactor);
                                int st4 = Math.round(1L * u4 * multiplyFactor);
                                int st5 = Math.round(1L * u5 * multiplyFactor);

                                double d1 = 1.12, d2 = 4.91, d3 = 8.88, d4 = 11.77, d5 = 13.16;

                                final int[] st_array = new int[]{st1, st2, st3, st4, st5};
                                final double[] double_array = new double[]{d1, d2, d3, d4, d5};

                                for (int i = 0; i < st_array.length; i++) {
                                    if ((int) unitsConsumed <= st_array[i]) {
                                        rate = double_array[i];
                                        break;
                                    }
                                }
                            } else if (tariffCategory.equalsIgnoreCase("LT-II(A)")) {
                                rate = 8.817;
                            } else if (tariffCategory.equalsIgnoreCase("LT-II(B)")) {
                                rate = 12.17;
                            } else if (tariffCategory.equalsIgnoreCase("LT-II(C)")) {
                                rate = 14.28;
                            }
                            break;
                        }
                        case "APCPDCL":
                        case "APEPDCL":
                        case "APSPDCL": {
                            String tariffCategory = ApplianceCalculator.unitsToTariffCategory(
                                    App.connectionProfile.boardCode,
                                    App.connectionProfile.connectionType
                            );
                            rate = 0;

                            if (tariffCategory.equalsIgnoreCase("LT-I(A)")) {
                                // Eight scaled limits. For example, with factor 1.0, 210 units
                                // passes 50, 100 and 200 and stops at 225, giving 6.90.
                                int u1 = 50, u2 = 100, u3 = 200, u4 = 225, u5 = 300, u6 = 400, u7 = 500, u8 = 100000;

                                int st1 = Math.round(1L * u1 * multiplyFactor);
                                int st2 = Math.round(1L * u2 * multiplyFactor);
                                int st3 = Math.round(1L * u3 * multiplyFactor);
                                int st4 = Math.round(1L * u4 * multiplyFactor);
                                int st5 = Math.round(1L * u5 * multiplyFactor);
                                int st6 = Math.round(1L * u6 * multiplyFactor);
                                int st7 = Math.round(1L * u7 * multiplyFactor);
                                int st8 = Math.round(1L * u8 * multiplyFactor);

                                double d1 = 1.45, d2 = 2.60, d3 = 3.60, d4 = 6.90, d5 = 7.10, d6 = 7.95, d7 = 8.50, d8 = 9.95;

                                final int[] st_array = new int[]{st1, st2, st3, st4, st5, st6, st7, st8};
                                final double[] double_array = new double[]{d1, d2, d3, d4, d5, d6, d7, d8};

                                for (int i = 0; i < st_array.length; i++) {
                                    if ((int) unitsConsumed <= st_array[i]) {
                                        rate = double_array[i];
                                        break;
                                    }
                                }
                            } else if (tariffCategory.equalsIgnoreCase("LT-I(B)")) {
                                rate = 7.0;
                            } else if (tariffCategory.equalsIgnoreCase("LT-II(A)")) {
                                // Same search over five limits. With factor 1.0, 80 units stops at
                                // 100, giving 7.65.
                                int u1 = 50, u2 = 100, u3 = 300, u4 = 500, u5 = 100000;

                                int st1 = Math.round(1L * u1 * multiplyFactor);
                                int st2 = Math.round(1L * u2 * multiplyFactor);
                                int st3 = Math.round(1L * u3 * multiplyFactor);
                                int st4 = Math.round(1L * u4 * multiplyFactor);
                                int st5 = Math.round(1L * u5 * multiplyFactor);

                                double d1 = 5.4, d2 = 7.65, d3 = 9.05, d4 = 9.6, d5 = 10.15;

                                final int[] st_array = new int[]{st1, st2, st3, st4, st5};
                                final double[] double_array = new double[]{d1, d2, d3, d4, d5};

                                for (int i = 0; i < st_array.length; i++) {
                                    if ((int) unitsConsumed <= st_array[i]) {
                                        rate = double_array[i];
                                        break;
                                    }
                                }
                            }
                            break;
                        }
                        case "TPCODL":
                        case "TPWODL": {
                            String tariffCategory = ApplianceCalculator.unitsToTariffCategory(
                                    App.connectionProfile.boardCode,
                                    App.connectionProfile.connectionType
                            );
                            rate = 0;

                            if (tariffCategory.equalsIgnoreCase("LT-1(A)") ||
                                    tariffCategory.equalsIgnoreCase("LT-1(B)")) {

                                // Up to 30 units the rate is 0.0 whatever the factor. Above that,
                                // with factor 1.0, 250 units passes 50 and 200 and stops at 400,
                                // giving 5.80.
                                if ((int) unitsConsumed <= 30) {
                                    rate = 0.0;
                                } else {

                                    int u1 = 50, u2 = 200, u3 = 400, u4 = 100000;

                                    int st1 = Math.round(1L * u1 * multiplyFactor);
                                    int st2 = Math.round(1L * u2 * multiplyFactor);
                                    int st3 = Math.round(1L * u3 * multiplyFactor);
                                    int st4 = Math.round(1L * u4 * multiplyFactor);

                                    double d1 = 3.00, d2 = 4.80, d3 = 5.80, d4 = 6.20;

                                    final int[] st_array = new int[]{st1, st2, st3, st4};
                                    final double[] double_array = new double[]{d1, d2, d3, d4};

                                    for (int i = 0; i < st_array.length; i++) {
                                        if ((int) unitsConsumed <= st_array[i]) {
                                            rate = double_array[i];
                                            break;
                                        }
                                    }
                                }
                            } else if (tariffCategory.equalsIgnoreCase("LT-2")) {
                                // With factor 1.0, 150 units passes 100 and stops at 300, giving
                                // 7.0.
                                int u1 = 100, u2 = 300, u3 = 100000;

                                int st1 = Math.round(1L * u1 * multiplyFactor);
                                int st2 = Math.round(1L * u2 * multiplyFactor);
                                int st3 = Math.round(1L * u3 * multiplyFactor);

                                double d1 = 5.90, d2 = 7.0, d3 = 7.6;

                                final int[] st_array = new int[]{st1, st2, st3};
                                final double[] double_array = new double[]{d1, d2, d3};

                                for (int i = 0; i < st_array.length; i++) {
                                    if ((int) unitsConsumed <= st_array[i]) {
                                        rate = double_array[i];
                                        break;
                                    }
                                }
                            } else if (tariffCategory.equalsIgnoreCase("LT-3")) {
                                rate = 1.5;
                            } else if (tariffCategory.equalsIgnoreCase("LT-4")) {
                                rate = 1.6;
                            } else if (tariffCategory.equalsIgnoreCase("LT-5")) {
                                rate = 4.7;
                            } else if (tariffCategory.equalsIgnoreCase("LT-6") ||
                                    tariffCategory.equalsIgnoreCase("LT-7") ||
                                    tariffCategory.equalsIgnoreCase("LT-8") ||
                                    tariffCategory.equalsIgnoreCase("LT-9") ||
                                    tariffCategory.equalsIgnoreCase("LT-10") ||
                                    tariffCategory.equalsIgnoreCase("LT-11") ||
                                    tariffCategory.equalsIgnoreCase("LT-12") ||
                                    tariffCategory.equalsIgnoreCase("LT-13")) {
                                rate = 6.2;
                            }
                            break;
                        }
                        case "BRPL":
                        case "BYPL":
                        case "TPDDL": {
                            String tariffCategory = ApplianceCalculator.unitsToTariffCategory(
                                    App.connectionProfile.boardCode,
                                    App.connectionProfile.connectionType
                            );
                            rate = 0;
                            // With factor 1.0, 500 units passes 200 and 400 and stops at 800,
                            // giving 6.50.
                            if (tariffCategory.equalsIgnoreCase("LT-1.1")) {
                                int u1 = 200, u2 = 400, u3 = 800, u4 = 1200, u5 = 100000;

                                int st1 = Math.round(1L * u1 * multiplyFactor);
                                int st2 = Math.round(1L * u2 * multiplyFactor);
                                int st3 = Math.round(1L * u3 * multiplyFactor);
                                int st4 = Math.round(1L * u4 * multiplyFactor);
                                int st5 = Math.round(1L * u5 * multiplyFactor);

                                double d1 = 3.00, d2 = 4.50, d3 = 6.50, d4 = 7.00, d5 = 8.00;

                                final int[] st_array = new int[]{st1, st2, st3, st4, st5};
                                final double[] double_array = new double[]{d1, d2, d3, d4, d5};

                                for (int i = 0; i < st_array.length; i++) {
                                    if ((int) unitsConsumed <= st_array[i]) {
                                        rate = double_array[i];
                                        break;
                                    }
                                }
                            } else if (tariffCategory.equalsIgnoreCase("LT-2.1")) {
                                rate = 6.0;
                            } else if (tariffCategory.equalsIgnoreCase("LT-2.2")) {
                                rate = 8.5;
                            }
                            break;
                        }
                        case "TSNPDCL":
                        case "TSSPDCL": {
                            String tariffCategory = ApplianceCalculator.unitsToTariffCategory(
                                    App.connectionProfile.boardCode,
                                    App.connectionProfile.connectionType
                            );
                            // For these codes the displayed rate comes entirely from
                            // unitsToSlabCharge, given the factor, the category and the truncated
                            // units.
                            rate = ApplianceCalculator.unitsToSlabCharge(
                                    App.connectionProfile.boardCode,
                                    multiplyFactor,
                                    tariffCategory,
                                    (int) unitsConsumed
                            );
                            break;
                        }
                    }
                    curSlabRateV.setText(getResources().getString(R.string.rs_unit) + "\n \u20b9 " + amountFormat.format(rate));
                }

                // The detailed wrapper is hidden on every units change, whatever the state.
                detailedChargesWrapper.setVisibility(View.GONE);
                boolean isKarnataka = "Karnataka".equals(AppUtils.findStateByBoardCode(App.connectionProfile.boardCode));
                // Adds a fixed 110, 0.45 per unit and 9% of the energy charge to the energy
                // charge. For example, charges of 500 on 100 units give 110 + 45 + 45 + 500 = 700.
                if (isKarnataka) {
                    double ku = 0.45, su = 0.09;
                    int j = 100;
                    // An empty yearly-average field counts as 100. The threshold is 110% of it
                    // truncated, so 100 gives 110 and 150 gives 165.
                    if (!Objects.requireNonNull(y_avg_units.getText()).toString().isEmpty()) {
                        j = Integer.parseInt(Objects.requireNonNull(y_avg_units.getText()).toString());
                    }
                    int input = (int) (j * 1.1);

                    Double savedBByGovt;
                    Double fix = 110.00;
                    Double fca = (int) unitsConsumed * ku;
                    Double tca = expectedCharges * su;
                    Double final_bill = tca + (fca + fix) + expectedCharges;
                    // When the threshold is at most 200 and the units do not exceed it, the
                    // subsidy equals the whole bill and the net is 0.00. In the 700 example, 100
                    // units against 110 gives a net of 0.00; otherwise the subsidy is 0.00.
                    if (input <= 200 && !(unitsConsumed > input)) {
                        savedBByGovt = final_bill;
                    } else {
                        savedBByGovt = 0.00;
                    }
                    energy_charges_new.setText("Energy Charges  : \u20B9 " + expectedChargesStr);
                    energy_charges_differ.setText("Fixed Charges : " + amountFormat.format(fix) + "\nFSA Charges : " + amountFormat.format(fca) + "\nTAX Charges : " + amountFormat.format(tca) + "\n \n" +
                            "Total Bill : " + amountFormat.format(final_bill) + "\n \n" + "Less Govt. Subsidy : \u20B9 " + amountFormat.format(savedBByGovt));
                    energy_charges_old.setText("Net Amount Payable  : \u20B9 " + amountFormat.format(final_bill - savedBByGovt));

                } else if ("Madhya Pradesh".equals(AppUtils.findStateByBoardCode(App.connectionProfile.boardCode))) {
                    // Up to 100 units the net always shows 100.00. From 100 to 150 units the
                    // subsidy is recomputed at 100 units and subtracted from the summed charges.
                    // Above 150 nothing is subtracted, although the "Less" line still shows the
                    // first subsidy figure.
                    Double savedBByGovt = ApplianceCalculator.unitsToMpSubsidy(multiplyFactor, (int) unitsConsumed);
                    if (unitsConsumed <= 100) {
                        energy_charges_old.setText("Net Amount Payable  : \u20B9 " + amountFormat.format(100));
                    } else if (unitsConsumed > 100 && unitsConsumed <= 150) {
                        savedBByGovt = ApplianceCalculator.unitsToMpSubsidy(multiplyFactor, 100);
                        energy_charges_old.setText("Net Amount Payable  : \u20B9 " + amountFormat.format(expectedCharges + ApplianceCalculator.mptCac(multiplyFactor, (int) unitsConsumed) + ApplianceCalculator.mptDc(multiplyFactor, (int) unitsConsumed) + ApplianceCalculator.mptLpsc(Integer.valueOf((int) unitsConsumed), multiplyFactor) - savedBByGovt));
                    } else {
                        energy_charges_old.setText("Net Amount Payable  : \u20B9 " + amountFormat.format(expectedCharges + ApplianceCalculator.mptCac(multiplyFactor, (int) unitsConsumed) + ApplianceCalculator.mptDc(multiplyFactor, (int) unitsConsumed) + ApplianceCalculator.mptLpsc(Integer.valueOf((int) unitsConsumed), multiplyFactor)));

                    }
                    energy_charges_new.setText("Energy Charges  : \u20B9 " + expectedChargesStr);
                    energy_charges_differ.setText("FCA Charges : " + amountFormat.format(ApplianceCalculator.mptCac(multiplyFactor, (int) unitsConsumed)) + "\nDuty Charges : " + amountFormat.format(ApplianceCalculator.mptDc(multiplyFactor, (int) unitsConsumed)) + "\n" +
                            "Fixed Charges : " + amountFormat.format(ApplianceCalculator.mptLpsc(Integer.valueOf((int) unitsConsumed), multiplyFactor)) + "\n \n" +
                            "Total Bill : " + amountFormat.format(ApplianceCalculator.mptLpsc((int) unitsConsumed, multiplyFactor) + ApplianceCalculator.mptCac(multiplyFactor, (int) unitsConsumed) + ApplianceCalculator.mptDc(multiplyFactor, (int) unitsConsumed) + expectedCharges)


                            + "\n \n" + "Less MP Govt. Subsidy : \u20B9 " + amountFormat.format(savedBByGovt));


                } else if ("Haryana".equals(AppUtils.findStateByBoardCode(App.connectionProfile.boardCode))) {
                    // The net payable is the larger of the MMC figure and the energy charge. A tie
                    // shows the energy charge text.
                    energy_charges_new.setText("Energy Charges  : \u20B9 " + expectedChargesStr);
                    double mmc = ApplianceCalculator.hvpnlMmc(multiplyFactor, (int) unitsConsumed);
                    energy_charges_differ.setText("MMC Charges : " + amountFormat.format(mmc));
                    if (mmc > expectedCharges) {
                        energy_charges_old.setText("Net Amount Payable  : \u20B9 " + amountFormat.format(mmc));
                    } else {
                        energy_charges_old.setText("Net Amount Payable  : \u20B9 " + expectedChargesStr);
                    }
                } else {
                    // States other than these three show only the energy charge line.
                    energy_charges_new.setText("Energy Charges  : \u20B9 " + expectedChargesStr);

                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // The days bar's progress is the number of days in the estimate. It sets selectedDays, so
        // it also changes multiplyFactor for the slab limits.
        days_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                selectedDays = progress;
                days_in_month.setText(getResources().getString(R.string.after_days) + " \n " + progress);
                // Uses the rate last stored by the units bar, for example 5 units per day over 45
                // days gives 225.0. Before the units bar ever moves, unitsPerDay is 0, so units
                // show 0.
                unitsConsumed = unitsPerDay * progress;

                androidx.appcompat.graphics.drawable.UiHelpers.appendAndShow(new StringBuilder()
                        .append(getResources().getString(R.string.units)).append(" \n "), (int) unitsConsumed,
                        unitsV);

                float multiplyFactor = (float) selectedDays / daysInBillingMonth;
                expectedCharges = ApplianceCalculator.unitsToCharges(
                        App.connectionProfile.boardCode,
                        (int) unitsConsumed,
                        App.connectionProfile.connectionType,
                        multiplyFactor);
                String expectedChargesStr = amountFormat.format(expectedCharges);
                expectedChargesV.setText("\u20b9 " + expectedChargesStr);
                // Shows how far the chosen days run past the cycle: 45 - 30 = 15, and 20 - 30
                // gives -10.
                days_for_nextbill.setText(getResources().getString(R.string.days) + "\n " + (progress - daysInBillingMonth));

                avg_rsper_unit.setText(getResources().getString(R.string.avg_rs_unit) + " \n" + amountFormat.format(expectedCharges / unitsConsumed));
                avg_rs_day.setText(getResources().getString(R.string.avg_rs_day) + " \n \u20b9 " + amountFormat.format(expectedCharges / (double) progress));

                String nextBillText;
                if (App.connectionProfile == null) {
                    nextBillText = getResources().getString(R.string.next_bill_on) + "\n -";
                } else {
                    String prevReadingDate = App.connectionProfile.prevReadingDate;
                    String nextBillDate;
                    try {
                        // Tries a full timestamp first. The quoted T and Z are literal text, so
                        // the time is read in the device's time zone. Any failure falls back to a
                        // plain date.
                        DateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                        DateFormat displayFormat = new SimpleDateFormat("dd-MM-yyyy");
                        Date date = isoFormat.parse(prevReadingDate);
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        // Moves the date forward by the chosen day count, not by a month as
                        // refreshBillingViews does.
                        calendar.add(Calendar.DAY_OF_MONTH, progress);
                        nextBillDate = displayFormat.format(calendar.getTime());
                    } catch (Exception e) {
                        e.printStackTrace();
                        // fall back to a plain date without time
                        try {
                            DateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd");
                            DateFormat displayFormat = new SimpleDateFormat("dd-MM-yyyy");
                            Date date = isoFormat.parse(prevReadingDate);
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(date);
                            calendar.add(Calendar.DAY_OF_MONTH, progress);
                            nextBillDate = displayFormat.format(calendar.getTime());
                        } catch (ParseException e2) {
                            e2.printStackTrace();
                            // If both formats fail, the label shows "-".
                            nextBillDate = "-";
                        }
                    }
                    nextBillText = getResources().getString(R.string.next_bill_on) + "\n" + nextBillDate;
                }
                curReadingDateV.setText(nextBillText);

                // Repeats the units-bar breakdown using the units derived here, so a change to any
                // tariff figure must be made in both listeners.
                boolean isKarnataka = "Karnataka".equals(AppUtils.findStateByBoardCode(App.connectionProfile.boardCode));
                if (isKarnataka) {
                    double ku = 0.45, su = 0.09;
                    int j = 100;
                    if (!Objects.requireNonNull(y_avg_units.getText()).toString().isEmpty()) {
                        j = Integer.parseInt(Objects.requireNonNull(y_avg_units.getText()).toString());
                    }
                    int input = (int) (j * 1.1);

                    Double savedBByGovt;
                    Double fix = 110.00;
                    Double fca = (int) unitsConsumed * ku;
                    Double tca = expectedCharges * su;
                    Double final_bill = tca + (fca + fix) + expectedCharges;
                    if (input <= 200 && !(unitsConsumed > input)) {
                        savedBByGovt = final_bill;
                    } else {
                        savedBByGovt = 0.00;
                    }
                    energy_charges_new.setText("Energy Charges  : \u20B9 " + expectedChargesStr);
                    energy_charges_differ.setText("Fixed Charges : " + amountFormat.format(fix) + "\nFSA Charges : " + amountFormat.format(fca) + "\nTAX Charges : " + amountFormat.format(tca) + "\n \n" +
                            "Total Bill : " + amountFormat.format(final_bill) + "\n \n" + "Less Govt. Subsidy : \u20B9 " + amountFormat.format(savedBByGovt));
                    energy_charges_old.setText("Net Amount Payable  : \u20B9 " + amountFormat.format(final_bill - savedBByGovt));
                } else if ("Madhya Pradesh".equals(AppUtils.findStateByBoardCode(App.connectionProfile.boardCode))) {
                    Double savedBByGovt = ApplianceCalculator.unitsToMpSubsidy(multiplyFactor, (int) unitsConsumed);
                    if (unitsConsumed <= 100) {
                        energy_charges_old.setText("Net Amount Payable  : \u20B9 " + amountFormat.format(100));
                    } else if (unitsConsumed > 100 && unitsConsumed <= 150) {
                        savedBByGovt = ApplianceCalculator.unitsToMpSubsidy(multiplyFactor, 100);
                        energy_charges_old.setText("Net Amount Payable  : \u20B9 " + amountFormat.format(expectedCharges + ApplianceCalculator.mptCac(multiplyFactor, (int) unitsConsumed) + ApplianceCalculator.mptDc(multiplyFactor, (int) unitsConsumed) + ApplianceCalculator.mptLpsc(Integer.valueOf((int) unitsConsumed), multiplyFactor) - savedBByGovt));
                    } else {
                        energy_charges_old.setText("Net Amount Payable  : \u20B9 " + amountFormat.format(expectedCharges + ApplianceCalculator.mptCac(multiplyFactor, (int) unitsConsumed) + ApplianceCalculator.mptDc(multiplyFactor, (int) unitsConsumed) + ApplianceCalculator.mptLpsc(Integer.valueOf((int) unitsConsumed), multiplyFactor)));

                    }
                    energy_charges_new.setText("Energy Charges  : \u20B9 " + expectedChargesStr);
                    energy_charges_differ.setText("FCA Charges : " + amountFormat.format(ApplianceCalculator.mptCac(multiplyFactor, (int) unitsConsumed)) + "\nDuty Charges : " + amountFormat.format(ApplianceCalculator.mptDc(multiplyFactor, (int) unitsConsumed)) + "\n" +
                            "Fixed Charges : " + amountFormat.format(ApplianceCalculator.mptLpsc(Integer.valueOf((int) unitsConsumed), multiplyFactor)) + "\n \n" +
                            "Total Bill : " + amountFormat.format(ApplianceCalculator.mptLpsc((int) unitsConsumed, multiplyFactor) + ApplianceCalculator.mptCac(multiplyFactor, (int) unitsConsumed) + ApplianceCalculator.mptDc(multiplyFactor, (int) unitsConsumed) + expectedCharges)


                            + "\n \n" + "Less MP Govt. Subsidy : \u20B9 " + amountFormat.format(savedBByGovt));

                } else if ("Haryana".equals(AppUtils.findStateByBoardCode(App.connectionProfile.boardCode))) {
                    energy_charges_new.setText("Energy Charges  : \u20B9 " + expectedChargesStr);
                    double mmc = ApplianceCalculator.hvpnlMmc(multiplyFactor, (int) unitsConsumed);
                    energy_charges_differ.setText("MMC Charges : " + amountFormat.format(mmc));
                    if (mmc > expectedCharges) {
                        energy_charges_old.setText("Net Amount Payable  : \u20B9 " + amountFormat.format(mmc));
                    } else {
                        energy_charges_old.setText("Net Amount Payable  : \u20B9 " + expectedChargesStr);
                    }

                } else {
                    energy_charges_new.setText("Energy Charges  : \u20B9 " + expectedChargesStr);

                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Sorts the stored profiles in place by their natural order before they fill the spinner.
        ArrayList<ConnectionProfile> userInputDataArrayList = App.getPrefManager().getConnProfiles();
        if (userInputDataArrayList != null) {
            Collections.sort(userInputDataArrayList);
        }
        // The profile picker appears only in app modes 2, 4 and 5 with at least one stored
        // profile. Otherwise its wrapper is hidden.
        if (userInputDataArrayList != null && (App.appMode == 2 || App.appMode == 4 || App.appMode == 5) && userInputDataArrayList.size() != 0) {

            int selectedConnectionPos = 0;
            Log.d("userinputact", App.connectionProfile != null ? App.connectionProfile.toString() : "");
            if (App.connectionProfile != null) {
                // A profile matches when board code, serial number and uid are all equal ignoring
                // case. The first match wins, and with no match position 0 is preselected.
                for (int i = 0; i < userInputDataArrayList.size(); i++) {
                    if (App.connectionProfile.boardCode.equalsIgnoreCase(userInputDataArrayList.get(i).boardCode) &&
                            App.connectionProfile.serialNo.equalsIgnoreCase(userInputDataArrayList.get(i).serialNo) &&
                            App.connectionProfile.uidNo.equalsIgnoreCase(userInputDataArrayList.get(i).uidNo)) {
                        selectedConnectionPos = i;
                        break;
                    }
                }
            }

            ArrayAdapter<ConnectionProfile> spinnerArrayAdapter = new ArrayAdapter<ConnectionProfile>(this, R.layout.support_simple_spinner_dropdown_item, userInputDataArrayList);
            profilePicker.setAdapter(spinnerArrayAdapter);
            profilePicker.setSelection(selectedConnectionPos, false);
            profilePicker.setOnItemSelectedListener(new ProfileSelectListener(this, userInputDataArrayList));

        } else {
            profileSelectWrapper.setVisibility(View.GONE);
        }

        avg_increment_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field is treated as 100 before adding one, so the first tap shows 101.
                // This only edits the text; the charges update on the next bar change.
                String avg_unit = y_avg_units.getText().toString();
                int j;
                if (avg_unit.isEmpty()) {
                    j = 100;
                } else {
                    j = Integer.parseInt(avg_unit);
                }
                j = j + 1;
                y_avg_units.setText(String.valueOf(j));
            }
        });

        incUnitsV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SeekBar clamps the new value to its range, so a tap at the maximum leaves it
                // unchanged and does not reach the listener.
                int progress = unitsSeekbarV.getProgress();
                progress++;
                unitsSeekbarV.setProgress(progress);
            }
        });
        decUnitsV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 0 the decrement is clamped back to 0, so nothing is recomputed.
                int progress = unitsSeekbarV.getProgress();
                progress--;
                unitsSeekbarV.setProgress(progress);
            }
        });
        avg_decrement_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As with increment, an empty field starts from 100, so the first tap shows 99.
                String avg_unit = y_avg_units.getText().toString();
                int j;
                if (avg_unit.isEmpty()) {
                    j = 100;
                } else {
                    j = Integer.parseInt(avg_unit);
                }
                j = j - 1;
                y_avg_units.setText(String.valueOf(j));
            }
        });

        getChargesBtn.setOnClickListener(new CalcSubmitClickListener(this, 1));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A null token removes every pending message and runnable, so none runs after the activity
        // is destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
