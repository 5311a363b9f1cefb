package app.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import app.errors.ScanError;

/**
 * Wi-Fi setup of a smart plug: the network to join (wifiSsid, wifiPassword), the Wi-Fi manager,
 * the receiver of scan results and the listener told when a scan fails.
 */
public final class ConfigConstants {
    private static final String TAG = "WifiConfig";

    public final Context context;
    public final WifiManager wifiManager;
    /** Keeps the results of the latest scan in scanResults. */
    public final BroadcastReceiver receiver;
    /** Told when a scan cannot be made; may be null. */
    public ScanErrorListener listener;
    public String wifiSsid;
    public String wifiPassword;
    /** Results of the latest scan; empty before the first. */
    public volatile List<ScanResult> scanResults = new ArrayList<>();

    public ConfigConstants(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
        this.receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                if (wifiManager != null) {
                    scanResults = wifiManager.getScanResults();
                }
            }
        };
    }

    /** Logs a Wi-Fi setup message. */
    public static void log(String message) {
        Log.d(TAG, message);
    }

    /** Told when a Wi-Fi scan fails. */
    public interface ScanErrorListener {
        void onError(ScanError error);
    }
}
