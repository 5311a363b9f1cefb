/*
 * Runs the appliance audit screen: it lists a connection's appliances with their estimated daily
 * units and opens a full-screen dialog to add or edit one, estimating units from watts, count,
 * daily duration and duty cycle and attaching up to three photos. onCreate loads the appliance
 * catalog from a static JSON object, picks the connection profile and the adapter according to the
 * assisted-audit flag, then fetches the appliance list from the server. The dialog views are
 * reassigned to public fields on every showApplianceDialog call, so calculateUnits,
 * bindCameraUseCases and applyCapturedImage rely on a dialog having been opened. A photo is saved
 * on the single-thread executor, which fills capturedImageMap under the key for imageSlot;
 * applyCapturedImage reads that map, and uploadImage's callback later swaps the local path for the
 * returned URL. Bill units and days are written to shared preferences on every edit.
 */
package in.coral.met;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.util.Log;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

import in.coral.met.adapters.ApplianceAdapter;
import in.coral.met.adapters.AuditApplianceAdapter;
import in.coral.met.models.ApplianceModel;
import in.coral.met.models.ApplianceReceiverModel;
import in.coral.met.models.ApplianceSwitchModel;
import in.coral.met.models.ConnectionProfile;
import in.coral.met.models.DataListResponse;

import app.listeners.ApplianceActionListener;
import app.listeners.ApplianceCalcListener;
import app.listeners.ApplianceClickListener;
import app.listeners.ApplianceConditionComparator;
import app.listeners.ApplianceDeleteClickListener;
import app.listeners.ApplianceOptionsClickListener;
import app.listeners.ApplianceSeekBarListener;
import app.listeners.ApplianceSelectionListener;
import app.listeners.ApplianceSpinnerListener;
import app.listeners.ApplianceTouchListener;
import app.listeners.ApplianceUpdateCallback;
import app.listeners.ApplianceUpdateTask;
import app.listeners.CaptureErrorToast;
import app.listeners.ConnectionProfileSelectListener;
import app.listeners.DutyCycleWatcher;
import app.listeners.ToggleCheckListener;
import app.network.callbacks.ApiCalls;
import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.ApplianceListCallback;
import app.network.callbacks.ApplianceReceiverCallback;
import app.network.callbacks.MetApiService;
import app.util.AppUtils;
import app.util.BitmapUtils;
import app.util.ResultCallback;

import app.calc.ApplianceCalculator;
import app.dialogs.SelectionDialog;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;
import com.google.gson.JsonObject;

/**
 * Receives adapter row events through onApplianceAction. Many listener objects in the dialog and
 * camera flow are constructed with this activity, and most of its fields are public.
 */
