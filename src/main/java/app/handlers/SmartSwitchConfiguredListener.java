/*
 * Runs when the room controller sheet is dismissed on the manual Wi-Fi connection screen. It
 * records in preferences whether the smart switch board was configured, then opens the room
 * selection sheet, whose choice is handled by RoomSelectedListener.
 */
package app.handlers;

import app.util.PrefsManager;
import in.coral.met.activity.ManualBSPWifiConnectionActivity;
import in.coral.met.fragment.RoomControllerBottomSheet;
import in.coral.met.fragment.RoomSelectionBottomSheet;

public final class SmartSwitchConfiguredListener implements RoomControllerBottomSheet.DismissListener {
    private final ManualBSPWifiConnectionActivity activity;

    public SmartSwitchConfiguredListener(ManualBSPWifiConnectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean isConfigured) {
        ManualBSPWifiConnectionActivity activity = this.activity;
        // commit writes synchronously, so the flag is stored before the next sheet opens; the
        // sheet opens whatever the result.
        PrefsManager.getInstance(activity)
                .editor
                .putBoolean("SMART_SWITCH_BOARD_CONFIGURED", isConfigured)
                .commit();
        RoomSelectionBottomSheet selectionBottomSheet = new RoomSelectionBottomSheet();
        selectionBottomSheet.selectionListener = new RoomSelectedListener(activity);
        // The new sheet has not been added yet, so its own tag is null here.
        selectionBottomSheet.show(activity.getSupportFragmentManager(), selectionBottomSheet.getTag());
    }
}
