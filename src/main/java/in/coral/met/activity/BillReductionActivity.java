/*
 * Runs a bill-reduction screen that collects a meter image and reading details for a connection
 * profile. onCreate binds the views and builds the onboarding carousel with its dots. It loads
 * boards from App.getConfData, and fetches the config file again when the stored conf_version is
 * newer. It then fills the profile picker or fetches consumer data, and wires the listeners. An
 * image comes either from the camera set up by startCamera and bindCameraUseCases or from a
 * gallery result with request code 2; saveCapturedImage fills captureData and passes control to
 * showCapturedPhoto on the UI thread. Shared state sits in public fields that the listener and
 * callback classes reach through the activity they are given.
 */
package in.coral.met.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;

import app.config.ProgressToggleTask;
import app.dialogs.SelectionDialog;
import handlers.BillReductionButtonListener;
import app.handlers.BillReductionProfileSelectListener;
import app.handlers.BillReductionUrlCallback;
import app.handlers.CaptureErrorToastTask;
import app.handlers.ConfDataCallback;
import app.handlers.LastMonthInsightsCallback;
import app.handlers.UtilityBoardSelectionListener;
import app.network.callbacks.ApiCalls;
import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import app.util.AppUtils;
import app.util.BitmapUtils;

import in.coral.met.App;
import in.coral.met.DateSetHandler;
import in.coral.met.R;
import in.coral.met.UserInputActivity;
import in.coral.met.adapters.SubscriptionPagerAdapter;
import in.coral.met.models.ConfData;
import in.coral.met.models.ConnectionProfile;
import in.coral.met.models.ConnectionType;
import in.coral.met.models.ConsumerDataResponse;
import in.coral.met.models.UtilityBoard;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Bill reduction screen. Three sub-views are toggled in-place:
 *
 *   • wrapper_pager — carousel of onboarding cards
 *   • wrapper_camerapreview — live CameraX preview + capture button
 *   • wrapper_inputs — user-entered readings (consumer auto-fill + fields)
 */
