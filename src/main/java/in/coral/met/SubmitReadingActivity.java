/*
 * Shows a captured meter reading from intent extras alongside consumer and connection details, and
 * turns a submit tap into a bill request. checkRegistration asks the server on every resume and
 * stores the result in registrationState. submitReading then does one of three things: it sends
 * generateBill when the connection is registered and the terms box is ticked, it reports that the
 * bill will follow when the connection is not registered, or it calls checkRegistration again,
 * which calls back into submitReading. retryCount, shared by both methods, caps that loop. The
 * location, image URL, timestamp and month count gathered in onCreate and the click handler become
 * the generateBill arguments.
 */
package in.coral.met;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.callback.ActivityRunnable;
import app.listeners.AnalyticsLogger;
import app.listeners.LocationTracker;
import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;

import in.coral.met.models.MeterReadingModel;
import in.coral.met.models.MeterReadingModelDao;
import in.coral.met.models.UtilityBoard;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import com.google.gson.JsonObject;

public class SubmitReadingActivity extends AppCompatActivity {

    /**
     * Registration state before any server answer; a submit tap also turns -1 back into it, so the
     * check is made again.
     */
    public static final int DEFAULT_STATE = 0;

    @BindView(R.id.state_selected) TextView stateSelected;
    @BindView(R.id.board_selected) TextView boardSelected;
    @BindView(R.id.uid_label_view) TextView uidType;
    @BindView(R.id.uid_no) TextView uidNo;
    @BindView(R.id.serial_no_wrapper) LinearLayout serialNoWrapper;
    @BindView(R.id.serial_no) TextView serialNo;
    @BindView(R.id.consumer_name_wrapper) LinearLayout consumerNameWrapper;
    @BindView(R.id.consumer_name) TextView consumerName;
    @BindView(R.id.consumer_mobile_wrapper) LinearLayout consumerMobileWrapper;
    @BindView(R.id.consumer_mobile) TextView consumerMobile;
    @BindView(R.id.reading_label) TextView readingLabel;
    @BindView(R.id.reading_value) TextView readingValue;
    @BindView(R.id.timestamp_value) TextView timestampValue;
    @BindView(R.id.kw_reading_wrapper) LinearLayout kwReadingWrapper;
    @BindView(R.id.kw_reading) TextView kwReading;
    @BindView(R.id.submit_btn) Button submitBtn;
    @BindView(R.id.checkBox) CheckBox agreeCheckbox;
    @BindView(R.id.free_water_stamp) ImageView freeWaterStamp;
    @BindView(R.id.bill_wrapper) TableLayout billWrapper;
    @BindView(R.id.bill_consumer_name) TextView billConsumerName;
    @BindView(R.id.bill_consumer_address) TextView billConsumerAddress;
    @BindView(R.id.can_number) TextView canNumber;
    @BindView(R.id.bill_id) TextView billId;
    @BindView(R.id.bill_date) TextView billDate;
    @BindView(R.id.from_month) TextView fromMonth;
    @BindView(R.id.to_month) TextView toMonth;
    @BindView(R.id.no_of_months) TextView NoOfMonths;
    @BindView(R.id.due_date) TextView dueDate;
    @BindView(R.id.consumed_units) TextView consumedUnits;
    @BindView(R.id.charged_units) TextView chargedUnits;
    @BindView(R.id.bill_amount) TextView billAmount;
    @BindView(R.id.rebate_amount) TextView rebateAmount;
    @BindView(R.id.arrears_amount) TextView arrearsAmount;
    @BindView(R.id.other_charges) TextView otherCharges;
    @BindView(R.id.water_cess) TextView waterCess;
    @BindView(R.id.sewer_cess) TextView sewerCess;
    @BindView(R.id.service_charge) TextView serviceCharges;
    @BindView(R.id.payable_amount) TextView netPayableAmount;
    @BindView(R.id.txt_terms_cnditions) TextView txt_terms_cnditions;
    @BindView(R.id.loading_indicator) RelativeLayout loadingIndicator;
    @BindView(R.id.reading_content_wrapper) LinearLayout readingContentWrapper;
    @BindView(R.id.reading_image) ImageView readingImageView;
    @BindView(R.id.pay_now_wrapper) RelativeLayout payNowWrapper;
    @BindView(R.id.pay_now_btn) Button payNowBtn;
    @BindView(R.id.print_bill) ImageView printBillBtn;


