package app.controls;

/**
 * Listener set on a seek bar of the room controller; it marks the holder of the sheet the seek
 * bar belongs to.
 */
public interface ControlListener {
}
