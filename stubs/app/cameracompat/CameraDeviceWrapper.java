/** Stand-in for CameraX CameraDeviceCompat (invented name app.cameracompat.CameraDeviceWrapper). */
package app.cameracompat;

import android.hardware.camera2.CameraDevice;

public final class CameraDeviceWrapper {
    private CameraDeviceWrapper() {
    }

    /** A device state callback run on an executor; wrapped is the callback it forwards to. */
    public static class DeviceStateCallback {
        public final CameraDevice.StateCallback wrapped;

        public DeviceStateCallback(CameraDevice.StateCallback wrapped) {
            this.wrapped = wrapped;
        }
    }
}
