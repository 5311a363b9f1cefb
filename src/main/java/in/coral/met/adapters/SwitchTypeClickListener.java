/*
 * Gives single, radio-style selection in the switch type list. When a row is clicked, the clicked
 * type is recorded as the bottom sheet's selectedSwitchType. The flag list is then rebuilt with
 * only the clicked position true, and the sheet's adapter is refreshed.
 */
package in.coral.met.adapters;

import android.view.View;

import app.listeners2.SmartSwitchTypeListener;
import in.coral.met.fragment.SmartSwitchTypeSelectionBottomSheet;
import in.coral.met.models.SwitchType;

import java.util.ArrayList;

public final class SwitchTypeClickListener implements View.OnClickListener {

    public final SwitchTypeAdapter adapter;
    public final SwitchType type;
    public final int position;

    public SwitchTypeClickListener(SwitchTypeAdapter adapter, SwitchType type, int position) {
        this.adapter = adapter;

        this.type = type;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        SwitchTypeAdapter.SwitchTypeListener listener = adapter.listener;
        if (listener != null) {
            // The adapter constructor only accepts a SmartSwitchTypeListener, so this cast
            // holds.
            SmartSwitchTypeListener callback = (SmartSwitchTypeListener) listener;
            // The number of flags comes from the sheet's static getSwitchTypes list, so the
            // clicked position must fall within that list.
            ArrayList<SwitchType> switchTypes = SmartSwitchTypeSelectionBottomSheet.getSwitchTypes();
            SmartSwitchTypeSelectionBottomSheet bottomSheet = callback.sheet;

            // Clear every selection, then mark the clicked switch type
            ArrayList<Boolean> selection = new ArrayList<>();
            // One false flag per type. For example, 3 types with position 0 clicked end as [true,
            // false, false].
            for (SwitchType switchType : switchTypes) {
                selection.add(Boolean.FALSE);
            }
            bottomSheet.selectedSwitchType = type;
            SwitchTypeAdapter clearedAdapter = bottomSheet.adapter;
            // The same list object is assigned both times, so marking the position also changes
            // the list this adapter already holds.
            clearedAdapter.selection = selection;
            clearedAdapter.notifyDataSetChanged();
            selection.set(position, Boolean.TRUE);
            SwitchTypeAdapter selectedAdapter = bottomSheet.adapter;
            selectedAdapter.selection = selection;
            selectedAdapter.notifyDataSetChanged();
        }
    }
}
