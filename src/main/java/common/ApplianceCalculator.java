package common;

import android.app.Activity;
import android.app.Application;

import app.util.AppUtils;
import in.coral.met.App;

/**
 * Checks of bill fields and the app version shown on bill screens. The four field checks are
 * AppUtils.isNotBlank under the names the bill screens use: the text is present and not blank.
 */
public final class ApplianceCalculator {
    private ApplianceCalculator() {
    }

    public static boolean isNotEmpty(String text) {
        return AppUtils.isNotBlank(text);
    }

    public static boolean hasText(String text) {
        return AppUtils.isNotBlank(text);
    }

    public static boolean hasValue(String text) {
        return AppUtils.isNotBlank(text);
    }

    public static boolean hasAmount(String text) {
        return AppUtils.isNotBlank(text);
    }

    /** The app's version name as App reports it; "unknown" when it cannot be read. */
    public static String getAppVersion(Activity activity) {
        Application application = activity.getApplication();
        return application instanceof App ? ((App) application).getVersionName() : "unknown";
    }
}
