/** Stand-in for androidx.camera.core.ImageProxy under its obfuscated name j_2. */
package androidx.camera.core;

/**
 * A camera frame, as the obfuscated code names it.
 */
public interface j_2 extends ImageProxy {
}
