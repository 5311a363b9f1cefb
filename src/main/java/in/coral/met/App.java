/*
 * Holds process-wide singletons and sets them up in onCreate: the application context, a shared
 * Gson, the preference manager, the object held in diskCache, the greenDAO session and the parsed
 * configuration. onCreate must assign appContext first, because getConfData, getPrefManager and
 * getDiskCache dereference it. After that it starts analytics, opens the database, submits the
 * periodic sync request, creates notification channels, reads the default connection profile and
 * user type from preferences, and applies the saved language. The other methods launch intents
 * from the application context, which is why each one adds FLAG_ACTIVITY_NEW_TASK.
 */
package in.coral.met;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.annotation.NonNull;

import com.flurry.sdk.a_2$a;
import com.flurry.sdk.a_2$c;
import com.flurry.sdk.a_2$d;
import com.flurry.sdk.a_2$e;
import com.flurry.sdk.a_2$f;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import g4.p4_2;
import g4.q2_2;
import g4.y5_2;

import in.coral.met.models.ConfData;
import in.coral.met.models.ConnectionProfile;
import in.coral.met.models.DaoMaster;
import in.coral.met.models.DaoSession;
import in.coral.met.util.SyncWorker;

import app.util.NotificationHelper;
import app.util.AppUtils;
import app.util.PrefsManager;
import database.DatabaseContext;
import database.MigrationHelper;

import org.greenrobot.greendao.database.StandardDatabase;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import com.google.gson.Gson;

public class App extends Application implements androidx.work.Configuration.Provider {
    /**
     * Set once in onCreate. The lazy getters below that read it throw NullPointerException if they
     * are called before onCreate has run.
     */
    public static Context appContext;
    public static Gson gson;
    public static PrefsManager prefManager;
    /**
     * Built by getDiskCache over the app cache directory with a size argument of 2097152 (1024 *
     * 1024 * 2).
     */
    public static qg.c_2 diskCache;

    /**
     * Stays null until initDatabase has run in onCreate.
     */
    public static DaoSession daoSession;
    /**
     * Null means either not loaded yet or the last load failed, so the next getConfData call reads
     * the file again.
     */
    public static ConfData confData;
    /**
     * Read by openWhatsAppHelp to build the default help text; when it is null, that text is
     * skipped.
     */
    public static ConnectionProfile connectionProfile;
    public static FirebaseAnalytics analytics;

    /**
     * Keeps the value 1 only until onCreate replaces it with the user type stored in preferences.
     */
    public static int appMode = 1;
    /**
     * The value 0 doubles as the "not read yet" marker for getVersionCode.
     */
    public static long versionCode;
    public static String versionName;

    /**
     * Parses configData.json with Gson at most once per successful load. A missing file returns
     * null quietly, and any other IOException also calls AppUtils.onDataFileError; in both cases
     * confData stays null.
     */
    public static ConfData getConfData() {
        if (confData == null) {
            ConfData data;
            try {
                File filesDir = appContext.getFilesDir();
                File file = new File(filesDir, "configData.json");
                // A downloaded copy takes precedence over the bundled asset
                InputStream stream = !file.exists() ? appContext.getAssets().open("configData.json")
                        : new FileInputStream(file);
                // The finally block closes the stream even when parsing fails. Gson's unchecked
                // parse exceptions are not caught here, so they reach the caller.
                try {
                    JsonReader reader = new JsonReader(new InputStreamReader(stream));
                    data = (ConfData) getGson().fromJson(reader, TypeToken.get((Type) ConfData.class));
                    confData = data;
                } finally {
                    stream.close();
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                data = null;
            } catch (IOException e) {
                e.printStackTrace();
                AppUtils.onDataFileError();
                data = null;
            }
            // On success, data already holds the parsed object, so this assignment repeats the one
            // inside the try block.
            confData = data;
        }
        return confData;
    }

    /**
     * Lazily creates one Gson with default settings, shared by every caller, including the
     * fragment's argument decoding.
     */
    public static Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    /**
     * Delegates to PrefsManager.getInstance and keeps the result in the static field for later
     * calls.
     */
    public static PrefsManager getPrefManager() {
        if (prefManager == null) {
            prefManager = PrefsManager.getInstance(appContext);
        }
        return prefManager;
    }

    public static qg.c_2 getDiskCache() {
        if (diskCache == null) {
            diskCache = new qg.c_2(appContext.getCacheDir(), 1024 * 1024 * 2);
        }
        return diskCache;
    }

    /**
     * Opens the writable database through MigrationHelper, which is given a DatabaseContext
     * wrapping this app. It wraps the database for greenDAO and starts one session; the null check
     * turns repeat calls into no-ops.
     */
    public final void initDatabase() {
        if (daoSession == null) {
            MigrationHelper helper = new MigrationHelper(new DatabaseContext(this));
            SQLiteDatabase db = helper.getWritableDatabase();
            StandardDatabase database = new StandardDatabase(db);
            daoSession = new DaoMaster(database).newSession();
        }
    }

    /**
     * On API 28 and above it reads the long version code, because older releases only expose the
     * int field. A failed lookup returns 0 without caching it, so the next call tries again.
     */
    public final long getVersionCode() {
        if (versionCode == 0) {
            try {
                if (Build.VERSION.SDK_INT >= 28) {
                    versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).getLongVersionCode();
                } else {
                    versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
                }
            } catch (PackageManager.NameNotFoundException e) {
                return 0;
            }
        }
        return versionCode;
    }