public class ApplianceManager extends AppCompatActivity implements ApplianceAdapter.ApplianceCallback {
    /**
     * Runs the ImageCapture callbacks, so onCaptureSuccess and onError execute off the UI thread
     * and must post any view work with runOnUiThread. It is shut down in onDestroy.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    {
        Executors.newSingleThreadExecutor();
    }

    /**
     * These dialog widgets are assigned anew on each showApplianceDialog call and stay null until
     * the first dialog opens; after a second dialog they point at the newest one.
     */
    public SwitchMaterial flashSwitch;
    public RecyclerView applianceRecyclerView;
    public TextView totalUnitsText;
    public AppCompatButton applianceButton;
    public AppCompatButton saveButton;
    public AppCompatButton exitButton;
    public Button captureButton;
    public EditText wattsEdit;
    public EditText unitsEdit, dutyCycleEdit;
    /**
     * The list whose units are totalled; loadAppliances replaces it with a new filtered list
     * rather than clearing it, and therefore also republishes it to
     * AuditApplianceAdapter.applianceList.
     */
    public ArrayList<ApplianceModel> displayedAppliances = new ArrayList<>();
    public SeekBar zoomSeekBar;
    public AlertDialog dialog;
    public TextView headingText ;
    public EditText  descriptionEdit;
    public LinearLayout picturesLayout;
    public AppCompatImageView fullImageViewX, fullImageViewZ ,  fullImageViewY ;
    /**
     * Read from the "audit_type" extra, so it becomes null when the extra is absent; a value of
     * "A" in any case changes the title, and it is handed to ApplianceAdapter.
     */
    public String auditType = "";
    public ScrollView inputsScrollView;
    /**
     * Written on the capture executor thread and read by applyCapturedImage. Holds "timestamp"
     * plus one of "big_img_path", "full_img_path_y" or "full_img_path_z"; null means the captured
     * file could not be decoded.
     */
    public HashMap<String, String> capturedImageMap = new HashMap<>();
    /**
     * Each starts as a local file path after a capture and becomes the uploaded URL once
     * uploadImage's callback arrives; in edit mode they are copied from the model and may be
     * either form.
     */
    public String fullImageZPath, fullImageYPath, bigImagePath ;
    @BindView(R.id.profilePicker) Spinner profilePicker;
    public PreviewView previewView;
    /**
     * Assigned by bindCameraUseCases; focusAt dereferences it, so it is null until the camera has
     * been bound.
     */
    public p.g_2 camera;
    public ImageCapture imageCapture;
    public Spinner minutesSpinner, hoursSpinner, countSpinner;
    /**
     * showApplianceDialog replaces these with Arrays.asList views of string-array resources, which
     * are fixed size, so adding to or removing from them throws UnsupportedOperationException.
     */
    public List<String> hourOptions = new ArrayList<>(), minuteOptions = new ArrayList<>(), countOptions = new ArrayList<>();
    public ArrayList<String> applianceNames = new ArrayList<>();
    /**
     * Catalog entries keyed by "name - watts w", e.g. "Fan - 75 w", in watts-descending order. A
     * repeated label overwrites the earlier model but keeps the earlier key's position.
     */
    public final LinkedHashMap<String, ApplianceModel> applianceByLabel = new LinkedHashMap<>();
    public ArrayList<ApplianceModel> appliances = new ArrayList<>();
    public String sessionLabel = "";
    /**
     * Taken from App.connectionProfile.uidNo in onCreate and stays empty when there is no profile;
     * it identifies the connection for the list fetch and image uploads.
     */
    public String uidNumber = "";
    public String applianceCategory = "";
    public RelativeLayout cameraPreviewWrapper;
    public File capturedFile;
    /**
     * onRequestPermissionsResult acts only on results carrying this code.
     */
    public final int permissionRequestCode = 1001;
    public String[] requiredPermissions = {
        Manifest.permission.CAMERA,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    },
    // Define the required permissions based on the Android version
    permissionsBeforeApi33 = {
        Manifest.permission.CAMERA,
        Manifest.permission.ACCESS_FINE_LOCATION
    },
    permissionsApi33 = {
        Manifest.permission.CAMERA,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.READ_MEDIA_IMAGES
    };
    /**
     * Two fixed decimals for unit figures, e.g. 1.5 shows as "1.50" and 0.3333 as "0.33".
     */
    public final DecimalFormat unitsFormat = new DecimalFormat("0.00");
    public SelectionDialog viewBinding;
    public ApplianceAdapter applianceAdapter;
    public AuditApplianceAdapter assistedAdapter;
    @BindView(R.id.progressBar) ProgressBar progressBar;
    @BindView(R.id.profileSelectWrapper) RelativeLayout profileSelectWrapper;
    @BindView(R.id.et_BillUnits) TextInputEditText et_BillUnits;
    @BindView(R.id.et_BillDays) TextInputEditText et_BillDays;
    /**
     * Selects which photo a capture fills: 1 is image X (bigImagePath), 2 is Y, 3 is Z. Any other
     * value makes a capture update no path.
     */
    public int imageSlot ;
    /**
     * From the "is_assisted_audit" extra, default false; when true the audit adapter and header
     * are used, the profile picker is hidden and the list comes from loadAppliances.
     */
    public boolean assistedAudit = false;
    @BindView(R.id.llSelfHeader) LinearLayout llSelfHeader;
    @BindView(R.id.llBasicDetails) LinearLayout llBasicDetails;
    @BindView(R.id.viewAssistedHeader) LinearLayout viewAssistedHeader;
    @BindView(R.id.viewNoData) View viewNoData;
    @BindView(R.id.tvName) TextView tvName;
    @BindView(R.id.tvUSCNo) TextView tvUSCNo;
    /**
     * Static, so the catalog parsed by AppUtils.loadApplianceTypes is kept for later instances of
     * the activity in the same process. onCreate expects an "appliance" array whose objects carry
     * applianceName, watts and category.
     */
    public static JSONObject applianceJson;

    /**
     * Static and takes the activity explicitly. Reads previewView's display and size and calls
     * into camera, so it needs the preview laid out and bindCameraUseCases to have run; otherwise
     * camera is null and the call throws.
     */
    public static void focusAt(ApplianceManager applianceManager, float f, float f2) {
        p.o0 createPoint = new p.v_2(applianceManager.previewView.getDisplay(), applianceManager.camera.a(), applianceManager.previewView.getWidth(), applianceManager.previewView.getHeight()).b(f, f2);
        applianceManager.camera.b().d(new p.x_2(new p.x_2.a_2(createPoint)));
    }

