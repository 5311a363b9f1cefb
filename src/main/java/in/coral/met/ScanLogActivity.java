/*
 * Shows the meter reading history of App.connectionProfile with its last billed readings, maximum
 * demand and, for non-postpaid users, a recharge history button, and shares a stored reading.
 * onCreate wires the views and starts fetchMeterHistory, which stores server readings locally and
 * reloads the first page, and fetchConsumerData, which may overwrite the last billed fields.
 * showReadingDetails renders a reading card to a JPEG and either shares it or, in offline mode,
 * calls startReadingCountdown, whose timers poll for a remark until shareReading builds the intent
 * for the utility's app. shareReading and onDestroy cancel both shared timers.
 */
package in.coral.met;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Intent;
import android.content.res.Resources;
import android.database.sqlite.SQLiteConstraintException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.AppHelpers;
import androidx.activity.result.LogAndTextHelpers;
import androidx.appcompat.graphics.drawable.UiHelpers;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.obromex.android.sdk.ClickHandler;

import app.auth.ViewClickListener;
import app.dispatch.ConfirmationCallback;
import app.handlers.BaseBottomNavActivity;
import image.ImageLoader;
import app.listeners.ActionClickListener2;
import app.listeners.ActionClickListener3;
import app.listeners.AnalyticsLogger;
import app.listeners.RemarksFetchCallback2;
import support.LogHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.LoggingCallback;
import app.network.callbacks.MetApiService;
import app.util.AppUtils;
import app.util.BitmapUtils;
import app.util.MeterReadingUpdater;
import util.NetworkUtils;

import in.coral.met.adapters.ReadingDisplayAdapter;
import in.coral.met.adapters.ReadingAdapter;
import in.coral.met.models.ConnectionProfile;
import in.coral.met.models.ConsumerDataResponse;
import in.coral.met.models.DataListResponse;
import in.coral.met.models.MeterReadingModel;
import in.coral.met.models.SelfReadingSummaryModel;
import in.coral.met.models.UtilityBoard;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONObject;

public class ScanLogActivity extends BaseBottomNavActivity {
    @BindView(R.id.scan_log_recycler)
    RecyclerView scanLogRecycler;
    @BindView(R.id.scan_log_recycler_wrapper)
    SwipeRefreshLayout scanLogRecyclerWrapper;
    @BindView(R.id.profile_select)
    Spinner profilePicker;
    @BindView(R.id.serial_no)
    TextView serialNumberV;
    @BindView(R.id.last_readingladel)
    TextView uidLabelV, uidNumberV, lastReadingValue, last_reading_date, tvMD, last_kvah_reading, last_readingladel;
    @BindView(R.id.readings_wrapper)
    RecyclerView readingsWrapper;
    @BindView(R.id.logo_view)
    ImageView logoView;
    @BindView(R.id.kvah_wrapper)
    RelativeLayout emptyV, previous_bill, kvah_wrapper;
    @BindView(R.id.profile_select_wrapper)
    RelativeLayout profileSelectWrapper;
    @BindView(R.id.scan_now_btn)
    Button scanNowBtn;
    @BindView(R.id.display_timer)
    TextView displayTimer;
    @BindView(R.id.display_timer_wrapper)
    RelativeLayout displayTimerWrapper;
    @BindView(R.id.consumer_name)
    TextView consumerNameV;
    @BindView(R.id.board_name)
    TextView boardNameV;
    @BindView(R.id.reading_image)
    ImageView readingImageV;
    @BindView(R.id.reading_label)
    TextView readingLabelV;
    @BindView(R.id.reading_value)
    TextView readingValueV;
    @BindView(R.id.date_value)
    TextView readingDateV;
    @BindView(R.id.time_value)
    TextView readingTimeV;
    @BindView(R.id.share_view)
    RelativeLayout shareV;
    @BindView(R.id.share_content_wrapper)
    RelativeLayout shareContentWrapper;
    @BindView(R.id.llMD)
    LinearLayout llMD;
    @BindView(R.id.btnRechargeHistory)
    Button btnRechargeHistory;
    /**
     * Built over readingList in onCreate; fetchMeterHistory refills that list, sets this adapter's
     * nextOffset and calls refresh to update the rows.
     */
    public ReadingAdapter scanLogAdapter;
    /**
     * Final, so the list given to the adapter is never replaced; updates clear and refill it in
     * place.
     */
    public final ArrayList<MeterReadingModel> readingList = new ArrayList<>();
    public ReadingDisplayAdapter readingsAdapter;

    /**
     * Set from the SMR_OFFLINE intent extra; it is passed to the adapter, hides the scan button on
     * an empty history, and sends a shown reading through the remark recheck instead of an image
     * share.
     */
    public boolean offlineMode = false;
    public static final int NO_VALUE = 0;

    /**
     * Shows the seconds left on displayTimer during a recheck; cancelled and set to null by
     * shareReading, and cancelled in onDestroy.
     */
    public CountDownTimer countdownTimer;
    /**
     * Fires a remark request every 3 s during a recheck; shareReading cancels it once a result,
     * the retry limit or a timeout is reported.
     */
    public CountDownTimer retryTimer;
    /**
     * Counts retryTimer ticks in the current recheck; reset to 0 by startReadingCountdown and
     * checked against 20 to stop early.
     */
    public int retryCount = 0;


    @Override
    public final int getLayoutId() {
        return R.layout.activity_scan_log;
    }

