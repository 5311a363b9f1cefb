/*
 * Runs the appliance audit screen for the current connection. onCreate binds the views, takes the
 * uidNo from App.connectionProfile, loads the appliance catalogue into applianceMap and calls
 * loadAppliances. The reply flows through showAppliances into applianceList, appliancesByCode and
 * the adapter, and into the chart once the options menu exists. showApplianceDialog rebuilds the
 * dialog views on each open and stores them in public fields, which the handler classes it wires
 * up (save, room, type, duty cycle) are given along with this activity. The JSON payloads are
 * static, so they outlive the screen and are shared by every instance of it.
 */
package in.coral.met.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import app.dialogs.SelectionDialog;
import app.handlers.ApplianceManagerClickListener;
import app.handlers.ApplianceSaveClickListener;
import app.handlers.ApplianceTypeSelectionCallback;
import app.handlers.DutyCycleTextWatcher;
import app.handlers.RoomPickerClickListener;
import app.network.callbacks.ApiCalls;
import app.util.AppUtils;
import app.util.BitmapUtils;
import butterknife.ButterKnife;
import in.coral.met.App;
import in.coral.met.R;
import in.coral.met.adapters.ApplianceAdapter2;
import in.coral.met.fragment.AddTimeToApplianceBottomSheet;
import in.coral.met.models.ApplianceModel;
import in.coral.met.models.DataListResponse;
import in.coral.met.models.RoomsResponse;

/**
 * Appliance audit screen: lists the connection's appliances with a pie chart of their daily kWh,
 * lets the user add or edit an appliance (photo, watts, usage, room) and runs the audit steps.
 * Listeners and callbacks in app.handlers read and write the public fields directly.
 */
public class ApplianceManagerV2 extends AppCompatActivity implements ApplianceAdapter2.ApplianceClickListener {

    /** Payloads shared with the dialog listeners of this screen; empty until a step fills them. */
    public static JSONObject DEFAULT_JSON = new JSONObject();
    public static JSONObject jsonData = new JSONObject();
    public static JSONObject jsonPayload = new JSONObject();
    public static JSONObject pendingPayload = new JSONObject();

    // Views bound by ApplianceManagerV2_ViewBinding.
    RelativeLayout profileSelectWrapper;
    LinearLayout llBasicDetails;
    TextView tvName;
    TextView tvUSCNo;
    TextView tvDeviceId;
    Spinner profilePicker;
    TextInputEditText et_BillUnits;
    TextInputEditText et_BillDays;
    public TextView txt_power;
    RelativeLayout loadingIndicator;
    public TextView validation_help;
    public Button btn_endAudit;
    public Button btn_StartAudit;
    TextView tvMore;
    RelativeLayout rlApplianceList;
    NestedScrollView nsvDetails;
    RecyclerView rvApplianceWiseDetails;
    public PieChart pieChart;
    public RelativeLayout displayTimerWrapper;
    public TextView displayTimer;
    TextView txtMap;
    TextView txtUnMap;
    CardView cardMap;
    CardView cardUnMap;
    TextView txtBijiliAuditorId;
    LinearLayout llHelpVideo;

    // Camera and content areas switched by the capture steps.
    public View cameraLayout;
    public View contentLayout;
    public View cameraContainer;
    public View contentContainer;
    public View detailsLayout;
    /**
     * Both hold the value returned by bindToLifecycle in startCamera; cameraSession is a second
     * reference to the same object.
     */
    public p.g_2 camera;
    public p.g_2 cameraSession;
    /**
     * Set to 1 by the dialog's capture button and read by onPhotoTaken to decide where the photo
     * path is also kept.
     */
    public int captureMode = 0;
    public String capturedImage;
    public String firstCapture;
    public String thirdCapture;
    public final int permissionRequestCode = 1001;
    /**
     * hasPermissions replaces requiredPermissions on newer Android versions, while permissions
     * keeps the camera-only list.
     */
    public String[] requiredPermissions = {Manifest.permission.CAMERA};
    public String[] permissions = {Manifest.permission.CAMERA};

