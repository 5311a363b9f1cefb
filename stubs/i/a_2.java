/**
 * Stand-in for CameraX's Camera2ImplConfig (obfuscated name i.a_2): capture-request options of a
 * camera2 request, built on a CameraX options bundle.
 */
package i;

import android.hardware.camera2.CaptureRequest;

public final class a_2 {
    /** The options bundle. */
    public final Object config;

    public a_2(Object config) {
        this.config = config;
    }

    /**
     * The option id of a camera2 capture-request key. The option type is CameraX's; this
     * stand-in hands back the key's option holder typed as the caller expects.
     */
    @SuppressWarnings("unchecked")
    public static <T> T A(CaptureRequest.Key<?> key) {
        return (T) new KeyOption(key);
    }

    /** Option id wrapping a camera2 key. */
    public static final class KeyOption {
        public final CaptureRequest.Key<?> key;

        KeyOption(CaptureRequest.Key<?> key) {
            this.key = key;
        }
    }
}
