/*
 * Connects the activity's view fields to the views of its inflated layout. ButterKnife.bind(this)
 * in the activity finds this class by name and calls the constructor with the activity's decor
 * view as the source; the constructor looks up each id there and assigns the matching field.
 * Utils.findRequiredViewAsType throws when an id is missing or its view has another type, so a
 * layout that drops one of these ids fails at bind time rather than later.
 */
package in.coral.met.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;

import in.coral.met.R;
import butterknife.internal.Utils;

public class GruhaJyothiSchemeActivity_ViewBinding implements Unbinder {
  public GruhaJyothiSchemeActivity_ViewBinding(GruhaJyothiSchemeActivity target, View source) {
    target.last_bill_date = Utils.findRequiredViewAsType(source, R.id.last_bill_date, "field 'last_bill_date'", TextView.class);
    target.last_bill_reading = Utils.findRequiredViewAsType(source, R.id.last_bill_reading, "field 'last_bill_reading'", TextView.class);
    target.current_bill_date = Utils.findRequiredViewAsType(source, R.id.current_bill_date, "field 'current_bill_date'", TextInputEditText.class);
    target.current_reading = Utils.findRequiredViewAsType(source, R.id.current_reading, "field 'current_reading'", TextInputEditText.class);
    target.billed_units = Utils.findRequiredViewAsType(source, R.id.billed_units, "field 'billed_units'", TextView.class);
    target.current_rate = Utils.findRequiredViewAsType(source, R.id.current_rate, "field 'current_rate'", TextView.class);
    target.today_date = Utils.findRequiredViewAsType(source, R.id.today_date, "field 'today_date'", TextView.class);
    target.next_bill_date = Utils.findRequiredViewAsType(source, R.id.next_bill_date, "field 'next_bill_date'", TextView.class);
    target.days_left = Utils.findRequiredViewAsType(source, R.id.days_left, "field 'days_left'", TextView.class);
    target.projected_units = Utils.findRequiredViewAsType(source, R.id.projected_units, "field 'projected_units'", TextView.class);
    target.select_date = Utils.findRequiredViewAsType(source, R.id.select_date, "field 'select_date'", ImageView.class);
    target.gruha_jyothi_info = Utils.findRequiredViewAsType(source, R.id.gruha_jyothi_info, "field 'gruha_jyothi_info'", TextView.class);
  }

  /**
   * Nothing is released, so the fields keep their views after unbinding.
   */
  @Override
  public void unbind() {
  }
}
