/*
 * Runs a screen where the user photographs or picks a photo, sees it beside reading inputs and a
 * connection profile picker, chooses previous and current reading dates, and pays a membership fee
 * through Razorpay Checkout. onCreate binds the views, fills fields from App.connectionProfile,
 * builds the spinner and wires listeners, then starts the camera only when every required
 * permission is held and the preview is shown. startCamera and bindCameraUseCases install a
 * CaptureClickListener, whose CaptureCallback writes photoFile and calls processCapturedImage on
 * cameraExecutor. processCapturedImage stores the image paths in capturedImagePaths and posts
 * showCapturedPhoto, which displays the photo and uploads it when a profile is set. After Checkout
 * reports a payment, i logs a TransactionLog and opens the success dialog when the server's
 * message reads Success.
 */
package in.coral.met.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.razorpay.Checkout;

import camera.Camera;
import camera.CameraFilter;
import camera.CameraSelector;
import camera.FocusMeteringAction;
import camera.MeteringPoint;
import camera.SurfaceOrientedMeteringPointFactory;
import app.dispatch.RunOnUiRunnable;
import filters.LensFacingFilter;
import app.handlers.BijleeAmritClickListener;
import app.handlers.BijleeAmritOptionListener;
import handlers.ImageLoadErrorRunnable;
import app.handlers.SetUrlCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.squareup.picasso.Picasso;
import in.coral.met.App;
import in.coral.met.DateSetHandler;
import in.coral.met.R;
import in.coral.met.models.ConnectionProfile;
import in.coral.met.models.TransactionLog;
import com.google.gson.JsonObject;
import app.network.callbacks.ApiCalls;
import reporting.ErrorReporter;
import com.google.common.util.concurrent.ListenableFuture;
import app.util.AppUtils;
import app.util.BitmapUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * Implements com.razorpay.u0_2; its i and z overrides below receive the outcome of the Checkout
 * opened by startPayment.
 */
