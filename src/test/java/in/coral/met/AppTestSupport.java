package in.coral.met;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import app.network.callbacks.ApiCalls;
import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import app.util.PrefsManager;

import in.coral.met.models.ConnectionProfile;
import in.coral.met.models.MeterReadingModel;

import com.squareup.picasso.PicassoProvider;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import server.MetServer;

/**
 * Starts the server stand-in once per sandbox and points the app's clients at it; clears the app's
 * static singletons after each test, since Robolectric keeps them while it resets the preferences.
 */
public abstract class AppTestSupport {
    public static final MetServer SERVER = startServer();

    private static MetServer startServer() {
        try {
            MetServer server = MetServer.start(0);
            System.setProperty("met.server.url", server.url());
            return server;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper until the condition holds; the app's HTTP replies arrive from other
     * threads and are delivered on the main looper.
     */
    public static void idleUntil(BooleanSupplier condition) {
        // Three more rounds once it holds, for the replies already on their way.
        for (int i = 0, after = 0; i < 250 && after < 3; i++) {
            after += condition.getAsBoolean() ? 1 : 0;
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a tile of the dashboard tab of the given class and returns the screen it opens. */
    public static Intent fromDashboard(Class<? extends androidx.fragment.app.Fragment> tab, int tileId) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        androidx.fragment.app.Fragment fragment = home.getSupportFragmentManager().getFragments().stream()
                .filter(tab::isInstance).findFirst().get();
        fragment.getView().findViewById(tileId).performClick();
        return nextStarted(home);
    }

    /**
     * The next screen the activity started (permission requests passed over), once the replies it
     * waits for have arrived.
     */
    public static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        idleUntil(() -> {
            for (Intent intent; next[0] == null && (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
                next[0] = intent.getComponent() != null ? intent : null;
            }
            return next[0] != null;
        });
        return next[0];
    }

    /**
     * Opens the date picker with the view and picks the day (month counted from 0, as Calendar does).
     */
    public static void pickDate(View opener, int year, int month, int day) {
        opener.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
    }

    /**
     * The text of the view with the id under the root.
     */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * A kWh reading of the service number the app sent earlier, as its sync sends one; the
     * timestamp is in seconds, as the app stamps readings.
     */
    public static void readingSent(String uidNo, long timestamp, String kwh) {
        ApiCalls.saveMeterReading(new MeterReadingModel("TSSPDCL", null, App.getPrefManager().getPhoneNumber(), uidNo, "-",
                "KWH", null, kwh, null, null, null, null, null, null, String.valueOf(timestamp), 0), null);
        idleUntil(() -> SERVER.readings.readings(uidNo).stream().anyMatch(r -> r.get("timestamp").getAsString().equals(String.valueOf(timestamp))));
    }

    /**
     * The code the server wrote to its log for the number, as the SMS would bring it.
     */
    public static String otpFromServerLog(String mobile) {
        String otp = null;
        for (String line : SERVER.log) {
            if (line.startsWith("OTP " + mobile + " ")) {
                otp = line.substring(line.lastIndexOf(' ') + 1);
            }
        }
        return otp;
    }

    /**
     * A signed-in user whose connection profile the app has saved on the server and made its default,
     * with the boards' configuration loaded, as the consumer details form does.
     */
    public static ConnectionProfile signedInWithProfile(String mobile, String uidNo) {
        App.getPrefManager().savePhoneNumber(mobile);
        App.getConfData();
        ConnectionProfile profile = new ConnectionProfile("Home", "Telangana", "TSSPDCL", null, uidNo,
                "", null, "LT-CAT1", null, null, null, "Ravi", null, "Hyderabad");
        profile.owner = mobile;
        profile.contractedLoad = 2.0;
        saveOnServer(profile);
        App.getPrefManager().saveConnProfile(profile);
        App.getPrefManager().setDefaultConnProfile(profile);
        return profile;
    }

    /**
     * The consumer details form of the number with Telangana's first board picked and the service
     * number confirmed.
     */
    public static UserInputActivity formWithServiceNumber(String mobile, String uidNo) {
        App.getPrefManager().savePhoneNumber(mobile);
        UserInputActivity input = Robolectric.buildActivity(UserInputActivity.class).setup().get();
        input.statePicker.setSelection(input.findStateIndex("Telangana"));
        idleUntil(() -> input.utilityBoards.size() > 1);
        input.utilityBoardPicker.setSelection(1);
        idleUntil(() -> input.utilityBoard != null);
        input.uidNoView.setText(uidNo);
        input.btnValidateUSCNo.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return input;
    }

    /**
     * As on a device: an activity the manifest does not declare fails to start, the host's screens
     * take the app's requests to them, and Picasso's provider is started from its declaration in
     * the manifest (Robolectric starts none of the manifest's providers).
     */
    @Before
    public void startAsOnADevice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).checkActivities(true);
        hostScreen(app.getPackageManager().getPermissionControllerPackageName(), new IntentFilter(PackageManager.ACTION_REQUEST_PERMISSIONS));
        hostScreen("android", new IntentFilter(Intent.ACTION_CHOOSER));
        hostScreen("com.android.settings", new IntentFilter(Settings.ACTION_WIFI_SETTINGS));
        IntentFilter save = new IntentFilter(Intent.ACTION_CREATE_DOCUMENT, "*/*");
        save.addCategory(Intent.CATEGORY_OPENABLE);
        hostScreen("com.android.documentsui", save);
        IntentFilter browse = new IntentFilter(Intent.ACTION_VIEW);
        browse.addDataScheme("https");
        hostScreen("com.android.browser", browse);
        hostScreen("com.android.pdfviewer", new IntentFilter(Intent.ACTION_VIEW, "application/pdf"));
        Robolectric.buildContentProvider(PicassoProvider.class)
                .create(app.getPackageManager().getProviderInfo(new ComponentName(app, PicassoProvider.class), 0));
    }

    /**
     * A screen of the host (or of an app a device has: a browser, a PDF viewer) that takes the
     * filter's intents.
     */
    private static void hostScreen(String packageName, IntentFilter filter) {
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName screen = new ComponentName(packageName, filter.getAction(0));
        packages.addActivityIfNotPresent(screen);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        packages.addIntentFilterForActivity(screen, filter);
    }

    @After
    public void clearSingletons() {
        PrefsManager.instance = null;
        App.prefManager = null;
        App.connectionProfile = null;
        App.confData = null;
        App.daoSession = null;
        App.appMode = 1;
    }

    /**
     * A signed-in user whose default connection profile (also sent to the server stand-in, as the
     * consumer details form sends it) is the given Telangana service number, billed last with the
     * given reading on the given day ("yyyy-MM-dd").
     */
    public static ConnectionProfile signedInWithProfile(String mobile, String boardCode, String uidNo,
                                                        String prevReading, String prevReadingDate) {
        App.getPrefManager().savePhoneNumber(mobile);
        ConnectionProfile profile = new ConnectionProfile("Home", "Telangana", boardCode, null, uidNo, "-", null,
                "LT-CAT1", new java.util.HashMap<>(), prevReading, prevReadingDate, "Consumer " + uidNo, "Home", "Hyderabad");
        profile.owner = mobile;
        saveOnServer(profile);
        App.getPrefManager().saveConnProfile(profile);
        App.getPrefManager().setDefaultConnProfile(profile);
        return profile;
    }

    /**
     * Sends the profile to the server stand-in as the consumer details form sends it.
     */
    public static void saveOnServer(ConnectionProfile profile) {
        try {
            profile._id = ApiClientProvider.cycClient2().create(MetApiService.class).createConnectionProfile(profile)
                    .execute().body().get("_id").getAsString();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The demo mode, device id and file roots the app keeps in static fields once set.
     */
    @After
    public void clearDemoMode() throws Exception {
        // FileProvider keeps the roots it resolved in a static cache; each test has its own files dir.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        app.util.AppUtils.demoFlag = false;
        app.util.AppUtils.cachedValue = "";
    }
}
