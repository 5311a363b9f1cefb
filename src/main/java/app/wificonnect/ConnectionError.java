package app.wificonnect;

/** Why joining a Wi-Fi network failed. */
public enum ConnectionError {
    /** Android 10+ joined the network and dropped it at once. */
    ANDROID_10_IMMEDIATELY_DROPPED_CONNECTION
}
