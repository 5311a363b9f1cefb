/*
 * Runs one meter capture at a time and saves the confirmed reading. onCreate hides the info, help
 * video, timer and loading panels, wires the capture button to onScanRequested and starts the
 * blink timer, while refreshCapture clears the recognition lists and stamps captureData with a
 * timestamp in seconds. A capture either runs a MultiTaskRunnable when a camera use case is bound
 * or goes through the camera app. The camera app's bitmap is written by onActivityResult to a
 * cache JPEG before the result dialog opens and the file is sent to
 * MeterReadingService.readMeterValue with a CaptureHolder. The holder moves its answer onto the UI
 * thread, and the dialog's OK stores the typed value as a CapturedInfoModel row and starts the
 * next capture.
 */
package in.coral.met.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.view.PreviewView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.dispatch.MultiTaskRunnable;
import app.network.callbacks.MeterReadingService;
import app.util.ResultCallback;
import butterknife.ButterKnife;
import in.coral.met.App;
import in.coral.met.R;
import in.coral.met.models.CapturedInfoModel;
import in.coral.met.util.CutOutView;

/**
 * Captures any meter without a saved connection: the photo is sent for reading extraction and
 * the extracted value is shown for confirmation. Texts and labels recognized on the way are
 * collected in the public lists by the recognition listeners.
 */
public class GlobalCaptureActivity extends AppCompatActivity {
    public static final String TAG = "GlobalCaptureActivity";
    /**
     * onActivityResult acts only on results that come back with this request code and ignores
     * every other request.
     */
    public static final int CAPTURE_REQUEST_CODE = 1201;

    // Views bound by GlobalCaptureActivity_ViewBinding.
    PreviewView mPreviewView;
    RadioGroup scanTypeBtnGroup;
    ScrollView scanTypeBtnWrapper;
    TextView consumerIdiew;
    SwitchMaterial flashSwitch;
    SeekBar zoomSeekbar;
    Button doneBtn;
    LinearLayout connectionInfoWrapper;
    LinearLayout mtr_serialno_wrapper;
    TextView consumerNameLabel;
    TextView consumerNameView;
    TextView serialNoView;
    Button captureImageBtn;
    TextView cantScanTextView;
    public TextView scanHelpTextView;
    ImageView sampleImageView;
    RelativeLayout loadingView;
    VideoView scanHelpVideo;
    Button skipVideoBtn;
    RelativeLayout scanHelpVideoWrapper;
    CutOutView cutoutView;
    TextView displayTimer;
    RelativeLayout displayTimerWrapper;
    RecyclerView readingsWrapper;

    /** Camera use cases; they stay null while no camera is bound, and the camera app is used. */
    public androidx.camera.core.h_2 imageCapture;
    public p.g_2 cameraSession;
    /**
     * There is a single worker thread, so tasks given to it run one after another, and onDestroy
     * shuts it down.
     */
    public final ExecutorService cameraExecutor = Executors.newSingleThreadExecutor();

    /**
     * The keys used here are "timestamp" (from refreshCapture), "full_img_path" (from
     * onActivityResult) and "actual_value" (from the dialog's OK). refreshCapture replaces the map
     * with a new one instead of clearing it.
     */
    public HashMap<String, String> captureData = new HashMap<>();
    public final ArrayList<String> recognizedTexts = new ArrayList<>();
    public final ArrayList<String> detectedLabels = new ArrayList<>();
    public final ArrayList<List<?>> labelResults = new ArrayList<>();
    /**
     * This timer is created and started in onCreate and cancelled in onDestroy.
     */
    public ScanHelpBlinkTimer blinkTimer;
    /** Root of the confirmation dialog that shows the extracted value. */
    public View rootView;
    /**
     * Each showResultDialog call builds a new dialog and overwrites both this field and rootView.
     */
    public AlertDialog resultDialog;

    /**
     * Hands the extracted values of one capture to the confirmation dialog on the UI thread.
     */
    public static final class CaptureHolder implements ResultCallback<HashMap> {
        public final GlobalCaptureActivity activity;

