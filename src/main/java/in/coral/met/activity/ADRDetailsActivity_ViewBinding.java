/*
 * Looks up each of the ten views that ADRDetailsActivity declares and assigns it to the matching
 * field of the target, searching from source as the root. Utils.findRequiredViewAsType throws an
 * exception naming the field if an id is absent from the layout or belongs to another view type.
 * Layout ids and field types must therefore stay in step with this class.
 */
package in.coral.met.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import in.coral.met.R;

public class ADRDetailsActivity_ViewBinding implements Unbinder {
  public ADRDetailsActivity_ViewBinding(final ADRDetailsActivity target, View source) {
    // The third argument is used only in the error message when the lookup fails.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvUSCNo = Utils.findRequiredViewAsType(source, R.id.tvUSCNo, "field 'tvUSCNo'", TextView.class);
    target.tvBoardCode = Utils.findRequiredViewAsType(source, R.id.tvBoardCode, "field 'tvBoardCode'", TextView.class);
    target.tvADRName = Utils.findRequiredViewAsType(source, R.id.tvADRName, "field 'tvADRName'", TextView.class);
    target.tvBeforeADR = Utils.findRequiredViewAsType(source, R.id.tvBeforeADR, "field 'tvBeforeADR'", TextView.class);
    target.tvDuringADR = Utils.findRequiredViewAsType(source, R.id.tvDuringADR, "field 'tvDuringADR'", TextView.class);
    target.tvReduction = Utils.findRequiredViewAsType(source, R.id.tvReduction, "field 'tvReduction'", TextView.class);
    target.tvNoDataFound = Utils.findRequiredViewAsType(source, R.id.tvNoDataFound, "field 'tvNoDataFound'", TextView.class);
    target.rvReport = Utils.findRequiredViewAsType(source, R.id.rvReport, "field 'rvReport'", RecyclerView.class);
    target.llTableHeader = Utils.findRequiredViewAsType(source, R.id.llTableHeader, "field 'llTableHeader'", LinearLayout.class);
  }

    @Override
    public void unbind() {
    }
}
