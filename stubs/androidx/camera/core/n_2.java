/** Stand-in for a CameraX callback (obfuscated name core.n_2) run once through a(). */
package androidx.camera.core;

/**
 * A callback with one method.
 */
public interface n_2 {
    void a();
}
