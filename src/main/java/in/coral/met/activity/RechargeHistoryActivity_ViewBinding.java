package in.coral.met.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import in.coral.met.R;

/**
 * Binds the list and the "no data" text, the two views RechargeHistoryActivity toggles by result.
 */
public class RechargeHistoryActivity_ViewBinding
        implements Unbinder {
    @Override
    public void unbind() {
    }

    public RechargeHistoryActivity_ViewBinding(RechargeHistoryActivity target, View views) {
        target.rvRechargeList = n2.a_2.b(views, R.id.rvRechargeList, "field 'rvRechargeList'", RecyclerView.class);

        target.tvNoDataFound = n2.a_2.b(views, R.id.tvNoDataFound, "field 'tvNoDataFound'", TextView.class);
    }
}
