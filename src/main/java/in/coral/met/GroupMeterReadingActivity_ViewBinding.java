package in.coral.met;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import n2.a_2;

public class GroupMeterReadingActivity_ViewBinding implements Unbinder {
  public GroupMeterReadingActivity_ViewBinding(GroupMeterReadingActivity target, View source) {
    target.buildingName = a_2.b(source,
        R.id.buildingName, "field 'buildingName'", TextView.class);
    target.linearlayparent = a_2.b(source,
        R.id.linearlayparent, "field 'linearlayparent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