    // 0 = not checked yet, 1 = registered, -1 = not registered
    public int registrationState = DEFAULT_STATE;
    /**
     * Counts checkRegistration calls; the submit tap sets it to 0 and submitReading gives up once
     * it passes 5, so one tap leads to at most six registration checks.
     */
    public int retryCount = 0;
    /**
     * Location read at tap time; when null, the bill request carries null latitude and longitude.
     */
    public Location location;
    /**
     * Message kept from a not-registered answer; it is shown once the retry cap is reached.
     */
    public String serverMessage = "";
    /**
     * TIMESTAMP extra, used to match the stored reading record and sent with the bill; it is not
     * the device time shown on screen.
     */
    public String timestamp = "";
    /**
     * Starts as the IMAGE_URL extra and is replaced by a stored path that starts with http when
     * one is found.
     */
    public String imageUrl = "";
    /**
     * Bare board name without the state suffix, logged with the submit event.
     */
    public String selectedBoard = "";
    /**
     * Sent as given to generateBill; it stays empty when the extra is absent.
     */
    public String previousReading = "";
    /**
     * Whole months since the previous reading, sent with the bill; stays 1 unless more than 30
     * days have passed.
     */
    public int monthsElapsed = 1;

    /**
     * GONE rather than INVISIBLE, so the hidden overlay also takes no layout space.
     */
    public static void setLoadingVisibility(SubmitReadingActivity activity, boolean show) {
        activity.loadingIndicator.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_reading);

        // The layout must be set before ButterKnife.bind fills the @BindView fields, because every
        // view access below needs those fields.
        ButterKnife.bind(this);

        Intent intent = getIntent();

        // With neither an intent nor saved state there is nothing to show, so the screen closes.
        if (intent == null && savedInstanceState == null) {
            finish();
            return;
        }

        if (intent.hasExtra("BOARD_SELECTED")) {
            String board = intent.getStringExtra("BOARD_SELECTED");
            // selectedBoard keeps the bare name and only the label gets the state; for example,
            // board X with state Y shows as "X (Y)".
            selectedBoard = board;

            if (intent.hasExtra("STATE_SELECTED")) {
                board = board + " (" + intent.getStringExtra("STATE_SELECTED") + ")";
            }

            boardSelected.setText(board);
        }

        if (intent.hasExtra("UID_TYPE")) {
            uidType.setText(intent.getStringExtra("UID_TYPE"));
        }

        if (intent.hasExtra("UID_NO")) {
            String uid = intent.getStringExtra("UID_NO");
            // canNumber keeps the bare UID, and a non-empty subdivision is added only to the uidNo
            // label.
            canNumber.setText(uid);

            if (intent.hasExtra("SUBDIV_SELECTED") && !intent.getStringExtra("SUBDIV_SELECTED").isEmpty()) {
                uid = uid + " (" + intent.getStringExtra("SUBDIV_SELECTED") + ")";
            }

            uidNo.setText(uid);
        }

        // Each optional detail row stays as laid out unless its extra is present, and then its
        // wrapper is made visible.
        if (intent.hasExtra("SERIAL_NUMBER")) {
            serialNo.setText(intent.getStringExtra("SERIAL_NUMBER"));
            serialNoWrapper.setVisibility(View.VISIBLE);
        }

        if (intent.hasExtra("CONSUMER_NAME")) {
            consumerName.setText(intent.getStringExtra("CONSUMER_NAME"));
            consumerNameWrapper.setVisibility(View.VISIBLE);
        }

        if (intent.hasExtra("CONSUMER_MOBILE")) {
            consumerMobile.setText(intent.getStringExtra("CONSUMER_MOBILE"));
            consumerMobileWrapper.setVisibility(View.VISIBLE);
        }

        if (intent.hasExtra("READING_DATA_TYPE")) {
            readingLabel.setText(intent.getStringExtra("READING_DATA_TYPE") + " Reading");
        }

        if (intent.hasExtra("PREV_READING")) {
            previousReading = intent.getStringExtra("PREV_READING");
        }

        if (intent.hasExtra("PREV_READING_DATE")) {
            String prevRecDate = intent.getStringExtra("PREV_READING_DATE");
            try {
                Calendar prevCal = AppUtils.getCalendarMonthBefore(prevRecDate);
                Calendar curCal = Calendar.getInstance();
                // The day count is the gap between now and the Calendar that
                // AppUtils.getCalendarMonthBefore builds from the date string.
                long days = curCal==null ? 0
                        : TimeUnit.MILLISECONDS.toDays(curCal.getTimeInMillis() - prevCal.getTimeInMillis());
                // Billing period in whole 30-day months since the previous reading
                if (days > 30) {
                    // Integer division rounds down: 75 days gives 2, 61 gives 2, and 30 or fewer
                    // keep the default of 1.
                    monthsElapsed = (int)days/30;
                }
            } catch (Exception e) {
                // Any failure here leaves monthsElapsed at 1, and the screen still opens.
                a9.e_2.a().b(e);
                e.printStackTrace();
            }
        }

