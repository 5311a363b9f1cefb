package in.coral.met;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Meter readings: capture from the bottom navigation, the bill, the history, and the readings
 * kept offline until the sync sends them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReadingsTest extends AppTestSupport {

    /**
     * As the device would: the camera and location granted, and Picasso's content provider
     * started (Robolectric starts none).
     */
    @Before
    public void grantCameraAndLocation() {
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_MEDIA_AUDIO);
    }

    /**
     * Runs the main looper, moving its clock on in steps (the app's timers tick every few
     * seconds), until the condition holds.
     */
    private static void runUntil(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * The next screen the activity starts (permission requests are passed over), once it does.
     */
    private static Intent nextScreen(android.app.Activity activity) {
        Intent[] next = new Intent[1];
        runUntil(() -> {
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null) {
                next[0] = intent;
            }
            return next[0] != null;
        });
        assertNotNull(next[0]);
        return next[0];
    }

    /**
     * The camera screen as the bottom navigation's camera item opens it.
     */
    private ScanMeterActivity openCamera() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.navigationView.setSelectedItemId(R.id.navigation_camera);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ScanMeterActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("isCaptureFlow", false));
        ScanMeterActivity scan = Robolectric.buildActivity(ScanMeterActivity.class, intent).setup().get();
        idleUntil(() -> scan.imageCapture != null);
        View screen = scan.getWindow().getDecorView();
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        return scan;
    }

    /**
     * Takes a picture and types the reading into the capture dialog; returns the dialog.
     */
    private static AlertDialog capture(ScanMeterActivity scan, String reading) {
        scan.captureImageBtn.performClick();
        runUntil(() -> scan.dialog != null && scan.dialog.isShowing());
        AlertDialog dialog = scan.dialog;
        ((EditText) dialog.findViewById(R.id.input)).setText(reading);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return dialog;
    }

    @Test
    public void aCapturedReadingIsSavedValidatedAndOpensTheSubmitScreen() throws Exception {
        signedInWithProfile("9876500071", "700000001");
        ScanMeterActivity scan = openCamera();

        capture(scan, "1520");
        Intent next = nextScreen(scan);
        assertEquals(SubmitReadingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1520", next.getStringExtra("READING_VALUE"));

        List<JsonObject> saved = SERVER.readings.readings("700000001");
        assertEquals(1, saved.size());
        assertEquals("1520", saved.get(0).get("actualValue").getAsString());
        assertTrue(SERVER.log.contains("GET /fetchRemarks -> 200"));
        assertEquals("ok", saved.get(0).get("remark").getAsString());
        assertEquals(saved.get(0).get("bigImg").getAsString(), next.getStringExtra("IMAGE_URL"));
        assertTrue(SERVER.readings.files.containsKey("/uploads/700000001/exImg_" + saved.get(0).get("timestamp").getAsString() + ".jpg"));
    }
}
