/*
 * Fills a bill form either from a picked PDF or from a camera image read by on-device text
 * recognition. The upload button starts the permission check, which leads to a dialog offering the
 * two sources. The PDF path copies the chosen document into app storage and pulls each page's
 * text. The camera path binds a preview and capture, and processImage puts recognized lines back
 * into reading order. Both paths end in showExtractedBill, which parses the text with BillParser
 * and hands the model to populateFields; when started with the extractBill extra, Accept returns
 * the bill as JSON and Retry goes back to the source dialog.
 */
package in.coral.met.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Rect;
import android.media.Image;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.util.Log;
import android.util.Size;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.handlers.BillExtractCheckListener;
import app.handlers.CameraProviderRunnable;
import app.util.AppUtils;
import app.util.BillParser;
import app.util.RectLabel;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.mlkit.vision.text.internal.TextRecognizerImpl;
import com.itextpdf.text.ExceptionConverter;

import in.coral.met.App;
import in.coral.met.R;
import in.coral.met.models.ExtractedBillModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import com.google.gson.Gson;

public class BillExtractPdfActivity extends AppCompatActivity {

    @BindView(R.id.preview_view)
    PreviewView mPreviewView;
    @BindView(R.id.wrapper_camerapreview)
    RelativeLayout wrapper_camerapreview;
    @BindView(R.id.captureImageBtn)
    Button captureImageBtn;
    @BindView(R.id.btn_retry)
    Button btnRetry;
    @BindView(R.id.btn_accept)
    Button btnAccept;
    @BindView(R.id.llRetryAcceptBlock)
    LinearLayout llRetryAcceptBlock;
    @BindView(R.id.flashSwitch)
    SwitchMaterial flashSwitch;
    @BindView(R.id.bill_info_wrapper)
    ScrollView bill_info_wrapper;
    @BindView(R.id.lyt_bill_info)
    LinearLayout lyt_bill_info;
    @BindView(R.id.btn_upload)
    Button btn_upload;
    @BindView(R.id.skip_btn)
    Button skipBtn;

    /**
     * Passed to requestPermissions and checked in onRequestPermissionsResult; results that carry
     * any other code are ignored there.
     */
    public final int permissionRequestCode = 1001;

