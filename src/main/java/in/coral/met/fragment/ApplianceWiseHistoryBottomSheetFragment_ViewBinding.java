/*
 * Fills the history sheet's five @BindView fields from the inflated view, each by its id and
 * declared type. It runs inside ButterKnife.bind in onCreateView, so the fields are set before
 * onViewCreated reads them. A missing or mistyped view throws an exception that names the quoted
 * field.
 */
package in.coral.met.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import in.coral.met.R;

public class ApplianceWiseHistoryBottomSheetFragment_ViewBinding implements Unbinder {
    public ApplianceWiseHistoryBottomSheetFragment_ViewBinding(ApplianceWiseHistoryBottomSheetFragment applianceWiseHistoryBottomSheetFragment, View view) {
        applianceWiseHistoryBottomSheetFragment.imgClose = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
        applianceWiseHistoryBottomSheetFragment.txtApplianceName = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.txtApplianceName, "field 'txtApplianceName'", TextView.class);
        applianceWiseHistoryBottomSheetFragment.txtDuration = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.txtDuration, "field 'txtDuration'", TextView.class);
        applianceWiseHistoryBottomSheetFragment.rvHistory = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.rvHistory, "field 'rvHistory'", RecyclerView.class);
        applianceWiseHistoryBottomSheetFragment.txtNoDataFound = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.txtNoDataFound, "field 'txtNoDataFound'", TextView.class);
    }

    /**
     * Clears nothing; the sheet's fields keep referencing their views.
     */
    @Override
    public void unbind() {
    }
}
