/*
 * Runs the meter-reading camera screen. It works out which reading types are needed, photographs
 * the meter, lets the user confirm or correct each value, stores and uploads every reading, and
 * has the server validate the set. It then returns the results to a calling app or moves on to the
 * next screen. onCreate fills requestedTypes and the static consumer fields from the launch intent
 * or the saved profile. Each Save in showCaptureDialog records a reading, nextPendingTypeIndex and
 * proceedWithScan choose the next step, finishValidation turns the server's verdict into a rescan
 * or submitReadings, and scanResultCallback merges asynchronous server results by timestamp.
 */
package in.coral.met;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.RectF;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;
import com.google.mlkit.vision.text.internal.TextRecognizerImpl;

import in.coral.met.adapters.ReadingDisplayAdapter;
import in.coral.met.adapters.ReadingAdapter;
import in.coral.met.models.ConnectionProfile;
import in.coral.met.models.DataListResponse;
import in.coral.met.models.MeterReaderModel;
import in.coral.met.models.MeterReadingModel;
import in.coral.met.models.MeterReadingModelDao;
import in.coral.met.models.Recharge;
import in.coral.met.models.SelfReadingSummaryModel;
import in.coral.met.models.UtilityBoard;
import in.coral.met.util.CutOutView;

import actions.ApplianceClickAction;
import actions.UpdateDismissListener;
import com.google.common.util.concurrent.ListenableFuture;
import barcodeoptions.BarcodeFormatOptions;
import camera.CameraHandle;
import camera.FocusAction;
import camera.FocusPoint;
import camera.LensFilter;
import camera.LensSelector;
import camera.PointFactory;
import camera.TaskRunnable;
import camerafilters.LensFacingFilter;
import app.dispatch.FileNameBuilder;
import frames.FrameImage;
import app.handlers.BaseBottomNavActivity;
import com.squareup.picasso.Picasso;
import labeloptions.LabelOptions;
import labels.LabelClient;
import labels.MeterRefItem;
import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener2;
import app.listeners.AnalyticsLogger;
import app.listeners.DialogCloseListener;
import app.listeners.DialogDismissListener;
import app.listeners.LocationTracker;
import app.listeners.MeterScanPollTimer;
import app.listeners.PlaybackCompletionListener;
import app.listeners.ReadingTypeSuccessListener;
import listeners.RechargeSaveCallback;
import app.listeners.SaveReadingCallback;
import app.listeners.ScanCancelClickListener;
import app.listeners.ScanConfigCallback;
import app.listeners.ScanMeterActionListener;
import app.listeners.ScanMeterDialogListener;
import app.listeners.ScanMeterDismissListener;
import app.listeners.SerialConfirmClickListener;
import app.listeners.SettingsDialogClickListener;
import app.listeners.SnackbarDismissListener;
import mapping.LatLngMapper;
import app.network.callbacks.ApiCalls;
import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.LoggingCallback;
import app.network.callbacks.MetApiService;
import app.network.callbacks.MeterReadingService;
import reporting.ErrorReporter;
import support.LogHelper;
import tagactions.ApplianceTagAction;
import textoptions.RecognizerOptions;
import textresult.RecognizedText;
import app.util.AppUtils;
import app.util.BitmapUtils;
import app.util.MeterConstants;
import app.util.MeterReadingUpdater;
import util.NetworkUtils;
import app.util.NotificationHelper;
import app.util.PdfAndFileUtils;
import app.util.ResultCallback;
import app.util.StringHashMapType;
import app.util.StringHashMapTypeAlt;
import vision.ApplianceCalculator;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity behind the meter scan screen. getLayoutId and getSelectedMenuId supply its layout
 * and its highlighted bottom-navigation item. Because it implements Runnable, run() is what
 * executes when the activity itself is handed to a thread or executor.
 */
public class ScanMeterActivity<mlResponseCallback> extends BaseBottomNavActivity implements Runnable {