    @Override
    public final int getSelectedMenuId() {
        return R.id.navigation_history;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Offline mode is read only when the extra is present, so a missing extra keeps the
        // default false.
        Intent intent = getIntent();
        if(intent != null) {
            if(intent.hasExtra("SMR_OFFLINE")) {
                offlineMode = intent.getBooleanExtra("SMR_OFFLINE", false);
            }
        }

        scanLogRecycler.setHasFixedSize(true);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(scanLogRecycler.getContext(), LinearLayoutManager.VERTICAL, false);
        scanLogRecycler.setLayoutManager(layoutManager);


        // The adapter starts with an empty readingList; rows arrive when the history request
        // answers.
        scanLogAdapter = new ReadingAdapter(this, readingList, offlineMode);
        scanLogRecycler.setAdapter(scanLogAdapter);
        scanLogRecyclerWrapper.setOnRefreshListener(
                new ConfirmationCallback(this, 24)
        );
        // The refresh spinner shows at once and is turned off by fetchMeterHistory on every path:
        // an early return, a response or a failure.
        scanLogRecyclerWrapper.setRefreshing(true);

        // Hidden by default; shown below only for a non-domestic connection whose profile has a
        // previous readings map.
        kvah_wrapper.setVisibility(View.GONE);

        // Sorting uses ConnectionProfile's natural order, so the spinner entries and selectPos
        // both refer to the sorted list.
        ArrayList<ConnectionProfile> profiles = App.getPrefManager().getConnProfiles();
        if (profiles != null) {
            Collections.sort(profiles);
        }

        // The picker is shown only in app modes 2, 4 and 5 and only with at least one saved
        // profile; otherwise its wrapper is hidden.
        if (profiles != null && (App.appMode == 2 || App.appMode == 4 || App.appMode == 5) && profiles.size() != 0) {

            ConnectionProfile currentConnProfile = App.connectionProfile;
            Log.d("userinputact", currentConnProfile != null ? currentConnProfile.toString() : "");
            // Stays at the first profile when there is no current profile or no profile matches
            // it.
            int selectPos = 0;
            if (currentConnProfile != null) {
                for (int i = 0; i < profiles.size(); i++) {
                    // The current profile's boardCode and serialNo must be non-null, since
                    // equalsIgnoreCase is called on them; a missing uidNo, on either side, is
                    // compared as an empty string. With no match, the first profile stays
                    // selected.
                    if (currentConnProfile.boardCode.equalsIgnoreCase(profiles.get(i).boardCode) &&
                            currentConnProfile.serialNo.equalsIgnoreCase(profiles.get(i).serialNo) &&
                            (currentConnProfile.uidNo == null ? "" : currentConnProfile.uidNo).equalsIgnoreCase(profiles.get(i).uidNo == null ? "" : profiles.get(i).uidNo)) {
                        selectPos = i;
                        break;
                    }
                }
            }

            ArrayAdapter<ConnectionProfile> apterAdapter = new ArrayAdapter<>(this,
                    R.layout.support_simple_spinner_dropdown_item,
                    profiles);
            profilePicker.setAdapter(apterAdapter);
            // Passing false selects without animation; the listener attached next gets the same
            // sorted list the adapter shows.
            profilePicker.setSelection(selectPos, false);
            profilePicker.setOnItemSelectedListener(new ConnectionProfileSelectedListener2(this, profiles));
        } else {
            profileSelectWrapper.setVisibility(View.GONE);
        }
        // MD and recharge UI come from the cached profile first; fetchConsumerData can replace the
        // MD text later.
        updateMdAndRechargeUi();
        fetchMeterHistory();
        Log.d("ScanHistoryDataaaa", "data: " + AppUtils.helper.toJson(App.connectionProfile));

        // The last billed block is filled only when the cached profile has a readings map; without
        // one, fetchConsumerData is not started either.
        if (App.connectionProfile != null && App.connectionProfile.allPrevReadings != null) {
            if (!AppUtils.isDomesticConnection()) {

                kvah_wrapper.setVisibility(View.VISIBLE);

                last_kvah_reading.setText(App.connectionProfile == null ? "-" : App.connectionProfile.allPrevReadings.get("KVAH"));
            } else {

                kvah_wrapper.setVisibility(View.GONE);
            }

            // KL is applied before KWH, so a map holding both keys ends up showing the kWh label
            // and the KWH value.
            if (App.connectionProfile.allPrevReadings.containsKey("KL")) {
                last_readingladel.setText("KL Reading : ");
                lastReadingValue.setText(App.connectionProfile == null ? "-" : App.connectionProfile.allPrevReadings.get("KL"));
            }

            if (App.connectionProfile.allPrevReadings.containsKey("KWH")) {
                last_readingladel.setText("kWh Reading : ");
                lastReadingValue.setText(App.connectionProfile == null ? "-" : App.connectionProfile.allPrevReadings.get("KWH"));
            }

            String lastBilledText = "-";
            if (App.connectionProfile.prevReadingDate != null) {
                StringBuilder builder = new StringBuilder("Last Billed on : ");
                // Keeps the first ten characters, the yyyy-MM-dd part, so the stored date must be
                // at least that long; if parsing fails the raw ten characters are shown.
                String billDate = App.connectionProfile.prevReadingDate.substring(0, 10);
                try {
                    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
                    // The month name here uses the device's default locale, while formatBillDate
                    // fixes English.
                    billDate = new SimpleDateFormat("dd MMMM yyyy").format(inputFormat.parse(billDate));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                lastBilledText = builder.append(billDate).toString();
            }
            last_reading_date.setText(lastBilledText);
            // Called only here, after the cached values are on screen, so server values overwrite
            // them when they arrive.
            fetchConsumerData();
        }
        shareV.setOnClickListener(new ViewClickListener(this, 3));

    }

    /**
     * Static helper that hides the share overlay made visible by showReadingDetails.
     */
    public static void hideShareView(ScanLogActivity activity) {
        activity.shareV.setVisibility(View.GONE);
    }

    /**
     * Resets the MD row to hidden first, so a profile whose md is null or empty leaves llMD GONE,
     * and a non-empty md is shown as is. The recharge button is shown and given its click handler
     * only when AppUtils.isPostpaid() is false.
     */
    public final void updateMdAndRechargeUi() {
        final ConnectionProfile connectionProfile = App.connectionProfile;
        llMD.setVisibility(View.GONE);

        // MD from the connection profile
        if (connectionProfile != null) {
            String mdKw = connectionProfile.md; // kW

            if (!TextUtils.isEmpty(mdKw)) {
                llMD.setVisibility(View.VISIBLE);
                tvMD.setText(mdKw);
            }
        }


        // Recharge history button, hidden for postpaid
        if (!AppUtils.isPostpaid()) {
            btnRechargeHistory.setVisibility(View.VISIBLE);
            btnRechargeHistory.setOnClickListener(
                    new ClickHandler(this, 4)
            );
        } else {
            btnRechargeHistory.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Both timers are cancelled before super.onDestroy so their ticks cannot call shareReading or
     * touch views of a destroyed activity.
     */
    @Override
    public void onDestroy() {
        if (retryTimer != null) {
            retryTimer.cancel();
        }
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Loads the scan history from the server, saves each returned reading to the local database,
     * then rebuilds the list from ReadingAdapter.getReadingsPage(0, 100) rather than from the
     * response body. Every path clears the refresh spinner set in onCreate.
     */
    public final void fetchMeterHistory() {
        // Without a profile there is nothing to query, and the previous bill block is hidden too.
        if (App.connectionProfile == null) {
            previous_bill.setVisibility(View.GONE);
            scanLogRecyclerWrapper.setRefreshing(false);
            return;
        }
        // Only user types 3, 4 and 5 fetch history; any other type just stops the spinner.
        if (App.getPrefManager().getUserType().intValue() != 3 &&
                App.getPrefManager().getUserType().intValue() != 4 &&
                App.getPrefManager().getUserType().intValue() != 5) {
            scanLogRecyclerWrapper.setRefreshing(false);
            return;
        }

        String utilityCode = App.connectionProfile.boardCode;
        // With no saved profiles an empty board code is sent instead of the cached one.
        if (!AppUtils.isNotEmptyList(App.getPrefManager().getConnProfiles())) {
            utilityCode = "";
        }

        // The request is asynchronous; its callbacks run after onCreate has returned.
        ApiClientProvider.cycClient2()
                .create(MetApiService.class)
                .fetchScanHistory(utilityCode,
                        App.connectionProfile.uidNo,
                        App.connectionProfile.serialNo,
                        "1")
                .enqueue(new Callback<DataListResponse<MeterReadingModel>>() {
                    @Override
                    public void onResponse(Call<DataListResponse<MeterReadingModel>> call, Response<DataListResponse<MeterReadingModel>> response) {
                        // Retrofit on Android delivers these callbacks on the main thread, so
                        // views are changed directly.
                        if (scanLogRecyclerWrapper.isRefreshing()) {
                            scanLogRecyclerWrapper.setRefreshing(false);
                        }
                        DataListResponse<MeterReadingModel> mresult = response.body();
                        // A missing body or list only logs; the list and the empty state are left
                        // as they were.
                        if (mresult == null || mresult.dataList == null) {
                            Log.i("ScanHistory", mresult != null ? mresult.message : "Unable to fetch history!");
                            return;
                        }
                        // Each server reading is marked with sync 1 and stamped with the current
                        // profile's board code before insertion.
                        for (MeterReadingModel readingModel : mresult.dataList) {
                            readingModel.setSync(1);
                            readingModel.setBoardCode(App.connectionProfile.boardCode);
                            // A constraint failure, such as a row that is already stored, is
                            // printed and skipped so the remaining readings still insert.
                            try {
                                App.daoSession.getMeterReadingModelDao().insert(readingModel);
                            } catch (SQLiteConstraintException e) {
                                e.printStackTrace();
                            }
                        }

                        readingList.clear();
                        // Reads the first page, offset 0 and size 100, back from the local store.
                        List<MeterReadingModel> rawList = ReadingAdapter.getReadingsPage(0, 100);
                        List<MeterReadingModel> filteredList = new ArrayList<>();

                        Log.d("ScanLogData", "size: " + rawList.size());

                        // Only KWH and MD rows are kept, plus KVAH unless AppUtils.isKwhBilling()
                        // is true; a KL row, for example, is always dropped.
                        Set<String> allowedTypes = new HashSet<>();
                        allowedTypes.add("KWH");
                        allowedTypes.add("MD");
                        if (!AppUtils.isKwhBilling()) {
                            allowedTypes.add("KVAH");
                        }
                        for (MeterReadingModel model : rawList) {
                            if (allowedTypes.contains(model.getValueType())) {
                                filteredList.add(model);
                            }
                        }
                        readingList.addAll(filteredList);
                        // The next page starts after the 100 raw rows read, not after the filtered
                        // count; with 100 read and 80 kept, paging still resumes at 100.
                        scanLogAdapter.nextOffset = 100;
                        scanLogAdapter.refresh();
                        // The empty state also shows when no profiles are saved, even if readings
                        // were loaded.
                        if (readingList.size() == 0 || !AppUtils.isNotEmptyList(App.getPrefManager().getConnProfiles())) {
                            scanLogRecyclerWrapper.setVisibility(View.GONE);
                            emptyV.setVisibility(View.VISIBLE);
                            previous_bill.setVisibility(View.GONE);
                            // In offline mode the scan button is hidden, though its click listener
                            // is still set below.
                            if(offlineMode) {
                                scanNowBtn.setVisibility(View.GONE);
                            }
                            scanNowBtn.setOnClickListener(new ActionClickListener(ScanLogActivity.this, 6));
                        } else {

                            scanLogRecyclerWrapper.setVisibility(View.VISIBLE);
                            emptyV.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onFailure(Call<DataListResponse<MeterReadingModel>> call, Throwable t) {
                        // A failure only logs and stops the spinner; the list keeps its current
                        // contents.
                        Log.i("ScanHistory", "onFailure: " + t.toString());
                        if (scanLogRecyclerWrapper.isRefreshing()) {
                            scanLogRecyclerWrapper.setRefreshing(false);
                        }
                    }
                });
    }

    /**
     * Converts a yyyy-MM-dd string to the dd MMMM yyyy form with an English month name.
     * DateFormat.parse reads from the start and may leave trailing text unread, so a value with a
     * time part after the date still parses. Unparseable text returns an empty string; the input
     * must not be null.
     */
    public static String formatBillDate(String input) {
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            Date date = inputFormat.parse(input);

            SimpleDateFormat output = new SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH);
            return output.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Asks the server for the consumer's data and, when it has previous readings, updates the last
     * billed kWh, kVAh, date and MD views. It then compares the server's last billed date with the
     * cached profile's date to decide which values stay on screen. Failures are ignored, leaving
     * the cached values set in onCreate.
     */
    public final void fetchConsumerData() {
        if (App.connectionProfile == null)
            return;

        ApiClientProvider.cycClient2()
                .create(MetApiService.class)
                .fetchConsumerData(
                        AppUtils.getUserKey(),
                        AppUtils.getSessionKeySuffix(),
                        App.connectionProfile.boardCode,
                        App.connectionProfile.uidNo,
                        App.connectionProfile.serialNo
                )
                .enqueue(new Callback<ConsumerDataResponse>() {

                    @Override
                    public void onResponse(
                            Call<ConsumerDataResponse> call,
                            Response<ConsumerDataResponse> response
                    ) {
                        // Nothing changes unless both a body and consumerData arrive.
                        ConsumerDataResponse body = response.body();
                        if (body == null || body.consumerData == null)
                            return;
                       // Every update below, including the MD row, happens only when prevReadings
                       // is present.
                       if (body.consumerData.prevReadings != null) {
                            String kwh = body.consumerData.prevReadings.get("KWH");
                            String kvah = body.consumerData.prevReadings.get("KVAH");

                            // An empty or missing value leaves the cached text in place.
                            if (!TextUtils.isEmpty(kwh)) {
                                lastReadingValue.setText(kwh);
                            }

                            if (!TextUtils.isEmpty(kvah)) {
                                last_kvah_reading.setText(kvah);
                            }

                            // Previous reading date (display only)
                            if (!TextUtils.isEmpty(body.consumerData.prevReadingDate)) {
                                last_reading_date.setText(
                                        "Last Billed on : " +
                                                formatBillDate(body.consumerData.prevReadingDate)
                                );
                            }
                            // MD in kW
                            if (!TextUtils.isEmpty(body.consumerData.rmd)) {
                                llMD.setVisibility(View.VISIBLE);
                                LogAndTextHelpers.appendAndShow(new StringBuilder(), body.consumerData.rmd, " kW", tvMD);
                            }

                            // Billed kVA replaces the MD value if available
                            if (body.consumerData.billedKVA != null &&
                                    body.consumerData.billedKVA != 0.0) {

                                // Set after the rmd value, so a non-zero billed kVA wins: rmd "12"
                                // and billedKVA 15.0 end as "15.0 kVA".
                                llMD.setVisibility(View.VISIBLE);
                                tvMD.setText(String.valueOf(body.consumerData.billedKVA) + " kVA");
                            }

                            // Server date for the comparison below; if it is null, parse throws
                            // and the catch leaves the fields as already set.
                            String lastBilledDate = body.consumerData.prevReadingDate;

                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

                            // 1. Get string safely (Avoid NullPointerException)
                            String mApptoDate = "";
                            if (App.connectionProfile != null && !TextUtils.isEmpty(App.connectionProfile.prevReadingDate)) {
                                mApptoDate = App.connectionProfile.prevReadingDate;
                            }

                            // An empty profile date makes parse throw a ParseException, so no
                            // branch runs and the server values set above stay; only the leading
                            // yyyy-MM-dd part of each value is parsed.
                            try {
                                Date apptoDateObj = sdf.parse(mApptoDate);
                                Date lastBilledDateObj = sdf.parse(lastBilledDate);

                                // Ensure neither is null before comparing (Avoids NPE)
                                if (apptoDateObj != null && lastBilledDateObj != null) {

                                    // A profile date later than or equal to the server date
                                    // restores the profile's own readings through
                                    // showLastBilledReading; only an older profile date keeps the
                                    // server's kWh, kVAh and date.
                                    if (apptoDateObj.compareTo(lastBilledDateObj) > 0) {
                                        // Scenario 1: Apptodate > LastBilled
                                            showLastBilledReading();

                                    } else if (apptoDateObj.compareTo(lastBilledDateObj) < 0) {
                                        // Scenario 2: Apptodate < LastBilled
                                        lastReadingValue.setText(kwh);
                                        if (!TextUtils.isEmpty(kvah)) {
                                            last_kvah_reading.setText(kvah);
                                        }
                                        last_reading_date.setText("Last Billed on : " + formatBillDate(lastBilledDate));

                                    } else {
                                        // Scenario 3: Dates are Equal
                                            showLastBilledReading();
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }



                       }
                    }

                    @Override
                    public void onFailure(
                            Call<ConsumerDataResponse> call,
                            Throwable throwable
                    ) {
                        // Silently ignore
                    }
                });
    }

    /**
     * Validates a reading and hands it to the utility's app through an ACTION_SEND_MULTIPLE intent
     * carrying consumer, meter, value and image extras. Both timers are stopped first, so this
     * also ends a running recheck. The reading needs a remark of "ok" and a serial that
     * LogHelper.isValidSerial accepts; otherwise a snackbar explains and nothing is sent. A
     * summary is posted to the server before the target app is looked up.
     */
    public final void shareReading(boolean recheckDone, MeterReadingModel readingModel) {
        displayTimerWrapper.setVisibility(View.GONE);
        if (retryTimer != null) {
            retryTimer.cancel();
        }
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        retryTimer = null;
        countdownTimer = null;

        // recheckDone false, given after a timeout or the retry limit, or a missing remark offers
        // a Recheck action instead of sharing.
        if (!recheckDone || readingModel.getRemark() == null) {
            Snackbar snackbar = Snackbar.make(scanNowBtn, "Could not validate!", Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction(R.string.recheck, new ActionClickListener3(this, readingModel, snackbar, 0));
            snackbar.show();
            return;
        }
        // The remark is compared ignoring case, so "OK" also passes; any other remark stops the
        // share.
        if (!readingModel.getRemark().equalsIgnoreCase("ok")) {
            Snackbar.make(scanNowBtn, "Invalid reading! Cannot bill!", Snackbar.LENGTH_LONG).show();
            return;
        }

        if (!LogHelper.isValidSerial(readingModel.getSerialNo())) {
            Snackbar.make(scanNowBtn, "Invalid serial number! Cannot bill!", Snackbar.LENGTH_LONG).show();
            return;
        }

        // build intent
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
        // One board code gets the scan result MIME type; every other code, and a null one, gets
        // the offline type.
        if (readingModel.getBoardCode() != null && readingModel.getBoardCode().equalsIgnoreCase("TSNPDCL")) {
            shareIntent.setType(getResources().getString(R.string.scan_result_mime_type));
        } else {
            shareIntent.setType(getResources().getString(R.string.bsmr_offline_mime_type));
        }
        shareIntent.putExtra("CONSUMER_NO", readingModel.getUidNo());
        shareIntent.putExtra("MOBILE_NO", App.getPrefManager().getPhoneNumber());
        shareIntent.putExtra("APP_NAME", "BSMR");

        // METER_NO falls back to the first barcode when there is no serial; with no barcodes the
        // extra is left out.
        if (readingModel.getSerialNo() == null) {
            String[] s = readingModel.getBarcodes();
            if (s != null && s.length > 0) {
                String fetchedMeterNo = s[0];
                if (fetchedMeterNo != null) {
                    shareIntent.putExtra("METER_NO", fetchedMeterNo);
                }
            }
        } else {
            shareIntent.putExtra("METER_NO", readingModel.getSerialNo());
        }

        String scanValue = readingModel.getScanValue();
        String scanType = readingModel.getValueType();
        String valueToShare = readingModel.getActualOrScanValue();
        // The compare is numeric, so "1234.0" and "1234" count as equal and give "SCAN". Only a
        // scan value equal to the shared value gives "SCAN". valueToShare must parse as a
        // number, and so must scanValue when present, or NumberFormatException is thrown.
        String dataType = scanValue != null && Double.parseDouble(valueToShare) == Double.parseDouble(scanValue) ? "SCAN" : "MANUAL";
        if (readingModel.getSmallImgPath() == null) {
            // no image: share the app logo instead
            File sharedFile = BitmapUtils.createScanImageFile("shared", "");
            // With no small image the app logo is saved as a JPEG and used for both image paths,
            // and the data type becomes IR whatever the comparison gave.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.logo_small);
            BitmapUtils.saveBitmapAsJpeg(sharedFile, bitmap, 100);
            readingModel.setSmallImgPath(sharedFile.getAbsolutePath());
            readingModel.setBigImgPath(sharedFile.getAbsolutePath());
            dataType = "IR";
        }
        // Per-type keys are built from the value type, e.g. "KWH_READING_DATA_TYPE" for a kWh
        // reading.
        shareIntent.putExtra(scanType + "_READING_DATA_TYPE", dataType);
        // kWh and kVAh values are cut to whole numbers by the int cast, e.g. "1234.9" is sent as
        // "1234"; other types keep the text unchanged.
        if (scanType.equalsIgnoreCase("KWH") || scanType.equalsIgnoreCase("KVAH")) {
            shareIntent.putExtra(scanType + "_READING_VALUE", String.valueOf((int) Double.parseDouble(valueToShare)));
        } else {
            shareIntent.putExtra(scanType + "_READING_VALUE", valueToShare);
        }
        shareIntent.putExtra(scanType + "_TIMESTAMP", readingModel.getTimestamp());
        // readings map
        JSONObject readingsMap = new JSONObject();
        // A one-entry JSON object such as {"KWH":"1234.9"}, also reused below as the summary's
        // readings field.
        try {
            readingsMap.put(readingModel.getValueType(), readingModel.getActualOrScanValue());
            shareIntent.putExtra("READINGS_MAP", readingsMap.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // CLIP DATA
        String smallImageUri = readingModel.getSmallImgPath();
        String bigImageUri = readingModel.getBigImgPath();
        ClipData clipData = null;
        // Only local .jpg paths become content URIs; a path starting with http is left out of the
        // clip data.
        if (smallImageUri != null && smallImageUri.contains(".jpg") && !smallImageUri.startsWith("http")) {
            Uri uri = LogHelper.getUriForFile(App.appContext, new File(smallImageUri));
            ClipData.Item item = new ClipData.Item("SMALL_IMAGE", null, uri);
            clipData = new ClipData(new ClipDescription("IMAGES",
                    (String[]) Arrays.asList(new String[]{getContentResolver().getType(uri)}).toArray()),
                    item);
        }
        // The big image is added to the small image's clip data, or starts it when there was none;
        // with neither image, null clip data is set.
        if (bigImageUri != null && bigImageUri.contains(".jpg") && !bigImageUri.startsWith("http")) {
            Uri uri = LogHelper.getUriForFile(App.appContext, new File(bigImageUri));
            ClipData.Item item = new ClipData.Item("BIG_IMAGE", null, uri);
            if (clipData != null) {
                clipData.addItem(item);
            } else {
                clipData = new ClipData(new ClipDescription("IMAGES",
                        (String[]) Arrays.asList(new String[]{getContentResolver().getType(uri)}).toArray()),
                        item);
            }
        }
        shareIntent.setClipData(clipData);

        shareIntent.putExtra("READING_DATA_TYPE", dataType);
        shareIntent.putExtra("READING_VALUE", valueToShare);
        shareIntent.putExtra("SCAN_TYPE", scanType);
        // The read grant lets the target app open the clip URIs; NEW_TASK starts it in its own
        // task.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // SHARING SCAN HISTORY ON BSMR SERVERS
        SelfReadingSummaryModel smrApiRequest = new SelfReadingSummaryModel(
                AppUtils.getUserKey(),
                readingModel.getBoardCode(), //BOARDCODE
                readingModel.getSubDiv(),
                App.getPrefManager().getPhoneNumber(), // MOBILE,
                shareIntent.getStringExtra("METER_NO"),
                readingModel.getBarcodeList(),
                readingModel.getUidNo(),
                null,
                readingsMap.toString(),
                11, // offline sharing from smr app history
                0,
                0, // bqm status
                0, //review status
                String.valueOf(System.currentTimeMillis() / 1000)
        );

        // The summary is posted whether or not the share later succeeds, and its response only
        // goes to LoggingCallback.
        ApiClientProvider.cycClient2()
                .create(MetApiService.class)
                .postSelfReadingSummary(smrApiRequest)
                .enqueue(new LoggingCallback()); // for logging the share on server

        // The target package comes from the board entry for the profile's state and the reading's
        // board code.
        UtilityBoard utilityBoard = AppUtils.findBoard(App.connectionProfile.state, readingModel.getBoardCode());
        if (utilityBoard == null || utilityBoard.appId == null) {
            Snackbar.make(scanNowBtn, "Utility App ID not found!", Snackbar.LENGTH_LONG).show();
            return;
        }

        // With the package set, a missing app raises ActivityNotFoundException, caught below.
        shareIntent.setPackage(utilityBoard.appId);
        try {
            // A missing target app is reported with a snackbar naming the reading's board code.
            startActivity(shareIntent);
        } catch (ActivityNotFoundException exception) {
            String utilityPackage = readingModel.getBoardCode();
            ApiClientProvider.cycClient2().create(MetApiService.class).logEvent("OFFLINE_UTILITY_APP_MISSSING", utilityPackage);
            Snackbar.make(scanNowBtn, "Offline sharing not supported by " + readingModel.getBoardCode(),
                    Snackbar.LENGTH_LONG).show();
        }
    }


    /**
     * Puts the cached profile's KWH and KVAH readings and billed date back on screen. The date
     * keeps the part before any "T", so a yyyy-MM-ddTHH:mm value formats by its date alone. A null
     * prevReadingDate throws inside the try, leaving the date text unchanged while the readings
     * are already set.
     */
    public final void showLastBilledReading() {
        lastReadingValue.setText(
                App.connectionProfile == null ? "-" : App.connectionProfile.allPrevReadings.get("KWH")
        );
        last_kvah_reading.setText(App.connectionProfile == null ? "-" : App.connectionProfile.allPrevReadings.get("KVAH"));
        try {
            last_reading_date.setText(App.connectionProfile == null
                    ? "-"
                    : "Last Billed on : " + formatBillDate(App.connectionProfile.prevReadingDate.split("T")[0])
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the share card from the cached profile and one reading, shows it, and once it has been
     * laid out captures it as a JPEG. The capture runs in a one-time global layout listener
     * because the card's size is known only after layout. App.connectionProfile must be non-null
     * here.
     */
    public final void showReadingDetails(final MeterReadingModel readingModel) {
        consumerNameV.setText(App.connectionProfile.connectionName);
        UtilityBoard utilityBoard = AppUtils.findBoard(App.connectionProfile.state,
                App.connectionProfile.boardCode);
        if (utilityBoard == null) {
            boardNameV.setText(App.connectionProfile.boardCode);
        } else {
            LogAndTextHelpers.appendAndShow(new StringBuilder().append(utilityBoard.displayName).append(" ("), utilityBoard.boardCode, ")", boardNameV);
        }
        uidNumberV.setText(readingModel.getUidNo());
        serialNumberV.setText(readingModel.getSerialNo());
        ImageLoader.getInstance()
                .load(new File(readingModel.getDisplayImgPath()))
                .into(readingImageV);
        readingLabelV.setText(readingModel.getValueType() + " Reading");
        readingValueV.setText(readingModel.getActualOrScanValue());
        // Timestamps are stored as seconds in text; appending "000" turns them into milliseconds
        // for the formatters, e.g. "123" becomes "123000".
        readingDateV.setText(AppUtils.formatMillisDate(readingModel.getTimestamp() + "000"));
        readingTimeV.setText(AppUtils.formatTimeMillis(readingModel.getTimestamp() + "000"));

        // Making the overlay visible triggers the layout pass that the listener below waits for.
        shareV.setVisibility(View.VISIBLE);

        ViewTreeObserver.OnGlobalLayoutListener observerInstance = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Layout passes while the overlay is still hidden are skipped, and the listener
                // stays registered.
                if (shareV.getVisibility() != View.VISIBLE) {
                    return;
                }
                // Removed on the first visible pass so the capture and share happen once per call.
                shareV.getViewTreeObserver().removeOnGlobalLayoutListener(this);


                final View shareContentWrapperLoc = shareContentWrapper;
                final MeterReadingModel recordLocal = readingModel;
                final String timestamp = readingModel.getTimestamp();

                // get the bitmap
                View view = shareContentWrapperLoc;
                File imageFile = null;
                String savedImagePath = null;
                Bitmap bitmap = null;

                // Clears focus and pressed state so no highlight is drawn into the image, and
                // turns on the drawing cache with a background colour of 0.
                view.clearFocus();
                view.setPressed(false);
                boolean willNotCache = view.willNotCacheDrawing();
                view.setWillNotCacheDrawing(false);
                int color = view.getDrawingCacheBackgroundColor();
                view.setDrawingCacheBackgroundColor(0);

                // A cache built with another background colour is discarded before rebuilding.
                if (color != 0) {
                    view.destroyDrawingCache();
                }
                view.buildDrawingCache();
                Bitmap cacheBitmap = view.getDrawingCache();
                // When no cache bitmap is available the view is drawn by hand: measured again if
                // it has a size, laid out at its current bounds, and drawn over its background
                // onto an ARGB_8888 bitmap.
                if (cacheBitmap == null) {
                    Log.e("ShareBitmap", "failed getViewBitmap(" + view + ")", new RuntimeException());
                    if (view.getMeasuredWidth() > 0 && view.getMeasuredHeight() > 0) {
                        int pixel = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                view.getMeasuredWidth(), Resources.getSystem().getDisplayMetrics()));
                        int pixel2 = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                view.getMeasuredHeight(), Resources.getSystem().getDisplayMetrics()));
                        view.measure(View.MeasureSpec.makeMeasureSpec(pixel, View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(pixel2, View.MeasureSpec.EXACTLY));
                    }
                    view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                    bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
                            view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    Drawable backgroundDrawable = view.getBackground();
                    if (backgroundDrawable != null) {
                        backgroundDrawable.draw(canvas);
                    }
                    view.draw(canvas);
                    imageFile = BitmapUtils.createSharedImageFile(timestamp);
                    savedImagePath = BitmapUtils.saveBitmapAsJpeg(imageFile, bitmap, 100);
                } else {
                    // The cache bitmap is copied before the cache is destroyed, and the view's
                    // original cache settings are restored.
                    bitmap = Bitmap.createBitmap(cacheBitmap);
                    view.destroyDrawingCache();
                    view.setWillNotCacheDrawing(willNotCache);
                    view.setDrawingCacheBackgroundColor(color);
                    // Both paths save the bitmap as a quality-100 JPEG in a file named from the
                    // reading's timestamp.
                    imageFile = BitmapUtils.createSharedImageFile(timestamp);
                    savedImagePath = BitmapUtils.saveBitmapAsJpeg(imageFile, bitmap, 100);
                }


                // Offline mode needs a network for the recheck; without one only a snackbar shows
                // and the saved image is not used.
                if (offlineMode) {
                    // offline mode
                    if (!NetworkUtils.isNetworkAvailable(ScanLogActivity.this)) {
                        Snackbar.make(scanNowBtn, "No Internet. Please try when you are online!",
                                Snackbar.LENGTH_LONG).show();
                    } else {
                        startReadingCountdown(recordLocal);
                    }
                } else {
                    // share mode
                    Uri imageUri = FileProvider.getUriForFile(ScanLogActivity.this, "in.coral.met.fileprovider", new File(savedImagePath));

                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("image/*");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    startActivity(shareIntent);
                }

            }
        };
        shareContentWrapper.getViewTreeObserver().addOnGlobalLayoutListener(observerInstance);
        // The event is logged as soon as the card is shown, before the capture runs.
        AnalyticsLogger.logEvent(null, "SCAN_HISTORY_SHARE");
    }

    /**
     * Rechecks a reading with the server before sharing it. A reading without a small image is
     * marked "ok" and shared at once. Otherwise, with a network, it shows the countdown and starts
     * two timers: retryTimer requests remarks every 3 s and gives up after 20 retries or 90 s, and
     * countdownTimer shows the seconds left of one minute. Earlier timers are cancelled first, so
     * only one recheck runs at a time.
     */
    public final void startReadingCountdown(final MeterReadingModel readingToRecheck) {

        if (readingToRecheck.getSmallImgPath() == null) {
            // no image to validate: accept the reading directly
            readingToRecheck.setRemark("ok");
            shareReading(true, readingToRecheck);
            return;
        }

        // trigger recheck
        retryCount = 0;
        long timestamp = System.currentTimeMillis() / 1000;

        // Without a network nothing is retried; the snackbar's Recheck action is left to try
        // again.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            Snackbar snackbar = Snackbar.make(scanNowBtn,
                    "No Internet. Could not validate!", Snackbar.LENGTH_INDEFINITE);

            snackbar.setAction(R.string.recheck,
                    new ActionClickListener2(this, readingToRecheck, snackbar, 0));
            snackbar.show();
            return;
        }

        displayTimerWrapper.setVisibility(View.VISIBLE);
        // trigger retrials
        runOnUiThread(new ReadingListUpdater(this, readingToRecheck));
        // Cancelling before creating keeps two recheck loops from calling shareReading for the
        // same activity.
        if (retryTimer != null) {
            retryTimer.cancel();
        }
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        retryTimer = null;
        countdownTimer = null;
        // retry calls
        retryTimer = new CountDownTimer(90000L, 3000L) {
            // Each tick, including the one at start, checks the reading's timestamp with
            // MeterReadingUpdater.verifyTimestampsInDb and then asks the server for remarks on it;
            // RemarksFetchCallback2 receives the answer.
            @Override
            public void onTick(long millisUntilFinished) {
                // post to server sequentially
                final MeterReadingModel readingModelLocal = readingToRecheck;
                ScanLogActivity activity = ScanLogActivity.this;
                ArrayList<String> A_postedTimestampList = new ArrayList<>();
                try {
                    A_postedTimestampList.add(readingModelLocal.getTimestamp());
                } catch (Exception exception) {
                    AppHelpers.printAndReport(exception, exception);
                }
                ArrayList<MeterReadingModel> list = new ArrayList<>();
                list.add(readingModelLocal);
                boolean verified = MeterReadingUpdater.verifyTimestampsInDb(
                        A_postedTimestampList, list, true
                );
                // A failed check only shows a snackbar; the tick still counts toward the retry
                // limit.
                if (!verified) {
                    Snackbar.make(scanNowBtn, "Network issue! Kindly retry later", Snackbar.LENGTH_SHORT).show();
                } else {
                    // The list's toString gives the bracketed form, e.g. "[123]", sent as the
                    // timestamps parameter.
                    String timestampsString = A_postedTimestampList.toString();
                    String boardCode = readingModelLocal.getBoardCode();
                    String mobileNo = AppUtils.getUserKey();
                    ApiClientProvider.cycClient2()
                            .create(MetApiService.class)
                            .fetchRemarks(boardCode, mobileNo, timestampsString)
                            .enqueue(new RemarksFetchCallback2(activity, readingModelLocal));
                }


                retryCount++;
                Log.d("Handlers", "Called on main thread");
                // Ticks fire at 0, 3, 6 s and so on, so the 21st tick, at about 60 s, passes the
                // limit and ends the recheck well before onFinish at 90 s.
                if (retryCount > 20) {
                    Log.d("Handlers", "Max tries exceeded!");
                    // stop retrying and report the reading as not validated
                    shareReading(false, readingModelLocal);
                    // shareReading has already cancelled this instance; after cancel, onFinish
                    // does not run.
                    cancel();
                }
            }

            // Reached only when the timer runs its full 90 s without being cancelled.
            @Override
            public void onFinish() {
                final MeterReadingModel readingModelLocal = readingToRecheck;
                // time is up: report the reading as not validated
                shareReading(false, readingModelLocal);
            }
        }.start();


        // Display only: it does not stop the recheck, and its one minute ends about when
        // retryTimer reaches its retry limit.
        countdownTimer = new CountDownTimer(60000, 1000) {
            // Passes the builder starting "00:" and the whole seconds left, e.g. 45 for 45000 ms
            // remaining.
            @Override
            public void onTick(long millisUntilFinished) {
                // remaining time
                UiHelpers.appendAndShow(new StringBuilder("00:"), (int) (millisUntilFinished / 1000), displayTimer);
            }

            // Only hides the timer; ending the recheck is left to retryTimer.
            @Override
            public void onFinish() {
                displayTimerWrapper.setVisibility(View.GONE);
            }
        }.start();
    }

}
