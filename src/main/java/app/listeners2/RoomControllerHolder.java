/*
 * Holds a RoomControllerBottomSheet as a ControlListener and declares no methods of its own.
 */
package app.listeners2;

import app.controls.ControlListener;
import in.coral.met.fragment.RoomControllerBottomSheet;

public final class RoomControllerHolder implements ControlListener {

    public final RoomControllerBottomSheet sheet;

    public RoomControllerHolder(RoomControllerBottomSheet sheet) {
        this.sheet = sheet;
    }
}
