/** Stand-in for androidx.camera.core.UseCase (obfuscated name s_2): a use case and the camera it is bound to. */
package androidx.camera.core;

/**
 * Base of the preview, analysis and capture use cases.
 */
public abstract class s_2 {
    /** Defaults shared by use cases. */
    public static final c_2 t = new c_2();

    /** The camera this use case is bound to, or null when unbound. */
    public p.g_2 camera;

    /** Detaches the use case from its camera. */
    public void A() {
        camera = null;
    }

    /** Defaults of a use case; the stand-in has none to offer. */
    public static final class c_2 {
    }
}
