/** Stand-in for the payment SDK's device/JSON helpers (invented name com.razorpay.JsonUtils). */
package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.DisplayMetrics;
import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

public final class JsonUtils {
    /** Kinds of active network. */
    public enum NetworkType {
        WIFI, CELLULAR, BLUETOOTH, UNKNOWN
    }

    public static boolean debug;

    /** Activities that can open the URI. */
    public static List<ResolveInfo> getResolveInfos(Activity activity, String uri) {
        return activity.getPackageManager().queryIntentActivities(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), 0);
    }

    public static NetworkType getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        if (caps == null) {
            return NetworkType.UNKNOWN;
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return NetworkType.WIFI;
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return NetworkType.CELLULAR;
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
            return NetworkType.BLUETOOTH;
        }
        return NetworkType.UNKNOWN;
    }

    public static String getNetworkTypeName(Context context) {
        return getNetworkType(context).name().toLowerCase(java.util.Locale.ROOT);
    }

    /** The telephony network type number, or "unknown". */
    public static String getCellularNetworkType(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            return tm == null ? "unknown" : String.valueOf(tm.getDataNetworkType());
        } catch (SecurityException e) {
            return "unknown";
        }
    }

    /** "width x height" in pixels. */
    public static String getDeviceResolution(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }

    public static Map<String, String> getDeviceIds(Context context) {
        Map<String, String> ids = new HashMap<>();
        ids.put(EventStore.manufacturer, Build.MANUFACTURER);
        ids.put(EventStore.model, Build.MODEL);
        return ids;
    }

    public static String getAppName(ResolveInfo info, Activity activity) {
        return String.valueOf(info.loadLabel(activity.getPackageManager()));
    }

    /** The icon as base64 PNG, or null. */
    public static String getIconBase64(Resources resources, int iconId) {
        Drawable drawable = resources.getDrawable(iconId, null);
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /** The top-level string value of the key in the JSON text (throws on bad JSON). */
    public static String extractJsonValue(String json, String key) throws org.json.JSONException {
        return new JSONObject(json).getString(key);
    }

    /** A stored SDK value, or "" when none. */
    public static String getStoredValue(Context context, String key) {
        return PrefsHelper.getString(context, key, "");
    }
}
