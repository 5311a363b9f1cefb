/*
 * Assigns the progress bar, recommendation list, no-data text and close icon of
 * RecoBottomSheetFragment from its inflated layout. ButterKnife.bind locates this class by that
 * fragment's name.
 */
package in.coral.met.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import in.coral.met.R;

public class RecoBottomSheetFragment_ViewBinding implements Unbinder {
  /**
   * Each required lookup throws when the id is missing from source or the view is not of the given
   * class.
   */
  public RecoBottomSheetFragment_ViewBinding(RecoBottomSheetFragment target, View source) {
    target.progressBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.rvRecommendations = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rvRecommendations, "field 'rvRecommendations'", RecyclerView.class);
    target.tvNoDataFound = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvNoDataFound, "field 'tvNoDataFound'", TextView.class);
    target.imgClose = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
  }

  /**
   * Releases nothing; the fragment's fields keep their views.
   */
  @Override
  public void unbind() {
  }
}
