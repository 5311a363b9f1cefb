/*
 * Copies the schedule list screen's four views (the config list, the no-data text, the progress
 * bar and the add button) into the activity's fields by id and type. ButterKnife's
 * findRequiredViewAsType throws, naming the field, if any id is missing or has another widget
 * type, and unbind leaves the fields untouched.
 */
package in.coral.met.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.coral.met.R;

import butterknife.internal.Utils;

public class SmartConnectionsScheduleListActivity_ViewBinding implements Unbinder {
  public SmartConnectionsScheduleListActivity_ViewBinding(SmartConnectionsScheduleListActivity target, View source) {
    target.rvConfigList = Utils.findRequiredViewAsType(source, R.id.rvConfigList, "field 'rvConfigList'", RecyclerView.class);
    target.txtNoDataFound = Utils.findRequiredViewAsType(source, R.id.txtNoDataFound, "field 'txtNoDataFound'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.fabAddSchedule = Utils.findRequiredViewAsType(source, R.id.fabAddSchedule, "field 'fabAddSchedule'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    // No view references are kept, so there is nothing to clear.
  }
}
