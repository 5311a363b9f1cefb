/*
 * Drives a screen for photographing a commercial meter bill, showing which months already have an
 * uploaded bill, and picking previous and current reading dates. onCreate binds the views, wires
 * listeners and checks camera and storage permissions; initCamera then binds a back-facing CameraX
 * preview and capture to the activity lifecycle. A capture is saved, rotated and shrunk on a
 * single background executor, and the resulting path map goes back to the UI thread, where
 * loadBilCapturedImage shows the photo and uploads it. onResume fetches the connection's bill list
 * each time and marks the matching month tiles. Both date pickers are built on first use, reused
 * after that, and write the picked day back into the activity.
 */
package in.coral.met.activity;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.util.Size;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraFilter;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.DisplayOrientedMeteringPointFactory;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.Preview;
import androidx.camera.core.impl.LensFacingCameraFilter;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.squareup.picasso.Picasso;

import app.handlers.CaptureErrorNotifier;
import app.handlers.CommercialBillsDialogClickListener;
import app.handlers.CommercialBillsMenuListener;
import app.handlers.CommercialBillsRefresher;
import app.handlers.UrlCallback2;
import in.coral.met.App;
import in.coral.met.DateSetHandler;
import in.coral.met.R;
import in.coral.met.models.BillUpload;
import in.coral.met.models.ConnectionProfile;
import in.coral.met.models.DataListResponse;
import app.listeners.DateSetListener;
import app.network.callbacks.ApiCalls;
import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.CommercialBillsCallback;
import app.network.callbacks.MetApiService;
import app.util.AppUtils;
import app.util.BitmapUtils;
import app.util.ResultCallback;

