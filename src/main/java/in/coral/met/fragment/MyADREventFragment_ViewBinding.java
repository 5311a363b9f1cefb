package in.coral.met.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import in.coral.met.R;

/**
 * Binds progressBar, rvMyADREvents and tvNoDataFound from source by id. unbind leaves them
 * assigned.
 */
public class MyADREventFragment_ViewBinding implements Unbinder {
  public MyADREventFragment_ViewBinding(MyADREventFragment target, View source) {
    target.progressBar = n2.a_2.b(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.rvMyADREvents = n2.a_2.b(source, R.id.rvMyADREvents, "field 'rvMyADREvents'", RecyclerView.class);
    target.tvNoDataFound = n2.a_2.b(source, R.id.tvNoDataFound, "field 'tvNoDataFound'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
