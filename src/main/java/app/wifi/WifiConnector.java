package app.wifi;

import app.wificonnect.ConnectionCallback;
import app.wificonnect.ConnectionError;

/** Joining a Wi-Fi network: the handler told of the outcome. */
public final class WifiConnector {
    private WifiConnector() {
    }

    /** Told whether joining the network worked. */
    public interface ConnectionHandler extends ConnectionCallback {
        void onConnected();

        void onFailed(ConnectionError error);
    }
}
