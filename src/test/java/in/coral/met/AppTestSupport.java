package in.coral.met;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import app.util.PrefsManager;

import in.coral.met.models.ConnectionProfile;

import java.util.function.BooleanSupplier;

import org.junit.After;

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
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The code the server wrote to its log for the number, as the SMS would bring it.
     */
    public static String otpFromServerLog(String mobile) {
        String otp = null;
        synchronized (SERVER.log) {
            for (String line : SERVER.log) {
                if (line.startsWith("OTP " + mobile + " ")) {
                    otp = line.substring(line.lastIndexOf(' ') + 1);
                }
            }
        }
        return otp;
    }

    @After
    public void clearSingletons() {
        PrefsManager.instance = null;
        App.prefManager = null;
        App.connectionProfile = null;
        App.confData = null;
        App.daoSession = null;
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
        profile._id = "cp-" + uidNo;
        profile.owner = mobile;
        App.getPrefManager().saveConnProfile(profile);
        App.getPrefManager().setDefaultConnProfile(profile);
        saveOnServer(profile);
        return profile;
    }

    /**
     * Sends the profile to the server stand-in as the consumer details form sends it.
     */
    public static void saveOnServer(ConnectionProfile profile) {
        try {
            ApiClientProvider.cycClient2().create(MetApiService.class).createConnectionProfile(profile).execute();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
