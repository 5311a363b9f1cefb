/** Stand-in for CameraX CameraManagerCompat (invented name app.cameracompat.CameraManagerWrapper). */
package app.cameracompat;

import android.hardware.camera2.CameraManager;

public final class CameraManagerWrapper {
    private CameraManagerWrapper() {
    }

    /** An availability callback run on an executor; wrapped is the callback it forwards to. */
    public static class CameraAvailabilityCallback {
        public final CameraManager.AvailabilityCallback wrapped;

        public CameraAvailabilityCallback(CameraManager.AvailabilityCallback wrapped) {
            this.wrapped = wrapped;
        }
    }
}