    /**
     * These static fields belong to the class rather than to an instance. They therefore outlive
     * this activity and keep the previous scan's values until onCreate, onResume or the Save
     * handler overwrite them, and other classes may read them directly.
     */
    public static String serviceNo = "";
    /**
     * Meter number exactly as received in the METER_NO extra, leading zeros kept; it becomes the
     * output METER_NO when the user typed no different serial.
     */
    public static String meterNo = "";
    /**
     * Serial that scans are checked against. It is METER_NO with leading zeros removed for
     * external requests, or the profile's serialNo copied in onResume. OCR text or barcodes
     * containing it mark a capture as verified.
     */
    public static String profileSerialNo = "";
    /**
     * Consumer number sent with every upload. It comes from CONSUMER_NO or SERVICE_NO, from the
     * profile's uidNo, or from MeterReaderInputActivity.lastUidNo in meter-reader mode.
     */
    public static String consumerId = "";
    public static String uidType = "";
    /**
     * Board code attached to uploads, analytics and the summary; an external request that arrives
     * without one closes the screen in onCreate.
     */
    public static String boardCode = "";
    public static String state = "";
    public static String consumerName = "";
    /**
     * Has no initializer, so it stays null until onResume copies the profile's subDiv.
     */
    public static String subDivision;
    /**
     * Last billed reading for the current type, kept as text. It is filled from the PREV_READING
     * extra, from the profile, or by loadPreviousReading from prevReadingsJson, and is compared
     * with the entered value on Save.
     */
    public static String previousReading = "";
    public static String previousReadingDate = "";
    /**
     * Expected consumption per period. It is taken as given from AVG_UNITS, or as the profile's
     * avgUnits times 30 (5.0 becomes 150.0). Both high-reading checks scale with it.
     */
    public static double averageUnits;
    /**
     * Taken from MOBILE_NO only when AppUtils.isValidMobile accepts it, otherwise from the stored
     * phone number; onResume sends the user to onboarding if it is still null.
     */
    public static String mobileNo;
    /**
     * IO Executor
     */
    public final ExecutorService ioExecutor = Executors.newSingleThreadExecutor();
    /**
     * Background Executor
     */
    public final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();
    /**
     * Request code used by onCreate, onResume and startCameraOrAsk. requestRequiredPermissions
     * uses 1 instead, and onRequestPermissionsResult ignores the code, so both requests are
     * handled the same way.
     */
    public final int permissionRequestCode = 1001;
    /**
     * Permission set checked and requested on Android 11 and lower. It is not final because
     * hasCameraPermissions replaces it with one of the two sets below the first time it runs on a
     * newer SDK.
     */
    public String[] requiredPermissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Set used on API 31 and 32. It holds the same three permissions in a different order, which
     * changes nothing, because the check fails on any missing entry whatever its position.
     */
    public final String[] legacyPermissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Set used from API 33 on, where READ_MEDIA_IMAGES stands in place of WRITE_EXTERNAL_STORAGE.
     */
    public final String[] mediaPermissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_MEDIA_IMAGES};
    /**
     * Reading type mapped to the value the user saved, for example "KWH" to "4521".
     * nextPendingTypeIndex, the radio button labels, READINGS_MAP and the next screen's extras are
     * all built from it.
     */
    public final HashMap<String, String> scannedValues = new HashMap<>();
    /**
     * Reading type mapped to the full result map of its capture: timestamp, image paths,
     * scan_value, actual_value, final_value and any server keys. scanResultCallback merges late
     * server data into the entry whose timestamp matches.
     */
    public final HashMap<String, HashMap<String, String>> readingsByType = new HashMap<>();
    /**
     * Reading type mapped to the MeterReadingModel last saved for it. When a type is saved again,
     * the replaced model is marked with sync 3 in the database before the map points to the new
     * one.
     */
    public final HashMap<String, MeterReadingModel> readingModels = new HashMap<>();
    /**
     * Raw set of serial or barcode strings. Save searches it for the profile serial and joins it
     * into the model's barcode list; clearScanState empties it after every save.
     */
    public final HashSet scannedSerials = new HashSet();
    /**
     * Types the server marked "rescan" in finishValidation. Saving a type removes it again, and
     * nextPendingTypeIndex sends the user back to any type still listed.
     */
    public final ArrayList<String> rescanTypes = new ArrayList<>();
    /**
     * Extra bitmaps uploaded after a save, and only when the stored upload_speed lies strictly
     * between 0 and 3000; the list is cleared once they are sent.
     */
    public final ArrayList<Bitmap> extraImages = new ArrayList<>();
    /**
     * Label lists gathered for the capture; showCaptureDialog flattens them into unique values and
     * stores them as a comma-joined "labels" entry.
     */
    public final ArrayList<ArrayList<MeterRefItem>> detectedLabels = new ArrayList<>();
    /**
     * Distinct OCR block texts seen since the last save. Save writes them into a .txt file,
     * uploads it under the reading's timestamp and clears the list.
     */
    public final ArrayList<String> detectedTexts = new ArrayList<>();
    public final ArrayList<String> pendingTexts = new ArrayList<>();
    /**
     * Object labels treated as not being a meter. Arrays.asList gives a fixed-size list, so
     * calling add or remove on it throws UnsupportedOperationException.
     */
    public final List<String> nonMeterObjects = Arrays.asList("Newspaper", "Paper", "Mobile phone", "Newspaper", "Television", "Motorcycle");
    /**
     * Live Captures
     */
    public final long liveCaptureInterval = 300000L;
    /**
     * Barcode Scanner implementation
     */
    public BarcodeScannerImpl barcodeScanner;
    /**
     * Single reference shared by the capture dialog and the serial-entry dialog.
     * scanResultCallback only updates readings while it is showing, and the capture button ignores
     * presses while it is open.
     */
    public AlertDialog dialog;
    @BindView(R.id.cant_scan_text)
    TextView cantScanTextView;
    @BindView(R.id.capture_image)
    Button captureImageBtn;
    @BindView(R.id.capture_py_live)
    Button capture_py_live;
    @BindView(R.id.capture_pytorch_image)
    Button capture_pytorch_image;
    @BindView(R.id.connection_info_wrapper)
    LinearLayout connectionInfoWrapper;
    @BindView(R.id.consumer_id)
    TextView consumerIdiew;
    @BindView(R.id.name_label)
    TextView consumerNameLabel;
    @BindView(R.id.consumer_name)
    TextView consumerNameView;
    /**
     * captureScanData reads its cutoutRect and width to map the on-screen frame onto the captured
     * photo.
     */
    @BindView(R.id.cutout_view)
    CutOutView cutoutView;
    @BindView(R.id.display_timer)
    TextView displayTimer;
    /**
     * Shown by proceedWithScan while online validation runs; finishValidation, showRescanSnackbar
     * and onPause hide it again.
     */
    @BindView(R.id.display_timer_wrapper)
    RelativeLayout displayTimerWrapper;
    @BindView(R.id.done_btn)
    Button doneBtn;
    @BindView(R.id.flash_switch)
    SwitchMaterial flashSwitch;
    @BindView(R.id.loading_view)
    RelativeLayout loadingView;
    @BindView(R.id.previewView)
    PreviewView mPreviewView;
    @BindView(R.id.mtr_serialno_wrapper)
    LinearLayout mtr_serialno_wrapper;
    @BindView(R.id.profile_select)
    Spinner profilePicker;
    @BindView(R.id.profile_select_wrapper)
    RelativeLayout profileSelectWrapper;
    @BindView(R.id.readings_wrapper)
    RecyclerView readingsWrapper;
    @BindView(R.id.sample_image)
    ImageView sampleImageView;
    @BindView(R.id.scan_help_text)
    TextView scanHelpTextView;
    @BindView(R.id.scan_help_video)
    VideoView scanHelpVideo;
    @BindView(R.id.scan_help_video_wrapper)
    RelativeLayout scanHelpVideoWrapper;
    @BindView(R.id.scan_type_btn_group)
    RadioGroup scanTypeBtnGroup;
    /**
     * Its visibility also acts as a switch. selectScanType shows a sample image only while it is
     * hidden, and the Save handler relabels a radio button only while it is visible.
     */
    @BindView(R.id.scan_type_btn_wrapper)
    ScrollView scanTypeBtnWrapper;
    @BindView(R.id.serial_no)
    TextView serialNoView;
    @BindView(R.id.skip_video_btn)
    Button skipVideoBtn;
    @BindView(R.id.test_model)
    Button test_model;
    /**
     * Progress p becomes a zoom ratio of (p + 2) / 10, and the last value is kept in preferences
     * under "zoom_control".
     */
    @BindView(R.id.zoom_seekbar)
    SeekBar zoomSeekbar;
    /**
     * Text recognizer implementation
     */
    public TextRecognizerImpl textRecognizer;
    /**
     * Label client
     */
    public LabelClient modelProvider;
    /**
     * Bitmap scaled in run()
     */
    public Bitmap scaledBitmap = null;
    /**
     * Validation response
     */
    public DataListResponse<MeterReadingModel> readingsResponse;
    /**
     * Live capture timer
     */
    public CaptureToggleTimer liveTimer = null;
    /**
     * Replaced by a new HelpBlinkTimer on every onStart; onPause and a capture button press cancel
     * it.
     */
    public HelpBlinkTimer idleTimer = null;
    /**
     * Validation Timer
     */
    public CountDownTimer validationTimer;
    /**
     * Display timer shown while validating
     */
    public CountDownTimer autoCaptureTimer;
    /**
     * Text recognition task for captured bitmaps and camera frames
     */
    public Task<RecognizedText> barcodeTask;
    /**
     * Text Task
     */
    public Task<RecognizedText> textTask;
    /**
     * Label Task
     */
    public Task<List<MeterRefItem>> labelTask;

    /**
     * Returned when bindCamera binds the use cases. It is null before that, so focusAtPoint and
     * the zoom listeners rely on the camera having started.
     */
    public CameraHandle cameraControl; // for camera control
    public androidx.camera.core.h_2 imageCapture; // for image capture
    /**
     * Photo file that captureScanData loads, crops and uploads; it must point to a written image
     * before that method runs.
     */
    public File capturedImageFile;
    /**
     * Last zoom seekbar progress; the capture dialog's dismiss listener restores the zoom from it
     * using the same (p + 2) / 10 mapping.
     */
    public int zoomLevel;
    public ReadingDisplayAdapter readingsAdapter;
    /**
     * Result map of the capture shown in the dialog. The Save handler moves it into
     * readingsByType, and submitReadings reuses the field for each type in turn.
     */
    public HashMap<String, String> scanResult;
    /**
     * Ordered reading types to capture. The first entry is treated as the primary reading by the
     * done button, goToNextScreen and the external result intent.
     */
    public String[] requestedTypes;
    /**
     * Previous reading per type, keyed like "KWH". It comes from the PREV_READING_VALUES extra or
     * the profile's allPrevReadings, and only types present in it go through the range checks.
     */
    public JSONObject prevReadingsJson;
    public String scanType = "KWH";
    public long liveCaptureTime;
    public MeterReadingModel latestReading;
    public String imageUrl = null;
    /**
     * When true, a value below the previous reading is accepted both in the dialog and in
     * validateReadings.
     */
    public boolean lowReadingAllowed = false;
    /**
     * Serial attached to the saved reading. It is resolved at each Save, set to "-" when nothing
     * matched, and reset to null by clearScanState.
     */
    public String barcodeSerial = null;
    /**
     * Serial the user entered in a SERIAL scan, kept only when it matches neither profileSerialNo
     * nor meterNo; when set, it replaces meterNo as the reported meter number.
     */
    public String userSerial = null;
    public Boolean isStandalone = false;
    /**
     * Allows one high- or low-value warning per dialog. A second Save with the same flag set goes
     * through; showCaptureDialog resets it for each dialog.
     */
    public Boolean highReadingWarned = false;
    public Boolean scanTypeSelected = false;
    public boolean isExternalRequest = false;
    public String appId = null;
    public boolean redirectToApp = false;
    public String accessKey = "";
    /**
     * Outcome code sent in the reading summary. In the shown code, 1 means offline standalone, 2
     * means a rescan was requested and 4 means the server answered "skip".
     */
    public int validationState = 0;
    public String validationMessage = "Invalid readings. Kindly Rescan!";
    /**
     * needsRescan and validationDone together steer proceedWithScan. Not validated starts
     * validation, validated with a rescan shows the rescan prompt, and validated without one
     * submits.
     */
    public boolean needsRescan = false;
    public boolean validationDone = false;
    /**
     * Durations are in seconds, measured against System.currentTimeMillis() / 1000, and each new
     * sample is averaged with the stored value by halving their sum.
     */
    public long averageScanDuration = 0L;
    public long submitTimestamp = 0L;
    public long averageValidationDuration = 0L;
    public long scanStartTime = 0L;
    public int retryCount = 0;
    /**
     * Epoch seconds of the moment the profile serial was recognized, or null. A non-null value
     * shows the verified badge and makes the profile serial the saved serial.
     */
    public String scanTimestamp;
    /**
     * From the MR_FLAG extra. It hides the consumer panel, takes board and consumer from the
     * stored meter reader, forces the KWH type and returns to MeterReaderInputActivity afterwards.
     */
    public boolean meterReaderMode = false;
    public boolean liveCaptureActive = false;
    /**
     * Fixed-size list view over the array requestedTypes held at the end of onCreate. Later
     * assignments of a new array to requestedTypes do not reach it.
     */
    public List<String> requestedTypeList = new ArrayList<>();
    /**
     * From the device_mapping extra. Instead of opening the next screen, the KWH value and a
     * timestamp are left in MeterConstants before finishing.
     */
    public boolean deviceMappingMode = false;
    public boolean dataRefreshPending = false;
    /**
     * Stops onResume from asking for permissions again while a request is open;
     * onRequestPermissionsResult sets it back to false.
     */
    public boolean permissionRequested = false;
    /**
     * Set when a denied permission may no longer show a rationale. Once set, onResume neither
     * requests permissions nor starts the camera.
     */
    public boolean permanentlyDenied = false;
    /**
     * Set by the profile spinner's first selection, which comes from filling the spinner; later
     * selections reload the screen.
     */
    public boolean spinnerInitialized = false;

    /**
     * Handler callback for updating Scan Results
     */
    public final ResultCallback scanResultCallback = new ScanResultCallback(this) {
        @Override
        public final void onResult(Object result) {
            // The service delivers an untyped result, so it is cast to the string map; a null
            // result is dropped before any state changes.
            HashMap<String, String> scanValues = (HashMap<String, String>) result;
            if (scanValues == null) {
                return;
            }

            // A serial or barcode that contains profileSerialNo counts as a match; any other value
            // is kept as the candidate serial. Barcode is checked after serial, so when both
            // differ the barcode wins. With profile "12345", serial "A12345B" matches, while
            // barcode "99887" becomes the candidate.
            String barcode = null;
            boolean isMatch = false;
            if (scanValues.containsKey("serial") && scanValues.get("serial") != null) {
                if (!scanValues.get("serial").contains(profileSerialNo)) {
                    barcode = scanValues.get("serial");
                } else {
                    isMatch = true;
                }
            }
            if (scanValues.containsKey("barcode") && scanValues.get("barcode") != null) {
                if (!scanValues.get("barcode").contains(profileSerialNo)) {
                    barcode = scanValues.get("barcode");
                } else {
                    isMatch = true;
                }
            }
            // While no match has been recorded, a match stamps scanTimestamp and uses the profile
            // serial, and a mismatch only records the candidate. After the first match, later
            // results change neither field.
            if (scanTimestamp == null) {
                if (isMatch) {
                    scanTimestamp = String.valueOf(System.currentTimeMillis() / 1000);
                    barcodeSerial = profileSerialNo;
                } else if (barcode != null) {
                    barcodeSerial = barcode;
                }
            }

            // The server reading "d_value" only reaches the screen while the capture dialog is
            // still open; every other result posts the extraction-failed task. Both are posted
            // with runOnUiThread because the callback may arrive off the main thread.
            if (dialog != null && dialog.isShowing() && scanValues.containsKey("d_value")) {
                runOnUiThread(new ReadingsUpdateTask(this, scanValues));
            } else {
                runOnUiThread(new ExtractFailedTask(this));
            }

            // Locks the same monitor as the synchronized captureScanData, so a merge cannot
            // interleave with a capture that is building a new result map.
            synchronized (ScanMeterActivity.this) {
                if (readingsByType != null && readingsByType.size() > 0) {
                    Set<String> keySet = readingsByType.keySet();
                    for (String key : keySet) {
                        HashMap<String, String> scanResultMap = readingsByType.get(key);
                        // Entries are matched by their timestamp string in epoch seconds, and only
                        // the first match is updated. Two captures stamped in the same second
                        // would share one entry.
                        String timestamp = scanResultMap.get("timestamp");
                        if (timestamp.equalsIgnoreCase(scanValues.get("timestamp"))) {
                            scanResultMap.putAll(scanValues);
                            break;
                        }
                    }
                }

                // timestamp is removed only after the readingsByType merge and before this one, so
                // scanResult keeps its own key while still receiving every other server field.
                if (scanResult != null && scanResult.get("timestamp").equalsIgnoreCase(scanValues.get("timestamp"))) {
                    scanValues.remove("timestamp");
                    scanResult.putAll(scanValues);
                }
            }
        }
    };

    /**
     * Hides the can't-scan hint and shows the capture button
     *
     * @param view View
     */
    public static void showCaptureButton(final ScanMeterActivity view) {
        view.cantScanTextView.setVisibility(View.GONE);
        view.captureImageBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Handles the validation response and either proceeds or asks for a rescan
     */
    public static void finishValidation(final ScanMeterActivity activity, boolean isSkipped) {
        // Timers are cancelled first so that the poll timer and the display countdown cannot fire
        // again once a verdict is being handled.
        activity.displayTimerWrapper.setVisibility(View.GONE);
        activity.cancelTimers();

        DataListResponse<MeterReadingModel> readingsResponse = activity.readingsResponse;
        ArrayList<String> rescanTypes = activity.rescanTypes;
        HashMap<String, MeterReadingModel> readingModels = activity.readingModels;
        HashMap<String, String> scannedValues = activity.scannedValues;
        boolean remarkMissing = false;
        // Only a non-empty verdict rebuilds rescanTypes and resets the message; a null or empty
        // verdict leaves an earlier rescan list untouched unless the user skipped.
        if (readingsResponse != null && readingsResponse.dataList != null && readingsResponse.dataList.size() > 0) {
            rescanTypes.clear();
            activity.validationMessage = "Invalid readings. Kindly Rescan!";
            // 1 - Validation failure, retry after rescan
            for (MeterReadingModel item : readingsResponse.dataList) {
                // An item without a remark stops the loop and sets remarkMissing, which skips the
                // rescan-or-done decision below and leaves validationDone as it was.
                if (item.getRemark() == null) {
                    remarkMissing = true;
                    break;
                }
                // For "rescan" items, the last one carrying a scanRemark writes the message. A KWH
                // item with remark "blurry_image" gives "KWH - blurry image - Kindly capture
                // readings again!". Its stored model is then marked with sync 3 and updated in the
                // database.
                if (item.getRemark().equalsIgnoreCase("rescan")) {
                    rescanTypes.add(item.getValueType());
                    if (item.getScanRemark() != null) {
                        activity.validationMessage = "";
                        if (item.getValueType() != null) {
                            activity.validationMessage += item.getValueType() + " - ";
                        }
                        if (item.getValueType() != null && item.getValueType().equals("SERIAL")) {
                            activity.validationMessage += " Unclear / Wrong - Kindly capture again!";
                        } else if (item.getScanRemark().equalsIgnoreCase("display_invisible")) {
                            activity.validationMessage += " Value & Unit both should match with Image - Kindly capture readings again!";
                        } else {
                            activity.validationMessage += item.getScanRemark().replaceAll("_", " ") + " - Kindly capture readings again!";
                        }
                    }
                    MeterReadingModel meterReadingModel = readingModels.get(item.getValueType());
                    meterReadingModel.setRemark(item.getRemark());
                    meterReadingModel.setScanRemark(item.getScanRemark());
                    meterReadingModel.setSync(3);
                    App.daoSession.getMeterReadingModelDao().update(meterReadingModel);
                } else if (item.getRemark().equalsIgnoreCase("skip")) {
                    activity.validationState = 4;
                }
            }
        } else if (isSkipped) {
            // 3 - Validation skipped by user
            rescanTypes.clear();
        }

        // With rescan types, the snackbar and rebuilt buttons send the user back. Without them,
        // validation counts as done only when there was no verdict or it held one entry per
        // requested type; a verdict covering KWH alone for KWH and KVAH leaves validationDone
        // unchanged.
        if (!remarkMissing) {
            if (rescanTypes.size() > 0) {
                activity.showRescanSnackbar();
                activity.setupScanTypeButtons();
            } else {
                activity.needsRescan = false;
                if (readingsResponse == null || readingsResponse.dataList == null || readingsResponse.dataList.size() == activity.requestedTypes.length) {
                    activity.validationDone = true;
                }
            }
        }

        // Elapsed seconds since proceedWithScan stamped scanStartTime, folded into the running
        // average by halving: a stored 10 and a new 20 give 15. Without a start stamp and without
        // a prior average, 0 is stored.
        long duration = System.currentTimeMillis() / 1000 - activity.scanStartTime;
        if (duration > 0) {
            if (activity.averageValidationDuration > 0) {
                activity.averageValidationDuration = (int) (duration + activity.averageValidationDuration) / 2;
            } else if (activity.scanStartTime > 0) {
                activity.averageValidationDuration = (int) duration;
            } else {
                activity.averageValidationDuration = 0;
            }
        }

        // On a skip, any case that is not offline and standalone re-checks the saved values
        // locally. A failure shows the rescan prompt, and a pass still stops here behind a "Could
        // not validate!" snackbar. The offline standalone case instead writes the scanned SERIAL
        // into the models and continues.
        if (isSkipped || activity.validationState == 4) {
            if (!activity.isStandalone || NetworkUtils.isOnline(activity)) {
                AnalyticsLogger.logEvent(null, "VAL_SKIP");
                if (!activity.validateReadings()) {
                    activity.showRescanSnackbar();
                    return;
                }
                Snackbar snackbar = Snackbar.make(activity.doneBtn, "Could not validate!", Snackbar.LENGTH_INDEFINITE);
                snackbar.setAction(R.string.recheck, new ApplianceClickAction(2, activity, snackbar));
                snackbar.show();
                return;
            } else if (scannedValues.containsKey("SERIAL")) {
                MeterReadingUpdater.updateMeterField(readingModels, scannedValues.get("SERIAL"));
            }
        }

        // Only the offline standalone skip reaches this point with isSkipped set, and it is then
        // treated as validated.
        if (!activity.needsRescan && isSkipped) {
            activity.validationDone = true;
            Log.d("ScanMeter", "Validation Skipped!");
        } else if (!activity.needsRescan && activity.validationDone) {
            Log.d("ScanMeter", "Validation Successful!");
        }

        // With validation done and no rescan pending, proceedWithScan goes on to submitReadings
        // unless a requested type is still missing.
        if (activity.validationDone && !activity.needsRescan) {
            activity.proceedWithScan();
        } else {
            Toast.makeText(activity, "Please rescan", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Converts a touch position in preview coordinates into a focus point using the display, the
     * camera info and the preview's size, then asks the bound camera to focus there. It needs
     * cameraControl to be set, and the touch listener catches whatever it throws.
     */
    public static void focusAtPoint(ScanMeterActivity activity, float x, float y) {
        PointF point = new PointFactory(activity.mPreviewView.getDisplay(),
                activity.cameraControl.getInfo(), activity.mPreviewView.getWidth(), activity.mPreviewView.getHeight()).createPoint(x, y);
        FocusPoint defaultMeteringPoint = new FocusPoint(point.x, point.y, null);
        FocusAction.Builder builder = new FocusAction.Builder(defaultMeteringPoint);

        FocusAction focusAction = new FocusAction(builder);
        activity.cameraControl.getControl().focus(focusAction);
    }

    /**
     * Layout inflated for this screen; ButterKnife.bind in onCreate expects the bound view ids to
     * exist in it.
     */
    @Override
    public final int getLayoutId() {
        return R.layout.activity_scan_meter;
    }

    /**
     * Bottom-navigation item shown as selected while this screen is open.
     */
    @Override
    public final int getSelectedMenuId() {
        return R.id.navigation_dashboard;
    }

    /**
     * Returns true only when every permission of the SDK-appropriate set is granted and stops at
     * the first one missing. It also stores that set in requiredPermissions, so callers that
     * request permissions afterwards ask for the right list: camera, fine location and
     * READ_MEDIA_IMAGES on API 33.
     */
    public final boolean hasCameraPermissions() {
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            requiredPermissions = mediaPermissions;
        } else if (sdkVersion >= Build.VERSION_CODES.S) {
            requiredPermissions = legacyPermissions;
        }
        for (String permission : requiredPermissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds preview, analysis and still-capture use cases and binds them to this activity's
     * lifecycle. It then restores zoom and attaches the camera controls. It runs each time
     * startCamera's provider future completes, which can happen on every onResume.
     */
    public final void bindCamera(androidx.camera.lifecycle.c_2 cameraProvider) {
        // Unbind use cases before rebinding
        cameraProvider.c();

        // Set up the view finder use case to display camera preview
        androidx.camera.core.l_2 preview = new androidx.camera.core.l_2.b_2().c();
        // Choose the camera by requiring a lens facing
        LinkedHashSet<LensFilter> cameraFilters = new LinkedHashSet<>();
        cameraFilters.add(new LensFacingFilter(1));
        LensSelector cameraSelector = new LensSelector(cameraFilters);
        // Analyze frames at 720x1280
        androidx.camera.core.e_2.c_2 analyzerBuilder = new androidx.camera.core.e_2.c_2();
        analyzerBuilder.d(new Size(720, 1280));
        androidx.camera.core.e_2 imageAnalyzer = analyzerBuilder.c();
        ImageCapturedCallback imageCallback = new ImageCapturedCallback(this, cameraProvider);
        // The analysis callback receives the provider as well and runs on backgroundExecutor
        // rather than the main thread.
        imageAnalyzer.z(backgroundExecutor, imageCallback);

        androidx.camera.core.h_2.e_2 captureBuilder = new androidx.camera.core.h_2.e_2();
        captureBuilder.e(getWindowManager().getDefaultDisplay().getRotation());
        Size captureSize = new Size(720, 1280);
        androidx.camera.core.impl.a_2 resolutionOption = androidx.camera.core.impl.k_2.h;
        captureBuilder.a.E(resolutionOption, captureSize);
        captureBuilder.d();
        imageCapture = captureBuilder.c();

        preview.z(mPreviewView.getSurfaceProvider());
        // cameraControl is valid only after the use cases are bound, so zoom and focus calls are
        // placed below this line.
        cameraControl = cameraProvider.a(this, cameraSelector, preview, imageAnalyzer, imageCapture);
        try {
            // Saved progress p maps to a zoom ratio of (p + 2) / 10. The default 2 gives 0.4 and
            // progress 8 gives 1.0. Any failure in this block falls back to a ratio of one third.
            zoomSeekbar.setProgress(App.getPrefManager().prefs.getInt("zoom_control", 2));
            cameraControl.getControl().setZoom(((App.getPrefManager().prefs.getInt("zoom_control", 2) + 2) / 10f));
        } catch (Exception ignored) {
            cameraControl.getControl().setZoom(1 / 3f);
        }
        flashSwitch.setChecked(false);
        flashSwitch.setOnCheckedChangeListener(new ToggleCheckedListener(this, 0));
        // Replaces the capture listeners set in onCreate, so once the camera is bound the capture
        // buttons run these listeners, which also receive the provider.
        captureImageBtn.setOnClickListener(new CaptureClickListener(this, cameraProvider));
        capture_pytorch_image.setOnClickListener(new CaptureAndProcessClickListener(this, cameraProvider));

        zoomSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each move updates zoomLevel, applies the zoom right away and writes the
                // preference with commit(), which writes synchronously on the main thread.
                zoomLevel = progress;
                cameraControl.getControl().setZoom(((progress + 2) / 10f));

                SharedPreferences.Editor editor = App.getPrefManager().editor;
                editor.putInt("zoom_control", progress);
                editor.commit();

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Nulls both fields even when they are already null, so it can be called at any time; the null
     * autoCaptureTimer is what lets the capture button work again.
     */
    public final void cancelTimers() {
        if (validationTimer != null) {
            validationTimer.cancel();
        }
        if (autoCaptureTimer != null) {
            autoCaptureTimer.cancel();
        }
        validationTimer = null;
        autoCaptureTimer = null;
    }

    /**
     * Show dialog with popup details for editing value
     */
    public final void showCaptureDialog() {
        // Without a result map there is nothing to show. The capture listener set in onCreate
        // clears scanResult before calling, so the dialog opens only when another caller has
        // filled it.
        if (scanResult == null) {
            final Snackbar snackbar = Snackbar.make(doneBtn, "Unable to capture image!", Snackbar.LENGTH_LONG);
            snackbar.show();
            return;
        }
        // Logs how many serials were seen for this capture before the dialog opens.
        int scanCount = scannedSerials.size();
        Bundle params = new Bundle();
        params.putLong("value", scanCount);
        AnalyticsLogger.logEvent(params, "BARCODE_SCAN");
        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        String popupTitle;
        final View layout = LayoutInflater.from(getApplicationContext()).inflate(R.layout.text_input_popup, (ViewGroup) mPreviewView.getRootView(), false);
        Spinner scanTypePicker = layout.findViewById(R.id.scan_type_selector);
        final EditText input = layout.findViewById(R.id.input);
        ImageView imageView = layout.findViewById(R.id.scan_image);
        ScrollView scanImageWrapper = layout.findViewById(R.id.scan_image_wrapper);
        ImageView verifiedImageView = layout.findViewById(R.id.verified);
        AppCompatTextView textView = layout.findViewById(R.id.hint_text);
        AppCompatTextView autoExtractTextView = layout.findViewById(R.id.autoextract_value);
        autoExtractTextView.setOnClickListener(new ActionClickListener(1, autoExtractTextView, input));

        // When several types are requested, a picker lets the user reassign the capture. The
        // preselected entry is the current scanType, or index 0 when no entry matches, and
        // setSelection then triggers selectScanType.
        int index = 0;
        if (requestedTypes != null) {
            scanTypePicker.setVisibility(View.VISIBLE);
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.simple_spinner_text_view_bold, requestedTypes);
            scanTypePicker.setAdapter(arrayAdapter);
            scanTypePicker.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    selectScanType(requestedTypes[position]);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            for (int i = 0; requestedTypes != null && i < requestedTypes.length; i++) {
                if (requestedTypes[i].equalsIgnoreCase(scanType)) {
                    index = i;
                    break;
                }
            }
            scanTypePicker.setSelection(index);
        } else {
            scanTypePicker.setVisibility(View.GONE);
        }

        // Serial captures and captures without an automatic value get a taller image area so the
        // user can read the photo.
        if (scanType.equals("SERIAL") || scanResult.get("scan_value") == null) {
            ViewGroup.LayoutParams params1 = scanImageWrapper.getLayoutParams();
            params1.height = getResources().getDimensionPixelSize(R.dimen.popup_image_max_height);
            scanImageWrapper.setLayoutParams(params1);
        }
        // Meter readings accept decimal numbers only; serials keep the default text input so
        // letters can be typed.
        if (scanType.equals("SERIAL")) {
            popupTitle = "Meter Serial Number";
        } else {
            if (requestedTypes == null) {
                popupTitle = getResources().getString(R.string.popup_title, scanType);
            } else {
                popupTitle = getResources().getString(R.string.popup_title_simple);
            }
            input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }

        // In device-mapping mode, the moment the dialog opens is left in
        // MeterConstants.pendingMessage as epoch milliseconds.
        if (deviceMappingMode) {
            MeterConstants.pendingMessage = "" + System.currentTimeMillis();
            Log.d("CallbackData", "ts: " + MeterConstants.pendingMessage);
        }

        // The verified badge appears once the profile serial has been recognized, whether by OCR
        // or by the server.
        if (scanTimestamp != null) {
            verifiedImageView.setVisibility(View.VISIBLE);
        }

        builder.setTitle(popupTitle);

        Log.d("sresult", String.valueOf(scanResult.get("small_img_path")));

        // Prefers the cropped small image and falls back to the full photo. The same path feeds
        // Picasso, processBitmap and the reading-type recognition below.
        String imagePath = (scanResult.get("small_img_path") == null) ? scanResult.get("big_img_path") : scanResult.get("small_img_path");
        Picasso.get().load("file:" + imagePath).into(imageView);
        processBitmap(BitmapUtils.loadScaledBitmap(imagePath));
        Bitmap bmp = BitmapUtils.loadScaledBitmap(imagePath);
        String timestamp = scanResult.get("timestamp");
        // A second recognition pass tagged with this capture's timestamp starts only when no
        // earlier textTask is still running.
        if ((textTask == null || textTask.isComplete()) && bmp != null) {
            if (textRecognizer != null) {
                textTask = textRecognizer.h(FrameImage.fromBitmap(bmp))
                        .addOnSuccessListener(new ReadingTypeSuccessListener(this, timestamp));
            }
        }

        if (scanResult.get("scan_value") != null) {
            String prefilled = scanResult.get("scan_value");
            input.setText(prefilled);
        }
        builder.setView(layout);
        // This listener is replaced after show() at the getButton call below, so a failed check
        // can return while leaving the dialog open.
        builder.setPositiveButton("Save", new DialogDismissListener(2));
        builder.setNegativeButton("ReCapture", new ScanMeterDialogListener(this, 0));

        // Restores the zoom that was in effect before the dialog opened, using the same (p + 2) /
        // 10 mapping as the seekbar.
        builder.setOnDismissListener(dialog -> cameraControl.getControl().setZoom(((zoomLevel + 2) / 10f)));
        builder.setCancelable(false);
        // Any older dialog is dismissed before the reference is overwritten, which also runs that
        // dialog's own dismiss listener.
        if (dialog != null) {
            dialog.dismiss();
        }

        dialog = builder.create();
        if (!isFinishing()) {
            dialog.show();
        }
        // Forces the soft keyboard open for the input field; failures are reported and do not stop
        // the dialog.
        try {
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        } catch (Exception e) {
            androidx.activity.AppHelpers.printAndReport(e, e);
        }

        input.requestFocus();
        // Flattened, de-duplicated labels are stored on the capture so they reach the saved
        // insights.
        ArrayList<String> labels = MeterReadingUpdater.collectUniqueValues(detectedLabels);
        if (labels.size() > 0 && scanResult != null) {
            scanResult.put("labels", AppUtils.joinWithComma(labels));
        }
        Log.d("labels", scanResult.containsKey("labels") ? scanResult.get("labels") : "");
        highReadingWarned = false;
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String updatedVal = null;
                String value = input.getText().toString();
                // A blank entry is refused and the dialog stays open.
                if (value.trim().isEmpty()) {
                    Toast.makeText(ScanMeterActivity.this, "Value cannot be empty!", Toast.LENGTH_SHORT).show();
                    return;
                }
                // actual_value is stored only when the user changed the OCR value. Re-saving an
                // unchanged value removes an old correction.
                if (!value.equals(scanResult.get("scan_value"))) {
                    updatedVal = value;
                    scanResult.put("actual_value", updatedVal);
                } else {
                    scanResult.remove("actual_value");
                }
                // Validation for Kwh Low Reading and High Low Reading
                loadPreviousReading();
                String finalValue = updatedVal;
                if (finalValue == null) {
                    finalValue = scanResult.get("scan_value");
                }
                // Range checks run only for volume units. A previousReading of one character or
                // less counts as absent and leads to the first-reading check instead.
                if (MeterReadingUpdater.isVolumeUnit(scanType)) {
                    if (previousReading != null && previousReading.length() > 1) {
                        try {
                            double current = Double.parseDouble(finalValue);
                            double prev = Double.parseDouble(previousReading);
                            // A drop below the previous reading opens the abnormal-reading dialog
                            // for unit code 2, or a warning for postpaid. Other connections accept
                            // the drop. Meter-reader mode and lowReadingAllowed skip this check.
                            if ((current - prev) < 0 && !lowReadingAllowed && !meterReaderMode) {
                                if (AppUtils.getUnitCode(requestedTypes) == 2) {
                                    showAbnormalReadingDialog();
                                    return;
                                } else if (AppUtils.isPostpaid()) {
                                    showWarning(getResources().getString(R.string.low_reading, scanType), textView);
                                    return;
                                }
                            } else if (!meterReaderMode && !highReadingWarned && ((current - prev) > 10000 || ((current - prev) > 200 && (averageUnits > 0) && ((current - prev) > (averageUnits * 3))))) {
                                if (AppUtils.isPostpaid()) {
                                    if (!isExternalRequest || (current - prev) < 10000) {
                                        highReadingWarned = true;
                                    }
                                    showWarning(getResources().getString(R.string.high_reading, scanType), textView);
                                    return;
                                }
                            } else if (isExternalRequest && !validateReadings()) {
                                showWarning(getResources().getString(R.string.abnormal_reading, scanType), textView);
                                return;
                            }
                        } catch (Exception e) {
                            androidx.activity.AppHelpers.printAndReport(e, e);
                        }
                    } else {
                        if (AppUtils.getUnitCode(requestedTypes) == 1) {
                            try {
                                final double currentReading = Double.parseDouble(finalValue);
                                if (!highReadingWarned && currentReading < 1000) {
                                    highReadingWarned = true;
                                    showWarning(getResources().getString(R.string.probably_low_reading), textView);
                                    return;
                                }
                            } catch (Exception e) {
                                androidx.activity.AppHelpers.printAndReport(e, e);
                            }
                        }
                    }
                }
                // A serial must pass LogHelper.isValidSerial or the dialog stays open with a
                // warning.
                if (scanType.equals("SERIAL")) {
                    final boolean isSerialHalfValid = LogHelper.isValidSerial(finalValue);
                    if (!isSerialHalfValid) {
                        showWarning(getResources().getString(R.string.invalid_serial), textView);
                        return;
                    }
                } else if (!scanType.equals("KVAH") && !scanTypeSelected) {
                    if (finalValue != null && Double.parseDouble(finalValue) < 5) {
                        scanType = "KW";
                    } else {
                        scanType = "KWH";
                    }
                }

                // While the type buttons are visible, the matching button is relabelled with the
                // value, for example "4521 KWH".
                if (scanTypeBtnWrapper.getVisibility() == View.VISIBLE) {
                    View view1 = scanTypeBtnGroup.findViewWithTag(scanType);
                    if (view1 != null) {
                        ((RadioButton) view1).setText(new StringBuilder().append(finalValue).append(" ").append(scanType).toString());
                    }
                }
                flashSwitch.setChecked(false);
                dialog.dismiss();
                // The value is recorded under the possibly reassigned scanType, so scannedValues
                // and readingsByType stay keyed by the type actually saved.
                scannedValues.put(scanType, finalValue);
                scanResult.put("final_value", finalValue);
                HashMap<String, HashMap<String, String>> readingsMap = readingsByType;
                readingsMap.put(scanType, scanResult);
                String timestamp = scanResult.get("timestamp");
                String imageSmall = scanResult.get("small_img_path");
                String imageBig = scanResult.get("big_img_path");
                String imageFull = scanResult.get("full_img_path");
                String scanValue = scanResult.get("scan_value");
                doneBtn.setVisibility(View.GONE);
                // The last known location may be missing, in which case the reading is stored with
                // null coordinates.
                Location location = LocationTracker.getInstance().fetchLastLocation();
                String latitude = null, longitude = null;
                if (location != null) {
                    latitude = String.valueOf(location.getLatitude());
                    longitude = String.valueOf(location.getLongitude());
                }
                // Serial resolution order: a verified capture uses the profile serial. Otherwise a
                // scanned serial matching the profile is used, and the profile serial still wins
                // if the server's serial or barcode list contains it.
                if (scanTimestamp != null) {
                    barcodeSerial = profileSerialNo;
                }
                if (barcodeSerial == null) {
                    String barcode = LogHelper.findMatchingSerial(profileSerialNo, scannedSerials);
                    if (barcode != null) {
                        barcodeSerial = barcode;
                    }
                    if (profileSerialNo != null) {
                        if (scanResult.get("d_serial_list") != null && scanResult.get("d_serial_list").contains(profileSerialNo)) {
                            barcodeSerial = profileSerialNo;
                        } else if (scanResult.get("d_barcode_list") != null && scanResult.get("d_barcode_list").contains(profileSerialNo)) {
                            barcodeSerial = profileSerialNo;
                        }
                    }
                }
                final String currentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                final String currentTime = new SimpleDateFormat("hh:mm:ss aa").format(new Date());

                // "-" marks a reading with no serial; the log line and the model carry it as is.
                barcodeSerial = barcodeSerial == null ? "-" : barcodeSerial;

                // "M" or "NM" records whether the chosen serial equals the profile serial,
                // ignoring case.
                final String matchStatus = barcodeSerial.equalsIgnoreCase(profileSerialNo) ? "M" : "NM";
                final String timestamplog = currentTime + "  " + consumerId
                        + " \n Profile Meter Serial No :" + profileSerialNo
                        + "   , Barcode Serial No :" + barcodeSerial + "  , " + matchStatus;
                // Appends one line per save to a per-date text file under BSS_Capture in the app's
                // files directory. mkdir creates only that last folder, and write failures are
                // reported without stopping the save.
                String cacheDir = App.appContext.getFilesDir() + "/BSS_Capture/";
                final File dir = new File(cacheDir);
                if (!dir.exists()) {
                    dir.mkdir();
                }
                String logcatFileName = FileNameBuilder.build(currentDate, ".txt");
                File logCatFile = new File(dir, logcatFileName);

                try {
                    FileWriter writer = new FileWriter(logCatFile, true);
                    writer.write("\r\n");
                    writer.write(timestamplog);
                    writer.write("\r\n");
                    writer.close();
                } catch (Exception e) {
                    ErrorReporter.getInstance().recordException(e);
                    e.printStackTrace();
                }
                // Meter-reader mode takes board and consumer from the stored meter reader and
                // forces KWH before the model is built.
                if (meterReaderMode) {
                    MeterReaderModel meterReaderModel = new MeterReaderModel();
                    meterReaderModel = (MeterReaderModel) App.getPrefManager().getMeterReader(getApplicationContext());
                    if (meterReaderModel != null) {
                        boardCode = meterReaderModel.getBoardCode();
                        consumerId = MeterReaderInputActivity.lastUidNo;
                        requestedTypes = new String[]{"KWH"};
                        scanType = "KWH";
                    }
                }
                Log.d("MeterDataEnd", "--------" + boardCode + "---------" + consumerId);
                // The model keeps both the OCR value and the user's correction (null when
                // unchanged), both image paths and both timestamps: scanTimestamp for verification
                // and timestamp for the capture.
                MeterReadingModel meterReadingModel = new MeterReadingModel(boardCode,
                        subDivision,
                        mobileNo,
                        consumerId,
                        barcodeSerial,
                        scanType.toUpperCase(),
                        scanValue,
                        updatedVal,
                        latitude,
                        longitude,
                        imageSmall,
                        imageBig,
                        scanTimestamp,
                        imageFull,
                        timestamp,
                        Integer.valueOf(0));
                // Insights carry the server's reading and serial lists next to the chosen and
                // profile serials. For volume units they also carry a valid range: previous 5000
                // and average 150 give min 5000, avg 150 and max 5450.
                JSONObject insights = new JSONObject();
                if (readingsMap.get(scanType) != null) {
                    HashMap<String, String> reading = readingsMap.get(scanType);
                    try {
                        ComponentName callingActivity = getCallingActivity();
                        insights.put("referer", (callingActivity != null) ? callingActivity.getPackageName() : appId);
                        insights.put("d_parameter", reading.get("d_parameter"));
                        insights.put("d_value", reading.get("d_value"));
                        insights.put("d_serial", barcodeSerial);
                        insights.put("p_serial", meterNo);
                        insights.put("u_serial", userSerial);
                        insights.put("d_serial_list", reading.get("d_serial_list"));
                        insights.put("d_barcode_list", reading.get("d_barcode_list"));
                        insights.put("labels", reading.get("labels"));
                        if (MeterReadingUpdater.isVolumeUnit(scanType) && previousReading != null && previousReading.length() > 0) {
                            JSONObject validRange = new JSONObject();
                            validRange.put("min", (int) Double.parseDouble(previousReading));
                            validRange.put("avg", (int) averageUnits);
                            validRange.put("max", (int) (averageUnits * 3 + Double.parseDouble(previousReading)));
                            insights.put("valid_range", validRange);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                meterReadingModel.setInsights(insights.toString());
                meterReadingModel.setBarcodeList(AppUtils.joinWithComma(scannedSerials));

                // OCR texts collected for this capture are uploaded as a .txt named after the
                // model's timestamp, then cleared for the next capture.
                final String textLogs = Arrays.toString(detectedTexts.toArray());
                final String textTimeStamp = meterReadingModel.getTimestamp();
                final File file = PdfAndFileUtils.writeJsonFile(App.appContext, textLogs, textTimeStamp, ".txt");
                ApiCalls.uploadScanImage(null, file, boardCode, AppUtils.getUserId(), consumerId,
                        textTimeStamp, file.getName());
                detectedTexts.clear();

                MeterReadingModelDao meterReadingDao = App.daoSession.getMeterReadingModelDao();
                meterReadingDao.delete(meterReadingModel);
                meterReadingDao.insert(meterReadingModel);
                Log.d("LocalDB", "Triggered");
                // A type saved again marks its earlier model with sync 3 before the map points to
                // the new one.
                if (readingModels.containsKey(scanType)) {
                    MeterReadingModel prevReading = readingModels.get(scanType);
                    prevReading.setSync(3);
                    App.daoSession.getMeterReadingModelDao().update(prevReading);
                }
                readingModels.put(scanType, meterReadingModel);

                // Saving to the server is asynchronous; SaveReadingCallback receives the model
                // that was just stored locally.
                ApiCalls.saveMeterReading(meterReadingModel, new SaveReadingCallback(ScanMeterActivity.this, meterReadingModel));

                // Extra images are uploaded only when the stored upload speed is greater than 0
                // and less than 3000; the default -1 means none is recorded, and they are skipped.
                // In that branch scanResult is also cleared.
                long uploadSpeed = App.getPrefManager().prefs.getLong("upload_speed", -1);
                Log.d("UploadSpeed", String.valueOf(uploadSpeed));
                if (uploadSpeed < 3000 && uploadSpeed > 0) {
                    if (scanResult != null) {
                        for (int i = 0; i < extraImages.size(); i++) {
                            final long timeInMillis = System.currentTimeMillis();
                            final File file1 = BitmapUtils.createSharedImageFile(String.valueOf(timeInMillis));
                            String savedPath = BitmapUtils.saveBitmapAsJpeg(file1, extraImages.get(i), 100);
                            if (savedPath == null) {
                                savedPath = "failed";
                            }
                            Log.d("imsave", savedPath);
                            ApiCalls.uploadScanImage(new BarcodeScanSuccessListener(ScanMeterActivity.this),
                                    file1, boardCode, AppUtils.getUserId(), consumerId, scanResult.get("timestamp"), file1.getName());
                        }
                        extraImages.clear();
                        scanResult = null;
                    }
                    Bundle params1 = new Bundle();
                    params1.putLong("speed", uploadSpeed);
                    params1.putBoolean("saved", true);
                    AnalyticsLogger.logEvent(params1, "UPLOAD_EXTRA_IMAGES");
                } else {
                    Bundle params2 = new Bundle();
                    params2.putLong("speed", uploadSpeed);
                    params2.putBoolean("saved", false);
                    AnalyticsLogger.logEvent(params2, "UPLOAD_EXTRA_IMAGES");
                }
                Bundle params3 = new Bundle();
                if (meterReadingModel.getScanValue() != null) {
                    params3.putString("scan_value", meterReadingModel.getScanValue());
                    params3.putBoolean("values_match", meterReadingModel.getActualValue() == null || meterReadingModel.getScanValue().equals(meterReadingModel.getActualValue()));
                }
                if (meterReadingModel.getActualValue() != null) {
                    params3.putString("actual_value", meterReadingModel.getActualValue());
                }
                params3.putString("electricity_board", meterReadingModel.getBoardCode());
                params3.putString("scan_type", meterReadingModel.getValueType());
                if (isExternalRequest) {
                    AnalyticsLogger.logEvent(params3, "SAVE_EXT_SCAN_RESULT");
                } else {
                    AnalyticsLogger.logEvent(params3, "SAVE_SCAN_RESULT");
                }
                // Any new save invalidates earlier validation so the set is checked again, and the
                // saved type no longer counts as needing a rescan.
                validationDone = false;
                if (rescanTypes != null && rescanTypes.size() > 0) {
                    rescanTypes.remove(scanType);
                }
                // A pending type gets its radio button checked, which selects it through the group
                // listener. A standalone SERIAL request returns the value with result code 21.
                // Otherwise the flow moves on to validation.
                int readingIndex = nextPendingTypeIndex();
                if (readingIndex >= 0) {
                    View scanTypeButton = scanTypeBtnGroup.findViewWithTag(requestedTypes[readingIndex]);
                    if (scanTypeButton != null) {
                        scanTypeBtnGroup.check(scanTypeButton.getId());
                    }
                } else if (isStandalone && scanType.equals("SERIAL") && getIntent() != null
                        && "SERIAL".equals(getIntent().getStringExtra("SCAN_TYPE"))) {
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("scan_result_data", updatedVal == null ? scanValue : updatedVal);
                    setResult(21, returnIntent);
                    finish();
                } else {
                    if (averageScanDuration == 0) {
                        averageScanDuration = (System.currentTimeMillis() / 1000) - 0;
                    } else {
                        long d = (System.currentTimeMillis() / 1000) - 0;
                        averageScanDuration = (d + averageScanDuration) / 2;
                    }
                    proceedWithScan();
                }
                // Runs in every branch, even after finish(), so no serial or OCR state carries
                // over into the next capture.
                clearScanState();
            }
        });
    }

    /**
     * Request Required Permission
     */
    public final void requestRequiredPermissions() {
        List<String> listPermissionsNeeded = new ArrayList<>();
        int cameraPermissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int storagePermissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int locationFineCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);

        if (cameraPermissionCheck != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }

        if (storagePermissionCheck != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (locationFineCheck != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[0]), 1);
        } else if (App.daoSession == null) {
            ((App) getApplication()).initDatabase();
            startCamera();
        } else {
            startCamera();
        }
    }

    /**
     * Do some validations to prevent high readings
     */
    public final boolean validateReadings() {
        // Checks every saved type and returns false at the first failure, leaving the reason in
        // validationMessage.
        Set<String> scanTypes = readingsByType.keySet();
        for (String scanType : scanTypes) {
            HashMap<String, String> scanMap = readingsByType.get(scanType);
            String value = scanMap.get("final_value");
            if (MeterReadingUpdater.isVolumeUnit(scanType)) {
                // Volume units are range-checked only when prevReadingsJson has a previous value
                // for that type.
                if (prevReadingsJson != null && prevReadingsJson.has(scanType)) {
                    int threshold;
                    // The allowed rise is 100 for unit code 2, or the profile's mFactor times 100
                    // (2.5 gives 250), and 10000 otherwise.
                    if (AppUtils.getUnitCode(requestedTypes) == 2) {
                        threshold = 100;
                        if (App.connectionProfile != null && App.connectionProfile.mFactor != null) {
                            threshold = (int) (App.connectionProfile.mFactor * 100);
                        }
                    } else {
                        threshold = 10000;
                    }
                    // For more than 30 days since the date derived from previousReadingDate, the
                    // allowance grows in proportion: 10000 over 45 days becomes 15000. Date errors
                    // leave it unchanged.
                    if (previousReadingDate != null) {
                        try {
                            Calendar preReading = AppUtils.getCalendarMonthBefore(previousReadingDate);
                            Calendar today = Calendar.getInstance();
                            long days;
                            if (today == null) {
                                days = 0;
                            } else {
                                days = TimeUnit.MILLISECONDS.toDays(today.getTimeInMillis() - preReading.getTimeInMillis());
                            }
                            if (days > 30) {
                                threshold = (int) days * threshold / 30;
                            }
                        } catch (Exception ignored) {
                        }
                    }
                    try {
                        String prev = String.valueOf(prevReadingsJson.get(scanType));
                        if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(prev)) {
                            double difference = Double.parseDouble(value) - Double.parseDouble(prev);
                            // Only postpaid connections are checked. A drop fails unless
                            // lowReadingAllowed is set. A rise fails when it exceeds the threshold
                            // while averageUnits is under 1000, or exceeds 200 and ten times an
                            // average above 20: an average of 50 and a rise of 600 fail.
                            if (AppUtils.isPostpaid()) {
                                if (difference < 0 && !lowReadingAllowed) {
                                    validationMessage = "Abnormal reading value! Kindly verify your meter number and rescan!";
                                    return false;
                                }
                                boolean highConsumption = (difference > threshold && averageUnits < 1000)
                                        || (difference > 200 && averageUnits > 20 && difference > averageUnits * 10);
                                if (highConsumption) {
                                    validationMessage = "High consumption! Kindly verify your meter number and rescan!";
                                    return false;
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else if ((scanType.equalsIgnoreCase("KW") || scanType.equalsIgnoreCase("KVA")) && Double.parseDouble(value) > 100) {
                validationMessage = "High consumption! Kindly verify your meter number and rescan!";
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the index of the first requested type still to be scanned or rescanned, or -1
     */
    public final int nextPendingTypeIndex() {
        // With KWH and KVAH requested and only KWH saved, the result is 1. With both saved and KWH
        // marked for rescan, it is 0. With both saved, it is -1, as it is when requestedTypes is
        // null.
        int idx = -1;
        if (requestedTypes != null) {
            for (int i = 0; i < requestedTypes.length; i++) {
                String type = requestedTypes[i];
                if (scannedValues.get(type) == null) {
                    idx = i;
                    break;
                } else if (rescanTypes != null && rescanTypes.contains(type)) {
                    idx = i;
                    break;
                }
            }
        }
        return idx;
    }

    /**
     * Stop Help Video
     */
    public final void stopHelpVideo() {
        // Playback is stopped as well as hidden, so the video does not keep running behind the
        // camera preview.
        scanHelpVideo.stopPlayback();
        scanHelpVideo.setVisibility(View.GONE);
        scanHelpVideoWrapper.setVisibility(View.GONE);
    }

    /**
     * Showing Error and Exiting App
     */
    public final void showErrorAndClose(String message) {
        // A null message falls back to the default text. finishAndRemoveTask also drops the task
        // from recents, but the caller's code keeps running after this returns.
        message = message == null ? "Invalid Consumer Data!" : message;
        Toast.makeText(this,
                message,
                Toast.LENGTH_SHORT).show();
        finishAndRemoveTask();
    }

    /**
     * Display Rescan Message
     */
    public final void showRescanSnackbar() {
        // Besides showing the message, it sets the flags so the next proceedWithScan repeats the
        // rescan prompt instead of validating again, until a new save clears validationDone.
        AnalyticsLogger.logEvent(null, "VAL_RESCAN");
        displayTimerWrapper.setVisibility(View.GONE);
        cancelTimers();
        Snackbar snackbar = Snackbar.make(doneBtn, validationMessage, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(R.string.ok, new SnackbarDismissListener(snackbar, 1));
        snackbar.show();
        needsRescan = true;
        validationDone = true;
        validationState = 2;
    }

    /**
     * Starts the camera when every SDK-specific permission is held, otherwise requests them with
     * permissionRequestCode.
     */
    public final void startCameraOrAsk(androidx.camera.lifecycle.c_2 cameraProvider) {
        cameraProvider.c();
        if (hasCameraPermissions()) {
            startCamera();
        } else {
            ActivityCompat.requestPermissions(this, this.requiredPermissions, permissionRequestCode);
        }
    }

    /**
     * Submit Scan Details
     */
    public final void submitReadings() {
        // For external and standalone requests, the meter serial to report is settled before
        // anything is returned.
        if (isExternalRequest || isStandalone) {
            // A scanned SERIAL is reported only when it differs from both profileSerialNo and
            // meterNo.
            if (scannedValues.containsKey("SERIAL")) {
                userSerial = scannedValues.get("SERIAL");
                if (userSerial != null && (userSerial.equalsIgnoreCase(profileSerialNo) || userSerial.equalsIgnoreCase(meterNo))) {
                    userSerial = null;
                }
            } else {
                // Without a SERIAL scan, the serials agree only when the profile serial is valid
                // and every saved model carries it, ignoring case.
                String profileSerial = profileSerialNo;
                // True when the profile serial is valid and every saved reading carries it
                boolean serialsMatch = false;
                if (LogHelper.isValidSerial(profileSerial)) {
                    serialsMatch = true;
                    for (String key : readingModels.keySet()) {
                        MeterReadingModel meterReadingModelLocal = readingModels.get(key);
                        if (meterReadingModelLocal != null && (meterReadingModelLocal.getSerialNo() == null || !meterReadingModelLocal.getSerialNo().equalsIgnoreCase(profileSerial))) {
                            serialsMatch = false;
                            break;
                        }
                    }
                }
                // For this board code, disagreeing serials force a SERIAL capture first. SERIAL is
                // appended to a type list rebuilt from the keys of scannedValues, so the earlier
                // order of requestedTypes is not kept. The method returns without submitting.
                if (!serialsMatch && boardCode != null && boardCode.equalsIgnoreCase("TSSPDCL")) {
                    scanType = "SERIAL";
                    Set<String> types = scannedValues.keySet();
                    List<String> typeList = new ArrayList<>(types);
                    if (!typeList.contains("SERIAL")) {
                        typeList.add("SERIAL");
                        requestedTypes = typeList.toArray(new String[0]);
                    }
                    Snackbar snackbar = Snackbar.make(doneBtn, "Kindly capture meter serial number!", Snackbar.LENGTH_INDEFINITE);
                    snackbar.setAction(R.string.ok, new SnackbarDismissListener(snackbar, 0));
                    snackbar.show();
                    validationDone = false;
                    setupScanTypeButtons();
                    // In meter-reader mode the serial is typed in a dialog, prefilled with the
                    // resolved serial or with a scanned one matching the profile. Otherwise only
                    // the per-capture state is cleared.
                    if (meterReaderMode) {
                        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ScanMeterActivity.this);
                        alertDialogBuilder.setTitle("Please enter your meter serial");
                        final View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.serial_number_input_popup, (ViewGroup) mPreviewView.getRootView(), false);
                        final EditText input = view.findViewById(R.id.input);
                        if (barcodeSerial != null) {
                            input.setText(barcodeSerial);
                        } else {
                            if (!scannedSerials.isEmpty() && scannedSerials.size() > 0) {
                                if (LogHelper.findMatchingSerial(profileSerialNo, scannedSerials) != null) {
                                    input.setText(LogHelper.findMatchingSerial(profileSerialNo, scannedSerials));
                                }
                            }
                        }
                        alertDialogBuilder.setView(view);
                        alertDialogBuilder.setPositiveButton("Confirm", new DialogDismissListener(3));
                        alertDialogBuilder.setOnDismissListener(new ScanMeterDismissListener(this));
                        alertDialogBuilder.setCancelable(false);
                        // The serial dialog is created only when no other dialog is showing, so it
                        // never replaces an open capture dialog.
                        if (dialog == null || !dialog.isShowing()) {
                            dialog = alertDialogBuilder.create();
                            dialog.show();
                            try {
                                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                            } catch (Exception e) {
                                androidx.activity.AppHelpers.printAndReport(e, e);
                            }
                            input.requestFocus();
                            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new SerialConfirmClickListener(this, input));
                        }
                    } else {
                        clearScanState();
                    }
                    return;
                }
            }
            // The serial that will be reported is written into every saved model.
            if (userSerial != null) {
                MeterReadingUpdater.updateMeterField(readingModels, userSerial);
            } else {
                MeterReadingUpdater.updateMeterField(readingModels, meterNo);
            }
        }
        // The result is returned as a SEND_MULTIPLE intent carrying consumer, mobile number and
        // meter number, plus one set of extras per requested type.
        if (isExternalRequest) {
            MeterReadingUpdater.updateStatusCode(readingModels, 3, 1);

            Intent outputIntent = new Intent();
            outputIntent.setAction("android.intent.action.SEND_MULTIPLE");
            outputIntent.putExtra("START_TIMESTAMP", String.valueOf(0L));
            outputIntent.putExtra("CONSUMER_NO", consumerId);
            outputIntent.putExtra("MOBILE_NO", mobileNo);
            outputIntent.putExtra("APP_NAME", "BSMR");
            if (userSerial != null) {
                outputIntent.putExtra("METER_NO", userSerial);
            } else {
                outputIntent.putExtra("METER_NO", meterNo);
            }
            // A type is reported as SCAN when the final value equals the OCR value or the server's
            // d_value, as text or as a number. Otherwise, or on a parse error, it is MANUAL. OCR
            // "1234.0" kept as "1234" is SCAN.
            if (requestedTypes != null && requestedTypes.length > 0) {
                for (String type : requestedTypes) {
                    scanResult = readingsByType.get(type);
                    if (scanResult != null) {
                        String val = null;
                        String actualVal = null;
                        String expVal = null;
                        if (scanResult.containsKey("scan_value")) {
                            val = scanResult.get("scan_value");
                        }
                        if (scanResult.containsKey("actual_value")) {
                            actualVal = scanResult.get("actual_value");
                        }
                        if (scanResult.containsKey("d_value")) {
                            expVal = scanResult.get("d_value");
                        }
                        if (actualVal == null) {
                            actualVal = val;
                        }

                        String datatype;
                        try {
                            if (val == null || (!val.equalsIgnoreCase(actualVal) && Double.parseDouble(actualVal) != Double.parseDouble(val))) {
                                if (expVal == null) {
                                    datatype = "MANUAL";
                                } else if (!expVal.equalsIgnoreCase(actualVal) && Double.parseDouble(actualVal) != Double.parseDouble(expVal)) {
                                    datatype = "MANUAL";
                                } else {
                                    datatype = "SCAN";
                                }
                            } else {
                                datatype = "SCAN";
                            }
                        } catch (Exception e) {
                            datatype = "MANUAL";
                        }

                        outputIntent.putExtra(type + "_READING_DATA_TYPE", datatype);

                        // KWH and KVAH are reported as whole numbers by truncation, so "1234.7"
                        // becomes "1234"; other types keep the text as saved.
                        if (type.equalsIgnoreCase("KWH") || type.equalsIgnoreCase("KVAH")) {
                            outputIntent.putExtra(type + "_READING_VALUE", String.valueOf((int) Double.parseDouble(actualVal)));
                        } else {
                            outputIntent.putExtra(type + "_READING_VALUE", actualVal);
                        }
                        outputIntent.putExtra(type + "_TIMESTAMP", scanResult.get("timestamp"));
                    }
                }
                // scanResult and scanType switch to the first requested type. A clone is used so
                // later changes do not alter the stored map.
                scanResult = (HashMap<String, String>) readingsByType.get(requestedTypes[0]).clone();
                scanType = requestedTypes[0];
                outputIntent.putExtra("REQ_READING_VALUES", requestedTypes);
                outputIntent.putExtra("READINGS_MAP", new JSONObject(scannedValues).toString());
            }

            // The small image becomes the first ClipData item and the big one is appended. The
            // MIME type comes from whichever image created the ClipData.
            String smallImagePath = scanResult.get("small_img_path");
            String bigImagePath = scanResult.get("big_img_path");
            ClipData clipData = null;

            if (smallImagePath != null) {
                File smallImageFile = new File(smallImagePath);
                Uri smallImageUri = LogHelper.getUriForFile(App.appContext, smallImageFile);
                ClipData.Item item = new ClipData.Item("SMALL_IMAGE", null, smallImageUri);
                String mimeType = getContentResolver().getType(smallImageUri);
                clipData = new ClipData(new ClipDescription("IMAGES", new String[]{mimeType}), item);
            }

            if (bigImagePath != null) {
                File bigImageFile = new File(bigImagePath);
                Uri bigImageUri = LogHelper.getUriForFile(App.appContext, bigImageFile);
                ClipData.Item item = new ClipData.Item("BIG_IMAGE", null, bigImageUri);
                if (clipData != null) {
                    clipData.addItem(item);
                } else {
                    String mimeType = getContentResolver().getType(bigImageUri);
                    clipData = new ClipData(new ClipDescription("IMAGES", new String[]{mimeType}), item);
                }
            }

            outputIntent.setClipData(clipData);

            String value = null;
            String actValue = null;
            if (scanResult.containsKey("scan_value")) {
                value = scanResult.get("scan_value");
            }
            if (scanResult.containsKey("actual_value")) {
                actValue = scanResult.get("actual_value");
            }
            if (actValue == null) {
                actValue = value;
            }

            // A missing OCR value reports MANUAL. Otherwise the report is SCAN when the numbers
            // are equal and EDIT when they differ, falling back to a text comparison when they do
            // not parse.
            String readingType;
            try {
                readingType = value != null ? Double.parseDouble(actValue) == Double.parseDouble(value) ? "SCAN" : "EDIT" : "MANUAL";
            } catch (NumberFormatException e) {
                readingType = value.equalsIgnoreCase(actValue) ? "SCAN" : "EDIT";
            }
            outputIntent.putExtra("READING_DATA_TYPE", readingType);
            outputIntent.putExtra("READING_VALUE", actValue);
            outputIntent.putExtra("SCAN_TYPE", scanType);
            // Lets the receiving app read the image URIs placed in ClipData.
            outputIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            submitTimestamp = (System.currentTimeMillis() / 1000) - 0;
            // Each map is copied through a Gson round trip before the image paths are removed, so
            // the stored readingsByType entries keep their paths.
            HashMap<String, Object> finalMap = new HashMap<>();
            Set<String> scanTypes = readingsByType.keySet();
            for (String key : scanTypes) {
                HashMap<String, String> map = readingsByType.get(key);
                Type typeToken = new StringHashMapType().getType();
                String json = App.getGson().toJson(map, typeToken);
                Type type = new StringHashMapTypeAlt().getType();
                HashMap<String, String> result = (HashMap<String, String>) App.getGson().fromJson(json, type);
                if (result != null) {
                    result.remove("small_img_path");
                    result.remove("big_img_path");
                    result.remove("full_img_path");
                }
                finalMap.put(key, result);
            }
            // The summary combines serials, previous readings, all readings, the validation state
            // and timings. It is enqueued with a LoggingCallback, and its outcome does not change
            // what happens below.
            SelfReadingSummaryModel summaryModel = new SelfReadingSummaryModel(AppUtils.getUserId(),
                    boardCode,
                    subDivision,
                    mobileNo,
                    outputIntent.getStringExtra("METER_NO"),
                    AppUtils.joinWithComma(scannedSerials),
                    consumerId,
                    prevReadingsJson != null ? prevReadingsJson.toString() : null,
                    new JSONObject(finalMap).toString(),
                    validationState,
                    (int) averageScanDuration,
                    (int) averageValidationDuration,
                    (int) submitTimestamp,
                    String.valueOf(System.currentTimeMillis() / 1000));
            ApiClientProvider.cycClient2().b(MetApiService.class).postSelfReadingSummary(summaryModel).enqueue(new LoggingCallback());

            // A redirect targets the caller's package. If no activity matches, the result MIME
            // type is added and the launch is tried again. If that also fails, the event is logged
            // and the done button comes back.
            if (appId != null && redirectToApp) {
                outputIntent.setPackage(appId);
                try {
                    startActivity(outputIntent);
                    finish();
                    Bundle params = new Bundle();
                    params.putString("BOARD_CODE", boardCode);
                    AnalyticsLogger.logEvent(params, "EXT_REQ_SUCCESS");
                } catch (ActivityNotFoundException e) {
                    try {
                        outputIntent.setType(getResources().getString(R.string.scan_result_mime_type));
                        startActivity(outputIntent);
                        finish();
                        Bundle params = new Bundle();
                        params.putString("BOARD_CODE", boardCode);
                        AnalyticsLogger.logEvent(params, "EXT_REQ_SUCCESS");

                    } catch (ActivityNotFoundException ex) {
                        // report no app installed
                        ApiClientProvider.cycClient2().b(MetApiService.class).logEvent("UTILITY_APP_MISSSING", boardCode);
                        doneBtn.setVisibility(View.VISIBLE);
                        Snackbar.make(doneBtn, "Utility App Not Found!", Snackbar.LENGTH_LONG).show();
                    }
                }
            } else {
                outputIntent.setType("image/*");
                setResult(RESULT_OK, outputIntent);
                finish();
                Bundle params = new Bundle();
                params.putString("BOARD_CODE", boardCode);
                AnalyticsLogger.logEvent(params, "EXT_REQ_SUCCESS");
            }
        } else {
            // In-app scans skip the result intent and continue in goToNextScreen.
            goToNextScreen();
        }

    }

    /**
     * Opens the next screen, or in device-mapping mode only leaves the KWH value in
     * MeterConstants. The activity finishes in both cases.
     */
    public final void launchOrFinish(Intent intent) {
        if (!deviceMappingMode) {
            startActivity(intent);
            AnalyticsLogger.logEvent(null, "SCAN_DONE_CLICKED");
        } else {
            try {
                MeterConstants.pendingTitle = scannedValues.get("KWH");
                Log.d("CallbackData", "readingData: " + App.getGson().toJson(scannedValues));
            } catch (Exception ignored) {
            }
        }
        finish();
    }

    /**
     * Runs text recognition on a bitmap
     */
    public final void processBitmap(Bitmap bmp) {
        // Only one recognition runs at a time, shared with processFrame. A null bitmap or a
        // missing recognizer does nothing, and results go to handleDetectedText.
        if ((barcodeTask == null || barcodeTask.isComplete()) && bmp != null) {
            if (textRecognizer != null) {
                barcodeTask = textRecognizer.h(FrameImage.fromBitmap(bmp))
                        .addOnSuccessListener(new OnSuccessListener<RecognizedText>() {
                            @Override
                            public void onSuccess(RecognizedText text) {
                                Log.d("LLLL", "12");
                                handleDetectedText(text);
                            }
                        });
            }
        }
    }

    /**
     * Runs text recognition on an analyzed camera frame
     *
     * @param mediaImage Frame image
     * @param imageProxy Frame handed to the completion listener
     */
    public final void processFrame(FrameImage mediaImage, androidx.camera.core.j_2 imageProxy) {
        // When a task is still running, the frame is skipped and imageProxy is not handed to any
        // listener here. Otherwise the completion listener receives it whether recognition
        // succeeds or fails.
        if ((barcodeTask == null || barcodeTask.isComplete()) && mediaImage != null) {
            if (textRecognizer != null) {
                barcodeTask = textRecognizer.h(mediaImage)
                        .addOnSuccessListener(new OnSuccessListener<RecognizedText>() {
                            @Override
                            public void onSuccess(RecognizedText text) {
                                handleDetectedText(text);
                            }
                        })
                        .addOnFailureListener(new ImageAnalysisFailureListener())
                        .addOnCompleteListener(new ImageAnalysisCompleteListener(imageProxy));
            }
        }
    }

    /**
     * Reset Scan Values
     */
    public final void clearScanState() {
        // Clears only what belongs to a single capture: verification stamp, chosen serial and
        // collected OCR text and serials. Saved readings are kept.
        scanTimestamp = null;
        barcodeSerial = null;
        pendingTexts.clear();
        detectedTexts.clear();
        scannedSerials.clear();
    }

    /**
     * Builds the result map for the photo in capturedImageFile. It uploads the full photo so that
     * server results come back to scanResultCallback under the same timestamp. It then crops the
     * cutout area and saves it as the small image. Returns null when the image cannot be decoded.
     */
    public final synchronized HashMap<String, String> captureScanData() {
        AppUtils.onCaptureStarted(this);
        HashMap<String, String> bitmapPathsMap = new HashMap<>();
        // Epoch seconds serve both as the key that matches server results and as the uploaded
        // image's file name.
        bitmapPathsMap.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        RectF cutoutRect = cutoutView.cutoutRect;
        Bitmap rawBmp = null;
        // Loading falls back from a rotated decode to a scaled decode to a plain decode, so an
        // image still loads when one step fails.
        try {
            rawBmp = BitmapUtils.loadRotatedBitmap(this, capturedImageFile.getAbsolutePath());
        } catch (Exception e) {
            ErrorReporter.getInstance().recordException(e);
            rawBmp = BitmapUtils.loadScaledBitmap(capturedImageFile.getAbsolutePath());
        }
        if (rawBmp == null) {
            rawBmp = BitmapFactory.decodeFile(capturedImageFile.getPath());
        }
        if (capturedImageFile != null) {
            String imageFilename = bitmapPathsMap.get("timestamp");
            MeterReadingService.uploadMeterImage(boardCode, consumerId, capturedImageFile.getAbsolutePath(), imageFilename, profileSerialNo, AppUtils.getUnitCode(requestedTypes), scanResultCallback);
        }
        if (rawBmp != null) {
            // The cutout is scaled from view pixels to photo pixels. With a 720-pixel photo and a
            // 360-pixel view the ratio is 2.0, so a cutout at 40,300 sized 280x120 becomes 80,600
            // sized 560x240, trimmed where it would pass the photo's edge.
            double scaleRatio = (rawBmp.getWidth() * 1.0) / cutoutView.width;
            int left = (int) Math.ceil(cutoutRect.left * scaleRatio);
            int top = (int) Math.ceil(cutoutRect.top * scaleRatio);
            int width = (int) Math.ceil(cutoutRect.width() * scaleRatio);
            int height = (int) Math.ceil(cutoutRect.height() * scaleRatio);
            Bitmap scaled;
            Bitmap croppedBitmap = Bitmap.createBitmap(rawBmp, left, top, (left + width > rawBmp.getWidth()) ? rawBmp.getWidth() - left : width, (top + height > rawBmp.getHeight()) ? rawBmp.getHeight() - top : height);
            // The crop is resized to 540x270 regardless of its shape before it is saved as the
            // small image.
            scaled = Bitmap.createScaledBitmap(croppedBitmap, 540, 270, false);
            String croppedImgPath = BitmapUtils.saveScanBitmap(ScanMeterActivity.this, scaled, "meter_uc", "smallImg");
            bitmapPathsMap.put("small_img_path", croppedImgPath);
            bitmapPathsMap.put("big_img_path", capturedImageFile.getAbsolutePath());
            return bitmapPathsMap;
        } else {
            // The toast is posted to the UI thread because this method may be called off the main
            // thread.
            runOnUiThread(
                    new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(ScanMeterActivity.this, "Error in capturing. Please Recapture", Toast.LENGTH_SHORT).show();
                        }
                    });
        }
        return null;
    }

    public final void showConsumerInfo() {
        // Empty or missing values show "-" so the panel never displays an empty field.
        if (consumerName != null && !consumerName.isEmpty()) {
            consumerNameView.setText(consumerName);
        } else {
            consumerNameView.setText("-");
        }
        if (profileSerialNo != null && !profileSerialNo.isEmpty()) {
            serialNoView.setText(profileSerialNo);
        } else {
            serialNoView.setText("-");
        }
        if (consumerId != null && !consumerId.isEmpty()) {
            consumerIdiew.setText(consumerId);
        } else {
            consumerIdiew.setText("-");
        }
    }

    /**
     * Shows the warning in the dialog's hint text and posts a support notification; callers return
     * right after, so the dialog stays open.
     */
    public final void showWarning(String message, AppCompatTextView textView) {
        textView.setText(message);
        textView.setTextColor(getResources().getColor(R.color.colorAccent));
        textView.setTextColor(getResources().getColor(R.color.colorUIPrimary));
        NotificationHelper.showSupportNotification(this, null, null);
    }

    /**
     * Changes previousReading only when prevReadingsJson has a value for the current type;
     * otherwise the earlier value, from the profile or another type, is kept.
     */
    public final void loadPreviousReading() {
        if (prevReadingsJson != null) {
            try {
                if (prevReadingsJson.has(scanType) && prevReadingsJson.get(scanType) != null) {
                    previousReading = String.valueOf(prevReadingsJson.get(scanType));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public final void setupScanTypeButtons() {
        // A null type falls back to KWH before any buttons are built.
        if (scanType == null) {
            scanType = "KWH";
            selectScanType("KWH");
        }
        if (requestedTypes != null && requestedTypes.length > 0) {
            // One radio button per requested type is created and tagged with the type. Saved types
            // not marked for rescan show their value, such as "KWH - 4521". The first unsaved or
            // rescan type is selected, or index 0 when none is.
            scanTypeBtnGroup.removeAllViews();
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int selectIndex = -1;
            for (int i = 0; i < requestedTypes.length; i++) {
                String type = requestedTypes[i];
                RadioButton radioButton = new RadioButton(this);
                String btnText = type;
                if (scannedValues.containsKey(type)) {
                    if (!rescanTypes.contains(type.toUpperCase())) {
                        btnText = type + " - " + scannedValues.get(type);
                    } else if (selectIndex == -1) {
                        selectIndex = i;
                    }
                } else if (selectIndex == -1) {
                    selectIndex = i;
                }
                radioButton.setText(btnText);
                radioButton.setTag(type);
                scanTypeBtnGroup.addView(radioButton, layoutParams);
            }
            scanTypeBtnGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                    scanTypeSelected = true;
                    // Fixed button ids map to their types; any other button is resolved by its
                    // tag, which is how the buttons created above are identified.
                    if (checkedId == R.id.scan_kwh_btn) {
                        scanType = "KWH";
                    } else if (checkedId == R.id.scan_kvah_btn) {
                        scanType = "KVAH";
                    } else if (checkedId == R.id.scan_kw_btn) {
                        scanType = "KW";
                    } else if (checkedId == R.id.scan_pf_btn) {
                        scanType = "PF";
                    } else if (checkedId == R.id.scan_poweron_btn) {
                        scanType = "CP.ON";
                    } else {
                        Object tag = radioGroup.findViewById(checkedId).getTag();
                        if (tag != null) {
                            scanType = ((String) tag).toUpperCase();
                        }
                    }
                    selectScanType(scanType);
                }
            });

            if (selectIndex < 0) {
                selectIndex = 0;
            }
            selectScanType(requestedTypes[selectIndex]);
        }
        // Loads the previous reading for whichever type ended up selected.
        loadPreviousReading();
    }

    /**
     * Show update popup
     */
    public final void showUpdatePopup() {
        String title = "App Update Available";
        String message = "Kindly update to latest version for better experience!";

        UpdateDismissListener dismissListener = new UpdateDismissListener(this, 1);

        // If the dialog cannot be shown, the store is opened directly and the error is logged.
        try {
            new AlertDialog.Builder(this)
                    .setTitle(title)
                    .setCancelable(true)
                    .setMessage(message)
                    .setPositiveButton(R.string.update, new ScanMeterActionListener(this, 0))
                    .setOnDismissListener(dismissListener)
                    .setIcon(R.drawable.logo_small)
                    .show();
        } catch (Exception e) {
            ((App) getApplication()).openPlayStore();
            e.printStackTrace();
            AnalyticsLogger.logError("Popup", "App Update");
        }
    }

    /**
     * Show abnormal reading dialog
     */
    public final void showAbnormalReadingDialog() {
        // Shown when a postpaid or unit-code-2 reading falls below the last billed one. It cannot
        // be cancelled, so the user must answer it.
        new AlertDialog.Builder(this, R.style.AlertDialogTheme)
                .setTitle("Abnormal Meter Reading")
                .setCancelable(false)
                .setMessage("Your meter reading is lower than last billed reading. Have you installed new meter recently?")
                .setNegativeButton(R.string.no, new ScanMeterDialogListener(this, 2))
                .setPositiveButton(R.string.yes, new SettingsDialogClickListener(this, 1))
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    /**
     * Show recharge dialog
     *
     * @param intent Destination intent
     */
    public final void showRechargeDialog(Intent intent) {
        //show the alert to add recharge
        final AlertDialog.Builder builder = new AlertDialog.Builder(ScanMeterActivity.this);
        // Asks for the recharge made since the last reading. The destination intent is passed on
        // to both the save callback and the ignore action.
        View view = getLayoutInflater().inflate(R.layout.alert_add_recharge, null);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        dialog.show();

        TextInputEditText etRechargeDate;
        TextInputEditText etRechargeAmont;
        TextInputEditText etRechargeUnits;
        CardView cardSave;
        TextView tvIgnore;

        etRechargeDate = view.findViewById(R.id.etRechargeDate);
        etRechargeAmont = view.findViewById(R.id.etRechargeAmount);
        etRechargeUnits = view.findViewById(R.id.etRechargeUnits);
        cardSave = view.findViewById(R.id.cardSave);
        tvIgnore = view.findViewById(R.id.tvIgnore);

        etRechargeDate.setOnClickListener(new DatePickerClickListener(ScanMeterActivity.this, etRechargeDate));

        cardSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                String date = etRechargeDate.getText().toString();
                String amount = etRechargeAmont.getText().toString();
                String units = etRechargeUnits.getText().toString();
                // Fields are checked in the order date, amount, units. The first empty one shows a
                // toast and keeps the dialog open.
                if (TextUtils.isEmpty(date)) {
                    Toast.makeText(getApplicationContext(), "Please enter date", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(amount)) {
                    Toast.makeText(getApplicationContext(), "Please enter amount", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(units)) {
                    Toast.makeText(getApplicationContext(), "Please enter units", Toast.LENGTH_SHORT).show();
                    return;
                }
                Recharge recharge = new Recharge();
                recharge.amount = amount;
                recharge.rechargeDate = date;
                recharge.units = units;
                dialog.dismiss();

                String mobileNo = ScanMeterActivity.mobileNo;
                // Profile id, consumer number and stored phone are attached only when a connection
                // profile is loaded.
                if (App.connectionProfile != null) {
                    recharge.docId = App.connectionProfile._id;
                    recharge.uidNo = App.connectionProfile.uidNo;
                    recharge.mobileNo = App.getPrefManager().getPhoneNumber();
                }
                final ProgressDialog progressDialog = new ProgressDialog(ScanMeterActivity.this);
                progressDialog.setTitle("Please wait");
                progressDialog.setMessage("Saving recharge info");
                progressDialog.show();

                // The progress dialog and destination intent go to the callback, which takes over
                // once the save returns.
                ApiClientProvider.cycClient2().b(MetApiService.class).postRecharge(recharge)
                        .enqueue(new RechargeSaveCallback(ScanMeterActivity.this, progressDialog, intent));
            }
        });

        tvIgnore.setOnClickListener(new ActionClickListener2(ScanMeterActivity.this, dialog, intent, 1));
    }

    /**
     * Handles recognized text blocks
     */
    public final void handleDetectedText(RecognizedText text) {
        // Looks at every recognized block. An identity-number shaped block returns at once. Other
        // text is collected and checked for the profile serial.
        for (RecognizedText.Block textBlock : Collections.unmodifiableList(text.blocks)) {
            final String textData = textBlock.getText();
            final String screenedTxt = textData.replaceAll("\\s+", "");

            // A block of exactly three groups of four digits separated by whitespace, the first
            // digit 2 to 9 (such as "2345 6789 0123"), ends the screen with result code 1002 and
            // the text as shown.
            Matcher matcher = Pattern.compile("^[2-9][0-9]{3}\\s+[0-9]{4}\\s+[0-9]{4}$").matcher(textData);
            if (matcher.find() && matcher.group().equals(textData)) {
                Log.d("TextRecValid", textData);
                Intent returnIntent = new Intent();
                returnIntent.putExtra("scan_result_data", textData);
                setResult(1002, returnIntent);
                finish();
                return;
            } else if (AppUtils.isAadhaarNumber(screenedTxt)) {
                Log.d("TextRecVR", screenedTxt);
                Intent returnIntent = new Intent();
                returnIntent.putExtra("scan_result_data", screenedTxt);
                setResult(1003, returnIntent);
                finish();
                return;
            }

            Log.d("TextRec", textData);
            // Each distinct block is kept once for the text log uploaded on save.
            if (!detectedTexts.contains(textData)) {
                detectedTexts.add(textData);
            }

            // A profile serial longer than three characters found in the text stamps
            // scanTimestamp, which marks the capture as verified.
            if (profileSerialNo != null && profileSerialNo.trim().length() > 3 && textData.contains(profileSerialNo.trim())) {
                scanTimestamp = String.valueOf(System.currentTimeMillis() / 1000);
            }
        }
    }

    public final void startCamera() {
        // The help video plays once per install for meter captures. The preference is written as
        // soon as it starts, so an interrupted video is not shown again.
        if (!Boolean.valueOf(App.getPrefManager().prefs.getBoolean("scan_help_status", false)) && !scanType.equalsIgnoreCase("SERIAL")
                && !scanType.equalsIgnoreCase("AADHAAR") && !scanType.equalsIgnoreCase("RATION")) {
            // show help
            scanHelpVideo.setVisibility(View.VISIBLE);
            scanHelpVideoWrapper.setVisibility(View.VISIBLE);
            scanHelpVideo.setZOrderOnTop(true);
            scanHelpVideo.start();
            SharedPreferences.Editor editor = App.getPrefManager().editor;
            editor.putBoolean("scan_help_status", true);
            editor.commit();
        }
        final ListenableFuture cameraProviderFuture = androidx.camera.lifecycle.c_2.b(this);
        // The provider future completes asynchronously; its listener runs on the main executor so
        // bindCamera can touch views. Failures are reported and leave the camera unbound.
        cameraProviderFuture.addListener(new Runnable() {
            @Override
            public void run() {
                try {
                    // Camera provider is now guaranteed to be available
                    androidx.camera.lifecycle.c_2 cameraProvider = (androidx.camera.lifecycle.c_2) cameraProviderFuture.get();
                    bindCamera(cameraProvider);
                } catch (ExecutionException | InterruptedException | IllegalArgumentException e) {
                    ErrorReporter.getInstance().recordException(e);
                }
            }
        }, ContextCompat.getMainExecutor(this));
    }

    public final void goToNextScreen() {
        // Readings are marked through updateStatusCode with (3, 1), the same pair submitReadings
        // uses for external requests.
        MeterReadingUpdater.updateStatusCode(readingModels, 3, 1);

        // Meter-reader mode goes back to its input screen and clears the screens above it;
        // standalone scans only return result code 22.
        if (meterReaderMode) {
            Intent scanHomeIntent = new Intent(getApplicationContext(), MeterReaderInputActivity.class);
            scanHomeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(scanHomeIntent);
            finish();
            return;
        }
        if (isStandalone) {
            setResult(22);
            finish();
            return;
        }
        // Board and consumer are refreshed from the profile. A board with billingEnabled leads to
        // SubmitReadingActivity instead of HomePageActivity.
        UtilityBoard utilityBoard = null;
        if (App.connectionProfile != null) {
            state = App.connectionProfile.state;
            boardCode = App.connectionProfile.boardCode;
            consumerId = App.connectionProfile.uidNo;
            utilityBoard = AppUtils.findBoard(state, boardCode);
        }

        Intent intent = new Intent(this, HomePageActivity.class);
        Log.d("LastReadingInfo", "readingsValueMap: " + App.getGson().toJson(readingsByType));
        Log.d("LastReadingInfo", "readingsMap: " + App.getGson().toJson(scannedValues));
        if (utilityBoard != null) {
            uidType = utilityBoard.uidName;
            if (utilityBoard.billingEnabled) {
                intent = new Intent(this, SubmitReadingActivity.class);
            }
        }
        intent.putExtra("STATE_SELECTED", state);
        intent.putExtra("BOARD_SELECTED", boardCode);
        intent.putExtra("UID_TYPE", uidType);
        intent.putExtra("UID_NO", consumerId);
        intent.putExtra("PREV_READING", previousReading);
        intent.putExtra("PREV_READING_DATE", previousReadingDate);
        // The first requested type and its saved value are passed as the primary reading.
        intent.putExtra("READING_DATA_TYPE", requestedTypes[0]);
        intent.putExtra("READING_VALUE", scannedValues.get(requestedTypes[0]));
        // Without an uploaded image URL the screen stays open. A sync is scheduled and a recheck
        // snackbar is shown instead.
        if (imageUrl == null) {
            ((App) getApplication()).scheduleSync();
            final Snackbar snackbar = Snackbar.make(doneBtn, "Bad Network. Could not upload!", Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction(R.string.recheck, new ActionClickListener(2, this, snackbar));
            snackbar.show();
            return;
        }
        intent.putExtra("IMAGE_URL", imageUrl);
        try {
            String smallImage = readingsByType.get(requestedTypes[0]).get("small_img_path");
            intent.putExtra("SMALL_IMAGE", smallImage);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            String timestamp = readingsByType.get(requestedTypes[0]).get("timestamp");
            intent.putExtra("TIMESTAMP", timestamp);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (scannedValues.containsKey("KW")) {
            intent.putExtra("KW_READING", scannedValues.get("KW"));
        }
        if (scannedValues.containsKey("KVAH")) {
            intent.putExtra("KVAH_READING", scannedValues.get("KVAH"));
        }

        try {
            // Prepaid connections with both a current reading and a previous one open the recharge
            // dialog, which then takes care of navigation.
            if (!AppUtils.isPostpaid() && scannedValues.size() > 0) {
                String reading = AppUtils.isKwhBilling() ? scannedValues.get("KWH") : scannedValues.get("KVAH");
                String prevReading = "";
                if (latestReading != null && !TextUtils.isEmpty(latestReading.getActualValue())) {
                    prevReading = latestReading.getActualValue();
                } else if (latestReading != null && !TextUtils.isEmpty(latestReading.getScanValue())) {
                    prevReading = latestReading.getScanValue();
                }
                if (!TextUtils.isEmpty(reading) && !TextUtils.isEmpty(prevReading)) {
                    //show the alert to add recharge
                    showRechargeDialog(intent);
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Same ending as launchOrFinish: open the next screen, or in device-mapping mode leave the
        // KWH value in MeterConstants, then finish.
        if (!deviceMappingMode) {
            startActivity(intent);
            AnalyticsLogger.logEvent(null, "SCAN_DONE_CLICKED");
        } else {
            try {
                MeterConstants.pendingTitle = scannedValues.get("KWH");
                Log.d("CallbackData", "readingData: " + App.getGson().toJson(scannedValues));
            } catch (Exception ignored) {
            }
        }
        finish();
    }

    /**
     * Scan Type Selector
     *
     * @param type Scan type
     */
    public final void selectScanType(String type) {
        // scanType is stored in upper case, but the button lookup uses type as passed, so the tag
        // must match its case.
        scanType = type.toUpperCase();
        Log.d("ReadingValues", "reqReadingValues: " + AppUtils.helper.toJson(requestedTypes));

        View view = scanTypeBtnGroup.findViewWithTag(type);
        if (view != null && scanTypeBtnGroup.getCheckedRadioButtonId() != view.getId()) {
            scanTypeBtnGroup.check(view.getId());
        }
        // The sample drawable is looked up by name, for example "kwh_sample"; getIdentifier
        // returns 0 when none exists.
        int drawableId = getResources().getIdentifier(scanType.toLowerCase() + "_sample", "drawable", getPackageName());
        // A sample is shown only while the type buttons are hidden. Otherwise, or without a
        // sample, the sample is hidden and the buttons appear for non-domestic connections.
        if (drawableId != 0 && scanTypeBtnWrapper.getVisibility() != View.VISIBLE) {
            sampleImageView.setImageResource(drawableId);
            if (!"AADHAAR".equalsIgnoreCase(scanType) && !"RATION".equalsIgnoreCase(scanType)) {
                scanTypeBtnWrapper.setVisibility(View.GONE);
            }
        } else {
            sampleImageView.setVisibility(View.GONE);
            if (!AppUtils.isDomesticConnection()) {
                scanTypeBtnWrapper.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Starts the validation process
     */
    public final void proceedWithScan() {
        // A missing or rescan type comes first. Its button is checked and the user is prompted,
        // and nothing is validated until every requested type is saved.
        int nextIndex = nextPendingTypeIndex();
        if (nextIndex >= 0) {
            try {
                scanTypeBtnGroup.check(scanTypeBtnGroup.findViewWithTag(requestedTypes[nextIndex]).getId());
            } catch (Exception e) {
                ErrorReporter.getInstance().recordException(e);
            }
            Toast.makeText(ScanMeterActivity.this, "Please scan " + requestedTypes[nextIndex] + " reading!", Toast.LENGTH_SHORT).show();
            return;
        } else if (scannedValues.size() == 0) {
            Toast.makeText(this, "Please scan reading!", Toast.LENGTH_SHORT).show();
            return;
        }

        // A fresh validation resets the retry count and flags and stamps the start time later used
        // by finishValidation's duration average.
        if (!validationDone) {
            // Validation not done yet
            retryCount = 0;
            validationDone = false;
            needsRescan = false;
            scanStartTime = System.currentTimeMillis() / 1000;
            // Offline standalone scans set state 1 and post TaskRunnable with code 4; other
            // offline scans show a snackbar with a recheck action.
            if (!NetworkUtils.isOnline(this)) {
                if (isStandalone) {
                    validationState = 1;
                    Log.d("Handlers", "No Network!");
                    runOnUiThread(new TaskRunnable(4, this, true));
                } else {
                    // Could not Validate
                    Snackbar snackbar = Snackbar.make(doneBtn, "No Internet. Could not validate!", Snackbar.LENGTH_INDEFINITE);
                    snackbar.setAction(R.string.recheck, new ApplianceTagAction(2, this, snackbar));
                    snackbar.show();
                }
            } else {
                // Online, the readings load is posted, and after any old timers are cancelled the
                // poll timer and the display countdown start; the countdown also blocks the
                // capture button.
                displayTimerWrapper.setVisibility(View.VISIBLE);
                runOnUiThread(new ReadingsLoadTask(this));
                cancelTimers();
                validationTimer = new MeterScanPollTimer(ScanMeterActivity.this).start();
                autoCaptureTimer = new DisplayTimer(this).start();
            }
        } else {
            // After validation, a pending rescan repeats the prompt; otherwise the readings are
            // submitted.
            if (needsRescan) {
                // Show rescan
                showRescanSnackbar();
                Toast.makeText(this, "Please rescan reading!", Toast.LENGTH_SHORT).show();
            } else {
                AnalyticsLogger.logEvent(null, "VAL_OK");
                submitReadings();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Back first closes a playing help video and only leaves the screen when none is visible.
        if (scanHelpVideoWrapper.getVisibility() == View.VISIBLE) {
            stopHelpVideo();
            return;
        }
        super.onBackPressed();
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before any bound view is used below.
        ButterKnife.bind(this);
        // Keeps the display on while the camera is open.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        LocationTracker.getInstance().checkLocationSettings2(this);

        LocationTracker.getInstance().requestUpdates();

        // Permissions are requested here only when a rationale should be shown; the other cases
        // are left to onResume, which requests while permissionRequested is false.
        if (!this.hasCameraPermissions()) {
            boolean showRationale = false;
            for (String permission : requiredPermissions) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    showRationale = true;
                    break;
                }
            }
            if (showRationale) {
                ActivityCompat.requestPermissions(this, requiredPermissions, permissionRequestCode);
            }
        } else {
            // Permission granted - start camera
            startCamera();
        }
        final ArrayList<ConnectionProfile> connectionProfiles = App.getPrefManager().getConnProfiles();
        // The profile spinner starts on the active profile. setSelection with animate false runs
        // before the listener is attached.
        if (AppUtils.isNotEmptyList(connectionProfiles)) {
            int index = AppUtils.indexOfProfile(App.connectionProfile, connectionProfiles);
            ArrayAdapter<ConnectionProfile> adapter = new ArrayAdapter<ConnectionProfile>(ScanMeterActivity.this, R.layout.support_simple_spinner_dropdown_item, connectionProfiles);
            profilePicker.setAdapter(adapter);
            profilePicker.setSelection(index, false);
            profilePicker.setOnItemSelectedListener(new ConnectionSpinnerListener(this, connectionProfiles));
        }
        // KWH is the default type and counts as explicitly selected, so the Save handler's
        // automatic KW/KWH choice is off unless the flag is cleared later.
        scanType = "KWH";
        scanTypeSelected = true;
        final Intent extras = getIntent();
        if (extras != null) {
            meterReaderMode = extras.getBooleanExtra("MR_FLAG", false);
        }
        // Any launch intent with an action must carry the scan MIME type. Otherwise, or when the
        // type is missing, the screen closes with the default error.
        if (extras != null && extras.getAction() != null) {
            // Checking MIME Type
            if (extras.getType() != null) {
                String scanIntent = extras.getType();
                if (scanIntent.equals(getResources().getString(R.string.scan_mime_type))) {
                    Log.d("result", extras.getAction());
                    isExternalRequest = true;
                    scanTypeSelected = true;
                    boardCode = extras.getStringExtra("BOARD_CODE");
                    Bundle params = new Bundle();
                    params.putString("BOARD_CODE", boardCode);
                    AnalyticsLogger.logEvent(params, "EXT_REQ");
                    accessKey = extras.getStringExtra("ACCESS_KEY");
                    if (extras.hasExtra("SCAN_TYPE")) {
                        scanType = extras.getStringExtra("SCAN_TYPE").toUpperCase();
                    }
                    consumerId = extras.getStringExtra("CONSUMER_NO");
                    consumerIdiew.setText(consumerId);
                    // Some callers send CONSUMER_NO as a CharSequence, which getStringExtra does
                    // not return, so it is read a second time.
                    if (consumerId == null && extras.hasExtra("CONSUMER_NO")) {
                        consumerId = extras.getCharSequenceExtra("CONSUMER_NO").toString();
                        consumerIdiew.setText(consumerId);
                    }
                    if (extras.hasExtra("METER_NO") && extras.getStringExtra("METER_NO") != null) {
                        meterNo = extras.getStringExtra("METER_NO");
                        // Leading zeros are removed for comparison: "000123456" becomes "123456"
                        // in profileSerialNo, while meterNo keeps the original.
                        String strippedSerial = meterNo;
                        if (strippedSerial != null && !strippedSerial.isEmpty()) {
                            StringBuilder builder = new StringBuilder(strippedSerial);
                            while (builder.length() > 0 && builder.charAt(0) == '0') {
                                builder.deleteCharAt(0);
                            }
                            strippedSerial = builder.toString();
                        }
                        profileSerialNo = strippedSerial;
                        serialNoView.setText(profileSerialNo);
                    } else {
                        serialNoView.setText("-");
                    }
                    if (extras.hasExtra("APP_ID")) {
                        appId = extras.getStringExtra("APP_ID");
                    }
                    if (extras.hasExtra("APP_REDIRECT")) {
                        redirectToApp = extras.getBooleanExtra("APP_REDIRECT", false);
                    }
                    // SERVICE_NO fills in a missing consumer number and is appended to the serial
                    // label in parentheses.
                    if (extras.hasExtra("SERVICE_NO")) {
                        serviceNo = extras.getStringExtra("SERVICE_NO");
                        if (serviceNo != null && !serviceNo.isEmpty()) {
                            if (consumerId == null) consumerId = serviceNo;
                            String serialNoText = serialNoView.getText() + "\n (" + serviceNo + ")";
                            serialNoView.setText(serialNoText);
                        }
                    }
                    if (extras.hasExtra("CONSUMER_NAME") && extras.getStringExtra("CONSUMER_NAME") != null) {
                        consumerName = extras.getStringExtra("CONSUMER_NAME");
                        consumerNameView.setText(consumerName);
                    }
                    if (extras.hasExtra("PREV_READING") && extras.getStringExtra("PREV_READING") != null) {
                        previousReading = extras.getStringExtra("PREV_READING");
                    }
                    // AVG_UNITS is taken as given, unlike the profile path, which multiplies the
                    // average by 30.
                    if (extras.hasExtra("AVG_UNITS") && extras.getStringExtra("AVG_UNITS") != null) {
                        String avgUnits = extras.getStringExtra("AVG_UNITS");
                        if (avgUnits != null && avgUnits.length() > 0) {
                            averageUnits = Double.parseDouble(avgUnits);
                        }
                    }
                    if (extras.hasExtra("PREV_READING_DATE") && extras.getStringExtra("PREV_READING_DATE") != null) {
                        previousReadingDate = extras.getStringExtra("PREV_READING_DATE");
                    }

                    // Without REQ_READING_VALUES, the single requested type is the SCAN_TYPE
                    // extra.
                    if (extras.hasExtra("REQ_READING_VALUES")) {
                        requestedTypes = extras.getStringArrayExtra("REQ_READING_VALUES");
                    }
                    if (requestedTypes == null && scanType != null) {
                        requestedTypes = new String[]{scanType};
                    }
                    if (extras.hasExtra("PREV_READING_VALUES")) {
                        try {
                            prevReadingsJson = new JSONObject(extras.getStringExtra("PREV_READING_VALUES"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // Up navigation is turned off for external requests so the result goes back
                    // through this screen's own flow.
                    if (getSupportActionBar() != null) {
                        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                        getSupportActionBar().setHomeButtonEnabled(false);
                    }
                    doneBtn.setVisibility(View.GONE);
                    scanTypeBtnWrapper.setVisibility(View.GONE);
                    Log.d("result", (boardCode != null) ? boardCode : "-");
                    // An external request needs a board code and a consumer number of at least
                    // four characters. showErrorAndClose only starts finishing, so the rest of
                    // onCreate still runs.
                    if (boardCode != null) {
                        if (consumerId == null || consumerId.length() < 4) {
                            showErrorAndClose(null);
                        }
                    } else {
                        showErrorAndClose(null);
                    }
                } else {
                    showErrorAndClose(null);
                }
            } else {
                showErrorAndClose(null);
            }
        }
        if (extras != null && extras.getExtras() != null) {
            deviceMappingMode = extras.getBooleanExtra("device_mapping", false);
        }
        // Either of these extras limits the capture to the single type KL.
        if (extras != null && extras.getBooleanExtra("isHMWSSB", false)) {
            requestedTypes = new String[]{"KL"};
        }
        if (extras != null && extras.getBooleanExtra("isCaptureFlow", false)) {
            if (App.connectionProfile != null && App.connectionProfile.boardCode.equalsIgnoreCase("hmwssb")) {
                requestedTypes = new String[]{"KL"};
            }
        }

        // One of two bundled help videos is chosen by the profile's board code.
        if (App.connectionProfile != null && App.connectionProfile.boardCode.equalsIgnoreCase("hmwssb")) {
            scanHelpVideo.setVideoPath("android.resource://" + getPackageName() + "/2131886083");
        } else {
            scanHelpVideo.setVideoPath("android.resource://" + getPackageName() + "/2131886081");
        }

        scanHelpVideo.setOnCompletionListener(new PlaybackCompletionListener(this));
        scanHelpVideoWrapper.setOnClickListener(new ActivityClickListener(this, 7));
        doneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Done requires the first requested type to be saved. With a rescan pending, the
                // user must confirm proceeding without correction.
                if (requestedTypes != null && requestedTypes.length != 0) {
                    if (readingsByType == null || !readingsByType.containsKey(requestedTypes[0])) {
                        Toast.makeText(ScanMeterActivity.this, "Please Capture " + requestedTypes[0] + " reading!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (needsRescan) {
                    // Rescan
                    new AlertDialog.Builder(ScanMeterActivity.this, R.style.AlertDialogTheme)
                            .setTitle("Invalid Readings")
                            .setCancelable(false)
                            .setMessage("Readings are not proper. Proceed without correction?")
                            .setNegativeButton(R.string.yes, new ScanMeterDialogListener(ScanMeterActivity.this, 1))
                            .setPositiveButton(R.string.rescan, new DialogCloseListener(1))
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .show();
                } else {
                    proceedWithScan();
                }
            }
        });

        // Each touch asks the camera to focus at that spot. Errors, such as before the camera is
        // bound, are reported, and the touch is always consumed.
        mPreviewView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                float x, y;
                x = motionEvent.getX();
                y = motionEvent.getY();
                try {
                    focusAtPoint(ScanMeterActivity.this, x, y);
                } catch (Exception e) {
                    ErrorReporter.getInstance().recordException(e);
                }
                return true;
            }
        });

        captureImageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Presses are ignored while a dialog is open or the validation countdown runs; the
                // idle help timer stops once the user captures.
                if ((dialog != null && dialog.isShowing()) || autoCaptureTimer != null) {
                    return;
                }
                scanResult = null;
                if (idleTimer != null) {
                    idleTimer.cancel();
                }
                showCaptureDialog();
            }
        });
        // No action here; bindCamera replaces this listener once the camera is bound.
        capture_pytorch_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        capture_py_live.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each press toggles live capture and starts a new five-minute timer or cancels
                // the running one.
                liveCaptureTime = System.currentTimeMillis();
                liveCaptureActive = !liveCaptureActive;
                if (liveCaptureActive) {
                    capture_py_live.setText("Stop");
                    liveTimer = new CaptureToggleTimer(ScanMeterActivity.this, liveCaptureInterval);
                    liveTimer.start();
                } else {
                    capture_py_live.setText("Capture Live");
                    if (liveTimer != null) {
                        liveTimer.cancel();
                    }
                }
            }
        });
        cantScanTextView.setOnClickListener(new com.obromex.android.sdk.ClickHandler(ScanMeterActivity.this, 5));
        // A SCAN_TYPE extra without the external MIME type makes this a standalone scan. SERIAL,
        // AADHAAR and RATION each hide the consumer panels and set the title, and the last two pin
        // their type.
        if (extras != null) {
            if (!isExternalRequest && extras.getStringExtra("SCAN_TYPE") != null) {
                final Bundle params = new Bundle();
                params.putString("BOARD_CODE", boardCode);
                AnalyticsLogger.logEvent(params, "OFFLINE_REQ");
                scanType = extras.getStringExtra("SCAN_TYPE").toUpperCase();
                isStandalone = true;
                scanTypeSelected = true;
                if (requestedTypes == null) {
                    requestedTypes = new String[]{scanType};
                }
                if (scanType.equals("SERIAL")) {
                    doneBtn.setVisibility(View.GONE);
                    scanTypeBtnWrapper.setVisibility(View.GONE);
                    sampleImageView.setVisibility(View.GONE);
                    connectionInfoWrapper.setVisibility(View.GONE);
                    setTitle(R.string.scan_meter_barcode);
                }
                if (scanType.equals("AADHAAR")) {
                    doneBtn.setVisibility(View.INVISIBLE);
                    captureImageBtn.setVisibility(View.GONE);
                    connectionInfoWrapper.setVisibility(View.GONE);
                    mtr_serialno_wrapper.setVisibility(View.GONE);
                    stopHelpVideo();
                    scanTypeBtnWrapper.setVisibility(View.VISIBLE);
                    sampleImageView.setVisibility(View.GONE);
                    connectionInfoWrapper.setVisibility(View.GONE);
                    scanHelpTextView.setVisibility(View.GONE);
                    setTitle(R.string.scan_aadhaar_no);
                    requestedTypes = new String[]{"AADHAAR"};
                }
                if (scanType.equals("RATION")) {
                    doneBtn.setVisibility(View.INVISIBLE);
                    captureImageBtn.setVisibility(View.GONE);
                    connectionInfoWrapper.setVisibility(View.GONE);
                    mtr_serialno_wrapper.setVisibility(View.GONE);
                    sampleImageView.setVisibility(View.GONE);
                    stopHelpVideo();
                    scanTypeBtnWrapper.setVisibility(View.VISIBLE);
                    connectionInfoWrapper.setVisibility(View.GONE);
                    scanHelpTextView.setVisibility(View.GONE);
                    setTitle(R.string.scan_ration_no);
                    requestedTypes = new String[]{"RATION"};
                }
            }
            if (extras.hasExtra("SOURCE_NOTIFICATION")) {
                AnalyticsLogger.logEvent(null, "SCAN_NOTIFICATION_CLICKED");
            }
            // An invalid mobile number is dropped so the stored phone number is used below.
            if (extras.hasExtra("MOBILE_NO")) {
                mobileNo = extras.getStringExtra("MOBILE_NO");
                if (!AppUtils.isValidMobile(mobileNo)) {
                    mobileNo = null;
                }
            }
        }
        if (mobileNo == null) {
            mobileNo = App.getPrefManager().getPhoneNumber();
        }
        // In-app scans first check permissions. Without requested types and with a profile, they
        // take previous readings and the average from the profile, and the type list then depends
        // only on whether the connection is domestic: KWH alone, or KWH and KVAH.
        if (!isExternalRequest) {
            requestRequiredPermissions();
            if (requestedTypes == null && App.connectionProfile != null
                    && !"AADHAAR".equalsIgnoreCase(scanType)
                    && !"RATION".equalsIgnoreCase(scanType)) {
                // The profile average is multiplied by 30, so 5.0 becomes 150.0 before the
                // high-reading checks use it.
                averageUnits = (App.connectionProfile.avgUnits != null) ? App.connectionProfile.avgUnits * 30.0 : 0.0;
                previousReading = App.connectionProfile.prevReading;
                previousReadingDate = App.connectionProfile.prevReadingDate;
                if (App.connectionProfile.allPrevReadings != null) {
                    prevReadingsJson = new JSONObject(App.connectionProfile.allPrevReadings);
                    Set<String> providedUnits = App.connectionProfile.allPrevReadings.keySet();
                    List<String> matchedUnits = new ArrayList<>();
                    String[] unitTypes = MeterConstants.UNIT_TYPES_ALL;
                    for (int i = 0; i < 6; i++) {
                        String type = unitTypes[i];
                        if (providedUnits.contains(type)) {
                            matchedUnits.add(type);
                        }
                    }
                    requestedTypes = matchedUnits.toArray(new String[0]);
                    if (!AppUtils.isDomesticConnection()) {
                        requestedTypes = new String[]{"KWH", "KVAH"};
                    } else {
                        requestedTypes = new String[]{"KWH"};
                    }
                }
            }
        } else {
            // External scan request
            MetApiService cyc2MetApiService = ApiClientProvider.cycClient2().b(MetApiService.class);
            // External requests are registered with the server along with the device, app version,
            // scan counter and the requested and previous readings. ScanConfigCallback handles the
            // answer, and format errors only null the reading details.
            if (mobileNo == null) {
                mobileNo = App.getPrefManager().getPhoneNumber();
            }
            String prevReadings = null;
            String readingDetails;
            try {
                if (prevReadingsJson != null) {
                    prevReadings = prevReadingsJson.toString();
                } else {
                    prevReadings = null;
                }
                if (requestedTypes != null) {
                    JSONArray requestedTypesJson = new JSONArray(requestedTypes);
                    readingDetails = requestedTypesJson.toString();
                } else {
                    readingDetails = null;
                }
            } catch (Exception ex) {
                // Log Analytics
                AnalyticsLogger.logError("VALIDATESCAN", "FORMAT");
                ex.printStackTrace();
                readingDetails = null;
            }
            cyc2MetApiService.validateScan(
                    getApplication().getPackageName(),
                    mobileNo == null ? "" : mobileNo,
                    AppUtils.getUserId(),
                    App.getPrefManager().prefs.getString("fcm_token", null),
                    ((App) getApplication()).getVersionName(),
                    App.getPrefManager().prefs.getInt("scan_counter", 0),
                    boardCode,
                    accessKey,
                    scanType,
                    consumerId,
                    meterNo,
                    previousReading,
                    previousReadingDate,
                    readingDetails,
                    prevReadings).enqueue(new ScanConfigCallback(this));
            Bundle params = new Bundle();
            if (boardCode != null) {
                params.putString("BOARD_CODE", boardCode);
            }
            AnalyticsLogger.logEvent(params, "VALIDATE_EXT_SCAN");
        }
        // Without requested types, the board's reading units are used in upper case.
        if (App.connectionProfile != null && requestedTypes == null) {
            String[] readingUnits = AppUtils.getReadingUnits(App.connectionProfile.state, App.connectionProfile.boardCode);
            for (int i = 0; i < readingUnits.length; i++) {
                readingUnits[i] = readingUnits[i].toUpperCase();
            }
            requestedTypes = readingUnits;
        }
        if (requestedTypes != null && requestedTypes.length > 0 && scanType == null) {
            scanType = requestedTypes[0].toUpperCase();
        }
        ((App) getApplication()).scheduleSync();
        loadPreviousReading();
        textRecognizer = ApplianceCalculator.getTextRecognizer(RecognizerOptions.DEFAULT);
        modelProvider = LatLngMapper.createClient(LabelOptions.DEFAULT);

        AppUtils.getUnitCode(requestedTypes);
        setupScanTypeButtons();

        int[] chosenFormats = new int[]{2, 4, 8, 64, 32, 128, 128, 512, 1024};

        // Starting from 1, OR-ing the nine entries gives 1775; an entry listed twice adds nothing
        // to the mask.
        int formatSum = 1;
        for (int i = 0; i < 9; i++) {
            formatSum |= chosenFormats[i];
        }
        barcodeScanner = ApplianceCalculator.getBarcodeScanner(new BarcodeFormatOptions(formatSum));

        // Meter-reader mode hides the consumer panels and takes the board from the stored meter
        // reader and the consumer from the last number entered.
        if (meterReaderMode) {
            connectionInfoWrapper.setVisibility(View.GONE);
            mtr_serialno_wrapper.setVisibility(View.GONE);
            MeterReaderModel meterReaderModel = new MeterReaderModel();
            meterReaderModel = (MeterReaderModel) App.getPrefManager().getMeterReader(getApplicationContext());
            if (meterReaderModel != null) {
                boardCode = meterReaderModel.getBoardCode();
                consumerId = MeterReaderInputActivity.lastUidNo;
                Log.d("MeterData", "--------" + boardCode + "---------" + consumerId);
            }
        }
        // KWH is the final fallback, so requestedTypes is never null when requestedTypeList is
        // built.
        if (requestedTypes == null) {
            requestedTypes = new String[]{"KWH"};
        }
        requestedTypeList = Arrays.asList(requestedTypes);

        // Prepaid connections look up the latest reading among the first 100 stored ones for the
        // recharge check in goToNextScreen; errors leave it null.
        if (!AppUtils.isPostpaid() && App.connectionProfile != null) {
            try {
                latestReading = AppUtils.findReadingByUnit(ReadingAdapter.getReadingsPage(0, 100));
                Log.d("LastReadingInfo", "latestReading: " + App.getGson().toJson(latestReading));
                Log.d("LastReadingInfo", "connectionType: " + App.connectionProfile.connectionType);
            } catch (Exception ignored) {

            }
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_scan, menu);
        return true;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Either volume key triggers the capture button, including its guards.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:
            case KeyEvent.KEYCODE_VOLUME_UP:
                captureImageBtn.performClick();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Chat opens a web view tagged with the board code, or "-" when it is unknown.
        if (id == R.id.action_chat) {
            // The chat menu item was clicked
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("URL", "https://support.example/chatSupport");
            intent.putExtra("TITLE", "Chat Support");
            String boardCodeTag = (boardCode == null) ? "-" : boardCode;
            intent.putExtra("BOARD_CODE", boardCodeTag);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            return true;
        } else if (id == R.id.action_help) {
            // The help menu item was clicked
            // show help
            scanHelpVideo.setVisibility(View.VISIBLE);
            scanHelpVideoWrapper.setVisibility(View.VISIBLE);
            scanHelpVideo.setZOrderOnTop(true);
            scanHelpVideo.start();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Timers stop while the screen is hidden. Unvalidated or rescan-flagged readings get
        // updateStatusCode with (0, 3) and (1, 3), the same pairs as onStop.
        displayTimerWrapper.setVisibility(View.GONE);
        cancelTimers();
        if (idleTimer != null) {
            idleTimer.cancel();
        }
        if (!validationDone || needsRescan) {
            MeterReadingUpdater.updateStatusCode(readingModels, 0, 3);
            MeterReadingUpdater.updateStatusCode(readingModels, 1, 3);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The request code is not checked, so results from code 1 and permissionRequestCode are
        // handled alike.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionRequested = false;
        if (!hasCameraPermissions()) {
            // Check if any of the permissions are permanently denied
            permanentlyDenied = false;
            // A denial for which no rationale may be shown counts as permanent and leads to the
            // settings dialog; any other denial only shows a toast.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED &&
                        !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                    permanentlyDenied = true;
                    break;
                }
            }

            if (permanentlyDenied) {
                // Show a dialog to guide user to settings
                new AlertDialog.Builder(this)
                        .setTitle("Permission Required")
                        .setMessage("You have permanently denied some permissions. Please enable them in app settings.")
                        .setPositiveButton("Go to Settings", new SettingsDialogClickListener(this, 0))
                        .setNegativeButton("Cancel", new ScanCancelClickListener(this))
                        .show();
            } else {
                Toast.makeText(this, R.string.request_scan_permissions, Toast.LENGTH_SHORT).show();
            }
        } else {
            // Once granted, the database is initialized if needed before the camera starts.
            if (App.daoSession == null) {
                ((App) getApplication()).initDatabase();
                startCamera();
            } else {
                startCamera();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Without a phone number the user is sent to onboarding and nothing else in this method
        // runs.
        if (mobileNo == null) {
            mobileNo = App.getPrefManager().getPhoneNumber();
        }
        if (mobileNo == null) {
            Intent onboarding = new Intent(this, OnboardingActivity.class);
            onboarding.setType(getResources().getString(R.string.scan_mime_type));
            startActivity(onboarding);
            return;
        }
        if (permanentlyDenied) {
            return;
        }

        // Permissions are requested at most once until the result arrives; when they are held, the
        // camera is started again on every resume.
        if (!permissionRequested) {
            // Request Permission(s)
            if (!hasCameraPermissions()) {
                ActivityCompat.requestPermissions(this, this.requiredPermissions, permissionRequestCode);
                permissionRequested = true;
            } else {
                startCamera();
            }
        }

        if (isExternalRequest) {
            showConsumerInfo();
        } else {
            // In-app scans refresh consumer fields and buttons from the profile on every resume;
            // without a profile, only serial scans may continue.
            if (App.connectionProfile != null) {
                boardCode = App.connectionProfile.boardCode;
                subDivision = App.connectionProfile.subDiv;
                consumerId = App.connectionProfile.uidNo;
                profileSerialNo = App.connectionProfile.serialNo;
                if (App.connectionProfile.connectionName != null && !App.connectionProfile.connectionName.isEmpty()) {
                    consumerName = App.connectionProfile.connectionName;
                }
                if (App.connectionProfile.billingType != null && App.connectionProfile.billingType == 2) {
                    sampleImageView.setVisibility(View.GONE);
                }
                setupScanTypeButtons();
                showConsumerInfo();
            } else {
                if (!scanType.equals("SERIAL")) {
                    Toast.makeText(this, R.string.request_profile_update, Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        }

        // Coming back with saved readings resets their status with (3, 0) and resumes the flow,
        // which can start validation or submit right away.
        if (readingsByType != null && readingsByType.size() > 0) {
            MeterReadingUpdater.updateStatusCode(readingModels, 3, 0);
            proceedWithScan();
        }
        LocationTracker.getInstance().checkLocationSettings2(this);

        LocationTracker.getInstance().requestUpdates();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // A new idle timer replaces the reference each time the screen becomes visible; onPause
        // cancels it.
        idleTimer = new HelpBlinkTimer(ScanMeterActivity.this);
        idleTimer.start();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Same status update as onPause, for readings that were never validated or still need a
        // rescan.
        if (!validationDone || needsRescan) {
            MeterReadingUpdater.updateStatusCode(readingModels, 0, 3);
            MeterReadingUpdater.updateStatusCode(readingModels, 1, 3);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Both executors stop accepting work; tasks already queued may still run.
        ioExecutor.shutdown();
        backgroundExecutor.shutdown();
    }

    @Override
    public final void run() {
        scaledBitmap = Bitmap.createScaledBitmap(scaledBitmap, 640, 640, false);
        throw null;
    }

    /**
     * Receiver of the scan service results; the tasks it posts reach the screen through activity.
     */
    public abstract static class ScanResultCallback implements ResultCallback {
        public final ScanMeterActivity activity;

        public ScanResultCallback(ScanMeterActivity activity) {
            this.activity = activity;
        }
    }
}
