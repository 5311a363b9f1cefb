/** Stand-in for androidx.camera.core.Camera (CameraX, real name): see p.g_2. */
package androidx.camera.core;

/**
 * A bound camera.
 */
public interface Camera {
    CameraInfo getCameraInfo();

    CameraControl getCameraControl();
}
