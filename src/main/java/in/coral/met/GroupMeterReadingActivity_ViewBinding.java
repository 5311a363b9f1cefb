/*
 * Binds GroupMeterReadingActivity's buildingName and linearlayparent fields by id from the source
 * view; each required lookup throws if the view is missing or of the wrong type, and unbind leaves
 * both fields set.
 */
package in.coral.met;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class GroupMeterReadingActivity_ViewBinding implements Unbinder {
  public GroupMeterReadingActivity_ViewBinding(GroupMeterReadingActivity target, View source) {
    target.buildingName = Utils.findRequiredViewAsType(source,
        R.id.buildingName, "field 'buildingName'", TextView.class);
    target.linearlayparent = Utils.findRequiredViewAsType(source,
        R.id.linearlayparent, "field 'linearlayparent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
