/*
 * Implements the dismiss listener with an empty onResult, so any result is ignored.
 */
package in.coral.met.fragment;

public final class RoomControllerCallback implements RoomControllerBottomSheet.DismissListener {
    @Override
    public final void onResult(boolean success) {
    }
}