    // Permissions requested by default, replaced by an SDK-specific list before the check
    public String[] permissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    // Permissions for API level 31-32
    public final String[] legacyPermissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    // Permissions for API level 33 and above
    public final String[] mediaPermissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_VIDEO
    };


    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.discom)
    TextView discom;
    @BindView(R.id.uid_no)
    TextView uidNo;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phase)
    TextView phase;
    @BindView(R.id.pf)
    TextView pf;
    @BindView(R.id.conn_type)
    TextView connectionType;
    @BindView(R.id.category)
    TextView category;
    @BindView(R.id.bill_basis)
    TextView bill_basis;
    @BindView(R.id.prev_readingDate)
    TextView prev_reading_date;
    @BindView(R.id.pres_readingDate)
    TextView present_reading_date;
    @BindView(R.id.prev_reading_kwh)
    TextView prev_reading_kwh;
    @BindView(R.id.present_kWh)
    TextView present_kWh;
    @BindView(R.id.present_kvah)
    TextView present_kvah;
    @BindView(R.id.prev_reading_kvah)
    TextView prev_reading_kvah;
    @BindView(R.id.prev_tod1)
    TextView prev_tod1;
    @BindView(R.id.pres_tod1)
    TextView pres_tod1;
    @BindView(R.id.prev_tod2)
    TextView prev_tod2;
    @BindView(R.id.pres_tod2)
    TextView pres_tod2;
    @BindView(R.id.prev_peak)
    TextView prev_peak;
    @BindView(R.id.pres_peak)
    TextView pres_peak;
    @BindView(R.id.mf)
    TextView mf;
    @BindView(R.id.meter_no)
    TextView meter_no;
    @BindView(R.id.billed_units)
    TextView billedUnits;
    @BindView(R.id.billDays)
    TextView billedDays;

    @BindView(R.id.r_m_d)
    TextView rmd;

    @BindView(R.id.load_cmd)
    TextView load_cmd;
    @BindView(R.id.s_load)
    TextView sLoad;
    @BindView(R.id.prev_normal)
    TextView prev_normal;
    @BindView(R.id.pres_normal)
    TextView pres_normal;
    @BindView(R.id.prev_offpeak)
    TextView prev_offpeak;
    @BindView(R.id.pres_offpeak)
    TextView pres_offpeak;
    @BindView(R.id.prev_kva)
    TextView prev_kva;
    @BindView(R.id.pres_kva)
    TextView pres_kva;
    @BindView(R.id.prev_kw)
    TextView prev_kw;
    @BindView(R.id.pres_kw)
    TextView pres_kw;

    @BindView(R.id.phase_wrapper)
    LinearLayout phase_wrapper;
    @BindView(R.id.pf_wrapper)
    LinearLayout pf_wrapper;
    @BindView(R.id.conn_type_wrapper)
    LinearLayout conn_type_wrapper;
    @BindView(R.id.category_wrapper)
    LinearLayout category_wrapper;
    @BindView(R.id.bill_basis_wrapper)
    LinearLayout bill_basis_wrapper;
    @BindView(R.id.mf_wrapper)
    LinearLayout mf_wrapper;
    @BindView(R.id.billedUnits_wrapper)
    LinearLayout billedUnits_wrapper;
    @BindView(R.id.billDays_wrapper)
    LinearLayout billDays_wrapper;
    @BindView(R.id.meterNo_wrapper)
    LinearLayout meterNo_wrapper;
    @BindView(R.id.rmd_wrapper)
    LinearLayout rmd_wrapper;
    @BindView(R.id.cmd_wrapper)
    LinearLayout cmd_wrapper;
    @BindView(R.id.sload_wrapper)
    LinearLayout sload_wrapper;
    @BindView(R.id.normal_wrapper)
    LinearLayout normal_wrapper;
    @BindView(R.id.offpeak_wrapper)
    LinearLayout offpeak_wrapper;
    @BindView(R.id.peak_wrapper)
    LinearLayout peak_wrapper;
    @BindView(R.id.tod1_wrapper)
    LinearLayout tod1_wrapper;
    @BindView(R.id.tod2_wrapper)
    LinearLayout tod2_wrapper;
    @BindView(R.id.kva_wrapper)
    LinearLayout kva_wrapper;
    @BindView(R.id.kW_wrapper)
    LinearLayout kW_wrapper;


    /**
     * Blocking camera operations are performed using this executor
     */
    public final ExecutorService captureExecutor = Executors.newSingleThreadExecutor();


    /**
     * Blocking camera operations are performed using this executor
     */
    public final ExecutorService analysisExecutor = Executors.newSingleThreadExecutor();


    /**
     * CameraX-related objects
     */
    public ProcessCameraProvider cameraProvider;
    /**
     * Stored by bindCamera and read by focusAt. It is null before the first bind, so a preview
     * touch before then throws inside focusAt.
     */
    public p.g_2 camera;
    /**
     * Assigned a new instance on every bindCamera call.
     */
    public ImageCapture imageCapture;


    /**
     * Created once in onCreate and used by processImage for every image.
     */
    public TextRecognizerImpl textRecognizer;

    public File capturedFile;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, which looks the bound ids up in it.
        setContentView(R.layout.activity_bill_extract_pdf);
        ButterKnife.bind(this);

        // The bill rows stay hidden until showExtractedBill has a parsed model to put in them.
        lyt_bill_info.setVisibility(View.GONE);

        textRecognizer = a6.b_2.D(xb.a_2.c);


        // A tap on the preview is handed to focusAt. Returning true consumes every touch event.
        // Any exception, such as the one thrown before the camera is bound, goes to a9.e_2.a().b
        // instead of ending the activity.
        mPreviewView.setOnTouchListener((view, motionEvent) -> {
            float viewX = motionEvent.getX();
            float viewY = motionEvent.getY();
            try {
                focusAt(viewX, viewY);
            } catch (Exception e) {
                a9.e_2.a().b(e);
            }
            return true;
        });

        // Upload only starts the permission check; the source dialog follows from there, either at
        // once or after the system permission prompt.
        btn_upload.setOnClickListener(view -> requestPermissionsIfNeeded());
        // Skip reveals the bill section without parsing anything. lyt_bill_info keeps its current
        // visibility, so before any extraction the rows stay hidden.
        skipBtn.setOnClickListener(view -> {
            wrapper_camerapreview.setVisibility(View.GONE);
            bill_info_wrapper.setVisibility(View.VISIBLE);
        });

    }

    /** The same check for listeners outside this package. */
    public static void requestPermissionsIfNeeded(BillExtractPdfActivity activity) {
        activity.requestPermissionsIfNeeded();
    }

    // Dynamically determine required permissions based on SDK version
    void requestPermissionsIfNeeded() {
        // Earlier results are hidden first, so a denied request leaves no stale bill rows or
        // Accept/Retry buttons on screen.
        lyt_bill_info.setVisibility(View.GONE);
        llRetryAcceptBlock.setVisibility(View.GONE);

        // The field is overwritten on each call: API 33 and up use the media list, and 31 and 32
        // use the shorter list. Anything older keeps the initial array, which includes
        // WRITE_EXTERNAL_STORAGE. For example, on API 32 only CAMERA and ACCESS_FINE_LOCATION are
        // checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = mediaPermissions;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions = legacyPermissions;
        }

        boolean allPermissionsGranted = true;

        // The loop stops at the first missing permission. The request below still names the whole
        // array, including entries that are already granted.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                allPermissionsGranted = false;
                Log.d("PermissionCheck", "Permission not granted: " + permission);
                break;
            }
        }

        if (allPermissionsGranted) {
            // All required permissions are granted
            showSourceDialog();
        } else {
            // Request necessary permissions
            ActivityCompat.requestPermissions(this, permissions, permissionRequestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] requestedPermissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, requestedPermissions, grantResults);
        // Only the code sent from requestPermissionsIfNeeded is handled.
        if (requestCode != permissionRequestCode) {
            return;
        }
        // An empty result array, which Android delivers when the request is interrupted, counts as
        // not granted; otherwise every entry must be granted. On any denial nothing is shown, and
        // the user has to press upload again.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        if (granted) {
            showSourceDialog();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // shutdown stops the executors from accepting new tasks while queued ones may still
        // finish; it does not wait for them.
        captureExecutor.shutdown();
        analysisExecutor.shutdown();
    }


    /**
     * Leaves the camera preview for the bill details, as the skip button does.
     */
    public static void showBillInfo(BillExtractPdfActivity activity) {
        activity.wrapper_camerapreview.setVisibility(View.GONE);
        activity.bill_info_wrapper.setVisibility(View.VISIBLE);
    }

    public final void showSourceDialog() {
        // The dialog is cancelable, so dismissing it with back picks neither source and leaves the
        // screen as it was.
        AlertDialog.Builder builder = new AlertDialog.Builder(BillExtractPdfActivity.this, R.style.AlertDialogTheme);
        builder.setTitle("Alert");
        builder.setCancelable(true);

        // Positive opens the PDF picker and negative opens the camera; each handler dismisses the
        // dialog itself after starting its path.
        builder.setPositiveButton("Upload Bill", (dialog, which) -> openPdfPicker(dialog));
        builder.setNegativeButton("Capture", (dialog, which) -> openCamera(dialog));
        builder.show();
    }

    public void openPdfPicker(DialogInterface dialog) {
        // Request code 1 ties this picker to the first branch of onActivityResult.
        // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE limits the choice to PDFs that can be opened
        // as a stream.
        wrapper_camerapreview.setVisibility(View.GONE);
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.setType("application/pdf");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(Intent.createChooser(intent, "Choose a file"), 1);
        dialog.dismiss();
    }

    public void openCamera(DialogInterface dialog) {
        bill_info_wrapper.setVisibility(View.GONE);
        wrapper_camerapreview.setVisibility(View.VISIBLE);
        // getInstance returns a future rather than a provider, so nothing is bound yet when this
        // method returns.
        u.b_2 cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        cameraProviderFuture.b(new CameraProviderRunnable(this, cameraProviderFuture), ContextCompat.getMainExecutor(this));
        dialog.dismiss();
    }



    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 1 is the PDF picker's result. Any result other than RESULT_OK, such as a cancelled
        // pick, does nothing and leaves the preview hidden.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                try {

                    // The chain runs on the UI thread: the URI is named, copied into app storage,
                    // and the copy's path goes to extractPdfText, which ends in showExtractedBill.
                    // Any exception on the way is passed to printAndReport. That includes the
                    // RuntimeException extractPdfText wraps around an IOException, and the one
                    // getAbsolutePath throws when saveUriToFile returned null.
                    Uri uri = data.getData();
                    String fileName = getFileName(uri);

                    File file = saveUriToFile(uri, fileName);
                    Log.d("FilePath", file.getAbsolutePath());

                    extractPdfText(file.getAbsolutePath());

                } catch (Exception e) {
                    androidx.activity.AppHelpers.printAndReport(e, e);
                }
            }
        } else if (requestCode == 999) {
            if (resultCode == RESULT_OK) {
                // This result always fails with a NullPointerException, which is then reported
                try {
                    throw null;
                } catch (Exception e) {
                    try {
                        e.printStackTrace();
                        a9.e_2.a().b(e);
                        throw null;
                    } catch (Exception e2) {
                        androidx.activity.AppHelpers.printAndReport(e2, e2);
                    }
                }
            }
        }
    }


    /**
     * Collects every page's text, trimmed and followed by a newline, and passes the whole string
     * to showExtractedBill. A page with no text still adds a newline, so two pages always give at
     * least two newline characters.
     */
    public final void extractPdfText(String filePath) {
        StringBuilder extractedText = new StringBuilder();

        try {
            bd.e0 pdfDocument = new bd.e0(filePath);
            bd.e0.a_2 pageRefs = pdfDocument.i;
            ArrayList<bd.o_2> pageList = pageRefs.b;
            // The count comes from the list size when the list exists and from field c otherwise.
            // Pages are numbered from 1, so three pages read pages 1, 2 and 3.
            int pageCount = pageList != null ? pageList.size() : pageRefs.c;

            try {
                for (int i = 1; i <= pageCount; i++) {
                    String pageText = id.a_2.b(pdfDocument, i, new id.f_2());
                    extractedText.append(pageText.trim()).append("\n");
                }
            } finally {
                try {
                    // The source is closed after the pages are read, or when reading fails. A
                    // close failure is rethrown unchecked.
                    pdfDocument.a.b.close();
                } catch (IOException closeError) {
                    throw new ExceptionConverter(closeError);
                }
            }

            Log.d("PDF_TEXT", "" + extractedText.toString());
            showExtractedBill(extractedText.toString());


        } catch (IOException e) {
            // An IOException from opening or reading is rethrown unchecked, so showExtractedBill
            // is skipped and the caller's catch receives it.
            throw new RuntimeException(e);
        }

    }

    // Method to get file name from Uri
    public final String getFileName(Uri uri) {
        // Returns the display name for content URIs and the full path for file URIs. Any other
        // scheme, a query that finds no row, or a query that throws yields null. A URI with no
        // scheme throws at the equals call.
        String result = null;
        if (uri.getScheme().equals("content")) {
            String[] projection = {OpenableColumns.DISPLAY_NAME};
            try (Cursor cursor = getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (uri.getScheme().equals("file")) {
            result = uri.getPath();
        }
        return result;
    }

    // Method to save Uri content to internal storage and get the File object
    public final File saveUriToFile(Uri uri, String fileName) {
        // Copies the stream in 1024-byte chunks into a private file of that name under
        // getFilesDir, replacing any earlier file with the same name. On an IOException the method
        // logs and returns null instead of throwing.
        File file = null;

        try (InputStream inputStream = getContentResolver().openInputStream(uri);
             FileOutputStream outputStream = openFileOutput(fileName, MODE_PRIVATE)) {

            byte[] buffer = new byte[1024];
            int length;
            while ((length = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }

            // Return the saved file
            file = new File(getFilesDir(), fileName);
            Log.d("File Save", "File saved successfully to internal storage as " + fileName);

        } catch (IOException e) {
            e.printStackTrace();
            Log.e("File Save", "Failed to save file to internal storage");
        }
        return file;
    }

    /**
     * Synchronized on the activity so extractions finishing close together fill the form one at a
     * time. It is reached from the PDF path and from the recognition success listener. Any parse
     * or display failure is reported to the user with a short message; the bill section is made
     * visible only after parsing succeeds.
     */
    public final void showExtractedBill(final String extractedText) {
        synchronized (BillExtractPdfActivity.this) {
            try {

                // The preview is hidden and the bill section shown before parsing. If parsing
                // fails, the section appears with lyt_bill_info in its previous state beside the
                // toast.
                wrapper_camerapreview.setVisibility(View.GONE);
                bill_info_wrapper.setVisibility(View.VISIBLE);

                ExtractedBillModel model = BillParser.parseBill(extractedText);

                lyt_bill_info.setVisibility(View.VISIBLE);

                Log.d("DDDDDD", "" + App.getGson().toJson(model));

                // If populateFields throws partway, the rows already filled stay filled,
                // lyt_bill_info stays visible and the same toast appears.
                populateFields(model);


            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(BillExtractPdfActivity.this, "Unable to read the bill", Toast.LENGTH_LONG).show();
            }
        }
    }


    /**
     * Builds a preview, an image analysis and an image capture, then binds them with the selector
     * p.o_2.c. Preview and analysis are both configured with a 720 by 1280 size. The analyzer is
     * an EmptyCameraCallback on analysisExecutor, which ignores every frame, so no text is read
     * from analysis frames.
     */
    public final void bindCamera(@NonNull ProcessCameraProvider cameraProvider) {
        cameraProvider.c();

        Preview.Builder previewBuilder = new Preview.Builder();
        previewBuilder.a.E(androidx.camera.core.impl.k_2.h, new Size(720, 1280));

        Preview preview = previewBuilder.c();


        p.o_2 cameraSelector = p.o_2.c;

        androidx.camera.core.e_2.c_2 imageAnalysisBuilder = new androidx.camera.core.e_2.c_2();
        imageAnalysisBuilder.d(new Size(720, 1280));

        androidx.camera.core.e_2 imageAnalysis = imageAnalysisBuilder.c();


        EmptyCameraCallback callback = new EmptyCameraCallback();
        imageAnalysis.z(analysisExecutor, callback);

        ImageCapture.Builder imageCaptureBuilder = new ImageCapture.Builder();
        imageCaptureBuilder.e(getWindowManager().getDefaultDisplay().getRotation())
                .d();

        imageCapture = imageCaptureBuilder.c();

        preview.setSurfaceProvider(mPreviewView.getSurfaceProvider());

        // bindToLifecycle ties the three use cases to this activity's lifecycle. The returned
        // camera is kept for focusAt.
        camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageAnalysis, imageCapture);


        // Both listeners are set only here, so until the camera is bound this class gives the
        // flash switch and capture button no behaviour. A later bind replaces them.
        flashSwitch.setOnCheckedChangeListener(new BillExtractCheckListener(BillExtractPdfActivity.this));

        captureImageBtn.setOnClickListener(new CaptureClickListener(this));

    }

    /**
     * Passes the view coordinates to a factory built from the preview's display, its current width
     * and height, and camera.a(). It then gives an action built from the resulting point to
     * camera.b().d. camera is used without a null check, so a call before bindCamera throws;
     * onCreate's touch listener catches that.
     */
    private void focusAt(final float posX, final float posY) {
        p.v_2 factory = new p.v_2(mPreviewView.getDisplay(), camera.a(), mPreviewView.getWidth(), mPreviewView.getHeight());

        p.o0 point = factory.b(posX, posY);

        p.x_2.a_2 builder = new p.x_2.a_2(point);

        p.x_2 action = new p.x_2(builder);

        camera.b().d(action);
    }


    /**
     * Runs text recognition on one image and rebuilds reading order before handing the text to
     * showExtractedBill. The proxy is closed on every path: by ImageCloseListener when the task
     * completes, in the catch if starting the task throws, or at once when it holds no media
     * image.
     */
    public final void processImage(ImageProxy imageProxy) {

        Image mediaImage = imageProxy.g0();
        if (mediaImage != null) {
            qb.a_2 inputImage = qb.a_2.b(mediaImage, imageProxy.W().c());
            try {
                textRecognizer
                        .h(inputImage)
                        .addOnSuccessListener(result -> {
                            // Below API 24 the result is dropped, and the complete listener still
                            // closes the proxy. Comparator.comparingInt used below needs API 24.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                                // Step 1: Collect all label bounds and text into a list
                                ArrayList<RectLabel> elements = new ArrayList<>();
                                StringBuilder finalExtractedText = new StringBuilder();
                                // The block list is read through a read-only view, and each
                                // block's line list is read while holding that block's lock.
                                for (vb.a_2.d_2 block : Collections.unmodifiableList(result.a)) {
                                    List<vb.a_2.b_2> lines;
                                    synchronized (block) {
                                        lines = block.d;
                                    }

                                    for (vb.a_2.c_2 line : lines) {
                                        Rect rect = line.b;
                                        String text = line.a();
                                        // Lines without bounds are skipped because the ordering
                                        // below depends on their rectangles.
                                        if (rect != null) {
                                            elements.add(new RectLabel(rect, text));
                                        }
                                    }
                                }

                                // Step 2: Sort elements by Y-coordinate (top to bottom)
                                Collections.sort(elements, Comparator.comparingInt(e1 -> e1.bounds.top));

                                // Step 3: Group elements by line based on a Y-coordinate threshold
                                ArrayList<ArrayList<RectLabel>> lineGroups = new ArrayList<>();
                                ArrayList<RectLabel> currentLine = new ArrayList<>();
                                for (int i = 0; i < elements.size(); i++) {
                                    RectLabel current = elements.get(i);

                                    // Each element is compared with the last one added to the
                                    // current row, not the first. Tops of 100, 115 and 130
                                    // therefore form one row even though its ends differ by 30. A
                                    // next top of 150 differs from 130 by 20, which is not under
                                    // 20, so it starts a new row.
                                    if (currentLine.isEmpty() || Math.abs(current.bounds.top - currentLine.get(currentLine.size() - 1).bounds.top) < 20) {
                                        // Same line (within threshold)
                                        currentLine.add(current);
                                    } else {
                                        // New line
                                        lineGroups.add(new ArrayList<>(currentLine));
                                        // The copy added above keeps the finished row intact while
                                        // this list is cleared and reused.
                                        currentLine.clear();
                                        currentLine.add(current);
                                    }
                                }
                                // The loop never closes the last row, so it is added here. An
                                // image with no bounded lines adds no rows and yields an empty
                                // string.
                                if (!currentLine.isEmpty()) {
                                    lineGroups.add(currentLine);
                                }

                                // Step 4: Sort each line by X-coordinate
                                for (ArrayList<RectLabel> line : lineGroups) {
                                    // Sorting by left edge puts a row's words in left-to-right
                                    // order: a label at left 10 comes before one at left 300. Each
                                    // label is followed by a space and each row by a newline.
                                    Collections.sort(line, Comparator.comparingInt(e -> e.bounds.left));
                                    for (RectLabel rectLabel : line) {
                                        finalExtractedText.append(rectLabel.label).append(" ");
                                    }
                                    finalExtractedText.append("\n");
                                }

                                String text = finalExtractedText.toString();

                                Log.d("TTTTTTTTTT", "" + text);

                                String uploadfile = capturedFile.getAbsolutePath();
                                showExtractedBill(text);
                            }
                        })
                        .addOnFailureListener(new FailureLogListener())
                        .addOnCompleteListener(new ImageCloseListener(imageProxy));
            } catch (Exception e) {
                // If starting recognition or attaching the listeners throws, the complete listener
                // may never run, so the proxy is closed here.
                Log.d("PermissionCheck", "error " + e.getMessage());
                a9.e_2.a().b(e);
                e.printStackTrace();
                imageProxy.close();
            }
        } else {
            // With no media image there is nothing to recognize, so the proxy is closed straight
            // away.
            Log.d("PermissionCheck", "null media");
            imageProxy.close();
        }
    }

    /**
     * Writes the parsed bill into the rows. The four header values and the reading dates, kWh and
     * kVAh are always passed on. Every optional row's wrapper is set to VISIBLE or GONE on each
     * call, because Retry can run this again and a row shown for an earlier bill must disappear
     * when the new one lacks it. Labelled values get a ": " prefix builder; reading columns get an
     * empty one.
     */
    public final void populateFields(ExtractedBillModel bill) {

        androidx.activity.AppHelpers.appendAndShow(new StringBuilder(": "), bill.state, state);
        androidx.activity.AppHelpers.appendAndShow(new StringBuilder(": "), bill.discom, discom);
        androidx.activity.AppHelpers.appendAndShow(new StringBuilder(": "), bill.uidNo, uidNo);
        androidx.activity.AppHelpers.appendAndShow(new StringBuilder(": "), bill.name, name);

        if (AppUtils.isNotBlank(bill.sactionedLoad)) {
            sload_wrapper.setVisibility(View.VISIBLE);
            androidx.activity.AppHelpers.appendAndShow(new StringBuilder(": "), bill.sactionedLoad, sLoad);
        } else sload_wrapper.setVisibility(View.GONE);

        if (AppUtils.isNotBlank(bill.contractDemand)) {
            cmd_wrapper.setVisibility(View.VISIBLE);
            androidx.activity.AppHelpers.appendAndShow(new StringBuilder(": "), bill.contractDemand, load_cmd);
        } else cmd_wrapper.setVisibility(View.GONE);

        if (AppUtils.isNotBlank(bill.phase)) {
            phase_wrapper.setVisibility(View.VISIBLE);
            androidx.activity.AppHelpers.appendAndShow(new StringBuilder(": "), bill.phase, phase);
        } else phase_wrapper.setVisibility(View.GONE);

        if (AppUtils.isNotBlank(bill.pf)) {
            pf_wrapper.setVisibility(View.VISIBLE);
            androidx.activity.AppHelpers.appendAndShow(new StringBuilder(": "), bill.pf, pf);
        } else pf_wrapper.setVisibility(View.GONE);

        if (AppUtils.isNotBlank(bill.connectionType)) {
            conn_type_wrapper.setVisibility(View.VISIBLE);
            androidx.activity.AppHelpers.appendAndShow(new StringBuilder(": "), bill.connectionType, connectionType);
        } else conn_type_wrapper.setVisibility(View.GONE);

        if (AppUtils.isNotBlank(bill.category)) {
            category_wrapper.setVisibility(View.VISIBLE);
            androidx.activity.AppHelpers.appendAndShow(new StringBuilder(": "), bill.category, category);
        } else category_wrapper.setVisibility(View.GONE);

        if (AppUtils.isNotBlank(bill.bill_basis)) {
            bill_basis_wrapper.setVisibility(View.VISIBLE);
            androidx.activity.AppHelpers.appendAndShow(new StringBuilder(": "), bill.bill_basis, bill_basis);
        } else bill_basis_wrapper.setVisibility(View.GONE);

        androidx.activity.AppHelpers.appendAndShow(new StringBuilder(""), bill.prev_readingDate, prev_reading_date);
        androidx.activity.AppHelpers.appendAndShow(new StringBuilder(""), bill.pres_readingDate, present_reading_date);

        androidx.activity.AppHelpers.appendAndShow(new StringBuilder(""), bill.prev_kWh, prev_reading_kwh);
        androidx.activity.AppHelpers.appendAndShow(new StringBuilder(""), bill.pres_kWh, present_kWh);

        // Paired rows take their visibility from one side. kW, kVA, TOD1 and TOD2 test the present
        // value, while peak, normal and off-peak test the previous one. For example, prev_peak
        // "120" with a blank pres_peak shows the peak row and passes the blank present value on.
        if (AppUtils.isNotBlank(bill.pres_kW)) {
            kW_wrapper.setVisibility(View.VISIBLE);
            androidx.activity.AppHelpers.appendAndShow(new StringBuilder(""), bill.prev_kW, prev_kw);
            androidx.activity.AppHelpers.appendAndShow(new StringBuilder(""), bill.pres_kW, pres_kw);
        } else kW_wrapper.setVisibility(View.GONE);

        androidx.activity.AppHelpers.appendAndShow(new StringBuilder(""), bill.prev_kVAh, prev_reading_kvah);
        androidx.activity.AppHelpers.appendAndShow(new StringBuilder(""), bill.pres_kVAh, present_kvah);

        if (AppUtils.isNotBlank(bill.pres_kVa)) {
            kva_wrapper.setVisibility(View.VISIBLE);
            androidx.activity.AppHelpers.appendAndShow(new StringBuilder(""), bill.prev_kVa, prev_kva);
            androidx.activity.AppHelpers.appendAndShow(new StringBuilder(""), bill.pres_kVa, pres_kva);
        } else kva_wrapper.setVisibility(View.GONE);

        if (AppUtils.isNotBlank(bill.pres_tod1)) {
            tod1_wrapper.setVisibility(View.VISIBLE);
            androidx.activity.AppHelpers.appendAndShow(new StringBuilder(""), bill.prev_tod1, prev_tod1);
            androidx.activity.AppHelpers.appendAndShow(new StringBuilder(""), bill.pres_tod1, pres_tod1);
        } else tod1_wrapper.setVisibility(View.GONE);

        if (AppUtils.isNotBlank(bill.pres_tod2)) {
            tod2_wrapper.setVisibility(View.VISIBLE);
            androidx.activity.AppHelpers.appendAndShow(new StringBuilder(""), bill.prev_tod2, prev_tod2);
            androidx.activity.AppHelpers.appendAndShow(new StringBuilder(""), bill.pres_tod2, pres_tod2);
        } else tod2_wrapper.setVisibility(View.GONE);

        if (AppUtils.isNotBlank(bill.prev_peak)) {
            peak_wrapper.setVisibility(View.VISIBLE);
            androidx.activity.AppHelpers.appendAndShow(new StringBuilder(""), bill.prev_peak, prev_peak);
            androidx.activity.AppHelpers.appendAndShow(new StringBuilder(""), bill.pres_peak, pres_peak);
        } else peak_wrapper.setVisibility(View.GONE);

        if (AppUtils.isNotBlank(bill.mf)) {
            mf_wrapper.setVisibility(View.VISIBLE);
            androidx.activity.AppHelpers.appendAndShow(new StringBuilder(": "), bill.mf, mf);
        } else mf_wrapper.setVisibility(View.GONE);

        if (AppUtils.isNotBlank(bill.meterNo)) {
            meterNo_wrapper.setVisibility(View.VISIBLE);
            androidx.activity.AppHelpers.appendAndShow(new StringBuilder(": "), bill.meterNo, meter_no);
        } else meterNo_wrapper.setVisibility(View.GONE);

        if (AppUtils.isNotBlank(bill.billedUnits)) {
            billedUnits_wrapper.setVisibility(View.VISIBLE);
            androidx.activity.AppHelpers.appendAndShow(new StringBuilder(": "), bill.billedUnits, billedUnits);
        } else billedUnits_wrapper.setVisibility(View.GONE);

        if (AppUtils.isNotBlank(bill.billDays)) {
            billDays_wrapper.setVisibility(View.VISIBLE);
            androidx.activity.AppHelpers.appendAndShow(new StringBuilder(": "), bill.billDays, billedDays);
        } else billDays_wrapper.setVisibility(View.GONE);

        if (AppUtils.isNotBlank(bill.rmd)) {
            rmd_wrapper.setVisibility(View.VISIBLE);
            androidx.activity.AppHelpers.appendAndShow(new StringBuilder(": "), bill.rmd, rmd);
        } else rmd_wrapper.setVisibility(View.GONE);

        if (AppUtils.isNotBlank(bill.prev_noraml)) {
            normal_wrapper.setVisibility(View.VISIBLE);
            androidx.activity.AppHelpers.appendAndShow(new StringBuilder(""), bill.prev_noraml, prev_normal);
            androidx.activity.AppHelpers.appendAndShow(new StringBuilder(""), bill.pres_noraml, pres_normal);
        } else normal_wrapper.setVisibility(View.GONE);

        if (AppUtils.isNotBlank(bill.prev_offPeak)) {
            offpeak_wrapper.setVisibility(View.VISIBLE);
            androidx.activity.AppHelpers.appendAndShow(new StringBuilder(""), bill.prev_offPeak, prev_offpeak);
            androidx.activity.AppHelpers.appendAndShow(new StringBuilder(""), bill.pres_offPeak, pres_offpeak);
        } else offpeak_wrapper.setVisibility(View.GONE);

        // Accept and Retry appear only when the starting intent set extractBill to true; otherwise
        // the form is display-only.
        if (getIntent() != null && getIntent().getBooleanExtra("extractBill", false)) {
            llRetryAcceptBlock.setVisibility(View.VISIBLE);
            // The listener is replaced on each populate, so Accept returns the latest bill.
            // updateBill is copied unchanged from the incoming intent, and the bill is serialized
            // with a new Gson instance.
            btnAccept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("updateBill", getIntent().getBooleanExtra("updateBill", false));
                    intent.putExtra("extractedData", new Gson().toJson(bill));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });

            // Retry goes straight to the source dialog without rechecking permissions. The rows
            // keep their old text until the next extraction overwrites it.
            btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    llRetryAcceptBlock.setVisibility(View.GONE);
                    showSourceDialog();
                }
            });
        }
    }
}
