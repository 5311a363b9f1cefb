/*
 * Copies the live-data screen's six reading text views and its loading indicator into the
 * activity's fields by id and type. ButterKnife's findRequiredViewAsType throws, naming the field,
 * when an id is missing or of another type. The indicator's id, loading_indicator, is spelled
 * differently from its field, and the error message quotes the field name.
 */
package in.coral.met.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import in.coral.met.R;

import butterknife.internal.Utils;

public class SmartPlugLiveDataActivity_ViewBinding implements Unbinder {
  public SmartPlugLiveDataActivity_ViewBinding(SmartPlugLiveDataActivity target, View source) {
    target.date_time = Utils.findRequiredViewAsType(source, R.id.date_time, "field 'date_time'", TextView.class);
    target.power = Utils.findRequiredViewAsType(source, R.id.power, "field 'power'", TextView.class);
    target.voltage = Utils.findRequiredViewAsType(source, R.id.voltage, "field 'voltage'", TextView.class);
    target.energy = Utils.findRequiredViewAsType(source, R.id.energy, "field 'energy'", TextView.class);
    target.current = Utils.findRequiredViewAsType(source, R.id.current, "field 'current'", TextView.class);
    target.pf = Utils.findRequiredViewAsType(source, R.id.pf, "field 'pf'", TextView.class);
    target.loadingIndicator = Utils.findRequiredViewAsType(source, R.id.loading_indicator, "field 'loadingIndicator'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // No view references are kept, so there is nothing to clear.
  }
}
