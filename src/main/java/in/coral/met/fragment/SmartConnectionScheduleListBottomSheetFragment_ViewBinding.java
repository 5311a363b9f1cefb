/*
 * Fills the list sheet's six view fields by id and keeps the fragment so that unbind can release
 * them later.
 */
package in.coral.met.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.coral.met.R;

import butterknife.internal.Utils;

public class SmartConnectionScheduleListBottomSheetFragment_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and cleared by the first unbind; null marks the binding as already
     * released.
     */
    private SmartConnectionScheduleListBottomSheetFragment target;

    public SmartConnectionScheduleListBottomSheetFragment_ViewBinding(SmartConnectionScheduleListBottomSheetFragment fragment, View view) {
        this.target = fragment;
        fragment.rvConfigList = Utils.findRequiredViewAsType(view, R.id.rvConfigList, "field 'rvConfigList'", RecyclerView.class);
        fragment.txtNoDataFound = Utils.findRequiredViewAsType(view, R.id.txtNoDataFound, "field 'txtNoDataFound'", TextView.class);
        fragment.progressBar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        fragment.fabAddSchedule = Utils.findRequiredViewAsType(view, R.id.fabAddSchedule, "field 'fabAddSchedule'", FloatingActionButton.class);
        fragment.imgClose = Utils.findRequiredViewAsType(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
        fragment.tvApplianceName = Utils.findRequiredViewAsType(view, R.id.tvApplianceName, "field 'tvApplianceName'", TextView.class);
    }


    /**
     * Safe to call twice: the second call finds target null and returns. The first call nulls all
     * six fields, so no view may be touched after unbinding, including from a load callback that
     * arrives late.
     */
    @Override
    public void unbind() {
        SmartConnectionScheduleListBottomSheetFragment fragment = this.target;
        if (fragment == null) {
            return;
        }
        this.target = null;
        fragment.rvConfigList = null;
        fragment.txtNoDataFound = null;
        fragment.progressBar = null;
        fragment.fabAddSchedule = null;
        fragment.imgClose = null;
        fragment.tvApplianceName = null;
    }
}