public class BillReductionActivity extends AppCompatActivity
        implements ViewPager.OnPageChangeListener, com.razorpay.t0_2 {

    // ── Layout references ────────────────────────────────────────────────────────────────

    @BindView(R.id.capture_image_btn)
    Button captureImageBtn;
    @BindView(R.id.captured_img)
    AppCompatImageView capturedImg;
    @BindView(R.id.wrapper_captured_photo)
    CardView wrapper_captured_photo;
    @BindView(R.id.utility_board) Spinner utilityBoardPicker;
    @BindView(R.id.category_select) Spinner category_select;
    @BindView(R.id.sp_select_phase_percent)
    Spinner phase_select;
    @BindView(R.id.profile_picker) Spinner profilePicker;
    @BindView(R.id.profile_select_wrapper)
    RelativeLayout profileSelectWrapper;
    @BindView(R.id.btn_Spinr_State)
    AppCompatButton btn_Spinr_State;
    @BindView(R.id.tv_next) TextView tv_next;
    @BindView(R.id.capture_btn) ImageView capture_btn;
    @BindView(R.id.btn_freeassesment)
    AppCompatButton btn_freeassesment;
    @BindView(R.id.btn_submit) AppCompatButton btn_submit;
    @BindView(R.id.btn_Subscribe) AppCompatButton btn_subscribe;
    @BindView(R.id.btn_renew) AppCompatButton btn_renew;
    @BindView(R.id.et_cur_kwh) TextInputEditText et_cur_kwh;
    @BindView(R.id.et_kwh) TextInputEditText et_kwh;
    @BindView(R.id.et_cur_kvah) TextInputEditText et_cur_kvah;
    @BindView(R.id.et_kvah) TextInputEditText et_kvah;
    @BindView(R.id.loadingIndicator)
    RelativeLayout loadingIndicator;
    @BindView(R.id.mPreviewView) PreviewView mPreviewView;
    @BindView(R.id.wrapper_camerapreview)
    RelativeLayout wrapper_camerapreview;
    @BindView(R.id.wrapper_pager) RelativeLayout wrapper_pager;
    @BindView(R.id.mViewPager) ViewPager mViewPager;
    @BindView(R.id.viewPagerCountDots) LinearLayout viewPagerCountDots;
    @BindView(R.id.wrapper_inputs) ScrollView wrapper_inputs;
    @BindView(R.id.et_usc) TextInputEditText et_usc;
    @BindView(R.id.et_cmd) TextInputEditText et_cmd;
    @BindView(R.id.et_rmd) TextInputEditText et_rmd;
    @BindView(R.id.et_billAmnt) TextInputEditText et_billAmnt;
    @BindView(R.id.current_reading_date)
    TextView curReadingDateV;
    @BindView(R.id.current_reading_date_icon)
    ImageView curReadingDateIconV;
    @BindView(R.id.prev_reading_date)
    TextView prevReadingDateV;
    @BindView(R.id.prev_reading_date_icon)
    ImageView prevReadingDateIconV;
    @BindView(R.id.wrapper_free_inputs)
    LinearLayout wrapper_free_inputs;
    @BindView(R.id.wrapper_free_assessment)
    LinearLayout wrapper_free_assessment;
    // ── State ────────────────────────────────────────────────────────────────────────────

    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Only this request code is handled in onRequestPermissionsResult.
     */
    public final int REQUEST_CODE_PERMISSIONS = 1001;
    /**
     * hasCameraPermissions needs every entry granted. If any is still missing after the request,
     * the activity finishes.
     */
    public final String[] REQUIRED_PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Row 0 of utilityBoards, added in onCreate before the adapter is built.
     */
    public final UtilityBoard placeholderBoard = new UtilityBoard("Select Utility Board");
    /**
     * Inserted at index 0 of the selected board's connectionTypes by setupCategorySpinner. It is
     * skipped when the first entry already has this display name (case-insensitive), so repeated
     * calls add it only once. Because the board's own list is changed, indices from
     * findConnectionTypeIndex count this row.
     */
    public final ConnectionType placeholderCategory = new ConnectionType("Select Category Type");

    /**
     * Rebuilt by setupPhaseSpinner. Its order must stay placeholder, 1 Phase, 3 Phase, because
     * selectPhase selects rows 0, 1 and 2 by number.
     */
    public ArrayList<String> phaseLabels = new ArrayList<>();

    /**
     * Written by saveCapturedImage with the keys timestamp, small_img_path and big_img_path. It is
     * set to null when no bitmap could be decoded, and showCapturedPhoto checks for that null.
     */
    public HashMap<String, String> captureData = new HashMap<>();

    public ArrayList utilityBoards;
    public UtilityBoard selectedBoard;
    public Integer confVersion;
    public ArrayList spareList;
    public String selectedState;
    public AlertDialog renewDialog;
    public ArrayAdapter<UtilityBoard> utilityBoardAdapter;
    /**
     * Must point to an image file before saveCapturedImage runs. The gallery path in
     * onActivityResult sets it to a fresh JPEG.
     */
    public File photoFile;

    public androidx.camera.core.h_2 imageCapture;
    public p.g_2 camera;
    /**
     * Each picker is created on first use and then reused. Its start date and its min and max
     * dates are therefore fixed when it is first opened.
     */
    public DatePickerDialog curReadingDatePicker;
    public Calendar curReadingCalendar;
    public DatePickerDialog prevReadingDatePicker;
    public Calendar prevReadingCalendar;
    public final int[] carouselImages = new int[]{
        R.drawable.ic_subscrip_1, R.drawable.ic_subscrip_2, R.drawable.ic_subscrip_3
    };
    /**
     * One dot per carousel page. onPageSelected indexes it by page position.
     */
    public ImageView[] dots;
    public int dotCount;
    public SubscriptionPagerAdapter viewPagerAdapter;
    /**
     * Filled from the loaded config data in onCreate.
     */
    public Map<String, List<UtilityBoard>> boardsByCode;

    /**
     * Returned by findConnectionTypeIndex when nothing matches. This is the placeholder row
     * whenever setupCategorySpinner has inserted one.
     */
    public static final int DEFAULT_INDEX = 0;

    public String pendingMessage = null;
    public boolean unusedFlag = false;

    public SelectionDialog pendingTask;
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /**
     * Holds the last successful consumer-data reply. It is reset to null on failure or on an empty
     * reply.
     */
    public ConsumerDataResponse.ConsumerData consumerData;

    // ── Actions called by the click listeners ────────────────────────────────────────────

    public static void setLoadingVisibility(BillReductionActivity act, boolean show) {
        // Touches the view directly, so it must run on the UI thread; setLoading posts its change
        // there instead.
        act.loadingIndicator.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public static void setCurrentReadingDate(BillReductionActivity act, int year, int month, int day) {
        // getInstance keeps the current time of day, and only year, month and day are replaced.
        // The month is zero-based, as DatePickerDialog reports it. The stored calendar seeds a
        // picker only when one is created, and the current-date picker is created just once.
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);
        act.curReadingCalendar = calendar;
        act.curReadingDateV.setText(AppUtils.formatSlashDateCal(calendar));
    }

    public static void focusAt(BillReductionActivity act, float x, float y) {
        // The touch point comes in view pixels and is combined with the preview's display, width
        // and height. The result is handed to camera.b().d. The method needs camera to be set,
        // which happens only after bindCameraUseCases has run.
        p.v_2 meteringPointFactory = new p.v_2(
                act.mPreviewView.getDisplay(),
                act.camera.a(),
                act.mPreviewView.getWidth(),
                act.mPreviewView.getHeight()
        );
        p.o0 focusPoint = meteringPointFactory.b(x, y);
        p.x_2.a_2 actionBuilder = new p.x_2.a_2(focusPoint);
        p.x_2 focusAction = new p.x_2(actionBuilder);
        act.camera.b().d(focusAction);
    }

    public final boolean hasCameraPermissions() {
        // Stops at the first permission that is not granted.
        for (String permission : REQUIRED_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public final void bindCameraUseCases(androidx.camera.lifecycle.c_2 cameraProvider) {
        cameraProvider.c();

        androidx.camera.core.l_2 preview = new androidx.camera.core.l_2.b_2().c();

        LinkedHashSet<p.l_2> availableCams = new LinkedHashSet<>();
        // 1 = back-facing lens
        availableCams.add(new r.k0_2(1));
        p.o_2 cameraSelector = new p.o_2(availableCams);

        androidx.camera.core.e_2.c_2 configBuilder = new androidx.camera.core.e_2.c_2();
        // Gets the same 720 × 1280 size that saveCapturedImage later scales stored images to.
        configBuilder.d(new Size(720, 1280));
        androidx.camera.core.e_2 imageAnalysis = configBuilder.c();

        androidx.camera.core.h_2.e_2 imageCaptureBuilder = new androidx.camera.core.h_2.e_2();
        // Uses the display rotation at bind time, so a later rotation does not update it.
        imageCaptureBuilder.e(getWindowManager().getDefaultDisplay().getRotation());
        imageCaptureBuilder.d();
        imageCapture = imageCaptureBuilder.c();

        preview.z(/* surfaceProvider = */ mPreviewView.getSurfaceProvider());
        // Preview, analysis and capture objects are bound together, with this activity passed as
        // lifecycle owner.
        camera = cameraProvider.a(/* lifecycleOwner = */ this, cameraSelector, preview, imageAnalysis, imageCapture);
        // Replaces the BillReductionClickListener that onCreate put on captureImageBtn. This runs
        // later because startCamera binds asynchronously.
        captureImageBtn.setOnClickListener(new CaptureClickListener(this));
    }

    /**
     * Switches from the camera view to the input form, shows the chosen image and uploads it for
     * the current profile; without App.connectionProfile the upload is skipped.
     */
    public final void showCapturedPhoto() {
        wrapper_camerapreview.setVisibility(View.GONE);
        wrapper_inputs.setVisibility(View.VISIBLE);
        profileSelectWrapper.setVisibility(View.VISIBLE);

        // The views have already switched to the form, so a failed capture leaves the form visible
        // and shows a snackbar.
        if (captureData == null) {
            Snackbar.make(captureImageBtn, "Unable to capture image!", Snackbar.LENGTH_LONG).show();
            return;
        }
        Log.d("sresult", String.valueOf(captureData.get("small_img_path")));

        // Prefers the full-size file. For example, with big_img_path "/x/big.jpg" and
        // small_img_path "/x/small.jpg", "/x/big.jpg" is shown and uploaded.
        String filepath = (captureData.get("big_img_path") == null)
                ? captureData.get("small_img_path") : captureData.get("big_img_path");

        wrapper_captured_photo.setVisibility(View.VISIBLE);
        // The "file:" prefix turns the absolute path into a file URI for Picasso.
        com.squareup.picasso.Picasso.get().load("file:" + filepath).into(capturedImg);
        File file = new File(filepath);
        ConnectionProfile profile = App.connectionProfile;
        if (profile != null) {
            // The upload is tagged "bill" with the profile's board code and UID. Its result goes
            // to BillReductionUrlCallback.
            ApiCalls.uploadFile(file, profile.boardCode, profile.uidNo, "bill", new BillReductionUrlCallback(this));
        }
    }

    public final void fetchConsumerData() {
        // An empty string is sent when no smart device id is stored.
        String deviceId = (App.getPrefManager().getSmartDeviceId() != null) ? App.getPrefManager().getSmartDeviceId() :"";
        // Callers must have selectedBoard and App.connectionProfile set, since both are read here
        // without a check.
        String boardCode = selectedBoard.boardCode;

        MetApiService smrService= ApiClientProvider.getClient().b(MetApiService.class);
        retrofit2.Call<ConsumerDataResponse> call = smrService.fetchConsumerData(
                AppUtils.getUserKey(),
                deviceId,
                boardCode,
                App.connectionProfile.uidNo,
                App.connectionProfile.serialNo);

        // Both callbacks below clear the loading state again.
        setLoading(true);
        call.enqueue(new nh.d_2<ConsumerDataResponse>() {

            @Override
            public void d(nh.b_2<ConsumerDataResponse> call, Throwable t) {
                // On a network failure, fields already typed are kept and only consumerData is
                // cleared.
                setLoading(false);
                consumerData = null;
            }

            @Override
            public void p(nh.b_2<ConsumerDataResponse> call, nh.a0_2<ConsumerDataResponse> response) {
                ConsumerDataResponse resp = response.b;
                setLoading(false);
                try {

                    // Success needs response.a.e to equal 200, a non-null body and non-null
                    // consumerData. Any other outcome falls through and clears consumerData.
                    if (response.a.e == 200 && resp != null && resp.consumerData != null) {
                        ConsumerDataResponse.ConsumerData data = resp.consumerData;

                        if (selectedBoard != null && data != null) {
                            consumerData = data;

                            if (data.connectionType != null && selectedBoard.connectionTypes != null) {
                                // The index counts the placeholder row if setupCategorySpinner
                                // added one.
                                int index = findConnectionTypeIndex(data.connectionType);
                                category_select.setSelection(index);
                                // The server's connection type also overwrites the shared
                                // profile's value.
                                if (App.connectionProfile != null)
                                    App.connectionProfile.connectionType = consumerData.connectionType;
                            }
                            if (data.prevReadingDate != null) {
                                curReadingDateV.setText((data.prevReadingDate == null) ? "-" : "" + AppUtils.formatIsoToDmyShort(consumerData.prevReadingDate));
                            }

                            if ( data.prevReadings != null) {
                                // A missing KWH or KVAH key clears the matching field instead of
                                // leaving old text.
                                et_cur_kwh.setText(data.prevReadings.containsKey("KWH") ? data.prevReadings.get("KWH") : "");
                                et_cur_kvah.setText(data.prevReadings.containsKey("KVAH") ? data.prevReadings.get("KVAH") : "");
                            }
                            if (data.uidNo != null) {
                                et_usc.setText(data.uidNo);
                            }
                            if (data.contractedLoad != null) {
                                // The contracted load is shown as its plain string form in the CMD
                                // field.
                                et_cmd.setText(String.valueOf(data.contractedLoad));
                            }
                            if (data.phase != null) {
                                selectPhase(data.phase);
                            }

                            // Returning here skips the reset of consumerData below.
                            return;
                        }
                    }

                    consumerData = null;
                } catch (Exception ex) {
                    // Exceptions raised while filling the form are passed to a9.e_2.a().b and are
                    // not rethrown.
                    a9.e_2.a()
                            .b(ex);

                }

            }
        });

    }

    public final int findConnectionTypeIndex(String code) {
        Log.d("userinputact", ((code != null) ? code: ""));
        // Without a board, a type list or a code, no search runs and DEFAULT_INDEX is returned.
        if (selectedBoard != null && selectedBoard.connectionTypes != null && code != null) {
            for (int i = 0; i < selectedBoard.connectionTypes.size(); i++) {
                // Entries with a null code are skipped. For [placeholder, "LT1", "LT2"], the code
                // "LT2" gives 2 and an unknown code gives 0.
                if (selectedBoard.connectionTypes.get(i).code != null && selectedBoard.connectionTypes.get(i).code.equals(code)) {
                    Log.d("userinputact", String.valueOf(i));
                    return i;
                }
            }
        }
        return DEFAULT_INDEX;
    }

    public final void showCurrentReadingDatePicker() {
        if (curReadingDatePicker == null) {
            Calendar calendar = Calendar.getInstance();
            // The picker opens on the saved date if there is one, otherwise on today.
            if (curReadingCalendar != null) {
                calendar = curReadingCalendar;
            }
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int month = calendar.get(Calendar.MONTH);
            int year = calendar.get(Calendar.YEAR);
            DateSetHandler listener = new DateSetHandler(this, 4);
            curReadingDatePicker = new DatePickerDialog(BillReductionActivity.this, listener, year, month, day);
            // The range runs from now back to 45 × 86,400,000 = 3,888,000,000 ms. Both bounds are
            // taken once, when the picker is created.
            curReadingDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
            // 45 days back
            curReadingDatePicker.getDatePicker().setMinDate(System.currentTimeMillis() - 3888000000L);
        } else if (curReadingDatePicker.isShowing()) {
            // A second tap while the dialog is open does nothing.
            return;
        }
        curReadingDatePicker.show();
    }

    public final void showPreviousReadingDatePicker() {
        if (prevReadingDatePicker == null) {
            Calendar calendar = Calendar.getInstance();
            if (prevReadingCalendar != null) {
                calendar = prevReadingCalendar;
            }
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int month = calendar.get(Calendar.MONTH);
            int year = calendar.get(Calendar.YEAR);

            // A different listener class from the one used for the current-date picker.
            DatePickerListener listener = new DatePickerListener(this, 1);
            prevReadingDatePicker = new DatePickerDialog(BillReductionActivity.this, listener, year, month, day);
            // between 65 and 25 days back
            prevReadingDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis() - 2160000000L);
            prevReadingDatePicker.getDatePicker().setMinDate(System.currentTimeMillis() - 5616000000L);
        } else if (prevReadingDatePicker.isShowing()) {
            return;
        }
        prevReadingDatePicker.show();
    }

    public final void saveCapturedImage() {
        HashMap<String, String> cdata;
        // Decoding and saving run under the activity's lock. captureData itself is assigned after
        // the lock is released.
        synchronized (this) {
            AppUtils.vibrateDevice(this);
            cdata = new HashMap<>();
            Bitmap bitmap;
            String smallImgPath;
            // The timestamp is in whole seconds since the epoch.
            cdata.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            try {
                // If the rotated load throws, it falls back to a scaled load. If that yields null,
                // the file is decoded plainly.
                bitmap = BitmapUtils.loadRotatedBitmap(this, photoFile.getAbsolutePath());
            } catch (Exception e) {
                a9.e_2.a()
                        .b(e);
                bitmap = BitmapUtils.loadScaledBitmap(photoFile.getAbsolutePath());
            }
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeFile(photoFile.getPath());
            }
            if (bitmap != null) {
                final int TARGET_WIDTH = 720;
                final int TARGET_HEIGHT = 1280;

                // Always scales to exactly 720 × 1280 without filtering, so images of another
                // aspect ratio are stretched.
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, TARGET_WIDTH, TARGET_HEIGHT, false);
                smallImgPath = BitmapUtils.saveScanBitmap(this, scaledBitmap, "meter_uc", "smallImg");
                cdata.put("small_img_path", smallImgPath);
                cdata.put("big_img_path", photoFile.getAbsolutePath());
            } else {
                // When nothing could be decoded, an error toast is posted and captureData becomes
                // null. showCapturedPhoto still runs and shows its own snackbar.
                runOnUiThread(new CaptureErrorToastTask(this));
                cdata = null;
            }
        }
        captureData = cdata;
        // runOnUiThread runs the task at once when called on the UI thread, as it is from
        // onActivityResult.
        runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        showCapturedPhoto();
                    }
                }
        );
    }

    public final void setupPhaseSpinner() {
        phaseLabels = new ArrayList<>();
        phaseLabels.add("Select Phase");
        phaseLabels.add("1 Phase");
        phaseLabels.add("3 Phase");
        ArrayAdapter<String> ad = new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, phaseLabels);
        phase_select.setAdapter(ad);
        // The current profile's phase is applied before the listener is attached.
        if (App.connectionProfile != null) {
            selectPhase(App.connectionProfile.phase);
        }
        phase_select.setOnItemSelectedListener(new PhaseSelectionListener());
    }

    public final void setupCategorySpinner() {
        if (selectedBoard != null && selectedBoard.connectionTypes != null) {
            // The displayName of the first type is read without a null check.
            if(selectedBoard.connectionTypes.size()>0  && !selectedBoard.connectionTypes.get(0).displayName.equalsIgnoreCase(placeholderCategory.displayName)) {
                selectedBoard.connectionTypes.add(0, placeholderCategory);
            }
            ArrayAdapter<ConnectionType> ad = new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, selectedBoard.connectionTypes);
            category_select.setAdapter(ad);
            // Reads App.connectionProfile without a null check, so a current profile must exist
            // whenever a board has connection types.
            String connectionTypeCode = App.connectionProfile.connectionType;
            if (connectionTypeCode != null && selectedBoard.connectionTypes != null) {
                int index = findConnectionTypeIndex(connectionTypeCode);
                category_select.setSelection(index);
            }

            category_select.setOnItemSelectedListener(
                    new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                            // Position 0 is the placeholder row and is ignored.
                            if (position != 0 && selectedBoard != null) {
                                ConnectionType category = selectedBoard.connectionTypes.get(position);
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    }
            );
        }
    }

    /**
     * Shows the current profile's category and phase on their spinners. Without a profile the
     * phase is left as it is.
     */
    public final void loadConnectionDetails() {
        setupCategorySpinner();
        if (App.connectionProfile != null) {
            selectPhase(App.connectionProfile.phase);
        }
    }

    /**
     * Asks again for the last-month insights of the current profile, as onCreate does. Without a
     * profile nothing is asked.
     */
    public final void loadBillDetails() {
        if (App.connectionProfile != null) {
            ApiCalls.fetchLastMonthInsights(((App.connectionProfile.uidNo != null) ? App.connectionProfile.uidNo : ""),
                    new LastMonthInsightsCallback(this));
        }
    }

    public final void selectPhase(Integer phase) {
        // Phase 1 maps to row 1 and phase 3 to row 2. Null or any other value selects the
        // placeholder row 0.
        if (phase != null && phase == 1) {
            phase_select.setSelection(1);
        } else if (phase != null && phase == 3) {
            phase_select.setSelection(2);
        } else {
            phase_select.setSelection(0);
        }
    }

    public final void setLoading(boolean loading) {
        // Posts to the UI thread, so network callbacks can call it from any thread.
        this.runOnUiThread(new ProgressToggleTask(5, this, loading));
    }

    public final void startCamera() {
        final u.b_2 cameraProviderFuture = androidx.camera.lifecycle.c_2.b(this);
        // The listener runs on the main executor. Any failure to get or bind the provider is
        // reported, and the camera stays unbound.
        cameraProviderFuture.b(new Runnable() {
            @Override
            public void run() {
                try {
                    // Camera provider is now guaranteed to be available
                    androidx.camera.lifecycle.c_2 cameraProvider =
                            (androidx.camera.lifecycle.c_2) ((com.google.common.util.concurrent.ListenableFuture) cameraProviderFuture).get();

                    bindCameraUseCases(cameraProvider);
                } catch (ExecutionException | InterruptedException | IllegalArgumentException ex) {
                    a9.e_2.a()
                            .b(ex);
                }
            }
        }, ContextCompat.getMainExecutor(this));
    }

    // ── Razorpay payment ─────────────────────────────────────────────────────────────────

    @Override
    public final void d(int code, String response) {
        try {
            // Shows the error code and the raw response text. An exception while showing it is
            // only logged.
            Toast.makeText(this, "Payment failed: " + code + " " + response, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Log.e("SubscriptionActivity", "Exception in onPaymentError", e);
        }
    }

    @Override
    public final void l() {
        try {
            Toast.makeText(this, "Your payment has been successfully Completed", Toast.LENGTH_LONG).show();

            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            LayoutInflater inflater = LayoutInflater.from(this);
            View dialogView = inflater.inflate(R.layout.dlg_renewals, null);
            dialogBuilder.setView(dialogView);
            dialogBuilder.setCancelable(true);

            androidx.appcompat.widget.AppCompatButton btnRenew =
                    dialogView.findViewById(R.id.btn_ok);
            btnRenew.setOnClickListener(new BillReductionButtonListener(this, 4));

            // The dialog is kept in renewDialog so that it stays reachable through this activity
            // after this method returns.
            renewDialog = dialogBuilder.create();
            renewDialog.show();
        } catch (Exception e) {
            Log.e("SubscriptionActivity", "Exception in onPaymentSuccess", e);
        }
    }

    // ── Permissions + gallery picker ─────────────────────────────────────────────────────


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 2 is handled, and resultCode is not checked. A cancelled pick with a
        // null intent ends in the outer catch.
        if (requestCode == 2) {
            try {
                Uri selectedImageUri = intent.getData();
                try {
                    Bitmap selectedImageBitmap;
                    try (InputStream imageStream = getBaseContext().getContentResolver().openInputStream(selectedImageUri)) {
                        selectedImageBitmap = BitmapFactory.decodeStream(imageStream);
                    }
                    // The picked image is decoded and then saved again as a JPEG at quality 90 in
                    // a new file. saveCapturedImage then reads it back from photoFile.
                    photoFile = BitmapUtils.createScanImageFile("meter_uf", "bigImg");
                    BitmapUtils.saveBitmapAsJpeg(photoFile, selectedImageBitmap, 90);
                    saveCapturedImage();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monthlybill);

        ButterKnife.bind(this);
        viewPagerAdapter = new SubscriptionPagerAdapter(this, carouselImages);
        mViewPager.setAdapter(viewPagerAdapter);
        mViewPager.setCurrentItem(0);
        mViewPager.setOnPageChangeListener(this);

        // The dot count comes from the adapter's image array, not from carouselImages directly.
        dotCount = viewPagerAdapter.images.length;
        dots = new ImageView[dotCount];

        for (int i = 0; i < dotCount; i++) {
            dots[i] = new ImageView(this);
            dots[i].setImageDrawable(getResources().getDrawable(R.drawable.nonselecteditem_dot));
            // 18 and 4 are raw pixel values, not dp.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(18, 18);
            params.setMargins(4, 0, 4, 0);
            dots[i].setOnTouchListener(new BillReductionTouchListener(this, i));
            viewPagerCountDots.addView(dots[i], params);
        }
        // Marks the first dot, to match setCurrentItem(0) above.
        dots[0].setImageDrawable(getResources().getDrawable(R.drawable.selecteditem_dot));

        spareList = new ArrayList<UtilityBoard>();
        this.utilityBoards = new ArrayList<UtilityBoard>();
        // Row 0 is the placeholder, as the board listener and the state picker have it.
        this.utilityBoards.add(placeholderBoard);
        this.utilityBoardAdapter = new ArrayAdapter<UtilityBoard>(this, R.layout.support_simple_spinner_dropdown_item, utilityBoards);
        utilityBoardPicker.setAdapter(utilityBoardAdapter);
        utilityBoardPicker.setOnItemSelectedListener(new UtilityBoardSelectionListener(this));

        ConfData data = App.getConfData();
        if (data == null) {
            Toast.makeText(this, "Network Error!", Toast.LENGTH_SHORT).show();
            // finish() does not end onCreate, so the rest of this method still runs after the
            // toast.
            finish();
        } else {
            boardsByCode  = data.getUtilityData();
            confVersion = data.getConfVersion();

            runOnUiThread(new BillReductionRefreshTask(this));
            Integer cv = App.getPrefManager().prefs.getInt("conf_version", 0);
            // The file is fetched again when the bundled data has no version or the stored one is
            // higher. For example, stored 7 against bundled 5 triggers a fetch, while 5 against 5
            // does not.
            if (confVersion == null || cv > confVersion) {
                String confUrl = App.getPrefManager().prefs.getString("conf_url", null);

                // The stored conf_url is split into a base URL for the client and a path for the
                // request.
                Uri uri = Uri.parse(confUrl);
                String baseUrl = AppUtils.getUriBase(uri);
                String path = uri.getPath();

                MetApiService apiService = ApiClientProvider.smrConfigClient(baseUrl).b(MetApiService.class);
                apiService.fetchConfigFile(path).enqueue(new ConfDataCallback(this));

            }
        }

        loadingIndicator.setVisibility(View.GONE);
        ArrayList<ConnectionProfile> profiles = App.getPrefManager().getConnProfiles();
        if (profiles != null)
            Collections.sort(profiles);
        // The picker appears only in app modes 2, 4 or 5 and only when at least one profile is
        // stored.
        if (profiles != null && (App.appMode == 2 || App.appMode == 4 || App.appMode == 5) && profiles.size() != 0) {
            int selectedIndex = 0;
            Log.d("userinputact", (App.connectionProfile != null) ? App.connectionProfile.toString(): "");
            if (App.connectionProfile != null) {
                for (int i = 0; i < profiles.size(); i++) {
                    // A profile matches on board code, serial number and UID, all compared
                    // case-insensitively. A null UID counts as "".
                    if (App.connectionProfile.boardCode.equalsIgnoreCase(profiles.get(i).boardCode)
                            && App.connectionProfile.serialNo.equalsIgnoreCase(profiles.get(i).serialNo)
                            && (App.connectionProfile.uidNo == null ? "" : App.connectionProfile.uidNo).equalsIgnoreCase(profiles.get(i).uidNo == null ? "" : profiles.get(i).uidNo)) {
                        selectedIndex = i;
                        break;
                    }
                }
            }

            ArrayAdapter<ConnectionProfile> adapter = new ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item, profiles);
            profilePicker.setAdapter(adapter);
            // Passing false selects the row without animating.
            profilePicker.setSelection(selectedIndex, false);
            profilePicker.setOnItemSelectedListener(new BillReductionProfileSelectListener(this, profiles));
        } else {
            profileSelectWrapper.setVisibility(View.GONE);
            // Without the picker the form is for the current profile.
            if (App.connectionProfile != null) {
                fetchConsumerData();
            }
        }
        if (App.connectionProfile != null) {
            ApiCalls.fetchLastMonthInsights(((App.connectionProfile.uidNo != null) ? App.connectionProfile.uidNo : ""),
                    new LastMonthInsightsCallback(this));
        } else {
            // Without a current profile, UserInputActivity is started on top, and this activity is
            // not finished.
            startActivity(new Intent(this, UserInputActivity.class));
        }

        // The state button, board picker, category picker and phase picker all start disabled.
        btn_Spinr_State.setEnabled(false);
        utilityBoardPicker.setEnabled(false);
        category_select.setEnabled(false);
        phase_select.setEnabled(false);

        setupPhaseSpinner();

        // The same integers occur with both listener classes (0, 1, 2, 3), so each number must be
        // read together with its class.
        btn_Spinr_State.setOnClickListener(new BillReductionClickListener(this, 10));
        btn_submit.setOnClickListener(new BillReductionClickListener(this, 11));
        btn_subscribe.setOnClickListener(new BillReductionButtonListener(this, 1));
        btn_renew.setOnClickListener(new BillReductionClickListener(this, 1));

        mPreviewView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float x = event.getX();
                float y = event.getY();
                try {
                    // Touches before the camera is bound cause an exception, which is reported.
                    focusAt(BillReductionActivity.this, x, y);
                } catch (Exception ex) {
                    a9.e_2.a()
                            .b(ex);
                }

                // Returning true consumes every touch on the preview.
                return /* value= */ true;
            }
        });

        captureImageBtn.setOnClickListener(new BillReductionClickListener(this, 12));
        capture_btn.setOnClickListener(new BillReductionButtonListener(this, 2));
        btn_freeassesment.setOnClickListener(new BillReductionClickListener(this, 2));
        tv_next.setOnClickListener(new BillReductionClickListener(this, 13));
        // The camera starts only when the preview wrapper is visible. Otherwise permissions are
        // requested, and the camera is started in onRequestPermissionsResult.
        if (hasCameraPermissions()) {
            if (wrapper_camerapreview.isShown()) {
                startCamera();
            }
        } else {
            ActivityCompat.requestPermissions(this, REQUIRED_PERMISSIONS, REQUEST_CODE_PERMISSIONS);
        }

        prevReadingDateV.setOnClickListener(new BillReductionButtonListener(this, 3));
        prevReadingDateIconV.setOnClickListener(new BillReductionClickListener(this, 3));
        curReadingDateV.setOnClickListener(new BillReductionButtonListener(this, 0));
        curReadingDateIconV.setOnClickListener(new BillReductionClickListener(this, 0));
    }

    @Override
    public final void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            // Checks every required permission again instead of reading grantResults. The activity
            // finishes if any permission is still denied.
            if (hasCameraPermissions()) {
                if (wrapper_camerapreview.isShown()) {
                    startCamera();
                }
            } else {
                Toast.makeText(this, "Permissions not granted by the user.", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Shuts down the single-thread executor created with this activity.
        executor.shutdown();
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // Clears every dot, then marks the selected one.
        for (int i = 0; i < dotCount; i++) {
            dots[i].setImageDrawable(getResources().getDrawable(R.drawable.nonselecteditem_dot));
        }

        dots[position].setImageDrawable(getResources().getDrawable(R.drawable.selecteditem_dot));

        // The next link appears only at position 2, the third card. The check uses a fixed 3, not
        // dotCount.
        if (position + 1 == 3) {
            tv_next.setVisibility(View.VISIBLE);
        } else {
            tv_next.setVisibility(View.GONE);
        }
    }

}
