package app.core;

import android.net.wifi.ScanResult;

import functional.Transform;

/**
 * Holds one value that may be null and maps it; a null value stays null through every map.
 */
public final class ValueHolder {
    public final Object value;

    private ValueHolder(Object value) {
        this.value = value;
    }

    public static ValueHolder fromScanResult(ScanResult scanResult) {
        return new ValueHolder(scanResult);
    }

    /** The value mapped by mapper, or an empty holder when there is no value. */
    public ValueHolder mapValue(Transform<Object, ?> mapper) {
        return new ValueHolder(value == null ? null : mapper.apply(value));
    }
}
