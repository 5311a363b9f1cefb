/*
 * Assigns all six @BindView fields of the appliance list sheet. Each field is found by id in the
 * inflated view and cast to its declared type. A missing or mistyped view makes
 * findRequiredViewAsType throw, and the exception names the quoted field. The lookups run in a
 * different order from the field declarations, which has no effect, since each lookup stands
 * alone.
 */
package in.coral.met.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import in.coral.met.R;

public class ApplianceListBottomSheetFragment_ViewBinding implements Unbinder {
    public ApplianceListBottomSheetFragment_ViewBinding(ApplianceListBottomSheetFragment applianceListBottomSheetFragment, View view) {
        applianceListBottomSheetFragment.rvApplianceList = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.rvApplianceList, "field 'rvApplianceList'", RecyclerView.class);
        applianceListBottomSheetFragment.imgClose = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
        applianceListBottomSheetFragment.btnSelect = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.btnSelect, "field 'btnSelect'", Button.class);
        applianceListBottomSheetFragment.progressBar = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        applianceListBottomSheetFragment.btnAddNewDevice = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.btnAddNewDevice, "field 'btnAddNewDevice'", Button.class);
        applianceListBottomSheetFragment.txtNoDataFound = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.txtNoDataFound, "field 'txtNoDataFound'", TextView.class);
    }

    /**
     * Nothing is released here; the sheet's fields keep their views after unbinding.
     */
    @Override
    public void unbind() {
    }
}
