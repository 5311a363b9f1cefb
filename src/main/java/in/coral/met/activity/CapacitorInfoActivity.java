/*
 * Collects a capacitor's type, maker, model and capacity plus one photo, and stores them in the
 * shared connection profile. On open, any saved capacitor details in App.connectionProfile are
 * copied into the form, and the radio group decides whether the detail inputs are visible. The
 * photo flow is showCameraPreview, then startCamera, then bindCamera, which creates imageCapture
 * and installs the capture handler. A capture writes a file, buildImagePaths derives a smaller
 * copy, and showCapturedPhoto displays and uploads it. Submit builds a CapacitorInfo from the form
 * and passes the profile to ApiCalls.saveConnectionProfile.
 */
package in.coral.met.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.util.Size;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;

import in.coral.met.App;
import in.coral.met.R;
import in.coral.met.models.CapacitorInfo;
import in.coral.met.models.ConnectionProfile;

import app.handlers.CaptureErrorRunnable;
import app.handlers.CapacitorSaveCallback;
import app.handlers.UrlCallback;
import app.network.callbacks.ApiCalls;
import app.util.AppUtils;
import app.util.BitmapUtils;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CapacitorInfoActivity extends AppCompatActivity {

    @BindView(R.id.wrapper_camerapreview)
    RelativeLayout wrapper_camerapreview;
    @BindView(R.id.previewView)
    PreviewView mPreviewView;
    @BindView(R.id.wrapper_captured_photo)
    CardView wrapper_captured_photo;
    @BindView(R.id.wrapper_inputs)
    ScrollView wrapper_inputs;
    @BindView(R.id.wrapper_capacitorinfo)
    LinearLayout wrapper_capacitorinfo;

    @BindView(R.id.capturedImg)
    AppCompatImageView capturedImg;
    @BindView(R.id.captureImageBtn)
    Button captureImageBtn;
    @BindView(R.id.capture_btn)
    ImageView capture_btn;

    @BindView(R.id.btn_submit)
    AppCompatButton btn_submit;

    @BindView(R.id.rg_capacitor_type)
    RadioGroup rg_capacitor_type;

    @BindView(R.id.et_maker)
    TextInputEditText et_maker;

    @BindView(R.id.et_model)
    TextInputEditText et_model;

    @BindView(R.id.et_capacity)
    TextInputEditText et_capacity;


    /**
     * Null until bindCamera runs; the capture handlers depend on it.
     */
    public androidx.camera.core.h_2 imageCapture;
    /**
     * The file the latest capture was written to; buildImagePaths reads it, so it must be set
     * before that call.
     */
    public File capturedFile;
    public p.g_2 camera;

    /**
     * Executor handed to every capture request; onDestroy shuts it down together with
     * cameExecutor.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final ExecutorService cameExecutor = Executors.newSingleThreadExecutor();
    /**
     * Passed to requestPermissions and compared in onRequestPermissionsResult so that results of
     * other requests are ignored.
     */
    public final int requestCode = 1001;
    /**
     * Both must be granted; each check loop stops at the first one missing.
     */
    public final String[] requiredPermissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * After a capture it holds the keys timestamp, small_img_path and big_img_path, or null when
     * the captured file could not be decoded; showCapturedPhoto reads it.
     */
    public HashMap<String, String> imagePaths = new HashMap<>();
    /**
     * Stays null until a type is chosen or restored, and submit refuses to save while it is null.
     */
    public RadioButton selectedTypeButton = null;
    /**
     * Assigned by the checked-change listener and when a saved type is restored.
     */
    public String selectedTypeText = "";
    /**
     * Sent as the last CapacitorInfo argument on submit; it starts as the saved imgUrl when the
     * profile has one, otherwise empty.
     */
    public String selectedTypeCode= "";


    /**
     * Shares the App.connectionProfile object when one exists; submit writes capacitorInfo into it
     * and the photo upload reads boardCode and uidNo from it.
     */
    public ConnectionProfile cp;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capacitor_info);
        // Must run before any view field below is used, since it fills every view field from the
        // layout.
        ButterKnife.bind(this);


        // if existing cp is recovered, load capacitor info and images
        if(App.connectionProfile != null) {
            // load existing
            cp = App.connectionProfile;
            // A missing saved field is shown as an empty string.
            if(cp.capacitorInfo!=null){
                et_maker.setText(cp.capacitorInfo.company != null ? cp.capacitorInfo.company : "");
                et_model.setText(cp.capacitorInfo.model != null ? cp.capacitorInfo.model : "");
                et_capacity.setText(cp.capacitorInfo.capacity != null ? cp.capacitorInfo.capacity : "");

                // Type names match case-insensitively; a value matching none of the four leaves
                // selectedTypeButton null, so submit will ask for a type.
                if ("APFC".equalsIgnoreCase(cp.capacitorInfo.type)){
                    selectedTypeButton = findViewById(R.id.rb_apfc);
                    // The checked-change listener is registered only further down, so checking the
                    // button here does not fire it; that is why the type text is copied by hand
                    // afterwards.
                    selectedTypeButton.setChecked(true);
                    wrapper_capacitorinfo.setVisibility(View.VISIBLE);
                }
                else if ("Manual".equalsIgnoreCase(cp.capacitorInfo.type)){
                    selectedTypeButton = findViewById(R.id.rb_manual);
                    selectedTypeButton.setChecked(true);
                    wrapper_capacitorinfo.setVisibility(View.VISIBLE);
                }
                else if ("Don't know".equalsIgnoreCase(cp.capacitorInfo.type)){
                    selectedTypeButton = findViewById(R.id.rb_dontknow);
                    selectedTypeButton.setChecked(true);
                    // These two types hide the detail inputs and wipe the text that was just
                    // restored.
                    wrapper_capacitorinfo.setVisibility(View.GONE);
                    clearInputs();
                }
                else if ("Not Installed".equalsIgnoreCase(cp.capacitorInfo.type)){
                    selectedTypeButton = findViewById(R.id.rb_ntinstaled);
                    selectedTypeButton.setChecked(true);
                    wrapper_capacitorinfo.setVisibility(View.GONE);
                    clearInputs();
                }
                if (selectedTypeButton != null) selectedTypeText = selectedTypeButton.getText().toString();
                // This runs after the type branch, so a saved photo makes the detail section
                // visible again even for the two types that hid it, although their text was
                // already cleared.
                if (cp.capacitorInfo.imgUrl != null) {
                    selectedTypeCode = cp.capacitorInfo.imgUrl;
                    BitmapUtils.loadImageInto(cp.capacitorInfo.imgUrl, capturedImg);

                    wrapper_inputs.setVisibility(View.VISIBLE);
                    wrapper_capacitorinfo.setVisibility(View.VISIBLE);
                    wrapper_captured_photo.setVisibility(View.VISIBLE);
                }
            }
        }

        // Any button other than APFC or Manual hides the details and clears them, so switching
        // away and back loses typed text.
        rg_capacitor_type.setOnCheckedChangeListener((group, checkedId) -> {
            selectedTypeButton = group.findViewById(checkedId);
            selectedTypeText = selectedTypeButton.getText().toString();

            switch (rg_capacitor_type.getCheckedRadioButtonId()){
                case R.id.rb_apfc:
                case R.id.rb_manual:
                    wrapper_capacitorinfo.setVisibility(View.VISIBLE);
                    break;

                default:
                    wrapper_capacitorinfo.setVisibility(View.GONE);
                    clearInputs();
            }

        });

        // Until bindCamera runs, imageCapture is null and clicks here do nothing; bindCamera then
        // replaces this listener with its own copy of the same capture handling.
        captureImageBtn.setOnClickListener(v -> runOnUiThread(() -> {
            if (imageCapture == null) return;
            // A new target file is created on each click, but it only becomes capturedFile once an
            // image arrives.
            File firstFile = BitmapUtils.createScanImageFile("meter_uf", "bigImg");
            imageCapture.H(executor, new androidx.camera.core.h_2.i_2() {
                @Override
                public void a(@NonNull androidx.camera.core.j_2 image) {
                    capturedFile = firstFile;
                    boolean saved = BitmapUtils.saveImageProxy(image, capturedFile);
                    // Closed right after saving and before the slower bitmap work, whether or not
                    // the save succeeded.
                    image.close();
                    if (saved) {
                        Bitmap bitmap = null;
                        try {
                            // The saved file is reread with rotation applied and rewritten over
                            // itself as JPEG at quality 90; if this throws, the unrotated file is
                            // kept and processing continues.
                            bitmap = BitmapUtils.loadRotatedBitmap(CapacitorInfoActivity.this, capturedFile.getAbsolutePath());
                            BitmapUtils.saveBitmapAsJpeg(capturedFile, bitmap, 90);
                            Log.d("IMage", "Captured");
                        } catch (Exception ex) {
                            androidx.activity.AppHelpers.printAndReport(ex, ex);
                        }
                        // buildImagePaths may return null, which showCapturedPhoto turns into a
                        // snackbar instead of a picture.
                        HashMap<String, String> operationResult = buildImagePaths();
                        imagePaths = operationResult;
                        // View work is posted with runOnUiThread so it runs on the main thread,
                        // whatever thread calls this handler.
                        runOnUiThread(() -> {
                            showCapturedPhoto();
                        });
                    } else {
                        runOnUiThread(() -> {
                            Toast.makeText(CapacitorInfoActivity.this, "Unable to save picture!", Toast.LENGTH_SHORT).show();
                        });
                    }
                }

                @Override
                public void b(@NonNull ImageCaptureException exception) {
                    a9.e_2.a().b(exception);
                    runOnUiThread(() -> {
                        Toast.makeText(CapacitorInfoActivity.this, "Error taking picture!", Toast.LENGTH_SHORT).show();
                    });
                }
            });
        }));

        capture_btn.setOnClickListener(v -> showCameraPreview());


        // Permissions are checked on every create; the camera starts here only if the preview
        // container is already shown, otherwise showCameraPreview starts it later.
        boolean allPermissionsGranted = true;
        for (String permission : requiredPermissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                allPermissionsGranted = false;
                break;
            }
        }
        if (allPermissionsGranted) {
            if (wrapper_camerapreview.isShown()) startCamera();
        } else {
            // The outcome arrives in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, requiredPermissions, requestCode);
        }

        btn_submit.setOnClickListener(v -> {
            // Only a chosen type is required; maker, model and capacity may be empty.
            if (selectedTypeButton == null) {
                Toast.makeText(this, " Please select Capacitor type ! ", Toast.LENGTH_SHORT).show();
            } else {
                // Arguments are passed in the order maker (trimmed), capacity, model, type text,
                // type code; capacity and model go in untrimmed. The new object replaces any
                // earlier capacitorInfo on the profile.
                cp.capacitorInfo = new CapacitorInfo(
                        androidx.activity.AppHelpers.getTrimmedText(et_maker),
                        et_capacity.getText().toString(),
                        et_model.getText().toString(),
                        selectedTypeText,
                        selectedTypeCode
                );
                // What happens after the save is left to CapacitorSaveCallback.
                ApiCalls.saveConnectionProfile(this, cp, new CapacitorSaveCallback(this));
            }
        });
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == this.requestCode) {
            boolean allPermissionsGranted = true;
            for (String permission : requiredPermissions) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    allPermissionsGranted = false;
                    break;
                }
            }
            if (allPermissionsGranted) {
                // Permission granted, start the camera preview
                if (wrapper_camerapreview.isShown()) startCamera();
            } else {
                Toast.makeText(this, "Permissions not granted by the user.", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    /**
     * The photo button's action for callers outside this class: shows the camera preview.
     */
    public static void handleButtonClick(CapacitorInfoActivity activity) {
        activity.showCameraPreview();
    }

    /**
     * Swaps the input form for the preview and starts the camera each time the preview is opened.
     */
    private void showCameraPreview() {
        wrapper_camerapreview.setVisibility(View.VISIBLE);
        wrapper_inputs.setVisibility(View.GONE);
        startCamera();
    }

    /**
     * Returns the layout to the form before checking the result, so even a failed capture leaves
     * the preview closed.
     */
    public final void showCapturedPhoto() {
        wrapper_camerapreview.setVisibility(View.GONE);
        wrapper_inputs.setVisibility(View.VISIBLE);
        if(imagePaths==null) {
            Snackbar.make(captureImageBtn, "Unable to capture image!", Snackbar.LENGTH_LONG).show();
            return;
        }
        Log.d("sresult", String.valueOf(imagePaths.get("small_img_path")));
        // The full-size path wins. buildImagePaths stores both paths whenever it succeeds, so the
        // small copy is only a fallback for a map that lacks big_img_path.
        String finalImgPath = (String) (imagePaths.get("big_img_path") == null ? imagePaths.get("small_img_path") : imagePaths.get("big_img_path"));
        wrapper_captured_photo.setVisibility(View.VISIBLE);
        // Picasso needs a file: URI to load a local path.
        com.squareup.picasso.Picasso.get().load("file:" + finalImgPath).into(capturedImg);
        File f = new File(finalImgPath);
        if (cp != null) {
            // The displayed file is uploaded under the capacitor category; without a profile the
            // photo is only shown, and UrlCallback handles the upload response.
            ApiCalls.uploadFile(f, cp.boardCode, cp.uidNo, "capacitor", new UrlCallback(this));
        }
    }

    /**
     * Only the three text fields are emptied; the type selection and the photo stay.
     */
    public final void clearInputs(){
        et_maker.setText("");
        et_capacity.setText("");
        et_model.setText("");
    }

    /**
     * Builds the image path map for the captured file: a scaled-down copy is saved
     * and its path stored together with the full-size path and a timestamp.
     * Returns null if the captured file could not be decoded.
     **/
    private synchronized HashMap<String, String> buildImagePaths() {
        // Runs synchronized on the activity, so overlapping captures build their maps one at a
        // time, though both read whatever capturedFile holds at that moment.
        AppUtils.prepareForImageSave(this);
        HashMap<String, String> paths = new HashMap<>();
        // Seconds, truncated by integer division: 5999 ms gives "5".
        paths.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000L));
        Bitmap bitmap;
        // Decoding falls back in three steps: the rotated load, then a scaled load if that throws,
        // then a plain decode if the result is still null.
        try {
            bitmap = BitmapUtils.loadRotatedBitmap(this, capturedFile.getAbsolutePath());
        } catch (Exception ex) {
            a9.e_2.a().b(ex);
            bitmap = BitmapUtils.loadScaledBitmap(capturedFile.getAbsolutePath());
        }
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeFile(capturedFile.getPath());
        }
        if (bitmap != null) {
            // The small copy is stretched to exactly 720 by 1280 without filtering, whatever the
            // photo's aspect ratio; a 3000 by 4000 capture, for example, is scaled by 0.24 across
            // and 0.32 down.
            paths.put("small_img_path",
                    BitmapUtils.saveScanBitmap(this, Bitmap.createScaledBitmap(bitmap, 720, 1280, false),
                            "meter_uc", "smallImg"));
            paths.put("big_img_path", capturedFile.getAbsolutePath());
        } else {
            // The error runnable is posted to the main thread, and the null result tells
            // showCapturedPhoto to skip the photo.
            runOnUiThread(new CaptureErrorRunnable(this));
            paths = null;
        }
        return paths;
    }

    /**
     * Obtains the camera provider and binds the camera use cases once it is available.
     **/
    public final void startCamera() {
        // The listener below runs on the main executor, so bindCamera runs on the main thread and
        // may touch views.
        u.b_2 cameraProviderFuture = androidx.camera.lifecycle.c_2.b(this);
        cameraProviderFuture.b(() -> {
            try {
                androidx.camera.lifecycle.c_2 cameraProvider =
                        (androidx.camera.lifecycle.c_2) ((com.google.common.util.concurrent.ListenableFuture) cameraProviderFuture).get();
                bindCamera(cameraProvider);
            } catch (ExecutionException | InterruptedException | IllegalArgumentException ex) {
                a9.e_2.a().b(ex);
            }
        }, ContextCompat.getMainExecutor(this));
    }

    /**
     * Called from startCamera each time the preview opens; it rebuilds imageCapture and reinstalls
     * the capture handler, so each new preview uses the newest instance.
     */
    public final void bindCamera(@NonNull androidx.camera.lifecycle.c_2 cameraProvider){
        cameraProvider.c();
        androidx.camera.core.l_2 preview = new androidx.camera.core.l_2.b_2().c();
        LinkedHashSet<p.l_2> filter = new LinkedHashSet<>();
        // back-facing lens
        filter.add(new r.k0_2(1));
        p.o_2 camSel = new p.o_2(filter);
        androidx.camera.core.e_2.c_2 analysisBuilder = new androidx.camera.core.e_2.c_2();
        // The analysis use case is given 720 by 1280, the same size the small copy is scaled to.
        analysisBuilder.d(new Size(720, 1280));
        androidx.camera.core.e_2 imageAnalysis = analysisBuilder.c();
        androidx.camera.core.h_2.e_2 captureBuilder = new androidx.camera.core.h_2.e_2();
        // The capture rotation is read from the display at bind time; a later device rotation is
        // not picked up until the next bind.
        captureBuilder.e(getWindowManager().getDefaultDisplay().getRotation());
        captureBuilder.d();
        imageCapture = captureBuilder.c();

        // The preview is connected to the on-screen PreviewView.
        preview.z(mPreviewView.getSurfaceProvider());

        camera = cameraProvider.a(this, camSel, preview, imageAnalysis, imageCapture);

        // Replaces the listener set in onCreate; unlike that one it has no null check, because
        // imageCapture was assigned just above.
        captureImageBtn.setOnClickListener(view -> {
            File firstFile = BitmapUtils.createScanImageFile("meter_uf", "bigImg");
            imageCapture.H(executor, new androidx.camera.core.h_2.i_2() {
                @Override
                public void a(@NonNull androidx.camera.core.j_2 image) {
                    // Same steps as the onCreate handler: save, close, rotate and rewrite, build
                    // the paths, then show the photo.
                    capturedFile = firstFile;
                    boolean saved = BitmapUtils.saveImageProxy(image, capturedFile);
                    image.close();
                    if (saved) {
                        Bitmap bitmap = null;
                        try {
                            bitmap = BitmapUtils.loadRotatedBitmap(CapacitorInfoActivity.this, capturedFile.getAbsolutePath());
                            BitmapUtils.saveBitmapAsJpeg(capturedFile, bitmap, 90);
                            Log.d("IMage", "Captured");
                        } catch (Exception ex) {
                            androidx.activity.AppHelpers.printAndReport(ex, ex);
                        }
                        HashMap<String, String> operationResult = buildImagePaths();
                        imagePaths = operationResult;
                        runOnUiThread(() -> {
                            showCapturedPhoto();
                        });
                    } else {
                        runOnUiThread(() -> {
                            Toast.makeText(CapacitorInfoActivity.this, "Unable to save picture!", Toast.LENGTH_SHORT).show();
                        });
                    }
                }

                @Override
                public void b(@NonNull ImageCaptureException exception) {
                    a9.e_2.a().b(exception);
                    runOnUiThread(() -> {
                        Toast.makeText(CapacitorInfoActivity.this, "Error taking picture!", Toast.LENGTH_SHORT).show();
                    });
                }
            });
        });
    }


    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // shutdown accepts no new tasks but lets tasks already queued finish.
        executor.shutdown();
        cameExecutor.shutdown();
    }
}
