/*
 * Binds the four views of UsersRequestBottomSheetFragment for ButterKnife.
 */
package in.coral.met.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.coral.met.R;

public class UsersRequestBottomSheetFragment_ViewBinding implements Unbinder {
  /**
   * Each lookup requires the id to exist under source as a view of the given type; no reference to
   * the target is kept afterwards.
   */
  public UsersRequestBottomSheetFragment_ViewBinding(UsersRequestBottomSheetFragment target,
      View source) {
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tvClose, "field 'tvClose'", TextView.class);
    target.rvRequests = Utils.findRequiredViewAsType(source, R.id.rvRequests, "field 'rvRequests'", RecyclerView.class);
    target.tvNoDataFound = Utils.findRequiredViewAsType(source, R.id.tvNoDataFound, "field 'tvNoDataFound'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

    /**
     * Unbind does nothing, so the fragment's view fields stay set after it is called.
     */
    @Override
    public void unbind() {
    }
}
