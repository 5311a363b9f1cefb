package in.coral.met.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import in.coral.met.R;

/**
 * Fills the five view fields of the sheet from the given root view, each from the layout id of the
 * same name. onViewCreated reads every one of them.
 */
public class ApplianceWiseHistoryBottomSheetFragment_ViewBinding implements Unbinder {
    public ApplianceWiseHistoryBottomSheetFragment_ViewBinding(ApplianceWiseHistoryBottomSheetFragment applianceWiseHistoryBottomSheetFragment, View view) {
        applianceWiseHistoryBottomSheetFragment.imgClose = n2.a_2.b(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
        applianceWiseHistoryBottomSheetFragment.txtApplianceName = n2.a_2.b(view, R.id.txtApplianceName, "field 'txtApplianceName'", TextView.class);
        applianceWiseHistoryBottomSheetFragment.txtDuration = n2.a_2.b(view, R.id.txtDuration, "field 'txtDuration'", TextView.class);
        applianceWiseHistoryBottomSheetFragment.rvHistory = n2.a_2.b(view, R.id.rvHistory, "field 'rvHistory'", RecyclerView.class);
        applianceWiseHistoryBottomSheetFragment.txtNoDataFound = n2.a_2.b(view, R.id.txtNoDataFound, "field 'txtNoDataFound'", TextView.class);
    }
}
