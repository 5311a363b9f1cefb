package support;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.util.AppUtils;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * Serial-number checks and file sharing for the meter scan and log screens.
 */
public final class LogHelper {

    private LogHelper() {
    }

    /**
     * A serial is valid when, after trimming, it is non-empty and made only of letters and digits.
     * For example "AB12345" passes, while null, "" and "12-34" fail.
     */
    public static boolean isValidSerial(String serial) {
        if (serial == null) {
            return false;
        }
        String s = serial.trim();
        if (s.isEmpty()) {
            return false;
        }
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isLetterOrDigit(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the scanned serial that matches the profile serial, or null. An exact match
     * (ignoring case and surrounding spaces) wins; otherwise a scanned value that contains the
     * profile serial, or is contained in it, is returned.
     */
    public static String findMatchingSerial(String profileSerial, Set scannedSerials) {
        if (profileSerial == null || scannedSerials == null || scannedSerials.isEmpty()) {
            return null;
        }
        String wanted = profileSerial.trim();
        if (wanted.isEmpty()) {
            return null;
        }
        for (Object o : scannedSerials) {
            if (o != null && o.toString().trim().equalsIgnoreCase(wanted)) {
                return o.toString().trim();
            }
        }
        String upper = wanted.toUpperCase();
        for (Object o : scannedSerials) {
            if (o == null) {
                continue;
            }
            String scanned = o.toString().trim().toUpperCase();
            if (!scanned.isEmpty() && (scanned.contains(upper) || upper.contains(scanned))) {
                return o.toString().trim();
            }
        }
        return null;
    }

    /**
     * The value a scan offers from the serials decoded so far: the profile's serial when one of
     * them is it, otherwise all of them, comma separated; null when none was decoded.
     */
    public static String buildScanValue(String profileSerial, HashSet scannedSerials) {
        String match = findMatchingSerial(profileSerial, scannedSerials);
        return match != null ? match : AppUtils.joinWithComma(scannedSerials);
    }

    /**
     * A content Uri for the file through the app's FileProvider (authority: package name plus
     * ".fileprovider"). Throws IllegalArgumentException when the file is outside its paths.
     */
    public static Uri getUriForFile(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
