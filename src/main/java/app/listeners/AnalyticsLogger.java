/*
 * Sends named analytics events and wipes local data on logout. logEvent is the shared path: it
 * stamps the bundle with the version and user key, logs it, and passes it to App.analytics.a.zzy.
 * When FlurryHelper.isEnabled, it also passes it to a_2 as a string map. The other log methods
 * build small bundles for it.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import app.analytics.FlurryHelper;
import app.report.ErrorReporter;
import app.util.AppUtils;
import com.flurry.sdk.a_2;
import in.coral.met.App;

import java.util.ArrayList;
import java.util.HashMap;

public final class AnalyticsLogger {
    /**
     * A null bundle becomes an empty one, while a passed bundle is changed in place. Exceptions
     * from either analytics call go to ErrorReporter rather than to the caller.
     */
    public static void logEvent(Bundle bundle, String eventName) {
        if (bundle == null) {
            bundle = new Bundle();
        }

        bundle.putString("version_name", "1.7.9.6");
        bundle.putString("fb_id", AppUtils.getUserKey());
        bundle.putString("version_code", String.valueOf(215));
        Log.i("ANALYTICS-".concat(eventName), "logEvent: " + bundle.toString());

        try {
            App.analytics.a.zzy(eventName, bundle);
            HashMap<String, String> params = new HashMap<>();
            // String.valueOf turns each value into text, so a long 1 becomes "1", and keys with
            // null values are left out.
            for (String key : bundle.keySet()) {
                if (bundle.get(key) != null) {
                    params.put(key, String.valueOf(bundle.get(key)));
                }
            }

            if (FlurryHelper.isEnabled()) {
                a_2.k().l(eventName, 2, params, false, false);
            }
        } catch (Exception e) {
            ErrorReporter.getInstance().report(e);
        }
    }

    public static void logError(String type, String message) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("message", message);
        logEvent(bundle, "ERROR");
    }

    public static void logLoginFailed(String reason) {
        Bundle bundle = new Bundle();
        bundle.putString("reason", reason);
        logEvent(bundle, "LOGIN_FAILED");
    }

    public static void logLogin(String method, boolean success) {
        Bundle bundle = new Bundle();
        bundle.putLong("success", success ? 1 : 0);
        bundle.putString("method", method);
        // The same bundle is sent twice, so both events carry identical parameters.
        logEvent(bundle, "login");
        logEvent(bundle, "LOGIN_RESULT");
    }

    public static void logout() {
        App.getPrefManager().saveConnProfiles(new ArrayList<>());
        logEvent(null, "LOGOUT_CLICKED");
        App.getPrefManager().editor.putString("app_start_screen", "");
        App.getPrefManager().editor.commit();
        SharedPreferences.Editor editor1 = App.appContext.getSharedPreferences("StepDataPref", Context.MODE_PRIVATE).edit();
        editor1.clear();
        editor1.apply();
        SharedPreferences.Editor editor2 = App.appContext.getSharedPreferences("share_prf", Context.MODE_PRIVATE).edit();
        editor2.clear();
        editor2.apply();
        // The DAO is cleared and closed and App.daoSession is set to null before the database file
        // is deleted, and initDatabase is called last.
        App.daoSession.getDao().clearAll();
        App.daoSession.close();
        App.daoSession = null;
        App.appContext.deleteDatabase("scan_data_v5.db");
        ((App) App.appContext).initDatabase();
    }

    public static void logShareRequest(int count) {
        Bundle bundle = new Bundle();
        // success is always 1 here and is stored as an int, whereas logLogin stores it as a long.
        bundle.putInt("success", 1);
        bundle.putInt("count", count);
        logEvent(bundle, "SHARE_REQUEST");
    }
}
