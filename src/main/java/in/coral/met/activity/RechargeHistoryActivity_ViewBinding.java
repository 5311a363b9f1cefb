/*
 * Binds the recharge history screen's list and "no data" text by resource id, throwing if either
 * id is missing or has another class; unbind clears neither field.
 */
package in.coral.met.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import in.coral.met.R;

public class RechargeHistoryActivity_ViewBinding
        implements Unbinder {
    @Override
    public void unbind() {
    }

    public RechargeHistoryActivity_ViewBinding(RechargeHistoryActivity target, View views) {
        target.rvRechargeList = butterknife.internal.Utils.findRequiredViewAsType(views, R.id.rvRechargeList, "field 'rvRechargeList'", RecyclerView.class);

        target.tvNoDataFound = butterknife.internal.Utils.findRequiredViewAsType(views, R.id.tvNoDataFound, "field 'tvNoDataFound'", TextView.class);
    }
}
