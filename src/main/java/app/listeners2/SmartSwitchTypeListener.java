/*
 * Serves as SwitchTypeAdapter.SwitchTypeListener for a SmartSwitchTypeSelectionBottomSheet,
 * keeping that sheet in a final field.
 */
package app.listeners2;

import in.coral.met.adapters.SwitchTypeAdapter;
import in.coral.met.fragment.SmartSwitchTypeSelectionBottomSheet;

public final class SmartSwitchTypeListener implements SwitchTypeAdapter.SwitchTypeListener {
    public final SmartSwitchTypeSelectionBottomSheet sheet;

    public SmartSwitchTypeListener(SmartSwitchTypeSelectionBottomSheet sheet) {
        this.sheet = sheet;
    }
}