    /**
     * Caches the version name; a failed lookup returns "unknown" without storing it.
     * openWhatsAppHelp embeds this value in the help text.
     */
    public final String getVersionName() {
        if (versionName == null) {
            try {
                versionName = getPackageManager().getPackageInfo(getPackageName(),0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                return "unknown";
            }
        }
        return versionName;
    }

    /**
     * Tries the web store page first. If that start throws, for example ActivityNotFoundException,
     * the error is passed to a9.e_2.a().b and the market: scheme is tried instead. An exception
     * from the second start is not caught.
     */
    public final void openPlayStore() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=in.coral.met")
            );
            // Required because the intent is started from the application context rather than from
            // an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

        } catch (Exception e) {
            a9.e_2.a().b(e);
            Intent intent = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=in.coral.met")
            );
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * Wraps a plain-text ACTION_SEND in a system chooser with a null title, so the user picks the
     * target app.
     */
    public final void shareApp() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "I've saved money on my utility bill with Acme Meter App. Install it using below link - https://meterapp.example/app ");
        sendIntent.setType("text/plain");

        Intent shareIntent = Intent.createChooser(sendIntent, null);
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(shareIntent);
    }

    /**
     * Reads selected_Language, defaulting to "en", and sets that locale on the app resources.
     * onCreate and onConfigurationChanged both call it, so the saved language is applied again
     * after each configuration change.
     */
    public final void applyLanguage() {
        String selectedLanguage  = "en";
        if (getPrefManager().prefs.getString("selected_Language", "en") != null) {
            selectedLanguage = getPrefManager().prefs.getString("selected_Language", "en");
        }

        Resources resources = getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        // Lowercased, so a stored value such as "HI" becomes the language "hi".
        configuration.setLocale(new Locale(selectedLanguage.toLowerCase()));
        // Pushes the changed configuration back into the resources, so later lookups resolve
        // against the new locale.
        resources.updateConfiguration(configuration, metrics);
    }

    /**
     * Opens a chat link through ACTION_VIEW. When message is null or empty and a connection
     * profile exists, message is replaced by a summary of the device, OS release, app version and
     * profile fields. When message is null and there is no profile, only the greeting is sent.
     */
    public final void openWhatsAppHelp(String message) {
        if (connectionProfile != null && (message == null || message.isEmpty())) {
            // The billed date shown is derived from prevReadingDate by
            // AppUtils.getCalendarMonthBefore and then formatted with formatCalendarLong.
            Calendar monthBefore = AppUtils.getCalendarMonthBefore(
                    connectionProfile.prevReadingDate);

            message = "My profile info is: \n Device Model  :" + Build.MANUFACTURER +
                    " - " + Build.MODEL + "\n" + "Device Version :" + Build.VERSION.RELEASE +
                    "\n" + "BSS App Version :" + getVersionName() + "\n"
                    + "Regd mobile :" + connectionProfile.owner + "\n" + "State-Discom :" +
                    connectionProfile.state + "-" + connectionProfile.boardCode
                    + "\n" + "USC No :" + connectionProfile.uidNo + " \n Category :" +
                    connectionProfile.connectionType + "\n Last billed Reading :" +
                    connectionProfile.prevReading + " \n Last billed date :" +
                    AppUtils.formatCalendarLong(monthBefore);
        }
        String p1 = "Hi, I need help with Acme Meter App! \n";
        if (message != null) {
            p1 += message;
        }
        // Uri.encode percent-escapes the text so it stays one query parameter; a space becomes %20
        // and a newline becomes %0A.
        String url = "https://wa.me/15550100000?text=" + Uri.encode(p1);
        Intent whatApp = new Intent(Intent.ACTION_VIEW);
        whatApp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        whatApp.setData(Uri.parse(url));
        startActivity(whatApp);
    }

    /**
     * Sets NetworkType.CONNECTED on the constraints builder and attaches the built constraints to
     * a SyncWorker request with a 20-minute interval. It then passes that single request, the name
     * SYNC_READING and the argument 2 to z1.f_2, and calls r() to submit them.
     */
    public final void scheduleSync() {
        Log.d("SyncWorker", "initiated!");

        // Periodic sync every 20 minutes, only while a network is connected
        y1.b_2.a_2 constraintsBuilder = new y1.b_2.a_2();
        constraintsBuilder.a = androidx.work.NetworkType.CONNECTED;
        y1.b_2 constraints = new y1.b_2(constraintsBuilder);
        y1.n_2.a_2 requestBuilder = new y1.l_2.a_2(SyncWorker.class, 20L, TimeUnit.MINUTES);
        requestBuilder.b.j_3 = constraints;
        y1.l_2 syncWorkRequest = (y1.l_2) requestBuilder.a();
        z1.j_2 instance = z1.j_2.t(this);
        new z1.f_2(instance, "SYNC_READING",
                2,
                Collections.singletonList(syncWorkRequest)).r();
    }

    /**
     * WorkManager initializes on demand from this when no startup provider ran before onCreate
     * (Robolectric, the host here, starts none).
     */
    @NonNull
    @Override
    public androidx.work.Configuration getWorkManagerConfiguration() {
        // A default configuration with no custom settings.
        return new androidx.work.Configuration.Builder().build();
    }

    @Override
    public final void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Applies the saved language again on top of the incoming configuration.
        applyLanguage();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();

        analytics = FirebaseAnalytics.getInstance(this);
        // This list stays empty and is handed as-is to the task queued below.
        ArrayList modules = new ArrayList<>();
        // Flurry analytics initialization
        if (le.t_2.e()) {
            if (TextUtils.isEmpty("FLURRY_API_KEY")) {
                throw new IllegalArgumentException("API key not specified");
            }
            g4.v0_2.b = getApplicationContext();
            g4.t0_2.a().b = "FLURRY_API_KEY";
            com.flurry.sdk.g_2 flurryQueue = com.flurry.sdk.a_2.k();
            AtomicBoolean initialized = com.flurry.sdk.a_2.o;
            if (initialized.get()) {
                n8.b_2.h(2, "Invalid call to Init. Flurry is already initialized");
            } else {
                n8.b_2.h(2, "Initializing Flurry SDK");
                if (initialized.get()) {
                    n8.b_2.h(2, "Overridden call to register. Flurry is already initialized");
                }
                q2_2.a();
                flurryQueue.e(new a_2$c(this, modules));
                p4_2 config;
                // Creates the shared p4_2 instance once, under a class lock, so every caller sees
                // the same object.
                synchronized (p4_2.class) {
                    if (p4_2.p == null) {
                        p4_2.p = new p4_2();
                    }
                    config = p4_2.p;
                }
                y5_2 providers = y5_2.a();
                // Copies each config value into the matching providers field through l(). The
                // whole step is skipped when y5_2.a() returns null.
                if (providers != null) {
                    providers.a.l(config.g);
                    providers.b.l(config.h);
                    providers.c.l(config.e);
                    providers.d.l(config.f);
                    providers.e.l(config.k);
                    providers.f.l(config.c);
                    providers.g.l(config.d);
                    providers.h.l(config.j);
                    providers.i.l(config.a);
                    providers.j.l(config.i);
                    providers.k.l(config.b);
                    providers.l.l(config.l);
                    providers.m.l(config.m);
                    providers.n.l(config.n);
                    providers.o.l(config.o);
                }
                g4.t0_2 keyHolder = g4.t0_2.a();
                // Falls back to the value in field b only when field a is null or empty.
                if (TextUtils.isEmpty(keyHolder.a)) {
                    keyHolder.a = keyHolder.b;
                }
                y5_2.a().i.i();
                g4.x_2 locationProvider = y5_2.a().a;
                // Clears the flag and logs, at priority 5, the message that location reporting is
                // disabled.
                locationProvider.p = false;
                n8.b_2.h(5,
                        "Location analytics report is disabled, please enable it to improve your Flurry analytics metrics.");
                locationProvider.e(new g4.y_2(locationProvider));
                y5_2.a().f.q = true;
                n8.b_2.r = false;
                n8.b_2.s = 5;
                flurryQueue.e(new a_2$a());
                flurryQueue.e(new a_2$f());
                flurryQueue.e(new a_2$d(this));
                flurryQueue.e(new a_2$e(true));
                // Set last, after every task has been queued. Any later call then only logs the
                // already-initialized message.
                initialized.set(true);
            }
        }
        // Runs after analytics setup. getUserType's result replaces the default appMode of 1
        // before the language is applied.
        initDatabase();
        scheduleSync();
        NotificationHelper.createNotificationChannels(this);
        getPrefManager().getDefaultConnProfile();
        appMode = getPrefManager().getUserType();
        applyLanguage();
    }
}
