/*
 * Handles a long press on an appliance row from either of two adapters, using the position field
 * to choose which holder type and static list to read.
 */
package in.coral.met.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.coral.met.models.ApplianceModel;

public final class ApplianceLongClickListener implements View.OnLongClickListener {

    /**
     * Not a list index: onLongClick uses it only to pick a branch.
     */
    public final int position;
    public final RecyclerView.ViewHolder holder;

    public ApplianceLongClickListener(RecyclerView.ViewHolder holder, int position) {
        this.position = position;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        // 0 selects an ApplianceAdapter holder, anything else an AuditApplianceAdapter holder
        switch (position) {
            case 0:
                ApplianceAdapter.ApplianceViewHolder holder1 = (ApplianceAdapter.ApplianceViewHolder) holder;
                // The model is looked up at the holder's current adapter position in the static
                // list of the matching adapter.
                ApplianceModel appliModel = ApplianceAdapter.appliances.get(holder1.getAdapterPosition());
                break;
            default:
                AuditApplianceAdapter.AuditApplianceViewHolder viewHolder = (AuditApplianceAdapter.AuditApplianceViewHolder) holder;
                ApplianceModel applianceModel = AuditApplianceAdapter.applianceList.get(viewHolder.getAdapterPosition());
                break;
        }

        // Returning true marks the long press as handled.
        return true;
    }
}
