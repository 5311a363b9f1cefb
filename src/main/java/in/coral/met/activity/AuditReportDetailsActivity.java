/*
 * Shows the details of one appliance passed in as JSON and lets the user save the scrolling page
 * as a PDF. onCreate parses the "appliance" intent extra into the appliance field and fills the
 * name, model, brand and star rating labels from it. The download menu item either asks for
 * storage permission, continuing in onRequestPermissionsResult, or calls savePdf at once. Both
 * paths end in savePdf, which writes the page to a file and then opens that file.
 */
package in.coral.met.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.dispatch.FileNameBuilder;
import app.util.AppUtils;
import app.util.PdfAndFileUtils;
import in.coral.met.R;
import in.coral.met.models.ApplianceModel;

import java.io.File;

public class AuditReportDetailsActivity extends AppCompatActivity {

    /**
     * Root view whose content savePdf passes to PdfAndFileUtils.savePagePdf.
     */
    @BindView(R.id.nsvMain)
    NestedScrollView nsvMain;

    @BindView(R.id.txtApplianceName)
    TextView txtApplianceName;
    @BindView(R.id.txtModel)
    TextView txtModel;
    @BindView(R.id.txtStarRating)
    TextView txtStarRating;
    @BindView(R.id.txtBrand)
    TextView txtBrand;

    @BindView(R.id.txtRatedPower)
    TextView txtRatedPower;
    @BindView(R.id.txtActualPower)
    TextView txtActualPower;
    @BindView(R.id.txtRatedCurrent)
    TextView txtRatedCurrent;
    @BindView(R.id.txtActualCurrent)
    TextView txtActualCurrent;
    @BindView(R.id.txtSupplyVoltage)
    TextView txtSupplyVoltage;
    @BindView(R.id.txtRemarks)
    TextView txtRemarks;

    /**
     * Parsed from the intent. It stays null when the extra is absent or empty, and the labels then
     * keep their layout text.
     */
    public ApplianceModel appliance;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audit_report_details);
        ButterKnife.bind(this);

        if (getIntent() != null) {
            String applianceJson = getIntent().getStringExtra("appliance");
            if (!TextUtils.isEmpty(applianceJson)) {
                appliance = AppUtils.helper.fromJson(applianceJson, ApplianceModel.class);
            }
        }

        if (appliance != null) {
            String brandName = appliance.getBrandName();
            String modelNo = appliance.getModelNo();

            // TextUtils.isEmpty is true for null and "", which both show as "-". A value of only
            // spaces passes this check and is trimmed to nothing, so brand "  " shows as "Brand:
            // ".
            if (TextUtils.isEmpty(brandName)) {
                brandName = "-";
            }
            if (TextUtils.isEmpty(modelNo)) {
                modelNo = "-";
            }

            txtApplianceName.setText("Appliance: " + appliance.getApplianceDisplayName());
            txtModel.setText("Model: " + modelNo.trim());
            txtBrand.setText("Brand: " + brandName.trim());
            txtStarRating.setText("Star Rating: " + appliance.getStarRating());
        }


    }



    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_audit_report_details, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        if (id == R.id.action_pdf_download) {
            // On first use the permission is requested with request code 1, and saving continues
            // in onRequestPermissionsResult. If it is already granted, or not needed for the
            // app-specific directory on Android 10 and later, the PDF is saved at once.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // Permission is not granted
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1);
            } else {
                savePdf();
            }
            // The click counts as handled whichever branch ran; any other item falls through to
            // the superclass.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 1) { // Check that the requestCode matches the one you used in requestPermissions()
            // An empty grantResults, which Android delivers when the request is interrupted, is
            // treated the same as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission was granted. You can now access external storage.
                savePdf();
            } else {
                // Permission denied.
                Toast.makeText(this, "Permission denied. Cannot save PDF.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The name carries the current time in milliseconds, so repeated saves make new files instead
     * of overwriting. Both calls use the same fn. openPdf gets a path in
     * getExternalFilesDir(null), the app-specific directory that needs no storage permission on
     * Android 10 and later, with the name FileNameBuilder builds from fn and ".pdf".
     */
    public final void savePdf() {
        String fn = "audit_report" + System.currentTimeMillis();
        PdfAndFileUtils.savePagePdf(nsvMain, fn);
        File nf = new File(AuditReportDetailsActivity.this.getExternalFilesDir(null), FileNameBuilder.buildFileName(fn, ".pdf"));
        PdfAndFileUtils.openPdf(nf);
    }

}
