/*
 * Drives the meter-reading screens end to end under Robolectric and checks what each flow leaves
 * on the server, in the local database and on screen. Each test signs in with its own phone and
 * service number through the inherited helpers, and reads the server's records back by that
 * number, so the readings of one test don't mix with another's. The helpers chain the flows:
 * openCamera or cameraScreen builds the scan screen, capture types a reading into its dialog,
 * nextScreen collects the activity it then starts, and savedEarlier puts an older reading on the
 * server through the app's own upload call. Waiting is done by runUntil, which moves the main
 * looper's clock in half-second steps, or by the inherited idleUntil. serverReachable and
 * cameraSees change process-wide system properties, and the tests that call them restore those
 * properties in finally blocks.
 */
package in.coral.met;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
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
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.network.callbacks.ApiCalls;
import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;

import com.google.gson.JsonObject;

import in.coral.met.activity.GlobalCaptureActivity;
import in.coral.met.activity.GlobalCapturedLogActivity;
import in.coral.met.activity.GlobalHomeActivity;
import in.coral.met.activity.QrScannerActivity;
import in.coral.met.models.ConnectionProfile;
import in.coral.met.models.MeterReadingModel;
import in.coral.met.models.MeterReadingModelDao;
import in.coral.met.simulation.MeterSimulationActivity;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Meter readings: capture from the bottom navigation, the bill, the history, and the readings
 * kept offline until the sync sends them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReadingsTest extends AppTestSupport {

    /**
     * As the device would: the camera and location granted.
     */
    @Before
    public void grantCameraAndLocation() {
        // Runs before every test. Storage and media-image access are granted along with camera and
        // location, so capture flows that save or read photos are not stopped by a permission
        // request.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_MEDIA_IMAGES);
    }

    /**
     * Runs the main looper, moving its clock on in steps (the app's timers tick every few
     * seconds), until the condition holds.
     */
    private static void runUntil(BooleanSupplier condition) {
        // Gives up after at most 200 rounds, which is 100 seconds of looper time, and does not
        // fail when it stops, so callers assert the condition themselves afterwards. runUntil(()
        // -> false) uses this on purpose to let the full 100 seconds pass.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            // Moving the looper clock fires the app's delayed posts and timers; without it,
            // anything scheduled a few seconds ahead would never run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            try {
                // The short real-time sleep gives background threads, such as network calls to the
                // server, time to finish and post their results before the next check.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag rather than swallowing it, so the caller's thread
                // still shows as interrupted.
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * The next screen the activity starts (permission requests are passed over), once it does.
     */
    private static Intent nextScreen(android.app.Activity activity) {
        // A one-element array, because the lambda below cannot assign a local variable but can
        // write into an array element.
        Intent[] next = new Intent[1];
        runUntil(() -> {
            // getNextStartedActivity removes each intent as it returns it. Intents without a
            // component, such as permission requests, are dropped this way, and polling goes on
            // until an intent that names a screen turns up.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null) {
                next[0] = intent;
            }
            return next[0] != null;
        });
        // Fails here if no such intent appeared within runUntil's 200 rounds.
        assertNotNull(next[0]);
        return next[0];
    }

    /**
     * The camera screen as the bottom navigation's camera item opens it.
     */
    private ScanMeterActivity openCamera() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Selecting the camera item must start the scan screen straight away: the intent is read
        // below without any waiting.
        home.navigationView.setSelectedItemId(R.id.navigation_camera);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ScanMeterActivity.class.getName(), intent.getComponent().getClassName());
        // The extra is set by the home screen's camera item; the scan screen is then built from
        // this same intent, so the extra reaches it.
        assertTrue(intent.getBooleanExtra("isCaptureFlow", false));
        return cameraScreen(intent);
    }

    /**
     * The camera screen started by the intent, drawn once on the display (the cutout takes its
     * size from drawing).
     */
    private static ScanMeterActivity cameraScreen(Intent intent) {
        ScanMeterActivity scan = Robolectric.buildActivity(ScanMeterActivity.class, intent).setup().get();
        // The camera's image-capture use case is set up asynchronously; capture() clicks the
        // capture button, which needs it to exist.
        idleUntil(() -> scan.imageCapture != null);
        View screen = scan.getWindow().getDecorView();
        // Drawing once into an offscreen bitmap of the window's size makes the views compute what
        // they derive from drawing. Bitmap.createBitmap rejects a zero width or height, so this
        // relies on setup() having laid the window out first.
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        return scan;
    }

    /**
     * Takes a picture and types the reading into the capture dialog; returns the dialog.
     */
    private static AlertDialog capture(ScanMeterActivity scan, String reading) {
        // Starts a capture; the dialog for typing the value appears only after the picture is
        // taken, hence the wait.
        scan.captureImageBtn.performClick();
        runUntil(() -> scan.dialog != null && scan.dialog.isShowing());
        AlertDialog dialog = scan.dialog;
        ((EditText) dialog.findViewById(R.id.input)).setText(reading);
        // Only confirms the dialog. Whether the value is accepted is left to the caller to check,
        // which is why the dialog is returned: a refused value leaves it showing.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return dialog;
    }

    /**
     * A first reading on a profile with no earlier ones. It is sent once with remark "ok", its
     * photo is uploaded under the service number, and the submit screen gets both the typed value
     * and the stored image URL.
     */
    @Test
    public void aCapturedReadingIsSavedValidatedAndOpensTheSubmitScreen() throws Exception {
        signedInWithProfile("9876500071", "700000001");
        ScanMeterActivity scan = openCamera();

        capture(scan, "1520");
        Intent next = nextScreen(scan);
        assertEquals(SubmitReadingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1520", next.getStringExtra("READING_VALUE"));

        // The server's record is read back by service number; exactly one entry means the capture
        // was sent once, not retried or duplicated.
        List<JsonObject> saved = SERVER.readings.readings("700000001");
        assertEquals(1, saved.size());
        assertEquals("1520", saved.get(0).get("actualValue").getAsString());
        assertTrue(SERVER.log.contains("GET /fetchRemarks -> 200"));
        assertEquals("ok", saved.get(0).get("remark").getAsString());
        // The image URL handed to the submit screen must equal the one the server stored, so the
        // bill screen shows the uploaded photo.
        assertEquals(saved.get(0).get("bigImg").getAsString(), next.getStringExtra("IMAGE_URL"));
        // Upload paths are built as /uploads/<service number>/exImg_<something>.jpg; only the
        // prefix and suffix are checked because the middle part varies.
        assertTrue(SERVER.readings.files.keySet().stream().anyMatch(path -> path.startsWith("/uploads/700000001/exImg_") && path.endsWith(".jpg")));
        // The picture's recognition is answered (nothing recognised).
        assertTrue(SERVER.log.contains("POST /blicker/2020-10-01 -> 200"));
    }

    /**
     * A reading the app sent earlier, as the sync sends one (value typed, with its photo, taken at
     * the time).
     */
    private static void savedEarlier(String uidNo, String value, long timestamp) throws Exception {
        // The file name carries the timestamp, so two readings saved with different timestamps
        // never share a photo file; the same timestamp twice would overwrite the first photo.
        java.io.File photo = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "reading_" + timestamp + ".jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            // A small 54 x 27 JPEG at quality 90; only its existence and format matter for the
            // upload.
            Bitmap.createBitmap(54, 27, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The timestamp is passed as a string of seconds since the epoch, the same form the server
        // returns under "timestamp" and the wait below compares against.
        MeterReadingModel reading = new MeterReadingModel("TSSPDCL", null, "9876500070", uidNo, "", "KWH", null, value,
                null, null, photo.getPath(), null, null, null, String.valueOf(timestamp), 0);
        // Goes through the app's own upload call, as the sync does. Its second argument is null
        // here, so the helper cannot learn of completion from the call and instead watches the
        // server.
        ApiCalls.saveMeterReading(reading, null);
        // Returns only once the server lists a reading with this exact timestamp, so the test that
        // follows sees it as the previous reading.
        idleUntil(() -> SERVER.readings.readings(uidNo).stream().anyMatch(r -> r.get("timestamp").getAsString().equals(String.valueOf(timestamp))));
    }

    /**
     * Two refusals. A blank value is stopped on the phone, while a value below the last reading is
     * sent and comes back marked for rescan. With a previous reading held in the profile, a low
     * value is warned about before anything is sent.
     */
    @Test
    public void anEmptyReadingOrOneBelowTheLastIsRefused() throws Exception {
        signedInWithProfile("9876500072", "700000002");
        // Yesterday's reading of 1600: timestamps here are in seconds, and 86400 seconds is one
        // day.
        savedEarlier("700000002", "1600", System.currentTimeMillis() / 1000 - 86400);
        ScanMeterActivity scan = openCamera();

        // A single space counts as empty, so values are checked after trimming spaces.
        AlertDialog dialog = capture(scan, " ");
        assertEquals("Value cannot be empty!", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // Still one reading, the 1600 saved above: the blank value never reached the server.
        assertEquals(1, SERVER.readings.readings("700000002").size());

        ((EditText) dialog.findViewById(R.id.input)).setText("1500");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // 1500 is below yesterday's 1600, so the server answers with a rescan remark; the test
        // waits on the screen's flag rather than on a toast.
        runUntil(() -> scan.needsRescan);

        // Index 1 is the refused 1500; index 0 is yesterday's 1600. The refused reading is stored
        // anyway, only marked.
        JsonObject refused = SERVER.readings.readings("700000002").get(1);
        assertEquals("rescan", refused.get("remark").getAsString());
        assertEquals("KWH - low reading - Kindly capture readings again!", scan.validationMessage);
        assertEquals("Please rescan", ShadowToast.getTextOfLatestToast());

        // A postpaid profile that knows its last reading warns before anything is sent.
        App.connectionProfile.prevReading = "1600";
        // The profile is saved to preferences as well, so the camera screen opened next reads
        // prevReading from there.
        App.getPrefManager().saveConnProfile(App.connectionProfile);
        AlertDialog warned = capture(openCamera(), "1500");
        // The warning is shown in the dialog's hint text, while the dialog stays open and the
        // value is not sent.
        assertEquals("Low reading KWH", text(warned.getWindow().getDecorView(), R.id.hint_text));
        // Two readings, the same count as before: the warned 1500 was not sent.
        assertEquals(2, SERVER.readings.readings("700000002").size());
    }

    /**
     * The intent another app (the utility's) sends to have a meter read.
     */
    private static Intent scanRequest(String boardCode, String uidNo) {
        // No component is named, so delivery depends on the manifest's intent filters for
        // ACTION_SEND with this MIME type.
        Intent request = new Intent(Intent.ACTION_SEND);
        // The MIME type is read from the app's string resources, the same value the manifest
        // filter must match.
        request.setType(RuntimeEnvironment.getApplication().getString(R.string.scan_mime_type));
        request.putExtra("BOARD_CODE", boardCode);
        request.putExtra("CONSUMER_NO", uidNo);
        return request;
    }

    /**
     * A scan request from another app for a consumer of a different board. The request is resolved
     * through the manifest, checked with the server, captured, returned as the activity's result
     * and reported in a summary.
     */
    @Test
    public void aScanAskedForByAnotherAppIsValidatedReadAndSummarised() throws Exception {
        signedInWithProfile("9876500085", "700000017");
        ConnectionProfile delhi = new ConnectionProfile("Office", "New Delhi", "TPDDL", null, "60000000017", "",
                null, "LT-CAT1", null, "", null, "Ravi", null, "Delhi");
        // The profile for the requested consumer number is created on the server before the
        // request arrives, so the scan screen's validation call finds it. execute() waits for the
        // answer.
        ApiClientProvider.cycClient2().b(MetApiService.class).createConnectionProfile(delhi).execute();

        // The request names no screen: the manifest's filter for the scan type leads it here.
        Intent request = scanRequest("TPDDL", "60000000017");
        android.content.pm.ActivityInfo target = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(request, android.content.pm.PackageManager.MATCH_DEFAULT_ONLY).activityInfo;
        assertEquals(ScanMeterActivity.class.getName(), target.name);
        // Other apps can only start the screen if it is exported.
        assertTrue(target.exported);
        ScanMeterActivity scan = cameraScreen(request);
        assertTrue(SERVER.log.contains("GET /validateScan -> 200"));
        capture(scan, "2345");
        // The screen finishes itself after a successful capture for an outside request instead of
        // opening the submit screen.
        runUntil(scan::isFinishing);

        assertEquals(android.app.Activity.RESULT_OK, shadowOf(scan).getResultCode());
        assertEquals("2345", shadowOf(scan).getResultIntent().getStringExtra("READING_VALUE"));
        assertEquals("2345", SERVER.readings.readings("60000000017").get(0).get("actualValue").getAsString());
        // The last summary posted is taken, as earlier tests on the same server may have posted
        // their own.
        JsonObject summary = SERVER.readings.summaries.get(SERVER.readings.summaries.size() - 1);
        assertEquals("60000000017", summary.get("uidNo").getAsString());
        // The summary's readings field is a single string; only the presence of the value is
        // checked, not its format.
        assertTrue(summary.get("readings").getAsString().contains("2345"));
    }

    @Test
    public void aScanAskedForByAnotherAppIsRefusedForAnUnregisteredServiceNumber() throws Exception {
        signedInWithProfile("9876500073", "700000003");
        // Built directly from the request, without cameraScreen, since the screen finishes before
        // a camera is ever needed.
        ScanMeterActivity scan = Robolectric.buildActivity(ScanMeterActivity.class, scanRequest("TSSPDCL", "799999999")).setup().get();
        idleUntil(scan::isFinishing);

        // The toast names both the service number and the board code taken from the request's
        // extras.
        assertEquals("Service number 799999999 is not registered with TSSPDCL", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Whether the screen shows the text (a snackbar's message included).
     */
    private static boolean shows(android.app.Activity activity, String text) {
        // A breadth-first walk over the whole window from the decor view, so views added at run
        // time, such as a snackbar's message, are found as well as the layout's own.
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>();
        views.add(activity.getWindow().getDecorView());
        while (!views.isEmpty()) {
            View view = views.poll();
            // Matches the full text exactly. Visibility is not checked, so a hidden view holding
            // the text counts as shown.
            if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
                return true;
            }
            if (view instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                    views.add(((android.view.ViewGroup) view).getChildAt(i));
                }
            }
        }
        // Reached once every view has been visited without a match.
        return false;
    }

    /**
     * The submit screen as the scan screen opens it for a captured reading.
     */
    private static SubmitReadingActivity submitScreen(String uidNo, String reading, String previous) {
        // The extras are those the scan screen passes on for a captured KWH reading. An empty
        // previous value leaves the screen to find the previous reading itself.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubmitReadingActivity.class);
        intent.putExtra("STATE_SELECTED", "Telangana");
        intent.putExtra("BOARD_SELECTED", "TSSPDCL");
        intent.putExtra("UID_TYPE", "USC No");
        intent.putExtra("UID_NO", uidNo);
        intent.putExtra("PREV_READING", previous);
        intent.putExtra("READING_DATA_TYPE", "KWH");
        intent.putExtra("READING_VALUE", reading);
        // The capture time in seconds, as the scan screen sends it.
        intent.putExtra("TIMESTAMP", String.valueOf(System.currentTimeMillis() / 1000));
        SubmitReadingActivity submit = Robolectric.buildActivity(SubmitReadingActivity.class, intent).setup().get();
        // The screen starts in DEFAULT_STATE and updates registrationState once the server answers
        // whether the number may self-read; tests read it only after that.
        idleUntil(() -> submit.registrationState != SubmitReadingActivity.DEFAULT_STATE);
        return submit;
    }

    /**
     * Billing from yesterday's-month reading of 1400 and today's 1520. The bill appears only after
     * terms are accepted, and the submit button hides once it does.
     */
    @Test
    public void aSubmittedReadingIsBilledFromThePreviousReadingAndTheTariff() throws Exception {
        signedInWithProfile("9876500074", "700000004");
        // Thirty days earlier, in seconds. With PREV_READING left empty below, this server reading
        // is what the bill is measured from.
        savedEarlier("700000004", "1400", System.currentTimeMillis() / 1000 - 30 * 86400);
        SubmitReadingActivity submit = submitScreen("700000004", "1520", "");
        // 1 here, against -1 for the unregistered number in the next test: the state that lets a
        // bill be generated.
        assertEquals(1, submit.registrationState);
        submit.findViewById(R.id.txt_terms_cnditions).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The terms dialog closes through its own close button, checked before submitting.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_close).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        submit.submitBtn.performClick();
        // Without the checkbox, submitting only shows this message and no bill is made.
        idleUntil(() -> shows(submit, "Click on checkbox to agree T&C and generate bill"));
        assertEquals(View.GONE, submit.billWrapper.getVisibility());

        submit.agreeCheckbox.setChecked(true);
        submit.submitBtn.performClick();
        idleUntil(() -> submit.billWrapper.getVisibility() == View.VISIBLE);

        // 120 units on TSSPDCL LT-I: 50 x 1.95 + 50 x 3.10 + 20 x 4.80 = 348.50, plus 10.00 fixed.
        assertEquals("120 KL", submit.consumedUnits.getText().toString());
        // 120 units from 1520 - 1400, priced through the slabs in the comment above.
        assertEquals("348.50", submit.billAmount.getText().toString());
        assertEquals("10.00", submit.serviceCharges.getText().toString());
        // Net payable = 348.50 + 10.00 = 358.50.
        assertEquals("358.50", submit.netPayableAmount.getText().toString());
        assertEquals(View.GONE, submit.submitBtn.getVisibility());
    }

    /**
     * A number the server does not register for self reading: the reading is accepted with a
     * message, but no bill is asked for.
     */
    @Test
    public void aServiceNumberNotRegisteredForSelfReadingGetsNoBill() throws Exception {
        signedInWithProfile("9876500075", "700000005");
        // The signed-in profile is pointed at the unregistered number so the submit screen checks
        // that number.
        App.connectionProfile.uidNo = "700000095";
        SubmitReadingActivity submit = submitScreen("700000095", "1520", "1400");
        assertEquals(-1, submit.registrationState);

        submit.submitBtn.performClick();
        idleUntil(() -> shows(submit, "Readings submitted. Bill will be generated shortly"));

        assertEquals(View.GONE, submit.billWrapper.getVisibility());
        // No bill request for this number appears in the server's log at all.
        assertTrue(SERVER.log.stream().noneMatch(line -> line.startsWith("GET /TSSPDCL/generateBill") && line.contains("700000095")));
    }

    /**
     * The history screen as the bottom navigation's history item opens it, for a user the server
     * lets see the history (user type 3).
     */
    private static ScanLogActivity openHistory() {
        // Committed before the home screen is built; the history item opens the history only for
        // this user type.
        App.getPrefManager().editor.putInt("user_type", 3).commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.navigationView.setSelectedItemId(R.id.navigation_history);
        Intent intent = nextScreen(home);
        assertEquals(ScanLogActivity.class.getName(), intent.getComponent().getClassName());
        ScanLogActivity history = Robolectric.buildActivity(ScanLogActivity.class, intent).setup().get();
        // The first load runs with the refresh spinner on; its going off marks the list as filled.
        idleUntil(() -> !history.scanLogRecyclerWrapper.isRefreshing());
        return history;
    }

    private static String shownReading(ScanLogActivity history, int row) {
        RecyclerView list = history.scanLogRecycler;
        // RecyclerView creates row views only after measure and layout; 480 x 2000 pixels, both
        // EXACTLY, gives room for the first rows. Child indexes then follow the order shown from
        // the top.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return ((TextView) list.getChildAt(row).findViewById(R.id.readingV)).getText().toString();
    }

    /**
     * History is listed newest first from the server's records. Of two deletes for one reading,
     * only the first confirmed removes it. A pull to refresh picks up new readings, and a
     * 25-reading history shows each reading once.
     */
    @Test
    public void theHistoryListsTheServersReadingsNewestFirstAndADeletedOneGoes() throws Exception {
        ConnectionProfile profile = signedInWithProfile("9876500076", "700000006");
        long now = System.currentTimeMillis() / 1000;
        savedEarlier("700000006", "1400", now - 86400);
        // Previous readings held on the profile are set below both values captured here, so
        // neither is flagged as low.
        profile.allPrevReadings = new java.util.HashMap<>();
        profile.allPrevReadings.put("KWH", "1300");
        App.getPrefManager().saveConnProfile(profile);
        // A reading captured on this phone, listed in the history and deleted there.
        ScanMeterActivity scan = openCamera();
        capture(scan, "1450");
        // Reaching the submit screen means 1450 passed validation and was sent.
        assertEquals(SubmitReadingActivity.class.getName(), nextScreen(scan).getComponent().getClassName());

        ScanLogActivity history = openHistory();
        idleUntil(() -> "1450".equals(history.lastReadingValue.getText().toString()));
        // The captured 1450 and yesterday's 1400.
        assertEquals(2, history.readingList.size());
        assertEquals("1450", shownReading(history, 0));
        assertEquals("1400", shownReading(history, 1));

        // Delete tapped twice: the second confirmation finds the reading gone and says so.
        history.scanLogRecycler.getChildAt(0).findViewById(R.id.deleteV).performClick();
        // The first confirmation dialog is kept before the second one replaces it as the latest.
        android.app.AlertDialog firstDelete = ShadowAlertDialog.getLatestAlertDialog();
        history.scanLogRecycler.getChildAt(0).findViewById(R.id.deleteV).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the second dialog deletes the reading on the server and drops it from the
        // list.
        idleUntil(() -> history.readingList.size() == 1);
        assertEquals("Removed Item", ShadowToast.getTextOfLatestToast());
        // Confirming the first dialog now tries to delete a reading the server no longer has.
        firstDelete.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for any other toast to replace "Removed Item"; the 404 in the log below shows what
        // caused it.
        idleUntil(() -> !"Removed Item".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(SERVER.log.contains("DELETE /meterReading -> 404"));
        assertNotEquals("Removed Item", ShadowToast.getTextOfLatestToast());
        // The failed delete leaves the list at one row and the server at one reading, 1400.
        assertEquals(1, history.readingList.size());
        assertEquals(1, SERVER.readings.readings("700000006").size());
        assertEquals("1400", SERVER.readings.readings("700000006").get(0).get("actualValue").getAsString());

        // Sixty seconds after now, so it sorts ahead of every reading here.
        savedEarlier("700000006", "1480", now + 60);
        // The refresh listener is read from SwipeRefreshLayout's private field, because
        // setRefreshing does not call it; calling onRefresh runs the same reload as a pull.
        SwipeRefreshLayout.OnRefreshListener refresh = ReflectionHelpers.getField(history.scanLogRecyclerWrapper, "mListener");
        refresh.onRefresh();
        idleUntil(() -> history.readingList.size() == 2);
        assertEquals("1480", shownReading(history, 0));

        // A longer history, opened and shown to its end, lists each reading once.
        for (int i = 1; i <= 23; i++) {
            // Values 1299 down to 1277, each a minute older than the one before, from a day ago.
            // With 1400 and 1480 that makes 25.
            savedEarlier("700000006", String.valueOf(1300 - i), now - 86400 - i * 60);
        }
        ScanLogActivity longer = openHistory();
        idleUntil(() -> longer.readingList.size() == 25);
        // A 20000-pixel height lays out every row, taking the list to its end so any load
        // triggered there runs.
        longer.scanLogRecycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        longer.scanLogRecycler.layout(0, 0, 480, 20000);
        // Waits for the count to change from 25. The assertion below passes only if reaching the
        // end appended nothing.
        idleUntil(() -> longer.readingList.size() != 25);
        assertEquals(25, longer.readingList.size());
    }

    /**
     * With no readings the history shows its empty view, whose button opens the camera.
     */
    @Test
    public void anEmptyHistoryOffersScanNow() throws Exception {
        signedInWithProfile("9876500077", "700000007");
        ScanLogActivity history = openHistory();

        assertEquals(View.VISIBLE, history.emptyV.getVisibility());
        history.scanNowBtn.performClick();
        assertEquals(ScanMeterActivity.class.getName(), nextScreen(history).getComponent().getClassName());
    }

    /**
     * Points the app's portal client at a port nothing listens on, or back at the server stand-in.
     */
    private static void serverReachable(boolean reachable) {
        // Port 1 on the loopback address, where a connection is expected to be refused, so
        // requests fail at once.
        System.setProperty("met.server.url", reachable ? SERVER.url() : "http://127.0.0.1:1/");
        // The cached client is cleared together with the property change; the test relies on the
        // next request using the new address.
        ApiClientProvider.cycClient = null;
    }

    /**
     * A reading whose validation fails because the server is unreachable is kept in the local
     * database unsent. The scheduled sync work then sends it and marks it sent.
     */
    @Test
    public void aReadingTakenWhileTheServerIsUnreachableIsSentByTheSync() throws Exception {
        signedInWithProfile("9876500078", "700000008");
        ScanMeterActivity scan = openCamera();
        serverReachable(false);
        try {
            capture(scan, "2210");
            runUntil(() -> shows(scan, "Could not validate!"));
        } finally {
            // Restored even if the capture fails, so later tests are not left pointing at the
            // closed port.
            serverReachable(true);
        }
        List<MeterReadingModel> kept = App.daoSession.getMeterReadingModelDao().queryBuilder()
                .where(MeterReadingModelDao.Properties.UidNo.eq("700000008"), MeterReadingModelDao.Properties.Sync.eq(0)).list();
        assertEquals(1, kept.size());
        assertEquals("2210", kept.get(0).getActualValue());
        // Nothing reached the server while it was unreachable.
        assertTrue(SERVER.readings.readings("700000008").isEmpty());

        // The periodic work the app scheduled runs its worker once the server answers again.
        Application app = RuntimeEnvironment.getApplication();
        WorkDatabase work = WorkManagerImpl.getInstance(app).getWorkDatabase();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // The work was queued under the unique name SYNC_READING; its id and worker class are read
        // from WorkManager's database on the single background thread rather than on the test's
        // thread.
        String id = executor.submit(() -> work.workSpecDao().getWorkSpecIdAndStatesForName("SYNC_READING").get(0).id).get();
        String workerClass = executor.submit(() -> work.workSpecDao().getWorkSpec(id).workerClassName).get();
        // Minimal parameters for running the worker once by hand: the stored id, no input data, no
        // tags and a run attempt of 0, with the same single-thread executor for its tasks.
        WorkerParameters parameters = new WorkerParameters(UUID.fromString(id), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, executor, new WorkManagerTaskExecutor(executor),
                WorkerFactory.getDefaultWorkerFactory(), null, null);
        // The worker is built from the class name stored with the work, so the test runs whatever
        // class the app scheduled.
        Worker worker = (Worker) WorkerFactory.getDefaultWorkerFactory().createWorkerWithDefaultFallback(app,
                workerClass, parameters);
        Future<ListenableWorker.Result> result = executor.submit(worker::doWork);
        // doWork runs on the executor while the main looper keeps moving, until it returns.
        idleUntil(result::isDone);

        assertEquals(ListenableWorker.Result.success(), result.get());
        assertEquals("2210", SERVER.readings.readings("700000008").get(0).get("actualValue").getAsString());
        // After the sync, no row for this number is left with Sync 0.
        assertTrue(App.daoSession.getMeterReadingModelDao().queryBuilder()
                .where(MeterReadingModelDao.Properties.UidNo.eq("700000008"), MeterReadingModelDao.Properties.Sync.eq(0)).list().isEmpty());
    }

    /**
     * The simulation's first pushed display is a KWH value and is captured; the second push shows
     * a display that is refused with a message and hides the result area.
     */
    @Test
    public void theMeterSimulationCapturesOnlyTheKwhDisplay() throws Exception {
        signedInWithProfile("9876500079", "700000009");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(home).clickMenuItem(R.id.action_simulation);
        MeterSimulationActivity simulation = Robolectric.buildActivity(MeterSimulationActivity.class, nextScreen(home)).setup().get();

        simulation.findViewById(R.id.push).performClick();
        simulation.findViewById(R.id.capture).performClick();
        assertEquals("Captured Correctly", ShadowToast.getTextOfLatestToast());
        // trim() drops any padding around the recognised digits; the leading zeros are part of the
        // value.
        assertEquals("008827", simulation.readingEdit.getText().toString().trim());
        assertEquals(View.VISIBLE, simulation.findViewById(R.id.linearLayout2).getVisibility());

        simulation.findViewById(R.id.push).performClick();
        simulation.findViewById(R.id.capture).performClick();
        assertEquals("Capture only KWh results", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, simulation.findViewById(R.id.linearLayout2).getVisibility());
    }

    @Test
    public void aMeterReaderEnrolsWithTheDownloadedBoardsAndReadsAConsumersMeter() throws Exception {
        signedInWithProfile("9876500080", "700000010");
        // The init answer named a newer configuration than the one the app holds.
        App.getPrefManager().editor.putInt("conf_version", 2).putString("conf_url", SERVER.url() + "config/configData.json").commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeterReaderInputActivity.class).putExtra("MR_self", false);
        MeterReaderInputActivity form = Robolectric.buildActivity(MeterReaderInputActivity.class, intent).setup().get();
        idleUntil(() -> SERVER.log.contains("GET /config/configData.json -> 200"));

        form.btn_to_Scan.performClick();
        // The form checks the name before anything else, so an empty form reports the name first.
        assertEquals("Please enter Name", ShadowToast.getTextOfLatestToast());
        form.et_MR_Name.setText("Suresh");
        form.btn_Spinr_State.performClick();
        // The state is chosen by clicking its row in the state dialog's list, at the index the
        // form's own states list gives.
        shadowOf(form.stateDialog.dialog.getListView()).performItemClick(form.states.indexOf("Telangana"));
        form.utilityBoardPicker.setSelection(2);
        form.profession_select.setSelection(1);
        // Spinner selection callbacks are posted to the main looper; idling runs them so the board
        // and profession choices take effect.
        shadowOf(Looper.getMainLooper()).idle();
        // Position 2 in the board picker is the board code this test then expects on the server.
        assertEquals("TSNPDCL", form.selectedBoard.boardCode);
        form.btn_to_Scan.performClick();
        // With name, state and board filled, the reading-count choice is the next check.
        assertEquals("Please select Meter Reading Counts", ShadowToast.getTextOfLatestToast());
        form.rg_MRCnt.check(R.id.rb_MRCnt10);
        form.cb_gracefull.setChecked(true);
        form.cb_Criminal.setChecked(true);
        form.cb_consumer.setChecked(true);
        form.uidNoView.setText("700000011");
        // All required choices are now set, along with the three declarations and the consumer's
        // number.
        form.btn_to_Scan.performClick();

        Intent scanIntent = nextScreen(form);
        // The scan screen is told it is serving a meter reader.
        assertTrue(scanIntent.getBooleanExtra("MR_FLAG", false));
        JsonObject reader = SERVER.readings.meterReaders.get("9876500080");
        assertEquals("Suresh", reader.get("name").getAsString());
        assertEquals("TSNPDCL", reader.get("boardCode").getAsString());
        // The rb_MRCnt10 choice is stored as "10".
        assertEquals("10", reader.get("expMR").getAsString());

        ScanMeterActivity scan = cameraScreen(scanIntent);
        capture(scan, "12980");
        // After a meter reader's capture, the scan screen returns to this form instead of the
        // submit screen.
        assertEquals(MeterReaderInputActivity.class.getName(), nextScreen(scan).getComponent().getClassName());
        JsonObject read = SERVER.readings.readings("700000011").get(0);
        assertEquals("12980", read.get("actualValue").getAsString());
        // The reading is filed under the consumer's number and the reader's board, not the
        // signed-in profile's.
        assertEquals("TSNPDCL", read.get("boardCode").getAsString());
    }

    /**
     * A photo of the meter's QR code (or of none) that the camera stand-in hands on.
     */
    private static void cameraSees(String code) throws Exception {
        // A white picture 720 x 1280 pixels; with a null code it stays blank.
        Bitmap picture = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        picture.eraseColor(android.graphics.Color.WHITE);
        if (code != null) {
            com.google.zxing.common.BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter()
                    .encode(code, com.google.zxing.BarcodeFormat.QR_CODE, 400, 400);
            for (int x = 0; x < 400; x++) {
                for (int y = 0; y < 400; y++) {
                    // The 400 x 400 QR code is placed with its corner at (160, 440), which centres
                    // it: (720 - 400) / 2 = 160 and (1280 - 400) / 2 = 440.
                    picture.setPixel(160 + x, 440 + y, matrix.get(x, y) ? android.graphics.Color.BLACK : android.graphics.Color.WHITE);
                }
            }
        }
        java.io.File photo = java.io.File.createTempFile("meter", ".jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            // Quality 95 keeps JPEG artefacts low enough for the code to be decoded again.
            picture.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        // A process-wide property naming the file; each test that sets it clears it in a finally
        // block.
        System.setProperty("met.camera.image", photo.getPath());
    }

    /**
     * A serial-number scan decodes the QR code in the picture, offers it in the dialog and returns
     * it as the result, and the serial is also sent to the server as a SERIAL reading.
     */
    @Test
    public void theMetersQrCodeGivesItsSerialNumber() throws Exception {
        ConnectionProfile profile = signedInWithProfile("9876500081", "700000012");
        // The profile names another meter: the dialog offers the serial decoded.
        profile.serialNo = "SN40410000";
        App.getPrefManager().saveConnProfile(profile);
        cameraSees("SN40417788");
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanMeterActivity.class).putExtra("SCAN_TYPE", "SERIAL");
            ScanMeterActivity scan = cameraScreen(intent);
            runUntil(() -> scan.dialog != null && scan.dialog.isShowing());

            assertEquals("Barcode - SN40417788", ShadowToast.getTextOfLatestToast());
            EditText input = scan.dialog.findViewById(R.id.input);
            assertEquals("SN40417788", input.getText().toString());
            scan.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Result code 21 is what the screen sets for a confirmed serial scan.
            assertEquals(21, shadowOf(scan).getResultCode());
            assertEquals("SN40417788", shadowOf(scan).getResultIntent().getStringExtra("scan_result_data"));
            idleUntil(() -> !SERVER.readings.readings("700000012").isEmpty());
            assertEquals("SERIAL", SERVER.readings.readings("700000012").get(0).get("valueType").getAsString());
        } finally {
            // Cleared even on failure, so later camera screens don't see this picture.
            System.clearProperty("met.camera.image");
        }
    }

    @Test
    public void aPictureWithoutACodeLeavesTheSerialToBeTyped() throws Exception {
        signedInWithProfile("9876500082", "700000013");
        cameraSees(null);
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanMeterActivity.class).putExtra("SCAN_TYPE", "SERIAL");
            ScanMeterActivity scan = cameraScreen(intent);
            // Lets all 200 rounds pass, giving the scanner time to look at the blank picture.
            runUntil(() -> false);
            assertTrue(scan.scannedSerials.isEmpty());
            // No code was found, so no dialog was opened on its own.
            assertTrue(scan.dialog == null);

            // The serial is typed into the same capture dialog used for readings, which for a
            // serial scan carries the title checked below.
            AlertDialog dialog = capture(scan, "SN40417799");
            assertEquals("Meter Serial Number", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
            assertEquals("SN40417799", shadowOf(scan).getResultIntent().getStringExtra("scan_result_data"));
        } finally {
            System.clearProperty("met.camera.image");
        }
    }

    @Test
    public void theQrScannerBindsTheCameraOrSaysThePermissionIsDenied() throws Exception {
        // The count of bound use cases before the scanner opens lets the check look only at the
        // one the scanner adds.
        androidx.camera.lifecycle.c_2 camera = androidx.camera.lifecycle.c_2.b(RuntimeEnvironment.getApplication()).get();
        int bound = camera.boundUseCases.size();
        Robolectric.buildActivity(QrScannerActivity.class).setup();
        idleUntil(() -> camera.boundUseCases.size() > bound);
        assertTrue(camera.boundUseCases.get(bound) instanceof androidx.camera.core.l_2);

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        QrScannerActivity denied = Robolectric.buildActivity(QrScannerActivity.class).setup().get();
        // Called directly with -1, the value of PackageManager.PERMISSION_DENIED, as the system
        // would after a refusal.
        denied.onRequestPermissionsResult(100, new String[]{Manifest.permission.CAMERA}, new int[]{-1});
        assertEquals("Camera permission denied", denied.resultText.getText().toString());
    }

    /**
     * The global flow: the welcome dialog, a required capture type, a photo from the device's
     * camera app sent once for recognition, a typed value when nothing is extracted, and the value
     * listed in the captured log.
     */
    @Test
    public void theGlobalCaptureSendsThePhotoForRecognitionAndTakesATypedReading() throws Exception {
        signedInWithProfile("9876500083", "700000014");
        GlobalHomeActivity home = Robolectric.buildActivity(GlobalHomeActivity.class).setup().get();
        assertTrue(home.welcomeDialog.isShowing());
        home.welcomeDialog.findViewById(R.id.btn_Ok_proceed).performClick();
        android.widget.Spinner captureType = home.findViewById(R.id.captureType_select);
        // Position 0 is refused when capturing is pressed below, so it holds no real capture type.
        captureType.setSelection(0);
        // Runs the spinner's posted selection callback before the button is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.btn_to_Capture).performClick();
        assertEquals("Please select Capture Type", ShadowToast.getTextOfLatestToast());
        captureType.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.btn_to_Capture).performClick();
        GlobalCaptureActivity capture = Robolectric.buildActivity(GlobalCaptureActivity.class, nextScreen(home)).setup().get();

        // The device's camera app takes the photo.
        Intent takePhoto = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        android.content.pm.ResolveInfo cameraApp = new android.content.pm.ResolveInfo();
        cameraApp.activityInfo = new android.content.pm.ActivityInfo();
        cameraApp.activityInfo.packageName = "com.example.camera";
        cameraApp.activityInfo.name = "Camera";
        // A matching camera app is registered so the capture intent resolves and the screen starts
        // it for a result.
        shadowOf(capture.getPackageManager()).addResolveInfoForIntent(takePhoto, cameraApp);
        // Counted first so the check below finds exactly the one request this capture adds.
        int posts = SERVER.readings.posts.size();
        capture.findViewById(R.id.capture_image).performClick();
        Intent asked = shadowOf(capture).getNextStartedActivityForResult().intent;
        shadowOf(capture).receiveResult(asked, android.app.Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)));
        // Recognition found nothing, so the screen shows this text and waits for a typed value.
        idleUntil(() -> "Unable to extract!".equals(((TextView) capture.rootView.findViewById(R.id.autoextract_value)).getText().toString()));

        assertEquals(posts + 1, SERVER.readings.posts.size());
        JsonObject post = SERVER.readings.posts.get(posts);
        assertEquals("/reading-value-display", post.get("path").getAsString());
        assertEquals("true", post.get("isJson").getAsString());
        ((EditText) capture.rootView.findViewById(R.id.input)).setText("4321");
        capture.resultDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A typed value is accepted and closes the result dialog.
        assertTrue(!capture.resultDialog.isShowing());

        home.findViewById(R.id.btn_to_History).performClick();
        GlobalCapturedLogActivity log = Robolectric.buildActivity(GlobalCapturedLogActivity.class, nextScreen(home)).setup().get();
        assertEquals(View.GONE, log.findViewById(R.id.no_data).getVisibility());
        // capturedItems is a static list on the log screen; its first entry is the value typed
        // above.
        assertEquals("4321", GlobalCapturedLogActivity.capturedItems.get(0).getActualValue());
    }

    /**
     * The group screen renames a meter by long press, saving the name both on the server and in
     * the stored profile. A tap opens the meter's camera, and the group count updates after a
     * reading sent back for rescan.
     */
    @Test
    public void theGroupScreenRenamesAMeterOnTheServerAndOpensItsCamera() throws Exception {
        signedInWithProfile("9876500084", "700000016");
        // Yesterday's 1600, so the 1500 captured at the end counts as low.
        savedEarlier("700000016", "1600", System.currentTimeMillis() / 1000 - 86400);
        org.robolectric.android.controller.ActivityController<GroupMeterReadingActivity> screen =
                Robolectric.buildActivity(GroupMeterReadingActivity.class).setup();
        GroupMeterReadingActivity group = screen.get();
        // The count reads 0/1: one meter in the group and none read today.
        assertEquals("Lakeview Residency  0/1", group.buildingName.getText().toString());
        // The meter's card is reached by position in the screen's views: the first child of the
        // parent layout, its second child, then that child's first child.
        android.view.ViewGroup card = (android.view.ViewGroup) ((android.view.ViewGroup) ((android.view.ViewGroup)
                group.linearlayparent.getChildAt(0)).getChildAt(1)).getChildAt(0);

        card.performLongClick();
        AlertDialog rename = (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The rename dialog's EditText is the first child of the dialog's custom content panel.
        android.view.ViewGroup content = rename.findViewById(androidx.appcompat.R.id.custom);
        ((EditText) content.getChildAt(0)).setText("Flat 101");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // has() is checked first, since the server profile gains nickName only once the rename
        // arrives.
        idleUntil(() -> "Flat 101".equals(SERVER.profile("700000016").has("nickName") ? SERVER.profile("700000016").get("nickName").getAsString() : null));
        idleUntil(() -> shows(group, "Flat 101"));
        assertTrue(shows(group, "Flat 101"));
        assertEquals("Flat 101", App.getPrefManager().getDefaultConnProfile().nickName);

        // Fetched again from the same path after the rename, so the click goes to the card the
        // screen shows now.
        card = (android.view.ViewGroup) ((android.view.ViewGroup) ((android.view.ViewGroup)
                group.linearlayparent.getChildAt(0)).getChildAt(1)).getChildAt(0);
        card.getChildAt(0).performClick();
        Intent camera = nextScreen(group);
        assertEquals(ScanMeterActivity.class.getName(), camera.getComponent().getClassName());

        // Today's reading of the meter counts, here one sent back for a rescan.
        ScanMeterActivity scan = cameraScreen(camera);
        capture(scan, "1500");
        // 1500 is below yesterday's 1600, so this reading comes back marked for rescan.
        runUntil(() -> scan.needsRescan);
        // Pausing and resuming makes the group screen recount, which now includes today's reading.
        screen.pause().resume();
        assertEquals("Lakeview Residency  1/1", group.buildingName.getText().toString());
    }
}