        if (intent.hasExtra("READING_VALUE")) {
            // 12-hour time with an AM/PM marker; Locale.ENGLISH keeps the marker and digits in
            // English whatever the device locale is.
            DateFormat timeFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.ENGLISH);
            String timestampText = "  (" + timeFormat.format(Calendar.getInstance().getTime()) + ")";
            String reading = intent.getStringExtra("READING_VALUE");
            readingValue.setText(reading);
            timestampValue.setText(timestampText);
            timestampValue.setVisibility(View.VISIBLE);
        }

        if (intent.hasExtra("SMALL_IMAGE")) {
            // The extra holds a file path, so the "file:" prefix makes a URI that Picasso can
            // load; without it, the image view is removed from the layout.
            String imgUri = "file:" + intent.getStringExtra("SMALL_IMAGE");
            com.squareup.picasso.Picasso.get().load(imgUri).into(readingImageView);
        } else {
            readingImageView.setVisibility(View.GONE);
        }

        if (intent.hasExtra("IMAGE_URL")) {
            imageUrl = intent.getStringExtra("IMAGE_URL");
        }

        if (intent.hasExtra("KW_READING")) {
            kwReading.setText(intent.getStringExtra("KW_READING"));
            kwReadingWrapper.setVisibility(View.VISIBLE);
        }

        if (intent.hasExtra("TIMESTAMP")) {
            timestamp = intent.getStringExtra("TIMESTAMP");
        }

        if (App.connectionProfile != null) {
            billConsumerName.setText(App.connectionProfile.consumerName == null ? "-" : App.connectionProfile.consumerName);
            billConsumerAddress.setText(App.connectionProfile.consumerAddress == null ? "-" : App.connectionProfile.consumerAddress);
            // A CAN shorter than 5 characters, such as an empty one when no UID_NO extra came, is
            // replaced by the current connection's uidNo.
            if (canNumber.getText().length() < 5) {
                canNumber.setText(App.connectionProfile.uidNo);
            }
        }

        txt_terms_cnditions.setOnClickListener(new com.obromex.android.sdk.ClickHandler(this, 7));

        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap starts a fresh retry budget and turns an earlier -1 back into
                // unchecked, so registration is asked again rather than reused.
                retryCount = 0;
                if (registrationState == -1) {
                    registrationState = DEFAULT_STATE;
                }

                // Location is read here, at tap time, and submitReading later reads it for the
                // bill request.
                location = LocationTracker.getInstance().fetchLastLocation();
                if (location != null) {
                    String.valueOf(location.getLatitude());
                    String.valueOf(location.getLongitude());
                }

                submitReading();
                // The event is logged as soon as submitReading returns, before any network answer,
                // so it records the tap and not the outcome.
                String board = selectedBoard;
                Bundle params = new Bundle();
                params.putString("BOARD_CODE", board);
                AnalyticsLogger.logEvent(params, "SUBMIT_READING");
            }
        });


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_done_help, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        if (id == R.id.action_done) {

            // With redirectFlag set, Done first tries to open the board's app through an
            // ACTION_SEND intent limited to board.appId; if no activity handles it, the error is
            // passed on and the screen still finishes.
            if (App.connectionProfile != null &&
                    App.connectionProfile.boardCode != null &&
                    App.connectionProfile.redirectFlag) {
                UtilityBoard board = AppUtils.findBoard(
                        App.connectionProfile.state,
                        App.connectionProfile.boardCode
                );
                if (board != null && board.appId != null) {
                    try {
                        Intent pkgIntent = new Intent(Intent.ACTION_SEND);
                        pkgIntent.setPackage(board.appId);
                        startActivity(pkgIntent);
                    } catch (ActivityNotFoundException e) {
                        a9.e_2.a().b(e);
                    }
                }

            }

            finish();
            return true;
        }
        if (id == R.id.action_help) {
            App application = (App) getApplication();
            application.openWhatsAppHelp(null);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume checks registration without submitting, so registrationState is usually
        // known before a tap.
        checkRegistration(false);
    }

    public final void submitReading() {
        showLoading(true);

        // Reached once more than five checks have run since the last tap. A server message
        // replaces the default text and is cut to its first 30 characters; Gson's toString keeps
        // the JSON quotes, so they count toward the 30.
        if (retryCount > 5) {
            showLoading(false);
            String msg = "Readings submitted. Bill will be generated shortly";
            if (!serverMessage.isEmpty()) {
                msg = (serverMessage != null && serverMessage.length() <= 30) ? serverMessage : serverMessage.substring(0, 30);
            }
            Snackbar.make(readingValue, msg, Snackbar.LENGTH_SHORT).show();
            return;
        }

        // Only a registered connection with the terms box ticked gets a bill request; an unticked
        // box shows a hint and keeps the state for the next tap.
        if (registrationState == 1) {
            if (!agreeCheckbox.isChecked()) {
                showLoading(false);
                Snackbar.make(readingValue, "Click on checkbox to agree T&C and generate bill", Snackbar.LENGTH_SHORT).show();
            } else {
                MeterReadingModelDao taskDao = App.daoSession.getMeterReadingModelDao();
                ih.f_2<MeterReadingModel> taskQb = new ih.f_2<>(taskDao);
                // Looks up the stored reading for this connection and the TIMESTAMP extra whose
                // Sync value is below 3.
                taskQb.g(
                        MeterReadingModelDao.Properties.UidNo.eq(App.connectionProfile.uidNo),
                        MeterReadingModelDao.Properties.BoardCode.eq(App.connectionProfile.boardCode),
                        MeterReadingModelDao.Properties.Timestamp.eq(timestamp),
                        MeterReadingModelDao.Properties.Sync.lt(3));
                taskQb.c(2);

                // Prefer the already uploaded image of this reading
                List<MeterReadingModel> meterReadingModels = taskQb.d();
                // Only the first record is used, and only if its path starts with "http"; a local
                // path keeps the URL from the intent.
                if (meterReadingModels.size() > 0) {
                    String url =  meterReadingModels.get(0).getBigImgPath();
                    if (url.startsWith("http")) {
                        imageUrl = url;
                    }
                }

                String latitude = null;
                String longitude = null;
                if (location != null) {
                    latitude = String.valueOf(location.getLatitude());
                    longitude = String.valueOf(location.getLongitude());
                }

                MetApiService client = ApiClientProvider.cycClient2().b(MetApiService.class);
                // A missing contracted load is sent as "15"; otherwise it is floored and printed
                // as a double, so 7.8 goes out as "7.0". BillResponseCallback, built with this
                // activity, handles the answer.
                client.generateBill(
                        App.connectionProfile.boardCode,
                        App.connectionProfile.uidNo,
                        App.connectionProfile.contractedLoad == null ? "15" : String.valueOf(Math.floor(App.connectionProfile.contractedLoad)),
                        App.connectionProfile.connectionType,
                        readingValue.getText().toString(),
                        previousReading,
                        String.valueOf(monthsElapsed),
                        imageUrl,
                        timestamp,
                        latitude,
                        longitude
                ).enqueue(new BillResponseCallback(this));
            }
        } else {
            // State 0 means no usable answer yet, so the check runs again and continues into
            // submitReading; -1 ends with the default message and no bill request.
            showLoading(true);
            if (registrationState == DEFAULT_STATE) {
                showLoading(true);
                checkRegistration(true);
            } else if (registrationState == -1) {
                showLoading(false);
                Snackbar.make(readingValue, "Readings submitted. Bill will be generated shortly", Snackbar.LENGTH_SHORT).show();
            } else {
                submitReading();
            }
        }
    }

    public final void checkRegistration(final boolean submitAfter) {
        // The count is raised before the request, so checks started by onResume also use up the
        // budget until the next tap resets it.
        retryCount++;

        MetApiService client = ApiClientProvider.cycClient2().b(MetApiService.class);
        client.registerSelfMeterReading(
                App.connectionProfile.boardCode,
                App.connectionProfile.uidNo
        ).enqueue(new nh.d_2<JsonObject>() {
            @Override
            public void p(nh.b_2<JsonObject> apiCall, nh.a0_2<JsonObject> restResponse) {
                // A null value leaves registrationState unchanged; when the call came from
                // submitReading, that leads to another check until the retry cap stops it.
                JsonObject response = restResponse.b;
                if (response != null) {
                    // Any answer other than registered true counts as not registered, and its
                    // message, if present, is kept as JSON text for the cap message.
                    registrationState = -1;
                    if (response.get("registered").getAsBoolean()) {
                        Log.i("SMRCheckResp", "onResponse: " + response.toString());
                        registrationState = 1;
                    } else if (response.has("message")) {
                        serverMessage = response.get("message").toString();
                    }
                }

                // submitAfter decides whether this answer continues the submission or only ends
                // the loading shown for a resume check.
                if (submitAfter) {
                    submitReading();
                } else {
                    showLoading(false);
                }
            }

            @Override
            public void d(nh.b_2<JsonObject> call, Throwable t) {
                Log.i("CANCheckResp", "onFailure: " + t.toString());
                showLoading(false);
            }

        });
    }

    public final void showLoading(boolean show) {
        // Goes through runOnUiThread, so callers on any thread can use it; the flag is handed to
        // an ActivityRunnable with code 5.
        runOnUiThread(new ActivityRunnable(5, this, show));
    }

}