public class BijleeAmritGameActivity extends AppCompatActivity  implements com.razorpay.u0_2 {
    /**
     * Mode code 0 handed to several click and date listeners; other listeners below get the
     * literals 1, 2 or 3.
     */
    public static final int NONE = 0;
    /**
     * Single worker thread on which takePicture delivers CaptureCallback, so decoding and saving
     * in processCapturedImage stay off the main thread.
     */
    public final ExecutorService cameraExecutor = Executors.newSingleThreadExecutor();
    /**
     * Matched in onRequestPermissionsResult to recognise the answer to the request made in
     * onCreate.
     */
    public final int permissionRequestCode = 1001;
    /**
     * hasCameraPermissions needs all three; if any one is missing onCreate asks for the whole set,
     * and a refusal closes the screen.
     */
    public final String[] requiredPermissions = new String[]{Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    @BindView(R.id.et_cur_kwh)
    TextInputEditText et_cur_kwh;
    @BindView(R.id.et_kwh)
    TextInputEditText et_kwh;
    @BindView(R.id.et_usc)
    TextInputEditText et_usc;
    @BindView(R.id.et_billAmnt)
    TextInputEditText et_billAmnt;
    @BindView(R.id.captureImageBtn)
    Button captureImageBtn;
    @BindView(R.id.wrapper_camerapreview)
    RelativeLayout wrapper_camerapreview;
    @BindView(R.id.profileSelectWrapper)
    RelativeLayout profileSelectWrapper;
    @BindView(R.id.loadingIndicator)
    RelativeLayout loadingIndicator;
    @BindView(R.id.capture_btn)
    ImageView capture_btn;
    @BindView(R.id.prevReadingDateIconV)
    ImageView prevReadingDateIconV;
    @BindView(R.id.curReadingDateIconV)
    ImageView curReadingDateIconV;
    @BindView(R.id.wrapper_captured_photo)
    CardView wrapper_captured_photo;
    @BindView(R.id.capturedImg)
    AppCompatImageView capturedImg;
    @BindView(R.id.mPreviewView)
    PreviewView mPreviewView;
    @BindView(R.id.profilePicker)
    Spinner profilePicker;
    /**
     * Replaced with a fresh file for each shutter tap and for each picked gallery image;
     * processCapturedImage reads whichever file was set last.
     */
    public File photoFile;
    /**
     * Null until bindCameraUseCases runs; the shutter listener that uses it is only installed at
     * that point.
     */
    public ImageCapture imageCapture;
    /**
     * Set by bindCameraUseCases; focusOnPoint dereferences it, so a touch on the preview before
     * binding throws, and the touch listener catches and reports that.
     */
    public Camera camera;
    /**
     * Holds the keys timestamp, small_img_path and big_img_path. processCapturedImage sets it to
     * null when no decoder can read the photo, and showCapturedPhoto then shows an error.
     */
    public HashMap<String, String> capturedImagePaths = new HashMap<>();
    /**
     * Each picker is created on first use and then reused, so its date range is fixed when it is
     * first opened.
     */
    public DatePickerDialog prevReadingDatePicker,curReadingDatePicker;
    /**
     * Sent as order_id to Checkout and copied into the TransactionLog; it stays empty unless other
     * code assigns it.
     */
    public String orderId="";
    /**
     * selectedPrevReadingDate is filled by setPrevReadingDate and seeds the current-reading
     * picker. lastReadingDate comes from the profile's prevReadingDate and bounds both pickers.
     */
    public Calendar selectedPrevReadingDate,lastReadingDate;
    @BindView(R.id.wrapper_inputs)
    ScrollView wrapper_inputs;
    public String pendingMessage = null;
    @BindView(R.id.btn_submit)
    AppCompatButton btn_submit;
    public  AlertDialog paymentInfoDialog,paymentSuccessDialog;
    @BindView(R.id.prevReadingDateV)
    TextView prevReadingDateV;
    @BindView(R.id.curReadingDateV)
    TextView curReadingDateV;

    public BijleeAmritGameActivity() {
        Executors.newSingleThreadExecutor();
    }

    /**
     * monthOfYear is zero-based, as Calendar.set expects (0 is January). getInstance keeps the
     * current time of day, and the chosen date is both stored and shown in slash format.
     */
    public static void setPrevReadingDate(BijleeAmritGameActivity activity, int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, monthOfYear, dayOfMonth);
        activity.selectedPrevReadingDate = calendar;
        activity.prevReadingDateV.setText(AppUtils.formatSlashDateCal(calendar));
    }

