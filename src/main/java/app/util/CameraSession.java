/*
 * Opens the system Wi-Fi settings screen from any Context, logging an AndroidRuntimeException
 * instead of letting it propagate.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.util.AndroidRuntimeException;

public final class CameraSession {
    public static void openWifiSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        // Required when context is not an Activity, such as an application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            context.startActivity(intent);
        } catch (AndroidRuntimeException e) {
            e.printStackTrace();
        }

    }
}
