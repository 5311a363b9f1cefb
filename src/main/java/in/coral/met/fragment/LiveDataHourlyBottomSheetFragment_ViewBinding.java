/*
 * Binds the hourly live-data sheet's close icon, text views and list by id, giving each text field
 * its own id rather than the single id on the fragment's annotation.
 */
package in.coral.met.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import in.coral.met.R;

public class LiveDataHourlyBottomSheetFragment_ViewBinding implements Unbinder {

    /**
     * Throws an IllegalStateException naming the field if any of the eight ids is missing from
     * source or is of another type. Because the assignments run in order, a failure leaves the
     * later fields unset.
     */
    public LiveDataHourlyBottomSheetFragment_ViewBinding(LiveDataHourlyBottomSheetFragment target, View source) {
        target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
        target.tvCurrentHourLabel = Utils.findRequiredViewAsType(source, R.id.tvCurrentHourLabel, "field 'tvCurrentHourLabel'", TextView.class);
        target.tvCurrentHourInfo = Utils.findRequiredViewAsType(source, R.id.tvCurrentHourInfo, "field 'tvCurrentHourInfo'", TextView.class);
        target.rvHourlyConsumptionData = Utils.findRequiredViewAsType(source, R.id.rvHourlyConsumptionData, "field 'rvHourlyConsumptionData'", RecyclerView.class);
        target.tvInfoConsumed = Utils.findRequiredViewAsType(source, R.id.tvInfoConsumed, "field 'tvInfoConsumed'", TextView.class);
        target.tvLabelCenter = Utils.findRequiredViewAsType(source, R.id.tvLabelCenter, "field 'tvLabelCenter'", TextView.class);
        target.tvLabelRight = Utils.findRequiredViewAsType(source, R.id.tvLabelRight, "field 'tvLabelRight'", TextView.class);
    }


    /**
     * Does nothing; the bound fields keep their view references.
     */
    @Override
    public void unbind() {
    }
}
