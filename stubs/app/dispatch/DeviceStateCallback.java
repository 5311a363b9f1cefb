/** Stand-in for a CameraX device state holder (invented name app.dispatch.DeviceStateCallback): defaultState is the state a device starts in. */
package app.dispatch;

/**
 * Device states start at defaultState (0, closed).
 */
public final class DeviceStateCallback {
    public static final int defaultState = 0;

    private DeviceStateCallback() {
    }
}
