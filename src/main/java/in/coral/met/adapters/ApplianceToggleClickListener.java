/*
 * Toggles one appliance's selection in a multi-select bottom sheet. It reaches the sheet through
 * the adapter's listener, cast to AuditApplianceAdapterListener, and flips the Boolean at the
 * stored position in the sheet's selectedFlags. It then gives that list to the sheet's adapter,
 * refreshes the adapter and logs the flags as JSON. Nothing happens when the adapter has no
 * listener.
 */
package in.coral.met.adapters;

import android.util.Log;
import android.view.View;

import app.listeners2.AuditApplianceAdapterListener;
import app.util.AppUtils;

import in.coral.met.fragment.MultipleAuditApplianceBottomSheet;
import in.coral.met.models.ApplianceModel;

import java.util.ArrayList;

public final class ApplianceToggleClickListener implements View.OnClickListener {
    public final MultipleApplianceSelectAdapter adapter;
    public final int position;

    /**
     * The model argument is not kept; the toggle uses only the position.
     */
    public ApplianceToggleClickListener(final MultipleApplianceSelectAdapter adapter, final ApplianceModel model, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(final View currentView) {
        final MultipleApplianceSelectAdapter adapter = this.adapter;
        final MultipleApplianceSelectAdapter.MultipleApplianceSelectListener listener = adapter.listener;

        if (listener != null) {
            // The cast requires the adapter's listener to be an AuditApplianceAdapterListener, and
            // the sheet it holds is what owns the selection state.
            final MultipleAuditApplianceBottomSheet sheet = ((AuditApplianceAdapterListener) listener).sheet;
            final int position = this.position;

            // Toggling selected position and refreshing adapter
            final ArrayList<Boolean> selectedFlags = sheet.selectedFlags;
            // Flipping requires selectedFlags to have an entry at this position. A null entry
            // would fail on unboxing. For example, a list of [false, true] clicked at position 0
            // becomes [true, true].
            if (selectedFlags.get(position)) {
                sheet.selectedFlags.set(position, false);
            } else {
                sheet.selectedFlags.set(position, true);
            }

            // The refresh goes to the sheet's adapter, which is not necessarily the adapter this
            // listener was built with. Giving it the same list object keeps its checkboxes in step
            // with the flags when it rebinds.
            final MultipleApplianceSelectAdapter mAdapter = sheet.adapter;
            mAdapter.selected = sheet.selectedFlags;
            // A full data-set refresh rebinds every row, not only the toggled one.
            mAdapter.notifyDataSetChanged();
            Log.d("setApplianceSelected", "info: " + AppUtils.helper.toJson(sheet.selectedFlags));
        }
    }
}
