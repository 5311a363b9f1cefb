package app.failures;

/**
 * Told that a Wi-Fi scan failed.
 */
public interface ScanFailureCallback {
    void onScanFailure();
}
