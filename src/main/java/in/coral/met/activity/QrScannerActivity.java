/*
 * Opens a camera preview screen once camera permission is held. If permission is already granted,
 * onCreate stores the ListenableFuture returned by androidx.camera.lifecycle.c_2.b and adds a
 * MultiTaskRunnable to run on the main executor when it completes; otherwise it asks for the
 * permission with request code 100. onRequestPermissionsResult repeats that setup when the request
 * is granted and otherwise writes a denial message in resultText.
 */
package in.coral.met.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.view.PreviewView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.dispatch.MultiTaskRunnable;

import com.google.common.util.concurrent.ListenableFuture;

import in.coral.met.R;

public class QrScannerActivity extends AppCompatActivity {
    public static final int INITIAL_STATE = 0;
    public PreviewView previewView;
    public TextView resultText;
    public ListenableFuture cameraProvider;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_scanner);
        previewView = findViewById(R.id.previewView);
        resultText = findViewById(R.id.resultText);
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Request code 100 must match the check in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA}, 100);
        } else {
            cameraProvider = androidx.camera.lifecycle.c_2.b(this);
            cameraProvider.addListener(new MultiTaskRunnable(this, 18), ContextCompat.getMainExecutor(this));
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array, which Android passes when the request is interrupted, is
        // handled as a denial.
        if (requestCode == 100 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            cameraProvider = androidx.camera.lifecycle.c_2.b(this);
            cameraProvider.addListener(new MultiTaskRunnable(this, 18), ContextCompat.getMainExecutor(this));
        } else {
            resultText.setText("Camera permission denied");
        }
    }
}
