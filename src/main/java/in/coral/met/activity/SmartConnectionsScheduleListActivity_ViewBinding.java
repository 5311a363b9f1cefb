package in.coral.met.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.coral.met.R;

import n2.a_2;

public class SmartConnectionsScheduleListActivity_ViewBinding implements Unbinder {
  public SmartConnectionsScheduleListActivity_ViewBinding(SmartConnectionsScheduleListActivity target, View source) {
    target.rvConfigList = a_2.b(source, R.id.rvConfigList, "field 'rvConfigList'", RecyclerView.class);
    target.txtNoDataFound = a_2.b(source, R.id.txtNoDataFound, "field 'txtNoDataFound'", TextView.class);
    target.progressBar = a_2.b(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.fabAddSchedule = a_2.b(source, R.id.fabAddSchedule, "field 'fabAddSchedule'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    // No view references are kept, so there is nothing to clear.
  }
}