    /**
     * Touches a view directly, so it must run on the main thread; showLoading posts its work
     * through runOnUiThread for callers on other threads.
     */
    public static void setLoadingVisibility(BijleeAmritGameActivity activity, boolean shouldShow) {
        activity.loadingIndicator.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Focuses and meters the camera on the touched preview point.
     */
    public static void focusOnPoint(BijleeAmritGameActivity activity, float x, float y) {
        // Maps the touch point, given in preview-view pixels, to a metering point using the
        // preview's display, the bound camera's info and the view's current size; the preview must
        // be laid out and the camera bound.
        SurfaceOrientedMeteringPointFactory factory = new SurfaceOrientedMeteringPointFactory(
                activity.mPreviewView.getDisplay(), activity.camera.getCameraInfo(), activity.mPreviewView.getWidth(), activity.mPreviewView.getHeight());

        MeteringPoint point = factory.createPoint(x, y);
        FocusMeteringAction.Builder builder = new FocusMeteringAction.Builder(point);
        FocusMeteringAction action = new FocusMeteringAction(builder);
        // The future returned by startFocusAndMetering is not awaited, so a focus that fails goes
        // unnoticed here.
        activity.camera.getCameraControl().startFocusAndMetering(action);
    }

    /**
     * @return true if all required permissions are granted
     */
    public final boolean hasCameraPermissions() {
        // Returns false on the first permission not granted; true only when the loop finds every
        // entry granted.
        for (String permission : requiredPermissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }
    /**
     * @param cameraProvider instance of ProcessCameraProvider returned when the future is done
     */
    public final void bindCameraUseCases(@NonNull ProcessCameraProvider cameraProvider) {
        cameraProvider.c();

        Preview preview = new Preview.Builder()
                .c();

        // back-facing lens
        LinkedHashSet<CameraFilter> cameraFilters = new LinkedHashSet<>();
        cameraFilters.add(new LensFacingFilter(1));
        CameraSelector cameraSelector = new CameraSelector(cameraFilters);


        androidx.camera.core.e_2.c_2 imageAnalysisBuilder = new androidx.camera.core.e_2.c_2();
        imageAnalysisBuilder.d(new Size(720, 1280));
        androidx.camera.core.e_2 imageAnalysis = imageAnalysisBuilder.c();

        ImageCapture.Builder imageCaptureBuilder = new ImageCapture.Builder();
        imageCaptureBuilder.e(getWindowManager().getDefaultDisplay().getRotation());
        imageCaptureBuilder.d();
        imageCapture = imageCaptureBuilder.c();

        // Preview frames render into mPreviewView through its surface provider.
        preview.setSurfaceProvider(mPreviewView.getSurfaceProvider());

        // Binds all three use cases to this activity's lifecycle, so the camera opens and closes
        // with it; the returned Camera is what focusOnPoint controls.
        camera = cameraProvider.bindToLifecycle(this,
                cameraSelector, preview, imageAnalysis, imageCapture);

        // Replaces the BijleeAmritGameButtonListener that onCreate put on this button, so the
        // shutter only takes pictures once binding has succeeded.
        captureImageBtn.setOnClickListener(new CaptureClickListener(this));
    }

    /**
     * Must run on the main thread; processCapturedImage posts it there. It switches from the
     * camera preview to the input form and the profile selector before showing the photo.
     */
    public final void showCapturedPhoto() {
        wrapper_camerapreview.setVisibility(View.GONE);
        wrapper_inputs.setVisibility(View.VISIBLE);
        profileSelectWrapper.setVisibility(View.VISIBLE);
        // have capturedImagePaths, show user captured photo + profile selector
        if (capturedImagePaths == null) {
            Snackbar.make(captureImageBtn, "Unable to capture image!", Snackbar.LENGTH_LONG).show();
        } else {
            Log.d("sresult", String.valueOf(capturedImagePaths.get("small_img_path")));
            // show view
            String imagePath = capturedImagePaths.get("big_img_path") == null ? capturedImagePaths.get("small_img_path") : capturedImagePaths.get("big_img_path");
            wrapper_captured_photo.setVisibility(View.VISIBLE);
            // The file: prefix makes Picasso treat the path as a local file rather than a network
            // URL.
            Picasso.get().load("file:" + imagePath).into(capturedImg);

            File imageFile = new File(imagePath);

            // Reads App.connectionProfile; the upload is skipped when no profile is set.
            ConnectionProfile connectionProfile = App.connectionProfile;

            if (connectionProfile != null) {
                // Uploads under the profile's board code and uid with the type bill;
                // SetUrlCallback receives the server's answer.
                ApiCalls.uploadFile(imageFile, connectionProfile.boardCode, connectionProfile.uidNo, "bill", new SetUrlCallback(this));
            }

        }
    }

    /**
     * Handle display of loading indicator view
     *
     * @param shouldShow
     */
    public final void showLoading(boolean shouldShow) {
        // Posts to the main thread, so this is safe to call from the camera executor as well as
        // from the UI.
        runOnUiThread(new RunOnUiRunnable(2, this, shouldShow));
    }

    /**
     * Called from CaptureCallback on cameraExecutor, or from onActivityResult on the main thread,
     * always after photoFile holds a saved image. It tries three decoders in turn, saves a scaled
     * copy, then posts showCapturedPhoto.
     */
    public final void processCapturedImage() {
        HashMap<String, String> newPaths = null;
        // Locks on the activity so two overlapping captures do not decode and save at the same
        // time; the result is only published after the lock is released.
        synchronized (this) {
            AppUtils.vibrateDevice(this);
            HashMap<String, String> paths = new HashMap<>();
            // Stores seconds since the epoch, not milliseconds: 1700000000123 ms becomes
            // 1700000000.
            paths.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));

            // correct rotation
            Bitmap capturedImage = null;

            try {
                // First try loads the bitmap turned upright; if that throws, the exception is
                // reported and a scaled load is used instead.
                capturedImage = BitmapUtils.loadRotatedBitmap(this, photoFile.getAbsolutePath());
            } catch (Exception e) {
                ErrorReporter.getInstance().report(e);
                capturedImage = BitmapUtils.loadScaledBitmap(photoFile.getAbsolutePath());
            }

            if (capturedImage == null) {
                // Last fallback is a plain decode of the same file when the earlier loaders
                // returned null.
                capturedImage = BitmapFactory.decodeFile(photoFile.getPath());
            }

            if (capturedImage != null) {
                // create new scaled bitmap
                Bitmap smallScaledBitmap = Bitmap.createScaledBitmap(capturedImage, 720, 1280, false);
                // The scaled copy is written under meter_uc and smallImg, and its returned path is
                // kept; the full original stays at photoFile.
                paths.put("small_img_path", BitmapUtils.saveScanBitmap(this, smallScaledBitmap, "meter_uc", "smallImg"));
                paths.put("big_img_path", photoFile.getAbsolutePath());
                newPaths = paths;
            } else {
                // bitmap could not be decoded, paths stay null
                runOnUiThread(new ImageLoadErrorRunnable(this));
            }
        }
        // Null here means decoding failed: ImageLoadErrorRunnable has already been posted, and
        // showCapturedPhoto will also show its own snackbar.
        capturedImagePaths = newPaths;
        // showCapturedPhoto changes views, so it is posted to the main thread rather than called
        // on the camera thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showCapturedPhoto();
            }
        });
    }

    public final void startCamera() {
        ListenableFuture cameraProviderFuture = ProcessCameraProvider.getInstance(this);

        // The listener runs on the main executor, so bindCameraUseCases binds to the lifecycle
        // from the main thread.
        cameraProviderFuture.addListener(new Runnable() {
            @Override
            public void run() {
                try {
                    // camera provider is now guaranteed to be available
                    ProcessCameraProvider cameraProvider = (ProcessCameraProvider) ((ListenableFuture) cameraProviderFuture).get();
                    bindCameraUseCases(cameraProvider);
                } catch (ExecutionException | InterruptedException | IllegalArgumentException e) {
                    // On failure the camera stays unbound and the capture button keeps the
                    // listener onCreate gave it.
                    ErrorReporter.getInstance().report(e);
                }
            }
        }, ContextCompat.getMainExecutor(this));
    }


    /**
     * Builds the Checkout options and opens the payment screen; the result comes back through i on
     * success or z on failure.
     */
    public final void startPayment() {
        Checkout checkout = new Checkout();
        checkout.a = "YOUR_RAZORPAY_KEY_ID";
        /*** Set your logo here*/
        checkout.e = R.mipmap.ic_launcher;

        /**
         * Pass your payment options to the Razorpay Checkout as a JSONObject
         */
        try {
            JSONObject options = new JSONObject();

            options.put("name", "PowerPay");
            options.put("description", "Bijli Amrit Game Membership");

            options.put("image", "https://assets.example/web/logo.jpg");


            options.put("currency", "INR");
            // The same 7500 is recorded as the amount in the TransactionLog that i builds.
            options.put("amount", "7500");
            options.put("order_id", orderId);

            JSONObject preFill = new JSONObject();
            // Prefills the stored phone number, or a fixed fallback number when none is stored; i
            // logs the same fallback.
            preFill.put("contact", App.getPrefManager().getPhoneNumber() != null ? App.getPrefManager().getPhoneNumber() : "9000000000");
            options.put("prefill", preFill);

            checkout.open(this, options);
        } catch (Exception e) {
            // Any failure while building the options or opening Checkout is shown as a toast,
            // printed and reported, and no payment starts.
            Toast.makeText(this, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
            ErrorReporter.getInstance().report(e);
        }
    }




    @Override
    public final void i(String razorpayPaymentID, com.razorpay.s0_2 responseData) {
        Toast.makeText(BijleeAmritGameActivity.this,"Your payment has been successfully Completed", Toast.LENGTH_LONG).show();

        TransactionLog transactionLog = null;
        if (responseData != null) {
            transactionLog = new TransactionLog(razorpayPaymentID,
                    orderId,
                    responseData.b,
                    7500,
                    1,
                    "BIJLI_AMRIT_GAME",
                    App.getPrefManager().getPhoneNumber() != null ? App.getPrefManager().getPhoneNumber() : "9000000000",
                    App.connectionProfile.uidNo,
                    String.valueOf(System.currentTimeMillis()), App.connectionProfile._id,
                    "POWERTHON");
        } else {
            transactionLog = new TransactionLog(razorpayPaymentID,
                    orderId,
                    "",
                    7500,
                    1,
                    "BIJLI_AMRIT_GAME",
                    App.getPrefManager().getPhoneNumber() != null ? App.getPrefManager().getPhoneNumber() : "9000000000",
                    App.connectionProfile.uidNo,
                    String.valueOf(System.currentTimeMillis()), App.connectionProfile._id,
                    "POWERTHON");

        }
        // Logs the payment to the server; a network failure is only written to the debug log, and
        // the user still sees the earlier success toast.
        ApiCalls.logTransaction(this, transactionLog, new Callback<JsonObject>() {
            @Override
            public void onFailure(final Call<JsonObject> apiCall, final Throwable throwable) {
                Log.d("Transaction", "Error");
            }

            @Override
            public void onResponse(final Call<JsonObject> apiCall, final Response<JsonObject> apiResponse) {
                try {
                    // Parses the response's string form as JSON and reads its message; a parse
                    // error or a missing message key lands in the catch below and is reported.
                    JSONObject jobj = new JSONObject(apiResponse.toString());
                    String message = jobj.getString("message");
                    // Compared without case, so success or SUCCESS also opens the success dialog.
                    if ("Success".equalsIgnoreCase(message)) {
                        showPaymentSuccessDialog();
                    } else {
                        Toast.makeText(BijleeAmritGameActivity.this, "Something went wrong !", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception ex) {
                    androidx.activity.AppHelpers.printAndReport(ex, ex);
                }
            }
        });
    }

    @Override
    public final void z() {
        Toast.makeText(BijleeAmritGameActivity.this, "Your payment error", Toast.LENGTH_LONG).show();

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amrit_game);
        ButterKnife.bind(this);
        if (App.connectionProfile != null) {
            et_usc.setText(App.connectionProfile.uidNo);
            // Shows an empty text when the profile has no prevReadingDate, and otherwise that date
            // in short day-month-year form.
            curReadingDateV.setText(App.connectionProfile.prevReadingDate == null ? "" : App.connectionProfile.prevReadingDate != null ? "" + AppUtils.formatIsoToDmyShort(App.connectionProfile.prevReadingDate) : null);
            if (App.connectionProfile.prevReadingDate != null) {
                // lastReadingDate stays null when there is no prevReadingDate, and both date
                // pickers then skip their profile-based bounds.
                lastReadingDate = AppUtils.getCalendarMonthBefore(App.connectionProfile.prevReadingDate);
            }
            if (App.connectionProfile.allPrevReadings != null) {
                // Prefills the current kWh field with the profile's KWH reading, or with an empty
                // text when that key is absent.
                et_cur_kwh.setText(App.connectionProfile.allPrevReadings.containsKey("KWH") ? App.connectionProfile.allPrevReadings.get("KWH") : "");
            }

        }


        // setup profile picker using valid options
        ArrayList<ConnectionProfile> connectionProfiles = App.getPrefManager().getConnProfiles();
        if (connectionProfiles != null) {
            // Sorted before the matching index is searched and before the adapter is built, so
            // selIndex and the adapter positions refer to the same order.
            Collections.sort(connectionProfiles);
        }

        // show profile picker if appropriate
        if (connectionProfiles == null || (App.appMode != 2 && App.appMode != 4 && App.appMode != 5) || connectionProfiles.size() == 0) {
            profileSelectWrapper.setVisibility(View.GONE);
        } else {
            // default selection in case current connectionProfile not found
            int selIndex = 0;
            ConnectionProfile connectionProfile = App.connectionProfile;
            Log.d("userinputact", connectionProfile != null ? connectionProfile.toString() : "");
            // find previously set profile
            if (connectionProfile != null) {
                for (int i = 0; i < connectionProfiles.size(); i++) {
                    // A profile matches when board code, serial number and uid are equal ignoring
                    // case; the current profile must have all three non-null.
                    if (connectionProfile.boardCode.equalsIgnoreCase(connectionProfiles.get(i).boardCode) && connectionProfile.serialNo.equalsIgnoreCase(connectionProfiles.get(i).serialNo) && connectionProfile.uidNo.equalsIgnoreCase(connectionProfiles.get(i).uidNo)) {
                        // found it!
                        selIndex = i;
                        break;
                    }
                }
            }
            // create adapter for the profiles
            ArrayAdapter adapter = new ArrayAdapter(
                    this,
                    R.layout.support_simple_spinner_dropdown_item, connectionProfiles);
            // apply adapter for list creation
            profilePicker.setAdapter(adapter);
            // preselect the current profile
            profilePicker.setSelection(selIndex, false);
            // add listener
            profilePicker.setOnItemSelectedListener(new BijleeProfileSpinnerListener(this, connectionProfiles));
        }

        // Every touch event, including moves, starts a new focus on that point, and returning true
        // consumes the event.
        mPreviewView.setOnTouchListener((v, event) -> {

            float x = event.getX(), y = event.getY();
            try {
                focusOnPoint(this, x, y);
            } catch (Exception e) {
                ErrorReporter.getInstance().report(e);
            }

            return true;
        });

        // Placeholder until bindCameraUseCases swaps in a CaptureClickListener on the same button.
        captureImageBtn.setOnClickListener(new BijleeAmritGameButtonListener(this, NONE));
        capture_btn.setOnClickListener(new BijleeAmritClickListener(this, NONE));

        // request permissions
        if (hasCameraPermissions()) {
            // start camera if shown
            if (wrapper_camerapreview.isShown()) {
                // When the preview is not visible the camera is never started here, and the
                // shutter keeps this placeholder listener.
                startCamera();
            }
        } else {
            // request permissions
            ActivityCompat.requestPermissions(this, requiredPermissions, permissionRequestCode);
        }

        prevReadingDateV.setOnClickListener(new BijleeAmritOptionListener(this,NONE));
        prevReadingDateIconV.setOnClickListener(new BijleeAmritGameButtonListener(this,1));

        curReadingDateV.setOnClickListener(new BijleeAmritClickListener(this,1));
        curReadingDateIconV.setOnClickListener(new BijleeAmritOptionListener(this,1));
        btn_submit.setOnClickListener(new BijleeAmritGameButtonListener(this,2));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 2) {
            // load the picked image from its content uri
            try {
                Uri selected = data.getData();

                // load bitmap from stream
                try (InputStream imageStream = getBaseContext().getContentResolver().openInputStream(selected)) {
                    Bitmap bitmap = BitmapFactory.decodeStream(imageStream);

                    // create photo file
                    photoFile = BitmapUtils.createScanImageFile("meter_uf", "bigImg");
                    // save bitmap found
                    BitmapUtils.saveBitmapAsJpeg(photoFile, bitmap, 90);
                    //process image
                    processCapturedImage();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == permissionRequestCode) {
            if (hasCameraPermissions()) {
                // start camera if shown
                if (wrapper_camerapreview.isShown()) {
                    startCamera();
                }
            } else {
                // inform user that permission required, then close
                Toast.makeText(this, "Permissions not granted by the user.", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    /**
     * First call builds the dialog, starting on lastReadingDate or else today; later calls reuse
     * it and do nothing while it is already showing.
     */
    public final void showPrevReadingPicker() {
        if (prevReadingDatePicker == null) {
            Calendar cal = Calendar.getInstance();
            if (lastReadingDate != null) {
                cal = lastReadingDate;
            }
            int day = cal.get(Calendar.DAY_OF_MONTH);
            int month = cal.get(Calendar.MONTH);
            int year = cal.get(Calendar.YEAR);
            // create
            prevReadingDatePicker = new DatePickerDialog(this, new DatePickerListener(this, NONE), year, month, day);
            prevReadingDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
            // The range is the last 45 days up to now: 86,400,000 ms per day times 45 is
            // 3,888,000,000 ms, computed as long because 1000L comes first. The minus followed by
            // a plus is plain subtraction.
            prevReadingDatePicker.getDatePicker().setMinDate(System.currentTimeMillis() - + ((1000L * 60 * 60 * 24)* 45));
        } else if (prevReadingDatePicker.isShowing()) {
            return;
        }
        prevReadingDatePicker.show();
    }

    public final void showCurReadingPicker() {
        // Limits the range by lastReadingDate when set, which onCreate sets from the profile's prevReadingDate and the
        // latest-date picker sets when the user picks it.
        if (curReadingDatePicker == null) {
            Calendar cal = Calendar.getInstance();
            if (this.selectedPrevReadingDate != null) {
                // Opens on the previous reading date the user chose, or on today if none has been
                // chosen yet.
                cal = this.selectedPrevReadingDate;
            }
            int day = cal.get(Calendar.DAY_OF_MONTH);
            int month = cal.get(Calendar.MONTH);
            int year = cal.get(Calendar.YEAR);
            // create
            curReadingDatePicker = new DatePickerDialog(this, new DateSetHandler(this, 3), year, month, day);
            if (lastReadingDate != null) {
                // Allows only dates 25 to 65 days before lastReadingDate: 25 days is 2,160,000,000
                // ms and 65 days is 5,616,000,000 ms. The 1000L keeps this in long arithmetic,
                // since the 25-day value is larger than the int maximum of 2,147,483,647.
                curReadingDatePicker.getDatePicker().setMaxDate(lastReadingDate.getTimeInMillis()- +(1000L*60*60*24*25));
                curReadingDatePicker.getDatePicker().setMinDate(lastReadingDate.getTimeInMillis()- +(1000L*60*60*24*65));
            }
        } else if (curReadingDatePicker.isShowing()) {
            return;
        }
        curReadingDatePicker.show();
    }

    /**
     * Builds a new dialog on each call; the transparent window background lets the inflated
     * layout's own shape show.
     */
    public final void showPaymentInfoDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        @SuppressLint("InflateParams")
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dlg_paymentinfo_games, null);
        alertDialog.setView(dialogView);
        alertDialog.setCancelable(true);

        AppCompatButton btnOkay = dialogView.findViewById(R.id.btn_ok);
        btnOkay.setOnClickListener(new BijleeAmritOptionListener(this,2));
        paymentInfoDialog = alertDialog.create();
        paymentInfoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        paymentInfoDialog.show();
    }

    /**
     * Reached from the Retrofit response callback. The title shows the stored phone number as the
     * registration ID, and the button gets mode 3 of BijleeAmritGameButtonListener.
     */
    public final void showPaymentSuccessDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        @SuppressLint("InflateParams")
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dlg_payment_success_games, null);
        alertDialog.setView(dialogView);
        alertDialog.setCancelable(true);

        AppCompatButton btnOkay = dialogView.findViewById(R.id.btn_ok);
        AppCompatTextView title = dialogView.findViewById(R.id.txt_hdng);
        title.setText("You have successfully registered to participate in the \u2018Bijli Amrit Game\u2019 with your mobile number \n"+App.getPrefManager().getPhoneNumber() +" \n"+ " as Registration ID. \n We will further be reaching you through Whatsapp.");
        btnOkay.setOnClickListener(new BijleeAmritGameButtonListener(this,3));
        paymentSuccessDialog = alertDialog.create();
        paymentSuccessDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        paymentSuccessDialog.show();
    }


}