import java.io.File;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CommercialBillsActivity extends AppCompatActivity {

    // ............................................................................................
    // # global vars

    public static final int ZERO_CODE = 0;
    /**
     * A single worker thread, so capture callbacks and their file work run one at a time in the
     * order taken, off the UI thread; it is shut down in onDestroy.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Request code matched in onRequestPermissionsResult so that only this activity's own
     * permission request is handled there.
     */
    public final int permissionRequestCode = 1001;
    /**
     * Every entry must be granted for the camera to start; if any one is missing, the whole array
     * is requested again.
     */
    public final String[] requiredPermissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    // ............................................................................................
    // # ui vars
    @BindView(R.id.wrapper_captured_photo)
    CardView wrapper_captured_photo;

    @BindView(R.id.wrapper_camera_btn)
    RelativeLayout wrapper_camera_btn;

    @BindView(R.id.wrapper_camerapreview)
    RelativeLayout wrapper_camerapreview;

    @BindView(R.id.wrapper_rmd_inputs)
    LinearLayout wrapper_rmd_inputs;

    @BindView(R.id.mPreviewView)
    PreviewView mPreviewView;

    @BindView(R.id.captureImageBtn)
    Button captureImageBtn;

    @BindView(R.id.capturedImg)
    AppCompatImageView capturedImg;

    @BindView(R.id.btn_submit)
    AppCompatButton btn_submit;

    @BindView(R.id.prevReadingDateT)
    TextView prevReadingDateV;

    @BindView(R.id.prevReadingDateIcon)
    ImageView prevReadingDateIconV;

    @BindView(R.id.curReadingDateT)
    TextView curReadingDateV;

    @BindView(R.id.curReadingDateIcon)
    ImageView curReadingDateIconV;

    // # bill-uploads
    @BindView(R.id.img_jan)
    AppCompatImageView img_jan;

    @BindView(R.id.img_feb)
    AppCompatImageView img_feb;

    @BindView(R.id.img_mar)
    AppCompatImageView img_mar;

    @BindView(R.id.img_apr)
    AppCompatImageView img_apr;

    @BindView(R.id.img_may)
    AppCompatImageView img_may;

    @BindView(R.id.img_jun)
    AppCompatImageView img_jun;

    @BindView(R.id.img_jul)
    AppCompatImageView img_jul;

    @BindView(R.id.img_aug)
    AppCompatImageView img_aug;

    @BindView(R.id.img_sep)
    AppCompatImageView img_sep;

    @BindView(R.id.img_oct)
    AppCompatImageView img_oct;

    @BindView(R.id.img_nov)
    AppCompatImageView img_nov;

    @BindView(R.id.img_dec)
    AppCompatImageView img_dec;

    @BindView(R.id.jan_status)
    TextView jan_status;
    @BindView(R.id.feb_status)
    TextView feb_status;
    @BindView(R.id.mar_status)
    TextView mar_status;
    @BindView(R.id.apr_status)
    TextView apr_status;
    @BindView(R.id.may_status)
    TextView may_status;
    @BindView(R.id.jun_status)
    TextView jun_status;
    @BindView(R.id.jul_status)
    TextView jul_status;
    @BindView(R.id.aug_status)
    TextView aug_status;
    @BindView(R.id.sep_status)
    TextView sep_status;
    @BindView(R.id.oct_status)
    TextView oct_status;
    @BindView(R.id.nov_status)
    TextView nov_status;
    @BindView(R.id.dec_status)
    TextView dec_status;

    @BindView(R.id.btn_bill_submit)
    Button btn_bill_submit;


    // input-views
    @BindView(R.id.et_previous_kwh)
    TextInputEditText et_previous_kwh;
    @BindView(R.id.et_previous_kvah)
    TextInputEditText et_previous_kvah;
    @BindView(R.id.et_cur_kwh)
    TextInputEditText et_cur_kwh;
    @BindView(R.id.et_cur_kvah)
    TextInputEditText et_cur_kvah;
    @BindView(R.id.et_rmd)
    TextInputEditText et_rmd;
    @BindView(R.id.et_billAmnt)
    TextInputEditText et_billAmnt;
    @BindView(R.id.bills_wrapper)
    LinearLayout bills_wrapper;


    @BindView(R.id.capture_btn)
    ImageView capture_btn;


    // ............................................................................................
    // # vars

    // # image-capture
    public Camera camera;
    public ImageCapture imageCapture;
    /**
     * Set by each capture to a map with keys timestamp, small_img_path and big_img_path, or to
     * null when no bitmap could be decoded; loadBilCapturedImage reads a null map as a failed
     * capture.
     */
    public HashMap<String, String> capturedImagePaths = new HashMap<>();
    /**
     * Path of the photo last shown and uploaded: the big image if present, otherwise the small
     * one.
     */
    public String imagePath = "";
    /**
     * File the latest capture is written to, assigned before takePicture so it holds the target
     * even while the capture is still pending.
     */
    public File capturedImageFile;
    /**
     * Built lazily by showPrevReadingDatePicker and then reused, so its limits and initial date
     * are fixed when it is first created.
     */
    public DatePickerDialog prevReadingDatePicker;
    public DatePickerDialog curReadingDatePicker;
    public AlertDialog alertDialog;

    // # vars temp
    public String pendingText = "";
    /**
     * Null until the user picks a date; it then seeds the initial day of the picker if that picker
     * has not been built yet.
     */
    public Calendar prevReadingDate;
    public Calendar curReadingDate;
    /**
     * Copied from the app-wide profile in onCreate; when it stays null, bill statuses are fetched
     * with an empty id and captured photos are not uploaded.
     */
    public ConnectionProfile connectionProfile;


    // ............................................................................................
    // # vars obj
    DecimalFormat df = new DecimalFormat("0.00");

    // ............................................................................................
    // # lifecycle methods

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commercial_bills);
        // Views must be bound before any listener below is attached, or each @BindView field would
        // still be null.
        ButterKnife.bind(this);

        // The field is set only when the app-wide profile exists; otherwise it stays null and
        // later code checks for that.
        if (App.connectionProfile != null)
            this.connectionProfile = App.connectionProfile;

        // # event listeners
        mPreviewView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Touch coordinates are relative to the preview view, which is the frame the
                // metering point factory in focusAt expects.
                float screenXAxis = motionEvent.getX(); //all position of x and y axis
                float screenYAxis = motionEvent.getY();
                try {
                    // Before the camera is bound, camera is null and focusAt throws; the catch
                    // records that instead of crashing.
                    CommercialBillsActivity.focusAt(CommercialBillsActivity.this, screenXAxis, screenYAxis);
                } catch (Exception ex) {
                    FirebaseCrashlytics.getInstance().recordException(ex);
                }
                // Returning true consumes every touch event, so each move event also starts a new
                // focus and metering action.
                return true;
            }
        });

        // This listener is replaced by the capture handler that bindCamera installs once the
        // camera is bound.
        captureImageBtn.setOnClickListener(new CommercialBillsClickListener(this, ZERO_CODE));

        btn_submit.setOnClickListener(new CommercialBillsDialogClickListener(this, ZERO_CODE));

        this.capture_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wrapper_rmd_inputs.setVisibility(View.GONE);
                wrapper_camera_btn.setVisibility(View.VISIBLE);
                AppUtils.hideKeyboard(CommercialBillsActivity.this);
                // Starts or restarts the camera each time this button is pressed, whatever the
                // permission state, after swapping the input panel for the camera button.
                initCamera();
            }
        });

        // Each month tile and date view gets a listener built from the activity and an integer
        // code; the listener class and code together decide what a tap does.
        this.img_jan.setOnClickListener(new CommercialBillsMenuListener(this, 2));
        this.img_feb.setOnClickListener(new CommercialBillsMenuListener(this, 3));
        this.img_mar.setOnClickListener(new CommercialBillsClickListener(this, 4));
        this.img_apr.setOnClickListener(new CommercialBillsDialogClickListener(this, 4));
        this.img_may.setOnClickListener(new CommercialBillsMenuListener(this, 4));
        this.img_jun.setOnClickListener(new CommercialBillsClickListener(this, 5));
        this.img_jul.setOnClickListener(new CommercialBillsDialogClickListener(this, 5));
        this.img_aug.setOnClickListener(new CommercialBillsMenuListener(this, 5));
        this.img_sep.setOnClickListener(new CommercialBillsClickListener(this, 6));
        this.img_oct.setOnClickListener(new CommercialBillsDialogClickListener(this, 6));
        this.img_nov.setOnClickListener(new CommercialBillsClickListener(this, 3));
        this.img_dec.setOnClickListener(new CommercialBillsDialogClickListener(this, 3));

        // # check for permissions
        boolean allPermissionsGranted = true;
        // Stops at the first permission not granted; one missing permission is enough to request
        // the full set.
        for (String permission : requiredPermissions)
            if (ContextCompat.checkSelfPermission(CommercialBillsActivity.this, permission) != PackageManager.PERMISSION_GRANTED) {
                allPermissionsGranted = false;
                break;
            }
        if (allPermissionsGranted) {
            // The camera starts here only if the preview wrapper is already visible; otherwise it
            // waits for the capture button.
            if (this.wrapper_camerapreview.isShown())
                initCamera();
        } else
            ActivityCompat.requestPermissions(CommercialBillsActivity.this, requiredPermissions, permissionRequestCode);

        // # event-listeners - date
        this.prevReadingDateV.setOnClickListener(new CommercialBillsMenuListener(this, 0));
        this.prevReadingDateIconV.setOnClickListener(new CommercialBillsClickListener(this, 1));
        this.curReadingDateV.setOnClickListener(new CommercialBillsDialogClickListener(this, 1));
        this.curReadingDateIconV.setOnClickListener(new CommercialBillsMenuListener(this, 1));

        // The bill submit button uses the same listener class as the date icon, with a different
        // code.
        this.btn_bill_submit.setOnClickListener(new CommercialBillsClickListener(this, 2));

    }

    /**
     * Rechecks each permission with checkSelfPermission rather than reading grantResults, and
     * closes the screen with a toast if any one is still denied.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Results for any other request code are passed to super only and otherwise ignored.
        if (requestCode == permissionRequestCode) {
            boolean allPermissionsGranted = true;
            for (String permission : requiredPermissions)
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    allPermissionsGranted = false;
                    break;
                }

            if (allPermissionsGranted) {
                if (this.wrapper_camerapreview.isShown())
                    initCamera();
            } else {
                Toast.makeText(this, "Permissions not granted by the user.", Toast.LENGTH_SHORT).show();
                // Finishing here means the screen cannot be used without both permissions.
                this.finish();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Refreshes the month tiles on every return to the screen, so a bill uploaded elsewhere
        // shows up without recreating the activity.
        this.loadBillStatuses();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only stops new tasks from being accepted; a capture already being processed still runs
        // to the end.
        executor.shutdown();
    }


    // ............................................................................................
    // # methods - api

    public final void loadBillStatuses() {
        // Sends the connection's uidNo to fetchBillData, with null replaced by an empty string,
        // and marks one month tile for each bill in the response.
        String uidNo = this.connectionProfile != null ? this.connectionProfile.uidNo : null;
        if (uidNo == null)
            uidNo = "";

        // Runs when CommercialBillsCallback passes back the parsed response; a null response or
        // null dataList leaves every tile unchanged.
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onResult(Object obj) {
                DataListResponse response = (DataListResponse) obj;
                if (response == null || response.dataList == null)
                    return;

                ArrayList<BillUpload> bills = response.dataList;
                // Tiles are only ever set, never cleared, and bills are applied in list order, so
                // when two bills fall in the same month the later one's image stays.
                for (BillUpload billUpload : bills) {
                    // # month (1-12) of the open-reading date, 0 if it can't be parsed
                    String openReadingDate = billUpload.openReadingDate;
                    // Parsing reads only the leading yyyy-MM-dd of openReadingDate; a null or
                    // unparsable value falls to the catch and gives month 0.
                    DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    int openReadingMonth;
                    try {
                        Date date = format.parse(openReadingDate);
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        // Calendar.MONTH counts from 0, hence the +1: a date with month part 03
                        // gives MONTH 2, so openReadingMonth is 3 and the March tile is set.
                        openReadingMonth = calendar.get(Calendar.MONTH) + 1;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        // Month 0 matches no case below, so a bill with a bad date is skipped
                        // rather than failing the loop.
                        openReadingMonth = 0;
                    }
                    // Each case loads the bill image into that month's tile and sets its status
                    // text and colour to the submitted state.
                    switch (openReadingMonth) {
                        case 1:
                            BitmapUtils.loadImageInto(billUpload.imgUrl, CommercialBillsActivity.this.img_jan);
                            jan_status.setText(getResources().getString(R.string.bill_submited));
                            jan_status.setTextColor(getResources().getColor(R.color.colorUIPrimary));
                            break;
                        case 2:
                            BitmapUtils.loadImageInto(billUpload.imgUrl, CommercialBillsActivity.this.img_feb);
                            feb_status.setText(getResources().getString(R.string.bill_submited));
                            feb_status.setTextColor(getResources().getColor(R.color.colorUIPrimary));
                            break;
                        case 3:
                            BitmapUtils.loadImageInto(billUpload.imgUrl, CommercialBillsActivity.this.img_mar);
                            mar_status.setText(getResources().getString(R.string.bill_submited));
                            mar_status.setTextColor(getResources().getColor(R.color.colorUIPrimary));
                            break;
                        case 4:
                            BitmapUtils.loadImageInto(billUpload.imgUrl, CommercialBillsActivity.this.img_apr);
                            apr_status.setText(getResources().getString(R.string.bill_submited));
                            apr_status.setTextColor(getResources().getColor(R.color.colorUIPrimary));
                            break;
                        case 5:
                            BitmapUtils.loadImageInto(billUpload.imgUrl, CommercialBillsActivity.this.img_may);
                            may_status.setText(getResources().getString(R.string.bill_submited));
                            may_status.setTextColor(getResources().getColor(R.color.colorUIPrimary));
                            break;
                        case 6:
                            BitmapUtils.loadImageInto(billUpload.imgUrl, CommercialBillsActivity.this.img_jun);
                            jun_status.setText(getResources().getString(R.string.bill_submited));
                            jun_status.setTextColor(getResources().getColor(R.color.colorUIPrimary));
                            break;
                        case 7:
                            BitmapUtils.loadImageInto(billUpload.imgUrl, CommercialBillsActivity.this.img_jul);
                            jul_status.setText(getResources().getString(R.string.bill_submited));
                            jul_status.setTextColor(getResources().getColor(R.color.colorUIPrimary));
                            break;
                        case 8:
                            BitmapUtils.loadImageInto(billUpload.imgUrl, CommercialBillsActivity.this.img_aug);
                            aug_status.setText(getResources().getString(R.string.bill_submited));
                            aug_status.setTextColor(getResources().getColor(R.color.colorUIPrimary));
                            break;
                        case 9:
                            BitmapUtils.loadImageInto(billUpload.imgUrl, CommercialBillsActivity.this.img_sep);
                            sep_status.setText(getResources().getString(R.string.bill_submited));
                            sep_status.setTextColor(getResources().getColor(R.color.colorUIPrimary));
                            break;
                        case 10:
                            BitmapUtils.loadImageInto(billUpload.imgUrl, CommercialBillsActivity.this.img_oct);
                            oct_status.setText(getResources().getString(R.string.bill_submited));
                            oct_status.setTextColor(getResources().getColor(R.color.colorUIPrimary));
                            break;
                        case 11:
                            BitmapUtils.loadImageInto(billUpload.imgUrl, CommercialBillsActivity.this.img_nov);
                            nov_status.setText(getResources().getString(R.string.bill_submited));
                            nov_status.setTextColor(getResources().getColor(R.color.colorUIPrimary));
                            break;
                        case 12:
                            BitmapUtils.loadImageInto(billUpload.imgUrl, CommercialBillsActivity.this.img_dec);
                            dec_status.setText(getResources().getString(R.string.bill_submited));
                            dec_status.setTextColor(getResources().getColor(R.color.colorUIPrimary));
                            break;
                    }
                }
            }
        };

        MetApiService communActn = ApiClientProvider.cycClient2().b(MetApiService.class);
        // The request is queued asynchronously, and the UI is updated only in the callback above.
        communActn.fetchBillData(uidNo).enqueue(new CommercialBillsCallback(callback));
    }

    // # tap-to-focus on the touched preview point
    public static void focusAt(CommercialBillsActivity activity, float x, float y) {
        // The factory maps view coordinates to sensor coordinates using the display rotation and
        // the preview size, so a tap at the view centre meters the centre of the frame.
        MeteringPoint point = new DisplayOrientedMeteringPointFactory(activity.mPreviewView.getDisplay(),
                activity.camera.getCameraInfo(), activity.mPreviewView.getWidth(),
                activity.mPreviewView.getHeight()).createPoint(x, y);
        FocusMeteringAction.Builder actionBuilder = new FocusMeteringAction.Builder(point);
        FocusMeteringAction action = actionBuilder.build();
        // Uses the default settings of FocusMeteringAction.Builder with the single tapped point.
        activity.camera.getCameraControl().startFocusAndMetering(action);
    }

    /**
     * Builds the preview, analysis and capture use cases, binds them to this activity's lifecycle
     * on the back camera, and installs the capture click handler.
     */
    public final void bindCamera(ProcessCameraProvider cameraProvider) {

        cameraProvider.c();

        // build camera-preview
        Preview.Builder previewBuilder = new Preview.Builder();
        Preview preview = previewBuilder.build();

        // # select lensFacing
        LinkedHashSet<CameraFilter> cameraFilter = new LinkedHashSet<>();
        // A set holding one lens-facing filter limits the selector to back-facing cameras.
        cameraFilter.add(new LensFacingCameraFilter(CameraSelector.LENS_FACING_BACK));
        CameraSelector cameraSelector = new CameraSelector(cameraFilter);

        // build image-analysis
        ImageAnalysis.Builder builder = new ImageAnalysis.Builder();
        // A fixed 720 by 1280 size is passed to the analysis builder.
        Size mResolution = new Size(720, 1280);
        builder.d((mResolution));
        ImageAnalysis imageAnalysis = builder.build();

        ImageCapture.Builder imageCaptureBuilder = new ImageCapture.Builder();
        // Target rotation is read once, at bind time, from the current display rotation.
        imageCaptureBuilder.setTargetRotation(getWindowManager().getDefaultDisplay().getRotation()); //setting rotation for real time
        imageCaptureBuilder.d();
        imageCapture = imageCaptureBuilder.build();


        preview.setSurfaceProvider((mPreviewView.getSurfaceProvider()));
        // Tying the use cases to this lifecycle lets CameraX start and stop the camera as the
        // activity resumes and pauses; the returned camera is what focusAt uses.
        camera = cameraProvider.bindToLifecycle((this), cameraSelector, preview, imageAnalysis, imageCapture);

        // Replaces the listener set in onCreate, so from now on the button takes a photo.
        captureImageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new file is made for every tap, so earlier captures are never overwritten.
                final File imageFile = BitmapUtils.createScanImageFile("meter_uf", "bigImg");
                capturedImageFile = imageFile;
                // Callbacks run on the single-thread executor, so every line below runs off the UI
                // thread, and UI changes go through runOnUiThread.
                imageCapture.takePicture(executor, new ImageCapture.OnImageCapturedCallback() {
                    @Override
                    public void onCaptureSuccess(ImageProxy image) {
                        // The proxy must be saved before it is closed, since closing releases its
                        // buffer; closing also frees the camera for the next capture.
                        boolean saved = BitmapUtils.saveImageProxy(image, imageFile);
                        image.close();
                        if (saved) {
                            try {
                                Bitmap bitmap = BitmapUtils.loadRotatedBitmap(CommercialBillsActivity.this, imageFile.getAbsolutePath());
                                // Rewrites the same file as JPEG at quality 90 with rotation
                                // applied, so big_img_path points at an upright image; a failure
                                // is reported and the unrotated file is kept.
                                BitmapUtils.saveBitmapAsJpeg(imageFile, bitmap, 90);
                                Log.d("IMage", "Captured");
                            } catch (Exception ex) {
                                androidx.activity.AppHelpers.printAndReport(ex, ex);
                            }

                            // # build big/small image paths of the captured photo
                            HashMap<String, String> imagePaths;
                            // Locks on the activity while the path map is built, so that two
                            // callbacks cannot interleave this work.
                            synchronized (CommercialBillsActivity.this) {
                                AppUtils.showLoading(CommercialBillsActivity.this);
                                imagePaths = new HashMap<>();
                                // Seconds since the epoch, by integer division: 12345 ms gives 12.
                                imagePaths.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000L));
                                Bitmap bitmap;
                                try {
                                    bitmap = BitmapUtils.loadRotatedBitmap(CommercialBillsActivity.this, imageFile.getAbsolutePath());
                                } catch (Exception ex) {
                                    FirebaseCrashlytics.getInstance().recordException(ex);
                                    // Reached only when loadRotatedBitmap throws; a null returned
                                    // without an exception skips this step and goes straight to
                                    // the decodeFile check.
                                    bitmap = BitmapUtils.loadScaledBitmap(imageFile.getAbsolutePath());
                                }
                                // This is a chain of fallbacks: loadRotatedBitmap first, loadScaledBitmap if
                                // loadRotatedBitmap throws, then BitmapFactory if the result is still
                                // null. Only when all of them give null is the capture treated as
                                // failed.
                                if (bitmap == null) {
                                    bitmap = BitmapFactory.decodeFile(imageFile.getPath());
                                }
                                if (bitmap != null) {
                                    // The small copy is scaled to exactly 720 by 1280 without
                                    // keeping the aspect ratio, and with filtering off, then saved
                                    // as its own file.
                                    imagePaths.put("small_img_path",
                                            BitmapUtils.saveScanBitmap(CommercialBillsActivity.this,
                                                    Bitmap.createScaledBitmap(bitmap, 720, 1280, false),
                                                    "meter_uc", "smallImg"));
                                    // The big path is the full-size file written above, not the
                                    // scaled copy.
                                    imagePaths.put("big_img_path", imageFile.getAbsolutePath());
                                } else {
                                    runOnUiThread(new CaptureErrorNotifier(CommercialBillsActivity.this));
                                    // A null map is the failure signal that loadBilCapturedImage
                                    // checks for.
                                    imagePaths = null;
                                }
                            }
                            // The field is written outside the lock; the refresher posted next to
                            // the UI thread is what runs after it.
                            capturedImagePaths = imagePaths;
                            runOnUiThread(new CommercialBillsRefresher(CommercialBillsActivity.this));
                        } else {
                            // Reached when saveImageProxy returns false; capturedImagePaths keeps
                            // its earlier value in that case.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(CommercialBillsActivity.this, "Unable to save picture!", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(ImageCaptureException exception) {
                        // Capture errors are recorded and shown as a toast; no file paths are
                        // updated.
                        FirebaseCrashlytics.getInstance().recordException(exception);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(CommercialBillsActivity.this, "Error taking picture!", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
            }
        });

    }

    /**
     * Asks for the process-wide camera provider and binds the use cases once it is ready.
     */
    public final void initCamera() {

        final ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(this);

        // The listener runs on the main executor, so bindCamera and its bindToLifecycle call
        // happen on the UI thread.
        future.addListener(new Runnable() {
            @Override
            public void run() {
                try {
                    ProcessCameraProvider cameraProvider = future.get();
                    bindCamera(cameraProvider);
                } catch (ExecutionException | InterruptedException | IllegalArgumentException exc) {
                    // A failed provider lookup or bind is only recorded, leaving the preview blank
                    // with no message to the user.
                    FirebaseCrashlytics.getInstance().recordException(exc);
                }
            }
        }, androidx.core.content.ContextCompat.getMainExecutor(this));


    }

    /**
     * Shows the preview, inputs and photo wrappers and hides the camera button before checking the
     * result, so the layout changes even when the capture failed.
     */
    public final void loadBilCapturedImage() {
        wrapper_camerapreview.setVisibility(View.VISIBLE);
        wrapper_rmd_inputs.setVisibility(View.VISIBLE);
        wrapper_captured_photo.setVisibility(View.VISIBLE);
        wrapper_camera_btn.setVisibility(View.GONE);
        // A null map means the last capture produced no bitmap; the snackbar is shown and nothing
        // is displayed or uploaded.
        if (this.capturedImagePaths == null) {
            Snackbar.make(this.captureImageBtn, "Unable to capture image!", Snackbar.LENGTH_LONG).show();
            return;
        }

        Log.d("sresult", String.valueOf(this.capturedImagePaths.get("small_img_path")));
        // Prefers the full-size image and falls back to the small copy when no big path is stored.
        this.imagePath = this.capturedImagePaths.get("big_img_path") != null ? this.capturedImagePaths.get("big_img_path") : this.capturedImagePaths.get("small_img_path");
        // The "file:" prefix makes Picasso load the local path as a file URI.
        Picasso.get().load("file:" + this.imagePath).into(this.capturedImg);

        File file = new File(this.imagePath);

        // With no connection profile the photo is displayed but not uploaded; when present, the
        // upload is tagged "bill" with the board code and uidNo, and UrlCallback2 gets the result.
        if (connectionProfile != null) {
            ApiCalls.uploadFile(file, connectionProfile.boardCode, connectionProfile.uidNo, "bill", new UrlCallback2(CommercialBillsActivity.this));
        }


    }

    /**
     * Switches from the monthly bills list to the camera view with the reading inputs, and hides
     * the camera button.
     */
    public final void showCameraView() {
        wrapper_camerapreview.setVisibility(View.VISIBLE);
        bills_wrapper.setVisibility(View.GONE);

        wrapper_rmd_inputs.setVisibility(View.VISIBLE);

        wrapper_camera_btn.setVisibility(View.GONE);
    }


    /**
     * Shows the previous-reading date picker, building it on the first call and reusing it on
     * later calls.
     */
    public final void showPrevReadingDatePicker() {

        // The start date, listener and limits are set only when the dialog is first built; a later
        // change to prevReadingDate does not move an existing dialog.
        if (this.prevReadingDatePicker == null) {
            Calendar now = Calendar.getInstance();
            // Starts on the stored previous date if there is one, else on today.
            Calendar dateToPick = (this.prevReadingDate != null) ? this.prevReadingDate : (now);
            int day = dateToPick.get(Calendar.DAY_OF_MONTH);
            int month = dateToPick.get(Calendar.MONTH);
            int year = dateToPick.get(Calendar.YEAR);

            // # set max-date
            DatePickerDialog.OnDateSetListener dateSetListener = new DateSetListener(this, 1);
            // DateSetListener with code 1 receives the picked date.
            this.prevReadingDatePicker = new DatePickerDialog((this), dateSetListener, year, month, day);

            // No date after the moment the dialog was built can be picked.
            this.prevReadingDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
            // The earliest date allowed is a fixed number of milliseconds before the moment the
            // dialog was built.
            this.prevReadingDatePicker.getDatePicker().setMinDate(System.currentTimeMillis() - 15984000000L);
        } else if (this.prevReadingDatePicker.isShowing())
            return;

        // The isShowing check above returns early, so a second tap never opens the same dialog
        // twice.
        this.prevReadingDatePicker.show();
    }

    /**
     * Stores the picked day as prevReadingDate and shows it as an ISO date in prevReadingDateV.
     */
    public static void applyPrevReadingDate(CommercialBillsActivity activity, int year, int month, int dayOfMonth) {
        Calendar newCalender = Calendar.getInstance();
        // set(year, month, day) changes only those three fields, so the time of day stays that of
        // the Calendar.getInstance call; month is zero-based, as DatePicker gives it.
        newCalender.set(year, month, dayOfMonth);
        activity.prevReadingDate = newCalender;
        activity.prevReadingDateV.setText(AppUtils.formatIsoDate(newCalender));

    }


    // ...............................................................................
    // # methods - other

    // # showing calender picker dialog
    public final void showCurReadingDatePicker() {

        // Like the previous-reading picker, it is built once, starting on curReadingDate or today,
        // and reused after that.
        if (this.curReadingDatePicker == null) {
            Calendar now = Calendar.getInstance();
            Calendar dateToPick = (this.curReadingDate != null) ? this.curReadingDate : (now);
            int day = dateToPick.get(Calendar.DAY_OF_MONTH);
            int month = dateToPick.get(Calendar.MONTH);
            int year = dateToPick.get(Calendar.YEAR);

            // DateSetHandler with code 5 receives the picked date.
            DatePickerDialog.OnDateSetListener dateSetListener = new DateSetHandler(this, 5);
            this.curReadingDatePicker = new DatePickerDialog((this), dateSetListener, year, month, day);
            // Only a lower limit is set, a fixed millisecond offset before the build moment, so
            // this picker, unlike the previous-date one, allows future dates.
            this.curReadingDatePicker.getDatePicker().setMinDate(System.currentTimeMillis() - 13392000000L);
        } else if (this.curReadingDatePicker.isShowing())
            return;

        this.curReadingDatePicker.show();
    }

    // # apply picked-date
    public static void applyCurReadingDate(CommercialBillsActivity activity, int year, int month, int dayOfMonth) {
        // Same steps as applyPrevReadingDate, writing to curReadingDate and curReadingDateV; the
        // time of day is still that of getInstance.
        Calendar newCalender = Calendar.getInstance();
        newCalender.set(year, month, dayOfMonth);
        activity.curReadingDate = newCalender;
        activity.curReadingDateV.setText(AppUtils.formatIsoDate(newCalender));
    }

}
