package app.dispatch;

import android.net.wifi.ScanResult;

import functional.Transform;

/**
 * Maps a held value, by kind: 21 turns a Wi-Fi scan result into its network name (SSID). Other
 * kinds keep the value as it is.
 */
public final class ValueMapper implements Transform<Object, Object> {
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 21 && value instanceof ScanResult) {
            return ((ScanResult) value).SSID;
        }
        return value;
    }
}
