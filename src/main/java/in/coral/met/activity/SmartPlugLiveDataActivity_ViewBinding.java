package in.coral.met.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import in.coral.met.R;

import n2.a_2;

/**
 * Assigns the six reading TextViews and the loading indicator of SmartPlugLiveDataActivity.
 * loadingIndicator is bound from R.id.loading_indicator, so its field name and id differ.
 */
public class SmartPlugLiveDataActivity_ViewBinding implements Unbinder {
  public SmartPlugLiveDataActivity_ViewBinding(SmartPlugLiveDataActivity target, View source) {
    target.date_time = a_2.b(source, R.id.date_time, "field 'date_time'", TextView.class);
    target.power = a_2.b(source, R.id.power, "field 'power'", TextView.class);
    target.voltage = a_2.b(source, R.id.voltage, "field 'voltage'", TextView.class);
    target.energy = a_2.b(source, R.id.energy, "field 'energy'", TextView.class);
    target.current = a_2.b(source, R.id.current, "field 'current'", TextView.class);
    target.pf = a_2.b(source, R.id.pf, "field 'pf'", TextView.class);
    target.loadingIndicator = a_2.b(source, R.id.loading_indicator, "field 'loadingIndicator'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // No view references are kept, so there is nothing to clear.
  }
}
