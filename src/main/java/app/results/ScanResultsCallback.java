package app.results;

/**
 * Told that Wi-Fi scan results are available.
 */
public interface ScanResultsCallback {
    void onScanResults();
}
