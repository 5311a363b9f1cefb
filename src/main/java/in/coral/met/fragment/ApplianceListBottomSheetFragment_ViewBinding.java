package in.coral.met.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import in.coral.met.R;

/**
 * Fills all six view fields of the sheet from the given root view, each from the layout id of the
 * same name. The load callback later writes to the list and no-data text set here.
 */
public class ApplianceListBottomSheetFragment_ViewBinding implements Unbinder {
    public ApplianceListBottomSheetFragment_ViewBinding(ApplianceListBottomSheetFragment applianceListBottomSheetFragment, View view) {
        applianceListBottomSheetFragment.rvApplianceList = n2.a_2.b(view, R.id.rvApplianceList, "field 'rvApplianceList'", RecyclerView.class);
        applianceListBottomSheetFragment.imgClose = n2.a_2.b(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
        applianceListBottomSheetFragment.btnSelect = n2.a_2.b(view, R.id.btnSelect, "field 'btnSelect'", Button.class);
        applianceListBottomSheetFragment.progressBar = n2.a_2.b(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        applianceListBottomSheetFragment.btnAddNewDevice = n2.a_2.b(view, R.id.btnAddNewDevice, "field 'btnAddNewDevice'", Button.class);
        applianceListBottomSheetFragment.txtNoDataFound = n2.a_2.b(view, R.id.txtNoDataFound, "field 'txtNoDataFound'", TextView.class);
    }
}
