package app.wifi;

/** Shared Wi-Fi settings. */
public final class WifiHelper {
    /** Flags of a connection request when the caller gives none. */
    public static final int DEFAULT_FLAGS = 0;

    private WifiHelper() {
    }
}
