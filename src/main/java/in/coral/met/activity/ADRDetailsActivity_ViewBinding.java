package in.coral.met.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import views.ViewFinder;
import in.coral.met.R;

public class ADRDetailsActivity_ViewBinding implements Unbinder {
  public ADRDetailsActivity_ViewBinding(final ADRDetailsActivity target, View source) {
    target.progressBar = ViewFinder.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvUSCNo = ViewFinder.findRequiredViewAsType(source, R.id.tvUSCNo, "field 'tvUSCNo'", TextView.class);
    target.tvBoardCode = ViewFinder.findRequiredViewAsType(source, R.id.tvBoardCode, "field 'tvBoardCode'", TextView.class);
    target.tvADRName = ViewFinder.findRequiredViewAsType(source, R.id.tvADRName, "field 'tvADRName'", TextView.class);
    target.tvBeforeADR = ViewFinder.findRequiredViewAsType(source, R.id.tvBeforeADR, "field 'tvBeforeADR'", TextView.class);
    target.tvDuringADR = ViewFinder.findRequiredViewAsType(source, R.id.tvDuringADR, "field 'tvDuringADR'", TextView.class);
    target.tvReduction = ViewFinder.findRequiredViewAsType(source, R.id.tvReduction, "field 'tvReduction'", TextView.class);
    target.tvNoDataFound = ViewFinder.findRequiredViewAsType(source, R.id.tvNoDataFound, "field 'tvNoDataFound'", TextView.class);
    // Each id must exist in activity_adrdetails with the view type given here. This includes the
    // list and the table header, not only the text views.
    target.rvReport = ViewFinder.findRequiredViewAsType(source, R.id.rvReport, "field 'rvReport'", RecyclerView.class);
    target.llTableHeader = ViewFinder.findRequiredViewAsType(source, R.id.llTableHeader, "field 'llTableHeader'", LinearLayout.class);
  }
}
