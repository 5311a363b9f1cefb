package in.coral.met.adapters;

import android.view.View;

import in.coral.met.models.ApplianceModel;

public final class ApplianceItemLongClickListener implements View.OnLongClickListener {

    public final ApplianceAdapter2.ApplianceViewHolder holder;

    public ApplianceItemLongClickListener(ApplianceAdapter2.ApplianceViewHolder holder) {
        this.holder = holder;
    }

    /**
     * Reads the model at holder.getAdapterPosition() from the appliances of the holder's
     * adapter. Returning true consumes the long press, so no click follows.
     */
    @Override
    public boolean onLongClick(View v) {

        int position = holder.getAdapterPosition();
        ApplianceModel model = ((ApplianceAdapter2) holder.getBindingAdapter()).appliances.get(position);
        return true;
    }
}