    /**
     * Builds a new full-screen dialog each call. With isEdit true the fields are filled from
     * applianceItem and the buttons become save and delete; with false the caller passes a fresh
     * ApplianceModel and the layout's default texts remain. The item and flag reach the save and
     * exit listeners unchanged.
     */
    public void showApplianceDialog(boolean isEdit, ApplianceModel applianceItem) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this,
                android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dlg_add_appliance, null);
        builder.setView(dialogView);
        builder.setCancelable(true);
        minutesSpinner = dialogView.findViewById(R.id.mm_select);
        hoursSpinner = dialogView.findViewById(R.id.hh_select);
        countSpinner = dialogView.findViewById(R.id.count_select);
        applianceButton = dialogView.findViewById(R.id.btn_appliance);
        saveButton = dialogView.findViewById(R.id.btn_save);
        exitButton = dialogView.findViewById(R.id.btn_Exit);
        wattsEdit = dialogView.findViewById(R.id.et_watts);
        unitsEdit = dialogView.findViewById(R.id.et_Unts);
        descriptionEdit = dialogView.findViewById(R.id.et_description);
        headingText = dialogView.findViewById(R.id.txt_hdng);
        previewView = dialogView.findViewById(R.id.previewView);
        flashSwitch = dialogView.findViewById(R.id.flash_switch);
        captureButton = dialogView.findViewById(R.id.captureImageBtn);
        cameraPreviewWrapper = dialogView.findViewById(R.id.wrapper_camerapreview);
        fullImageViewX = dialogView.findViewById(R.id.img_x);
        fullImageViewY = dialogView.findViewById(R.id.img_y);
        fullImageViewZ = dialogView.findViewById(R.id.img_z);
        picturesLayout = dialogView.findViewById(R.id.lyt_pictures);
        dutyCycleEdit = dialogView.findViewById(R.id.et_dutyCycle);
        inputsScrollView = dialogView.findViewById(R.id.wrapper_inputs);
        zoomSeekBar = dialogView.findViewById(R.id.zoom_seekbar);

        // The flash always starts off when a dialog opens, whatever the last dialog left it at.
        flashSwitch.setChecked(false);
        flashSwitch.setOnCheckedChangeListener(new ToggleCheckListener(this, 0));

        zoomSeekBar.setOnSeekBarChangeListener(new ApplianceSeekBarListener(this ));

        previewView.setOnTouchListener(new ApplianceTouchListener(this ));

        captureButton.setOnClickListener(new ApplianceClickListener(this, 0));

        // The int argument tells apart uses of one listener class: ApplianceOptionsClickListener
        // serves image X (0) and the appliance button (1), and ApplianceClickListener serves the
        // capture button (0) and image Z (1).
        fullImageViewX.setOnClickListener(new ApplianceOptionsClickListener(this, 0));
        fullImageViewY.setOnClickListener(new com.obromex.android.sdk.ClickHandler(this, 1));
        fullImageViewZ.setOnClickListener(new ApplianceClickListener(this, 1));
        dutyCycleEdit.addTextChangedListener(new DutyCycleWatcher(this));
        applianceButton.setOnClickListener(new ApplianceOptionsClickListener(this, 1));


        // The new ArrayList is discarded at once; the resource array view is what reaches the
        // adapters.
        countOptions = new ArrayList<>();
        countOptions = Arrays.asList(getResources().getStringArray(R.array.counts));

        hourOptions = new ArrayList<>();
        hourOptions = Arrays.asList(getResources().getStringArray(R.array.hours));

        minuteOptions = new ArrayList<>();
        minuteOptions = Arrays.asList(getResources().getStringArray(R.array.minutes));

        final ArrayAdapter<String> hoursAdapter = new ArrayAdapter<>(this,
                R.layout.support_simple_spinner_dropdown_item,
                hourOptions);
        hoursSpinner.setAdapter(hoursAdapter);

        final ArrayAdapter<String> minutesAdapter = new ArrayAdapter<>(this,
                R.layout.support_simple_spinner_dropdown_item,
                minuteOptions);
        minutesSpinner.setAdapter(minutesAdapter);

        final ArrayAdapter<String> countAdapter = new ArrayAdapter<>(this,
                R.layout.support_simple_spinner_dropdown_item,
                countOptions);
        countSpinner.setAdapter(countAdapter);


        // The three paths are cleared before the try block, so an exception before they are copied
        // from the model leaves them null rather than holding an earlier dialog's photos.
        if (isEdit) {
            bigImagePath = null;
            fullImageYPath = null;
            fullImageZPath = null;

            saveButton.setText(getResources().getString(R.string.save));
            exitButton.setText(getResources().getString(R.string.delete));
            headingText.setText(" "+getResources().getString(R.string.edit_appiance)+" ");
            try {

                String hours, min;
                if(applianceItem.getDuration()!=null) {
                    // Duration is stored in seconds; e.g. 5400 gives hours "1" and minutes "30". A
                    // non-numeric duration throws and skips the remaining prefill in the catch.
                    int durationInSeconds = Integer.parseInt(applianceItem.getDuration());
                    // Calculate hours, minutes,
                    hours = String.valueOf(durationInSeconds / 3600);
                    min = String.valueOf((durationInSeconds % 3600) / 60);
                }else{
                    hours ="0";
                    min = "00";
                }

                // Selection works by string match against the resource entries, ignoring case; a
                // value not present, such as "5" when the entries read "05", selects position 0.
                hoursSpinner.setSelection(findSpinnerPosition(hoursSpinner,
                        hours), false);
                minutesSpinner.setSelection(findSpinnerPosition(minutesSpinner,
                        min), false);
                countSpinner.setSelection(findSpinnerPosition(countSpinner,
                        String.valueOf(applianceItem.getCount())), false);

                applianceButton.setText("" + applianceItem.getApplianceName());
                unitsEdit.setText("" + applianceItem.getUnits());
                wattsEdit.setText("" + applianceItem.getWatts());
                applianceCategory = applianceItem.getCategory();
                descriptionEdit.setText("" + applianceItem.getLabel());
                dutyCycleEdit.setText(""+applianceItem.getDutyCycle());

                bigImagePath = applianceItem.getImgX();
                fullImageYPath = applianceItem.getImgY();
                fullImageZPath = applianceItem.getImgZ();

                    // In edit mode the picture row is shown whatever the count and watts, whereas
                    // calculateUnits shows it only for one appliance above 40 W.
                    picturesLayout.setVisibility(View.VISIBLE);
                    // Each slot loads only when its path is non-empty. Paths starting with "http"
                    // are loaded as URLs; anything else is treated as a local file and prefixed
                    // with "file:" for Picasso.
                    if (applianceItem.getImgX() != null && !"".equalsIgnoreCase(applianceItem.getImgX())) {

                        if(applianceItem.getImgX().startsWith("http")){
                            com.squareup.picasso.Picasso.get().load("" + applianceItem.getImgX()).into(fullImageViewX);
                        }else{
                            com.squareup.picasso.Picasso.get().load("file:" + applianceItem.getImgX()).into(fullImageViewX);
                        }
                    }
                    if (applianceItem.getImgY() != null && !"".equalsIgnoreCase(applianceItem.getImgY())) {
                        if(applianceItem.getImgY().startsWith("http")){
                            com.squareup.picasso.Picasso.get().load("" + applianceItem.getImgY()).into(fullImageViewY);
                        }else{
                            com.squareup.picasso.Picasso.get().load("file:" + applianceItem.getImgY()).into(fullImageViewY);
                        }
                    }
                    if (applianceItem.getImgZ() != null && !"".equalsIgnoreCase(applianceItem.getImgZ())) {
                        if(applianceItem.getImgZ().startsWith("http")){
                            com.squareup.picasso.Picasso.get().load("" + applianceItem.getImgZ()).into(fullImageViewZ);
                        }else{
                            com.squareup.picasso.Picasso.get().load("file:" + applianceItem.getImgZ()).into(fullImageViewZ);
                        }
                    }

            }catch (Exception e){
                e.printStackTrace();
            }
        }
        countSpinner.setOnItemSelectedListener(new ApplianceSpinnerListener(this ));
        hoursSpinner.setOnItemSelectedListener(new ApplianceCalcListener(this ));
        minutesSpinner.setOnItemSelectedListener(new ApplianceSelectionListener(this ));
        // Both listeners are attached in add and edit mode alike; only the button texts differ.
        exitButton.setOnClickListener(new ApplianceDeleteClickListener(this, isEdit, applianceItem, 0));
        saveButton.setOnClickListener(new ApplianceActionListener(this, isEdit, applianceItem, 0));
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Picks the permission set by API level. On 33 and above it is camera, fine location and image
     * media read. On 31 and 32 it is camera and fine location. Below 31 it keeps the initial
     * array, which includes external storage write. The chosen set is stored back into
     * requiredPermissions. It returns false at the first permission not granted.
     */
    public boolean hasPermissions() {
        int apiLevel = Build.VERSION.SDK_INT;
        // Select the permissions to check based on the Android version
        if (apiLevel >= Build.VERSION_CODES.TIRAMISU) {
            requiredPermissions = permissionsApi33;
        } else if (apiLevel >= Build.VERSION_CODES.S) {
            requiredPermissions = permissionsBeforeApi33;
        }

        if (apiLevel >= Build.VERSION_CODES.TIRAMISU) {
            requiredPermissions = permissionsApi33;
        }else  if (apiLevel >= Build.VERSION_CODES.S){
            requiredPermissions = permissionsBeforeApi33;
        }
        for (String permission : requiredPermissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }

    /**
     * Called from startCamera on the main executor once the provider is ready. It builds the
     * preview, the 720x1280 config and a fresh ImageCapture, passes them with this activity to the
     * provider, keeps the returned object in camera, then takes over the capture button.
     */
    public void bindCameraUseCases(androidx.camera.lifecycle.c_2 cameraProvider) {
        // Unbind use cases before rebinding
        cameraProvider.c();
        Preview.Builder previewBuilder = new Preview.Builder();
        Preview preview = previewBuilder.build();

        // Select back camera as a default
        LinkedHashSet<p.l_2> cameraFilters = new LinkedHashSet<p.l_2>();
        p.l_2 cameraFilter = new r.k0_2(1);
        cameraFilters.add(cameraFilter);
        p.o_2 cameraSelector = new p.o_2(cameraFilters);

        androidx.camera.core.e_2.c_2 configBuilder = new androidx.camera.core.e_2.c_2();
        configBuilder.d(new Size(720, 1280));
        androidx.camera.core.e_2 imageConfig = configBuilder.c();

        // ImageCapture
        ImageCapture.Builder builder = new ImageCapture.Builder();

        // The rotation is read once, when the use cases are bound.
        builder.setTargetRotation(getWindowManager().getDefaultDisplay().getRotation());
        builder.d();
        imageCapture = builder.build();

        // Bind use cases to camera
        preview.setSurfaceProvider(previewView.getSurfaceProvider());
        camera = cameraProvider.a(
                this, cameraSelector, preview, imageConfig,  imageCapture);
        // Replaces the listener showApplianceDialog set on this button, so after binding every tap
        // takes a photo.
        captureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap gets a new file; capturedFile keeps only the latest, and the callback
                // below uses its own final reference, so overlapping captures each write their own
                // file.
                final File file = BitmapUtils.createScanImageFile("meter_uf", "bigImg");
                capturedFile = file;
                imageCapture.takePicture(executor,

                        new ImageCapture.OnImageCapturedCallback() {

                            @Override
                            public void onCaptureSuccess(@NonNull ImageProxy image) {

                                // The proxy is closed right after saving, whatever the outcome, so
                                // CameraX can deliver further images; from here on the image data
                                // is only used through the file.
                                boolean isSaved = BitmapUtils.saveImageProxy(image, file);
                                image.close();
                                if (isSaved) {
                                    try {
                                        // Re-reads the file with rotation applied, stretches it to
                                        // exactly 720x1280 regardless of its aspect ratio and
                                        // rewrites it as JPEG at quality 90. An exception here is
                                        // caught, and the map below is still built from the file
                                        // as it stands.
                                        Bitmap bitmap = BitmapUtils.loadRotatedBitmap(ApplianceManager.this,
                                                file.getAbsolutePath());
                                        bitmap = Bitmap.createScaledBitmap(bitmap, 720, 1280, false);

                                        BitmapUtils.saveBitmapAsJpeg(file, bitmap, 90);
                                        Log.d("IMage","Captured");
                                    }catch (Exception e){
                                        androidx.activity.AppHelpers.printAndReport(e,e);
                                    }
                                    ApplianceManager manager = ApplianceManager.this;
                                    HashMap<String, String> map;
                                    synchronized (manager) {
                                        AppUtils.onImageCaptured(manager);
                                        map = new HashMap<>();
                                        // Capture time in whole seconds since the epoch.
                                        map.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000L));
                                        Bitmap capturedBitmap;
                                        try {
                                            capturedBitmap = BitmapUtils.loadRotatedBitmap(manager, file.getAbsolutePath());
                                        } catch (Exception e) {
                                            a9.e_2.a().b(e);
                                            capturedBitmap = BitmapUtils.loadScaledBitmap(file.getAbsolutePath());
                                        }
                                        // fall back to a plain decode when no bitmap could be loaded
                                        if ((capturedBitmap == null ? BitmapFactory.decodeFile(file.getPath()) : capturedBitmap) != null) {
                                            // The decoded bitmap only proves the file is readable;
                                            // the map records the file path under the key for the
                                            // current slot.
                                            if (manager.imageSlot == 1) {
                                                map.put("big_img_path", file.getAbsolutePath());
                                            }
                                            if (manager.imageSlot == 2) {
                                                map.put("full_img_path_y", file.getAbsolutePath());
                                            }
                                            if (manager.imageSlot == 3) {
                                                map.put("full_img_path_z", file.getAbsolutePath());
                                            }
                                        } else {
                                            // Unreadable file: a toast is posted and the map is
                                            // set to null, which applyCapturedImage reports as a
                                            // failed capture.
                                            manager.runOnUiThread(new CaptureErrorToast(manager));
                                            map = null;
                                        }
                                    }
                                    // Published outside the lock but before the update task is
                                    // posted, so work run on the UI thread afterwards sees this
                                    // map.
                                    capturedImageMap = map;

                                    ApplianceManager.this.runOnUiThread(
                                            new ApplianceUpdateTask(ApplianceManager.this)
                                    );
                                } else {
                                    // When saving fails only a toast appears; capturedImageMap
                                    // keeps its previous value and no update task is posted.
                                    ApplianceManager.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(ApplianceManager.this,
                                                    "Unable to save picture!", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onError(@NonNull ImageCaptureException exception) {
                                // The exception is handed off and a toast is shown; no path or map
                                // changes.
                                a9.e_2.a().b(exception);
                                ApplianceManager.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(ApplianceManager.this,
                                                "Error taking picture!", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        }
                );
            }
        });
    }


    /**
     * Sums units across the list, skipping null values, into a float; e.g. 1.2 and 0.35 show as
     * "1.55". Bill units and days play no part, so the bill watchers only refresh this text.
     */
    public void updateTotalUnits(ArrayList<ApplianceModel> arrayList){
        float unitsSum = 0;
        for (ApplianceModel m : arrayList) {
            if(m.getUnits() != null){
                unitsSum = (float) (unitsSum + m.getUnits());
            }
        }
        totalUnitsText.setText(getResources().getString(R.string.total_unitsperday) + unitsFormat.format(unitsSum));
    }

    /**
     * Hides the camera wrapper, shows the inputs and turns the flash switch off before looking at
     * capturedImageMap, so the dialog returns to its form even when the capture failed.
     */
    public void applyCapturedImage(){
        cameraPreviewWrapper.setVisibility(View.GONE);
        inputsScrollView.setVisibility(View.VISIBLE);
        flashSwitch.setChecked(false);
        if(capturedImageMap == null){
            Snackbar.make(captureButton, "Unable to capture image!", Snackbar.LENGTH_LONG)
                    .show();
        }else {
            // The slot decides which map key and image view are used; the path shown is the local
            // file, and uploadImage later swaps the stored path for the returned URL.
            if(imageSlot == 1) {
                bigImagePath = capturedImageMap.get("big_img_path")!=null ? capturedImageMap.get("big_img_path") : "";
                com.squareup.picasso.Picasso.get().load("file:" + bigImagePath).into(fullImageViewX);
                uploadImage(new File(bigImagePath));
            }
            if(imageSlot == 2) {
                fullImageYPath = capturedImageMap.get("full_img_path_y")!=null ? capturedImageMap.get("full_img_path_y") : "";
                com.squareup.picasso.Picasso.get().load("file:" + fullImageYPath).into(fullImageViewY);
                uploadImage(new File(fullImageYPath));
            }
            if(imageSlot == 3) {
                fullImageZPath = capturedImageMap.get("full_img_path_z")!=null ? capturedImageMap.get("full_img_path_z") : "";
                com.squareup.picasso.Picasso.get().load("file:" + fullImageZPath).into(fullImageViewZ);
                uploadImage(new File(fullImageZPath));
            }
        }
    }





    // Method to get all appliance history

    public void loadAppliances() {

        // Response handler for the assisted list; it replaces displayedAppliances with the records
        // whose category is not "MAINS" in any case, sorts them and refreshes the audit adapter
        // and the total.
        ResultCallback responseListener = new ResultCallback() {
            @Override
            public void onResult(Object object) {
                DataListResponse response = (DataListResponse) object;
                if (response != null && response.dataList != null) {
                    displayedAppliances = new ArrayList<>();
                    ArrayList<ApplianceModel> list = new ArrayList<>();
                    for (ApplianceModel model : (ArrayList<ApplianceModel>) response.dataList){
                        if(!"MAINS".equalsIgnoreCase(model.getCategory())) {
                            list.add(model);
                        }
                    }
                    displayedAppliances = list;
                    Collections.sort(displayedAppliances, new ApplianceConditionComparator());
                    // AuditApplianceAdapter holds the list in a static field, which is pointed at
                    // the new list before the adapter is notified.
                    AuditApplianceAdapter.applianceList = displayedAppliances;
                    if(assistedAdapter != null) {
                        assistedAdapter.notifyDataSetChanged();
                    }
                    updateTotalUnits(displayedAppliances);
                } else {
                    // A null response or list leaves the displayed list unchanged and only logs.
                    String errorMsg = (response != null) ? response.message : "Unable to fetch history!";
                    Log.i("ApplianceList", errorMsg);
                }
            }
        };

        // create an instance of the ApiService
        MetApiService apiService = ApiClientProvider.receiverClient().b(MetApiService.class);
        // make the API call using fetchApplianceModels () method
        retrofit2.Call<DataListResponse<ApplianceModel>> call = apiService.fetchApplianceModels(uidNumber);
                // Add a Callback for the Request

        call.enqueue(new ApplianceListCallback(responseListener));


    }




    /**
     * Linear search comparing each item's toString ignoring case, returning the first match; e.g.
     * "2" in entries "1","2","3" gives 1, and "9" gives 0.
     */
    public int findSpinnerPosition(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equalsIgnoreCase(item)) {
                return i;
            }
        }
        return 0; // Default to the first item if not found
    }

    /**
     * A null board code is sent as an empty string. The returned URL goes into the slot that
     * imageSlot held when the upload started. A null URL keeps the local path.
     */
    public void uploadImage(File file){
        String boardCode = App.connectionProfile != null ? App.connectionProfile.boardCode : null;
        final int slot = imageSlot;
        // Uploads with the "Appliance" argument and the current uidNumber; the callback runs
        // later, so a save before it arrives stores the local path.
        ApiCalls.uploadFile(file, (boardCode == null ? "" : boardCode), uidNumber, "Appliance", new ResultCallback() {
            @Override
            public void onResult(Object obj) {
                String url = (String) obj;
                Log.d("Url", "" + url);
                if (url != null) {
                    if(slot == 1) bigImagePath = url;
                    if(slot == 2) fullImageYPath = url;
                    if(slot == 3) fullImageZPath = url;
                }
            }
        });
    }


    /**
     * Reads watts from text, count, hours and minutes from the spinners and the duty cycle from
     * text, asks ApplianceCalculator.estimateUnits for a figure and shows it divided by 1000 with
     * two decimals. Any parse failure, such as empty watts, clears the units field instead.
     */
    public void calculateUnits() {
        try {
            int watts = Integer.parseInt(wattsEdit.getText().toString());
            String count = countSpinner.getSelectedItem().toString();
                      String hours = hoursSpinner.getSelectedItem().toString();
                     String minutes = minutesSpinner.getSelectedItem().toString();
                     // An empty or exactly "0" duty cycle is sent as 1; other text goes through
                     // Float.parseFloat, so "0.0" passes as 0 and "0.5" as 0.5.
                     double units = ApplianceCalculator.estimateUnits(watts,
                             Integer.parseInt(count),
                             Integer.parseInt(hours),
                             Integer.parseInt(minutes),
                             Float.parseFloat(
                                     !"0".equalsIgnoreCase(dutyCycleEdit.getText().toString())  &&
                                             !dutyCycleEdit.getText().toString().isEmpty() ? dutyCycleEdit.getText().toString() :"1"));


           unitsEdit.setText("" + unitsFormat.format(units / 1000.0));

            // Photos are offered only for a single appliance above 40 W: count 1 at 60 W shows the
            // row, while count 1 at 40 W or count 2 at 60 W hides it.
            if (Integer.parseInt(count) == 1) {
                if (watts > 40) {
                    picturesLayout.setVisibility(View.VISIBLE);
                }else {
                    picturesLayout.setVisibility(View.GONE);
                }
            } else {
                picturesLayout.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            unitsEdit.setText("");
        }
    }

    /**
     * Dispatches on the tapped view's id; the three checks are independent, so each id triggers
     * only its own branch.
     */
    @Override
    public void onApplianceAction(int position, ApplianceModel itemModel, View view, boolean isChecked) {
        int viewId = view.getId();

        if(viewId == R.id.items_lyt){
            showApplianceDialog(true, itemModel);
        }

        if(viewId == R.id.switch_on_off){
            // The switch state is sent as "1" for on and "0" for off, with the appliance name and
            // id.
            ApplianceSwitchModel applianceSwitchModel = new ApplianceSwitchModel(itemModel.getApplianceName(), isChecked ? "1":"0", itemModel.getId(), "");
            ApiCalls.switchAppliance(getApplicationContext(),
                    applianceSwitchModel,  new nh.d_2<JsonObject>() {
                        @Override
                        public void p(nh.b_2<JsonObject> call, nh.a0_2<JsonObject> response) {

                            int code = response.a.e;
                            // Codes of 310 and above count as failure except 422, which is
                            // reported as success; e.g. 200 and 422 show success, 404 and 500
                            // failure.
                            if (code >= 310 && code != 422) {
                                showToast(" Update failed ");
                            } else {
                                showToast(" Updated Successfully ");
                            }

                        }

                        @Override
                        public void d(nh.b_2<JsonObject> call, Throwable t) {
                            showToast(" Update failed ");

                        }
                    });

        }

        if(viewId == R.id.applince_name){

            // create the body for Request with Map
            ArrayMap<String, String> map = new ArrayMap<>();
            String timestamp = "1697571690";
            map.put("epochTime", timestamp);
            okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.get("application/json; charset=utf-8"),
                    new JSONObject(map).toString());

            Context context = getApplicationContext();
            String id = "BSSMS0001";
            nh.d_2<ApplianceReceiverModel> callback = new nh.d_2<ApplianceReceiverModel>() {
                @Override
                public void p(nh.b_2<ApplianceReceiverModel> call, nh.a0_2<ApplianceReceiverModel> response) {

                    int code = response.a.e;
                    // Only failures are shown here; a successful response gives no message.
                    if (code >= 310 && code != 422) {
                        showToast(" Update failed ");
                    }

                }
                @Override
                public void d(nh.b_2<ApplianceReceiverModel> call, Throwable t) {
                    showToast(" Update failed ");
                }
            };
            // Recorded on the calling thread and handed to ApplianceReceiverCallback with the
            // context and handler.
            boolean isMainThread = (Looper.myLooper() == Looper.getMainLooper());
            // create an instance of the ApiService
            MetApiService apiService = ApiClientProvider.receiverClient().b(MetApiService.class);
            // make the API call using fetchApplianceRecords () method
            retrofit2.Call<ApplianceReceiverModel> call = apiService.fetchApplianceRecords(id
                  );
            // Add a Callback for the Request
            call.enqueue(new ApplianceReceiverCallback(context, callback, isMainThread));



        }
    }

    public void showToast(String message){
        Toast.makeText(getApplicationContext(),
                message, Toast.LENGTH_LONG).show();
    }

    /**
     * Starts obtaining the camera provider and binds the use cases when it is ready; the listener
     * runs on the main executor. Failures, including cancellation, are caught without any message
     * to the user and leave the camera unbound.
     */
    public void startCamera() {
        final u.b_2 cameraProviderFuture = androidx.camera.lifecycle.c_2.b(this);
        cameraProviderFuture.b(new Runnable() {
            @Override
            public void run() {
                try {
                    final androidx.camera.lifecycle.c_2 cameraProvider = (androidx.camera.lifecycle.c_2) ((com.google.common.util.concurrent.ListenableFuture) cameraProviderFuture).get();
                    bindCameraUseCases(cameraProvider);
                } catch (ExecutionException | InterruptedException | IllegalArgumentException e) {
                    // Handle any errors (including cancellation) here.
                    a9.e_2.a().b(e);
                }
            }
        }, ContextCompat.getMainExecutor(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appliance_manager);

        ButterKnife.bind(this);

        if (applianceJson != null) {
            applianceJson = applianceJson;
        } else {
            applianceJson = AppUtils.loadApplianceTypes();

        }
        ConnectionProfile connectionProfile = App.connectionProfile;
        if (connectionProfile != null) {
            uidNumber = connectionProfile.uidNo;
        }
        // Extras are read only when an intent exists; auditType may still be null afterwards if no
        // "audit_type" extra was sent.
        if(getIntent() != null){
            auditType = getIntent().getStringExtra("audit_type");
            assistedAudit = getIntent().getBooleanExtra("is_assisted_audit", false);
        }

        if("A".equalsIgnoreCase(auditType)){
            getSupportActionBar().setTitle("Assisted Audit - Brightline");
        }
        // Stored bill values default to 0, so a first run shows "0" in both fields.
        et_BillUnits.setText(""+App.getPrefManager().prefs.getInt("last_bill_units", 0));
        et_BillDays.setText(""+App.getPrefManager().prefs.getInt("last_bill_days", 0));

        ArrayList<ConnectionProfile> profiles = App.getPrefManager().getConnProfiles();
        // Collections.sort uses ConnectionProfile's natural ordering.
        if(profiles != null) Collections.sort(profiles);
        if(profiles != null && profiles.size() != 0) {

            ConnectionProfile currentSelection = App.connectionProfile;
            Log.d("userinputact", currentSelection != null ? currentSelection.toString() : "");
            // Board codes match when both are null or equal ignoring case, serial numbers must
            // match ignoring case, and a null uidNo counts as empty. The first matching profile in
            // the sorted list is selected; with no match the first profile is.
            int selectedIndex = 0;
            // Set the spinner to show the selection by default
            loop:
            for (int i = 0; currentSelection != null && i < profiles.size(); i++) {
                if (
                        (currentSelection.boardCode == null ? profiles.get(i).boardCode == null : currentSelection.boardCode.equalsIgnoreCase(profiles.get(i).boardCode)) &&
                                currentSelection.serialNo.equalsIgnoreCase(profiles.get(i).serialNo) &&
                                (currentSelection.uidNo == null ? "" : currentSelection.uidNo).equalsIgnoreCase(profiles.get(i).uidNo == null ? "" : profiles.get(i).uidNo)
                ) {
                    selectedIndex = i;
                    break loop;
                }
            }
            ArrayAdapter spinnerAdapter = new ArrayAdapter(this,
                    R.layout.support_simple_spinner_dropdown_item,
                    profiles);
            profilePicker.setAdapter(spinnerAdapter);
            profilePicker.setOnItemSelectedListener(new ConnectionProfileSelectListener(this, profiles));
            profilePicker.setSelection(selectedIndex);

        }else{
            // No saved profiles: the picker row is hidden.
            profileSelectWrapper.setVisibility(View.GONE);
        }
        // Assisted audits hide the picker even when profiles exist and show the name and USC
        // number of App.connectionProfile instead.
        if(assistedAudit){
            profileSelectWrapper.setVisibility(View.GONE);
            llBasicDetails.setVisibility(View.VISIBLE);
            if(App.connectionProfile != null){
                tvName.setText(String.format("Name: %s", App.connectionProfile.connectionName));
                tvUSCNo.setText(String.format("USC No: %s", App.connectionProfile.uidNo));
            }
        }
        try {
            // Parses the catalog; an entry whose watts is not an integer throws, leaving earlier
            // entries in appliances but applianceByLabel empty, since sorting and labelling come
            // after the loop.
            JSONArray applArray = applianceJson.getJSONArray("appliance");
            applianceNames = new ArrayList<>(applArray.length());
            appliances = new ArrayList<>();
            for (int i = 0; i < applArray.length(); i++) {
                ApplianceModel applianceModel = new ApplianceModel();
                JSONObject jsonObject = applArray.getJSONObject(i);
                applianceModel.setApplianceName("" + jsonObject.getString("applianceName"));
                applianceModel.setWatts(Integer.valueOf(jsonObject.getString("watts")));
                applianceModel.setCategory("" + jsonObject.getString("category"));
                appliances.add(applianceModel);
            }
            Collections.sort(appliances, new WattsDescendingComparator());
            for (ApplianceModel applModel : appliances) {
                String label = applModel.getApplianceName() + " - " + applModel.getWatts() + " w";
                applianceByLabel.put(label, applModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        totalUnitsText = findViewById(R.id.tv_totalUnits);
        applianceRecyclerView = findViewById(R.id.appliance_recycler_view);
        applianceRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        applianceRecyclerView.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(applianceRecyclerView.getContext(), androidx.recyclerview.widget.DividerItemDecoration.VERTICAL));

        // Both adapters wrap the same initial list, and only the one matching assistedAudit is
        // attached.
        displayedAppliances = new ArrayList<>();
        applianceAdapter = new ApplianceAdapter(this, displayedAppliances, auditType);
        assistedAdapter = new AuditApplianceAdapter(this, displayedAppliances);
        if(assistedAudit) {
            getSupportActionBar().setTitle("Assisted Audit");
            applianceRecyclerView.setAdapter(assistedAdapter);
            llSelfHeader.setVisibility(View.GONE);
            viewAssistedHeader.setVisibility(View.VISIBLE);
        }else{
            applianceRecyclerView.setAdapter(applianceAdapter);
            llSelfHeader.setVisibility(View.VISIBLE);
            viewAssistedHeader.setVisibility(View.GONE);
        }
        FloatingActionButton fabAddAppliance = findViewById(R.id.add_new_btn);
        // fetch appliance records to populate the adapter and recalculate total units, if units provided by user
        if(assistedAudit) {
            loadAppliances();
        }else{
            ApiCalls.fetchApplianceList(uidNumber, new ApplianceUpdateCallback(this));
        }
        // add new appliance button click listener;
        fabAddAppliance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears photo paths so a new appliance does not inherit the previous dialog's
                // images.
                bigImagePath = null;
                fullImageYPath = null;
                fullImageZPath = null;
                showApplianceDialog(false, new ApplianceModel());
            }
        });

        // Every change is committed to preferences synchronously; empty text stores 0. Text that
        // does not parse as an int, such as a value above 2147483647, makes Integer.parseInt throw
        // from the listener.
        et_BillUnits.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(!et_BillUnits.getText().toString().isEmpty()){
                    SharedPreferences.Editor editor = App.getPrefManager().editor;
                    editor.putInt("last_bill_units", Integer.parseInt(et_BillUnits.getText().toString()));
                    editor.commit();
                }
                else{
                    SharedPreferences.Editor editor = App.getPrefManager().editor;
                    editor.putInt("last_bill_units", 0);
                    editor.commit();
                }
                updateTotalUnits(displayedAppliances);

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Same rule as the units field, stored under "last_bill_days".
        et_BillDays.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(!et_BillDays.getText().toString().isEmpty()){
                    SharedPreferences.Editor editor = App.getPrefManager().editor;
                    editor.putInt("last_bill_days", Integer.parseInt(et_BillDays.getText().toString()));
                    editor.commit();
                }
                else{
                    SharedPreferences.Editor editor = App.getPrefManager().editor;
                    editor.putInt("last_bill_days", 0);
                    editor.commit();
                }
                updateTotalUnits(displayedAppliances);

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    /**
     * Checks again through hasPermissions rather than reading grantResults. When all are granted
     * the camera starts only if the preview wrapper is on screen; any denial shows a toast and
     * closes the activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == permissionRequestCode) {
            if (hasPermissions()) {
                if(cameraPreviewWrapper.isShown())
                    startCamera();
            } else {
                Toast.makeText(this, "Permissions not granted by the user.", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    /**
     * shutdown lets already queued capture callbacks finish but accepts no new tasks.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        executor.shutdown();
    }

}