        public CaptureHolder(GlobalCaptureActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(HashMap values) {
            // A null map fails, and so does a map whose "d_value" entry is missing or maps to
            // null. Other keys are not checked here.
            if (values != null && values.get("d_value") != null) {
                // runOnUiThread runs the runnable at once when called on the UI thread and
                // otherwise posts it, so the runnables can touch views whichever thread
                // readMeterValue answers on.
                activity.runOnUiThread(new ExtractedValueRunnable(this, values));
            } else {
                activity.runOnUiThread(new CaptureFailedRunnable(this));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_global_capture);
        // Binding has to follow setContentView because the views are looked up in the inflated
        // layout, and the visibility calls below would fail on unbound fields.
        ButterKnife.bind(this);
        connectionInfoWrapper.setVisibility(View.GONE);
        scanHelpVideoWrapper.setVisibility(View.GONE);
        displayTimerWrapper.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        captureImageBtn.setOnClickListener(v -> onScanRequested(this));
        doneBtn.setOnClickListener(v -> finish());
        // This has to run before the first capture so that captureData holds the "timestamp" that
        // the upload and the saved row both use.
        refreshCapture();
        blinkTimer = new ScanHelpBlinkTimer(this);
        blinkTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (blinkTimer != null) {
            blinkTimer.cancel();
        }
        // shutdown lets a task already queued finish but refuses new ones, so nothing may submit
        // to cameraExecutor after this point.
        cameraExecutor.shutdown();
    }

    /** Starts a new capture: clears what the previous one recognized and stamps the time. */
    public final void refreshCapture() {
        recognizedTexts.clear();
        detectedLabels.clear();
        labelResults.clear();
        captureData = new HashMap<>();
        // The value is whole seconds, so 12345678 ms becomes "12345". The value is also the
        // captured_info primary key, so two captures saved in the same second share a key and
        // insertOrReplace keeps only the later one.
        captureData.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        loadingView.setVisibility(View.GONE);
    }

    /**
     * Takes a photo: with a bound camera through its image capture, otherwise with the device's
     * camera app.
     */
    public static void onScanRequested(GlobalCaptureActivity activity) {
        if (activity.imageCapture != null) {
            new MultiTaskRunnable(activity, 17).run();
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // A null result means no installed app handles ACTION_IMAGE_CAPTURE. Starting the intent
        // anyway would throw ActivityNotFoundException, so the user gets a toast instead.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            Toast.makeText(activity, "No camera available", Toast.LENGTH_SHORT).show();
            return;
        }
        // The photo comes back in onActivityResult under CAPTURE_REQUEST_CODE.
        activity.startActivityForResult(intent, CAPTURE_REQUEST_CODE);
    }

    /** Records recognized texts from a recognition pass, each once. */
    public static void handleResults(GlobalCaptureActivity activity, List results) {
        if (results == null) {
            return;
        }
        for (Object result : results) {
            // All whitespace is removed, so "12 34.5\n" becomes "1234.5". A null element becomes
            // the text "null" through String.valueOf.
            String text = String.valueOf(result).replaceAll("\\s+", "");
            // Empty strings are skipped, and contains keeps each text once in first-seen order.
            // For example, ["12 3", "123", ""] yields just ["123"].
            if (!text.isEmpty() && !activity.recognizedTexts.contains(text)) {
                activity.recognizedTexts.add(text);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Anything other than a successful result for this request code with extras is ignored,
        // which covers a cancelled camera app.
        if (requestCode != CAPTURE_REQUEST_CODE || resultCode != RESULT_OK || data == null || data.getExtras() == null) {
            return;
        }
        // When no output location is given, the camera app returns only a small bitmap under the
        // "data" extra, and anything that is not a Bitmap is dropped.
        Object photo = data.getExtras().get("data");
        if (!(photo instanceof Bitmap)) {
            return;
        }
        // The millisecond file name keeps photos from successive captures in the cache directory
        // apart.
        File file = new File(getCacheDir(), "global_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            ((Bitmap) photo).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            // If writing fails, captureData gets no image path and no dialog or request follows.
            Toast.makeText(this, "Unable to save photo", Toast.LENGTH_SHORT).show();
            return;
        }
        // The dialog's OK handler reads this path back when it builds the saved row.
        captureData.put("full_img_path", file.getAbsolutePath());
        // The dialog is shown before the request starts so that rootView exists for the result
        // runnables to write into. The loading view is made visible only after the dialog appears.
        showResultDialog();
        loadingView.setVisibility(View.VISIBLE);
        // The same timestamp that becomes the row key is sent with the photo.
        MeterReadingService.readMeterValue(new CaptureHolder(this), file.getAbsolutePath(), captureData.get("timestamp"));
    }

    /** Shows the dialog the extracted value is written into; the user may correct it. */
    public final void showResultDialog() {
        // No parent is passed, so the root's layout params in text_input_popup are not applied and
        // the dialog lays the view out itself.
        rootView = LayoutInflater.from(this).inflate(R.layout.text_input_popup, null);
        resultDialog = new AlertDialog.Builder(this)
                .setTitle("Meter reading")
                .setView(rootView)
                .setPositiveButton(R.string.ok, (d, which) -> {
                    TextView input = rootView.findViewById(R.id.input);
                    // The value taken is whatever the input shows when OK is pressed, so a
                    // correction typed by the user replaces the extracted value.
                    captureData.put("actual_value", input.getText().toString());
                    // Kept for the captured log before the next capture starts afresh.
                    App.daoSession.getCapturedInfoModelDao().insertOrReplace(new CapturedInfoModel(App.getPrefManager().getPhoneNumber(),
                            null, null, captureData.get("actual_value"), null, null, captureData.get("full_img_path"), null, null,
                            captureData.get("full_img_path"), App.getPrefManager().prefs.getInt("global_category", 0),
                            captureData.get("timestamp"), 0));
                    d.dismiss();
                    // Refreshing after the row is stored gives the next capture a new timestamp
                    // key and empty recognition lists.
                    refreshCapture();
                })
                .setNegativeButton("Cancel", (d, which) -> d.dismiss())
                .create();
        // Every way of dismissing the dialog (OK, Cancel or back) hides the loading view, even
        // while extraction is still pending.
        resultDialog.setOnDismissListener(d -> loadingView.setVisibility(View.GONE));
        resultDialog.show();
        // The consumer id view is filled only when a connection profile is loaded.
        if (App.connectionProfile != null) {
            consumerIdiew.setText(App.connectionProfile.uidNo);
        }
    }
}
