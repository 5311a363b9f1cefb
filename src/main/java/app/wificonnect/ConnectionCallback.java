package app.wificonnect;

/** Receives the outcome of joining a Wi-Fi network; see WifiConnector.ConnectionHandler. */
public interface ConnectionCallback {
}
