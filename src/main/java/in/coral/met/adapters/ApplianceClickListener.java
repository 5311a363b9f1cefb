/*
 * Handles a tap on one row of a single-choice appliance list. When the adapter has a listener, it
 * stores the tapped appliance on the bottom sheet fragment. It then rebuilds the selection flags
 * of the fragment's adapter so that only the tapped row is marked.
 */
package in.coral.met.adapters;

import android.view.View;

import app.listeners2.ApplianceListItemListener;

import in.coral.met.fragment.ApplianceListBottomSheetFragment;
import in.coral.met.models.ApplianceModel;

import java.util.ArrayList;

public final class ApplianceClickListener implements View.OnClickListener {
    public final SingleApplianceSelectAdapter owner;
    public final ApplianceModel appliance;
    public final int position;

    public ApplianceClickListener(SingleApplianceSelectAdapter singleApplianceSelectAdapter, ApplianceModel applianceModel, int position) {
        this.owner = singleApplianceSelectAdapter;
        this.appliance = applianceModel;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        SingleApplianceSelectAdapter selectAdapter = this.owner;
        SingleApplianceSelectAdapter.ApplianceSelectListener applianceSelectListener = selectAdapter.listener;
        if (applianceSelectListener != null) {
            // The adapter's listener must be an ApplianceListItemListener, or this cast throws.
            ApplianceListItemListener listItemListener = (ApplianceListItemListener) applianceSelectListener;
            ApplianceListBottomSheetFragment bottomSheetFragment = listItemListener.fragment;
            // There is one false flag per appliance in the listener's list, so position must be
            // below that list's size or the set call below throws.
            ArrayList<Boolean> selected = new ArrayList<>();
            for (ApplianceModel applianceModel : listItemListener.appliances) {
                selected.add(Boolean.valueOf(false));
            }
            bottomSheetFragment.selectedAppliance = appliance;
            selectAdapter = bottomSheetFragment.applianceAdapter;
            selectAdapter.selected = selected;
            selectAdapter.notifyDataSetChanged();
            // The adapter already holds this same list, so the second notify redraws it with one
            // row marked; with four appliances and position 2 the flags become false, false, true,
            // false.
            selected.set(position, true);
            selectAdapter = bottomSheetFragment.applianceAdapter;
            selectAdapter.selected = selected;
            selectAdapter.notifyDataSetChanged();
        }
    }
}