    // Appliance dialog views and values.
    public AlertDialog dialog;
    public AlertDialog mappingDialog;
    public AlertDialog actionDialog;
    public AlertDialog addApplianceDialog;
    public AppCompatButton applianceNameView;
    public AppCompatButton applianceSelector;
    public TextView applianceTypeText;
    public TextInputEditText wattsInput;
    public TextInputEditText unitsInput;
    public TextInputEditText hoursInput;
    public TextInputEditText dutyCycleInput;
    public TextInputEditText brandInput;
    public TextInputEditText smartDeviceIdInput;
    public TextInputEditText optionInput;
    public CheckBox adrCheckBox;
    public RatingBar dutyCycleBar;
    public RatingBar ratingBar;
    public TextView consumptionText;
    public TextView roomText;
    public TextView switchStatusText;
    public Spinner hoursSpinner;
    public Spinner sleepHoursSpinner;
    public Spinner usageSpinner;
    public Spinner optionSpinner;
    public View optionLayout;
    public View extraOptionLayout;
    public Menu menu;
    /**
     * Formats with exactly two decimals, e.g. 1.5 becomes "1.50".
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("0.00");

    // Data.
    public ArrayList<ApplianceModel> applianceList = new ArrayList<>();
    public ArrayList<ApplianceModel> appliances = new ArrayList<>();
    public ArrayList<ApplianceModel> auditList = new ArrayList<>();
    /**
     * A LinkedHashMap, so the name picker lists catalogue names in load order. A repeated name
     * keeps its first position but takes the later entry's values.
     */
    public HashMap<String, ApplianceModel> applianceMap = new LinkedHashMap<>();
    /**
     * Keyed by category code. Appliances with null codes are left out, and of two appliances
     * sharing a code only the later one stays.
     */
    public HashMap<String, ApplianceModel> appliancesByCode = new HashMap<>();
    public ArrayList<String> options = new ArrayList<>();
    public ApplianceAdapter2 applianceAdapter;
    /**
     * Second reference to applianceAdapter, set once in onCreate.
     */
    public ApplianceAdapter2 adapter;
    public ApplianceModel selectedAppliance;
    public ApplianceModel pendingAppliance;
    public RoomsResponse.RoomData selectedRoom;
    public String selectedOption = "";
    public String defaultOption;
    public String selectedApplianceId;
    public String selectedApplianceType;
    public String applianceCategory = "";
    public String categoryId = "";
    public String categoryCode = "";
    public String deviceType = "";
    public String wattage = "";
    public String adrType = "";
    public String auditorName = "";
    public String auditorCode = "";
    public String auditorText = "";
    public String uidNo = "";
    public ProgressDialog progressDialog;
    /** Whether an audit start is still awaited; AuditStartCallback clears it once an auditId arrives. */
    public boolean auditPending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appliance_manager_v2);
        // Must follow setContentView so the bound views exist; every view used below, including
        // nsvDetails, depends on it.
        ButterKnife.bind(this);
        cameraLayout = findViewById(R.id.cameraLayout);
        contentLayout = findViewById(R.id.contentLayout);
        // The container fields alias the layouts, so code using either name changes the same
        // views.
        cameraContainer = cameraLayout;
        contentContainer = contentLayout;
        detailsLayout = nsvDetails;

        // Without a connection profile, uidNo stays empty and loadAppliances returns at once, so
        // the list stays empty.
        if (App.connectionProfile != null) {
            uidNo = App.connectionProfile.uidNo;
            // The save listener sends this as the appliance's uidNo.
            categoryId = uidNo;
            tvName.setText(App.connectionProfile.connectionName);
            tvUSCNo.setText(uidNo);
        }
        profileSelectWrapper.setVisibility(View.GONE);
        displayTimerWrapper.setVisibility(View.GONE);

        applianceAdapter = new ApplianceAdapter2(this, this, applianceList, new ArrayList<>(), false, null, false);
        adapter = applianceAdapter;
        rvApplianceWiseDetails.setLayoutManager(new LinearLayoutManager(this));
        rvApplianceWiseDetails.setAdapter(applianceAdapter);

        btn_endAudit.setOnClickListener(new ApplianceManagerClickListener(this, 0));
        tvMore.setOnClickListener(new ApplianceManagerClickListener(this, 1));
        // Start Audit opens the dialog with null, which makes it an add of a new appliance rather
        // than an edit.
        btn_StartAudit.setOnClickListener(v -> showApplianceDialog(null));
        // The appliance catalogue the name picker offers, by name.
        try {
            // Each catalogue entry needs applianceName, category and watts. watts is a string
            // parsed by Integer.valueOf, e.g. "1500" becomes 1500.
            JSONArray types = AppUtils.loadApplianceTypes().getJSONArray("appliance");
            for (int i = 0; i < types.length(); i++) {
                JSONObject type = types.getJSONObject(i);
                applianceMap.put(type.getString("applianceName"), new ApplianceModel(type.getString("applianceName"),
                        type.getString("category"), "", "", Integer.valueOf(type.getString("watts"))));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadAppliances();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Kept because showAppliances draws the chart only once the menu exists.
        this.menu = menu;
        getMenuInflater().inflate(R.menu.menu_appliance_manager_v2, menu);
        // Covers the case where the appliance list arrived before the menu was created: the chart
        // is then drawn here instead, so the outcome does not depend on which comes first.
        if (!applianceList.isEmpty()) {
            new ApplianceSelectionListener(this).onAppliancesSelected(applianceList);
        }
        return true;
    }

    /** "Enter time" opens the sheet of the appliances' hours; its save redraws the list and chart. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_enter_time) {
            AddTimeToApplianceBottomSheet sheet = new AddTimeToApplianceBottomSheet();
            // The sheet receives the applianceList reference, and its close listener is the same
            // step that draws the chart.
            sheet.appliances = applianceList;
            sheet.closeListener = new ApplianceSelectionListener(this);
            sheet.show(getSupportFragmentManager(), "add_time");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Fetches the connection's appliances and shows them, newest list replacing the old one. */
    public final void loadAppliances() {
        // TextUtils.isEmpty is true for null as well as "", so no request is made and no loading
        // indicator is shown.
        if (TextUtils.isEmpty(uidNo)) {
            return;
        }
        setLoading(true);
        ApiCalls.fetchApplianceList(uidNo, response -> {
            // The indicator is hidden first, before the null checks, so it also clears on a null
            // reply.
            setLoading(false);
            // A null response or null dataList leaves the previous list and chart untouched.
            if (response != null && response.dataList != null) {
                showAppliances(response.dataList);
            }
        });
    }

    /** Replaces the list, the lookup by code, and the chart. */
    public final void showAppliances(List<ApplianceModel> list) {
        // applianceList is cleared and refilled in place, so anything holding that same reference
        // sees the new content. appliances and auditList are new copies that later edits to
        // applianceList do not reach.
        applianceList.clear();
        applianceList.addAll(list);
        appliances = new ArrayList<>(list);
        auditList = new ArrayList<>(list);
        appliancesByCode.clear();
        for (ApplianceModel model : list) {
            if (model.getCategoryCode() != null) {
                appliancesByCode.put(model.getCategoryCode(), model);
            }
        }
        refreshAdapter();
        // The chart is drawn by the same step as a time entry; it needs the options menu.
        if (menu != null) {
            new ApplianceSelectionListener(this).onAppliancesSelected(applianceList);
        }
    }

    public final void refreshAdapter() {
        if (applianceAdapter != null) {
            // Points the adapter back at applianceList before notifyDataSetChanged redraws every
            // row.
            applianceAdapter.appliances = applianceList;
            applianceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * This method and the four below it are aliases; each refetches from the server rather than
     * redrawing local data.
     */
    public final void refreshApplianceList() {
        loadAppliances();
    }

    public final void refreshAppliances() {
        loadAppliances();
    }

    public final void refreshList() {
        loadAppliances();
    }

    public final void refreshDevices() {
        loadAppliances();
    }

    public final void refreshData() {
        loadAppliances();
    }

    /** True when some appliance named MAINS carries a device id. */
    public final boolean isMainsConnected() {
        for (ApplianceModel model : applianceList) {
            // The name is compared ignoring case, so "Mains" with pmdId "X1" gives true. A MAINS
            // entry with a null or empty pmdId does not count.
            if ("MAINS".equalsIgnoreCase(model.getApplianceName()) && !TextUtils.isEmpty(model.getPmdId())) {
                return true;
            }
        }
        return false;
    }

    /** Opens the edit dialog for the clicked appliance. */
    public final void handleApplianceAction(int position, ApplianceModel model, View view, boolean checked) {
        // selectedAppliance stays set after the dialog closes, until the next click replaces it.
        selectedAppliance = model;
        showApplianceDialog(model);
    }

    /**
     * Builds the add/edit dialog and points the dialog fields at its views. model is null for a
     * new appliance.
     */
    public final void showApplianceDialog(ApplianceModel model) {
        // Each call overwrites these fields, so after a second open they point at the newest
        // dialog's views, not the first one's.
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_appliance_v2, null);
        applianceNameView = v.findViewById(R.id.btnApplianceName);
        applianceSelector = applianceNameView;
        wattsInput = v.findViewById(R.id.inpWatts);
        unitsInput = v.findViewById(R.id.inpUnits);
        hoursInput = v.findViewById(R.id.inpHours);
        dutyCycleInput = v.findViewById(R.id.inpDutyCycle);
        brandInput = v.findViewById(R.id.inpBrand);
        smartDeviceIdInput = v.findViewById(R.id.inpSmartDeviceId);
        adrCheckBox = v.findViewById(R.id.chkAdr);
        dutyCycleBar = v.findViewById(R.id.dutyCycleBar);
        ratingBar = dutyCycleBar;
        consumptionText = v.findViewById(R.id.txtConsumption);
        roomText = v.findViewById(R.id.txtRoom);
        hoursSpinner = v.findViewById(R.id.spnHours);
        sleepHoursSpinner = v.findViewById(R.id.spnSleepHours);
        usageSpinner = v.findViewById(R.id.spnUsage);
        // These four views stay local and reach the type callback and save listener only as
        // constructor arguments.
        TextInputLayout autoCutOffLayout = v.findViewById(R.id.autoCutOffLayout);
        TextInputLayout phoneTempLayout = v.findViewById(R.id.phoneTempLayout);
        TextInputEditText autoCutOffInput = v.findViewById(R.id.inpAutoCutOff);
        TextInputEditText phoneTempInput = v.findViewById(R.id.inpPhoneTemp);

        ArrayList<String> hours = new ArrayList<>();
        // 25 entries, "0" through "24", so a spinner position equals its hour count; both spinners
        // use the same list.
        for (int i = 0; i <= 24; i++) {
            hours.add(String.valueOf(i));
        }
        hoursSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, hours));
        sleepHoursSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, hours));
        // DutyCycleTextWatcher reads this spinner as the number of appliances.
        ArrayList<String> usage = new ArrayList<>();
        Collections.addAll(usage, getResources().getStringArray(R.array.counts));
        usageSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, usage));

        // For an edit, the dialog is prefilled with the name, watts (empty when null), room and
        // stored image.
        if (model != null) {
            applianceNameView.setText(model.getApplianceDisplayName());
            wattsInput.setText(model.getWatts() != null ? String.valueOf(model.getWatts()) : "");
            roomText.setText(model.getRoomName());
            // capturedImage starts as the model's image until a new photo replaces it. For a new
            // appliance it is reset, so a previous dialog's photo does not carry over.
            capturedImage = model.getImgZ();
        } else {
            applianceNameView.setText(getResources().getString(R.string.select_appliance));
            capturedImage = null;
        }
        dutyCycleInput.addTextChangedListener(new DutyCycleTextWatcher(this));
        roomText.setOnClickListener(new RoomPickerClickListener(this));
        applianceNameView.setOnClickListener(view -> {
            // The picker offers the catalogue names from applianceMap. Its listener is attached
            // after show(), which still comes before any tap can select a name.
            SelectionDialog names = new SelectionDialog(this, new ArrayList<>(applianceMap.keySet()), getString(R.string.select_appliance));
            names.show();
            names.listener = new ApplianceTypeSelectionCallback(this, autoCutOffLayout, phoneTempLayout);
        });
        v.findViewById(R.id.btnCapture).setOnClickListener(view -> {
            captureMode = 1;
            startCamera();
        });
        // The listener is told whether this is an edit and gets the model to fill: the clicked
        // appliance, or a fresh ApplianceModel for an add.
        v.findViewById(R.id.btnSave).setOnClickListener(new ApplianceSaveClickListener(this, autoCutOffLayout,
                autoCutOffInput, phoneTempInput, model != null, model != null ? model : new ApplianceModel()));

        // dialog and addApplianceDialog refer to the same cancelable dialog.
        dialog = new AlertDialog.Builder(this).setView(v).setCancelable(true).create();
        addApplianceDialog = dialog;
        dialog.show();
    }

    /** Saves a confirmed appliance through the same update call as the dialog. */
    public final void saveAppliance(ApplianceModel model) {
        setLoading(true);
        ApiCalls.saveAppliance(model, new app.handlers.AddApplianceCallback(this));
    }

    /** Stores the appliance confirmed in a dialog under the given time and refreshes the list. */
    public final void onApplianceConfirmed(long timestamp, ApplianceModel model) {
        // The timestamp is written onto the model before saving, and pendingAppliance keeps the
        // model while the request runs.
        model.setTimestamp(timestamp);
        pendingAppliance = model;
        saveAppliance(model);
    }

    public final void onAuditResultConfirmed() {
        // Hides the timer and refetches the list from the server.
        displayTimerWrapper.setVisibility(View.GONE);
        refreshData();
    }

    /** Keeps a manually entered meter value with its time in the audit payload. */
    public final void saveReading(String value, String timestamp) {
        // JSONObject.put declares a checked JSONException. The static payload holds only the
        // latest reading, since each call overwrites the same keys.
        try {
            jsonPayload.put("reading", value);
            jsonPayload.put("timestamp", timestamp);
            jsonPayload.put("auditor", auditorText);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The toast is shown even if storing the values failed.
        showMessage("Reading saved: " + value);
    }

    /** Chooses an option of the current appliance; an empty choice clears it. */
    public final void applyOption(String option) {
        // null is treated as an empty choice; optionInput is updated only when it is set.
        selectedOption = option == null ? "" : option;
        if (optionInput != null) {
            optionInput.setText(selectedOption);
        }
    }

    public final boolean hasPermissions() {
        // On Android 13 and later the list becomes camera plus READ_MEDIA_IMAGES; below that, the
        // initial camera-only array is kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requiredPermissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES};
        }
        // Returns false at the first permission not granted and true only when all are granted.
        for (String permission : requiredPermissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public final boolean hasRequiredPermissions() {
        return hasPermissions();
    }

    /**
     * Takes the appliance photo through CameraX on the back camera, as ApplianceManager does; the
     * picture is kept according to captureMode.
     */
    public final void startCamera() {
        try {
            // get() blocks the calling thread until the provider future completes; its exceptions
            // land in the catch below.
            ProcessCameraProvider provider = ProcessCameraProvider.getInstance(this).get();
            provider.c();
            ImageCapture imageCapture = new ImageCapture.Builder().build();
            // bindToLifecycle ties the camera's use to this activity's lifecycle.
            camera = provider.bindToLifecycle(this, new p.o_2(new LinkedHashSet<>(Collections.singleton(new r.k0_2(1)))), imageCapture);
            cameraSession = camera;
            // The target file is created before the picture is taken; a failure here also ends in
            // the catch.
            File file = BitmapUtils.createScanImageFile("appliance", "bigImg");
            // The main executor runs these callbacks on the UI thread, so onPhotoTaken can change
            // views directly.
            imageCapture.takePicture(ContextCompat.getMainExecutor(this), new ImageCapture.OnImageCapturedCallback() {
                @Override
                public void onCaptureSuccess(ImageProxy image) {
                    boolean saved = BitmapUtils.saveImageProxy(image, file);
                    // The ImageProxy is closed whether or not saving worked, which releases its
                    // image buffer.
                    image.close();
                    if (saved) {
                        onPhotoTaken(file.getAbsolutePath());
                    } else {
                        // On either failure path, capturedImage keeps its earlier value.
                        showToast("Unable to save picture!");
                    }
                }

                @Override
                public void onError(ImageCaptureException exception) {
                    showToast("Error taking picture!");
                }
            });
        } catch (Exception e) {
            a9.e_2.a().b(e);
        }
    }

    /** Back from the camera to the inputs, with the photo kept according to captureMode. */
    public final void onPhotoTaken(String path) {
        // findViewById returns null when the id is missing from the layout, hence these checks.
        if (cameraLayout != null) {
            cameraLayout.setVisibility(View.GONE);
        }
        if (contentLayout != null) {
            contentLayout.setVisibility(View.VISIBLE);
        }
        capturedImage = path;
        // Example: after the dialog's capture button, captureMode is 1, so the path lands in both
        // capturedImage and firstCapture. With 3 it lands in thirdCapture, and with any other
        // value only in capturedImage.
        if (captureMode == 1) {
            firstCapture = capturedImage;
        } else if (captureMode == 3) {
            thirdCapture = capturedImage;
        }
    }

    /** Tap-to-focus is handled by the camera app, so a touch on the preview only logs. */
    public static void handleTouch(ApplianceManagerV2 activity, float x, float y) {
        android.util.Log.d("ApplianceManagerV2", "touch at " + x + "," + y);
    }

    public final void showMessage(String message) {
        // runOnUiThread makes this callable from network or camera threads. The application
        // context keeps the toast from holding the activity; showToast differs only in duration.
        runOnUiThread(() -> Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show());
    }

    public final void showToast(String message) {
        runOnUiThread(() -> Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show());
    }

    public final void showAlert(String title, String message) {
        // OK just dismisses; no other action follows the alert.
        new AlertDialog.Builder(this).setTitle(title).setMessage(message)
                .setPositiveButton("OK", (d, which) -> d.dismiss()).show();
    }

    /**
     * Takes message first and title second, the reverse of showAlert's parameter order.
     */
    public final void showErrorDialog(String message, String title) {
        showAlert(title, message);
    }

    public final void showLoading(boolean show) {
        // Posted to the UI thread, since loadAppliances calls this from its reply callback.
        runOnUiThread(() -> loadingIndicator.setVisibility(show ? View.VISIBLE : View.GONE));
    }

    public final void setLoading(boolean loading) {
        showLoading(loading);
    }

    public final void showProgress(boolean show) {
        if (show) {
            // One ProgressDialog is created on first show and reused; hiding before any show does
            // nothing.
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage("Please wait....");
            }
            progressDialog.show();
        } else if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
