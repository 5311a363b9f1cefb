package app.wifi;

import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/** Checks on the current Wi-Fi connection. */
public final class WifiChecks {
    private WifiChecks() {
    }

    /**
     * True when the device is connected to the network named ssid. The system reports the name in
     * quotes, which are ignored.
     */
    public static boolean isConnectedTo(WifiManager wifiManager, String ssid) {
        if (wifiManager == null || ssid == null) {
            return false;
        }
        WifiInfo info = wifiManager.getConnectionInfo();
        if (info == null || info.getSSID() == null) {
            return false;
        }
        String current = info.getSSID();
        if (current.length() >= 2 && current.startsWith("\"") && current.endsWith("\"")) {
            current = current.substring(1, current.length() - 1);
        }
        return ssid.equals(current);
    }
}
