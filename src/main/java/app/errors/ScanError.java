package app.errors;

/**
 * Why a Wi-Fi scan gave no result.
 */
public enum ScanError {
    /** The scan could not be started, even after a retry. */
    COULD_NOT_SCAN
}
