/*
 * Dismiss listener for the room controller sheet that ignores the result, for callers that need no
 * follow-up.
 */
package app.handlers;

import in.coral.met.fragment.RoomControllerBottomSheet;

public final class EmptyBottomSheetListener implements RoomControllerBottomSheet.DismissListener {
    @Override
    public final void onResult(boolean isActivated) {}
}
