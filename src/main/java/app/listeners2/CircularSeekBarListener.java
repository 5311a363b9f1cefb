/*
 * Holds a RoomControllerBottomSheet as a CircularSeekBar.Listener and declares no methods of its
 * own.
 */
package app.listeners2;

import in.coral.met.fragment.RoomControllerBottomSheet;
import in.coral.met.util.CircularSeekBar;

public final class CircularSeekBarListener implements CircularSeekBar.Listener {

    public final RoomControllerBottomSheet sheet;

    public CircularSeekBarListener(RoomControllerBottomSheet sheet) {
        this.sheet = sheet;
    }
}
