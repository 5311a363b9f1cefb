package in.coral.met.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import in.coral.met.R;

/**
 * Binds the four views of RecoBottomSheetFragment from source by id and type. unbind does not
 * release them.
 */
public class RecoBottomSheetFragment_ViewBinding implements Unbinder {
  public RecoBottomSheetFragment_ViewBinding(RecoBottomSheetFragment target, View source) {
    target.progressBar = n2.a_2.b(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.rvRecommendations = n2.a_2.b(source, R.id.rvRecommendations, "field 'rvRecommendations'", RecyclerView.class);
    target.tvNoDataFound = n2.a_2.b(source, R.id.tvNoDataFound, "field 'tvNoDataFound'", TextView.class);
    target.imgClose = n2.a_2.b(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
