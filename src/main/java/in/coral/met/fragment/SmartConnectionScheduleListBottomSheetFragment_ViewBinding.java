package in.coral.met.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.coral.met.R;

import views.ViewFinder;

/**
 * Assigns the six view fields of the list sheet from the inflated view by resource id. Each id
 * must exist in the layout with the view type given.
 */
public class SmartConnectionScheduleListBottomSheetFragment_ViewBinding implements Unbinder {

    public SmartConnectionScheduleListBottomSheetFragment_ViewBinding(SmartConnectionScheduleListBottomSheetFragment fragment, View view) {
        fragment.rvConfigList = ViewFinder.findViewAsType(view, R.id.rvConfigList, "field 'rvConfigList'", RecyclerView.class);
        fragment.txtNoDataFound = ViewFinder.findViewAsType(view, R.id.txtNoDataFound, "field 'txtNoDataFound'", TextView.class);
        fragment.progressBar = ViewFinder.findViewAsType(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        fragment.fabAddSchedule = ViewFinder.findViewAsType(view, R.id.fabAddSchedule, "field 'fabAddSchedule'", FloatingActionButton.class);
        fragment.imgClose = ViewFinder.findViewAsType(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
        fragment.tvApplianceName = ViewFinder.findViewAsType(view, R.id.tvApplianceName, "field 'tvApplianceName'", TextView.class);
    }

}
