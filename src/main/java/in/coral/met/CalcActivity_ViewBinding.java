/*
 * Assigns a CalcActivity's fields from the views of its inflated layout, in the Butter Knife
 * generated-binding style. Each assignment uses Utils.findRequiredViewAsType, which looks the id
 * up under source, casts the view to the given class, and throws an exception naming the quoted
 * field if the view is absent or of another type. All thirty-nine ids therefore have to be present
 * with matching types. The lookups are independent of each other, but the first failure stops the
 * constructor, so fields after it stay unset.
 */
package in.coral.met;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class CalcActivity_ViewBinding implements Unbinder {
  public CalcActivity_ViewBinding(CalcActivity target, View source) {
    // The units readout, its increment and decrement controls, and the units seek bar. The step
    // controls are typed as TextView, so any TextView subclass, Button included, passes the cast.
    target.unitsV = Utils.findRequiredViewAsType(source, R.id.units_value, "field 'unitsV'", TextView.class);
    target.incUnitsV = Utils.findRequiredViewAsType(source, R.id.increment_btn, "field 'incUnitsV'", TextView.class);
    target.decUnitsV = Utils.findRequiredViewAsType(source, R.id.decrement_btn, "field 'decUnitsV'", TextView.class);
    target.units_per_day = Utils.findRequiredViewAsType(source, R.id.units_per_day, "field 'units_per_day'", TextView.class);
    target.due_after_days = Utils.findRequiredViewAsType(source, R.id.due_after_days, "field 'due_after_days'", TextView.class);
    target.unitsSeekbarV = Utils.findRequiredViewAsType(source, R.id.units_seekbar, "field 'unitsSeekbarV'", SeekBar.class);

    // A second group with the per-unit and per-day average readouts, day counters, another pair of
    // step controls and a days seek bar. As in the first group, the step controls are bound as
    // TextView.
    target.avg_rsper_unit = Utils.findRequiredViewAsType(source, R.id.avg_rsper_unit, "field 'avg_rsper_unit'", TextView.class);
    target.days_in_month = Utils.findRequiredViewAsType(source, R.id.days_in_month, "field 'days_in_month'", TextView.class);
    target.avg_rs_day = Utils.findRequiredViewAsType(source, R.id.avg_rs_day, "field 'avg_rs_day'", TextView.class);
    target.days_for_nextbill = Utils.findRequiredViewAsType(source, R.id.days_for_nextbill, "field 'days_for_nextbill'", TextView.class);
    target.avg_increment_btn = Utils.findRequiredViewAsType(source, R.id.avg_increment_btn, "field 'avg_increment_btn'", TextView.class);
    target.avg_decrement_btn = Utils.findRequiredViewAsType(source, R.id.avg_decrement_btn, "field 'avg_decrement_btn'", TextView.class);
    target.days_seekbar = Utils.findRequiredViewAsType(source, R.id.days_seekbar, "field 'days_seekbar'", SeekBar.class);


    // Readouts for expected charges and the current slab and its rate.
    target.expectedChargesV = Utils.findRequiredViewAsType(source, R.id.expected_charges, "field 'expectedChargesV'", TextView.class);
    target.curSlabV = Utils.findRequiredViewAsType(source, R.id.current_slab, "field 'curSlabV'", TextView.class);
    target.curSlabRateV = Utils.findRequiredViewAsType(source, R.id.current_slab_rate, "field 'curSlabRateV'", TextView.class);
    // Each reading date is a TextView with its own ImageView icon, bound as two separate fields.
    target.prevReadingDateIconV = Utils.findRequiredViewAsType(source, R.id.prev_reading_date_icon, "field 'prevReadingDateIconV'", ImageView.class);
    target.prevReadingDateV = Utils.findRequiredViewAsType(source, R.id.prev_reading_date, "field 'prevReadingDateV'", TextView.class);
    target.curReadingDateIconV = Utils.findRequiredViewAsType(source, R.id.cur_reading_date_icon, "field 'curReadingDateIconV'", ImageView.class);
    target.curReadingDateV = Utils.findRequiredViewAsType(source, R.id.cur_reading_date, "field 'curReadingDateV'", TextView.class);
    // The RadioGroup and its two RadioButtons become three separate fields, each resolved from
    // source rather than from within the group.
    target.phaseSelectorV = Utils.findRequiredViewAsType(source, R.id.phase_selector, "field 'phaseSelectorV'", RadioGroup.class);
    target.singlePhaseV = Utils.findRequiredViewAsType(source, R.id.single_phase, "field 'singlePhaseV'", RadioButton.class);
    target.threePhaseV = Utils.findRequiredViewAsType(source, R.id.three_phase, "field 'threePhaseV'", RadioButton.class);
    target.getChargesBtn = Utils.findRequiredViewAsType(source, R.id.get_charges, "field 'getChargesBtn'", Button.class);
    // Container for the detailed breakdown. The energy, customer, duty and billed-days readouts
    // after it are bound as separate fields, not looked up inside the wrapper.
    target.detailedChargesWrapper = Utils.findRequiredViewAsType(source, R.id.detailed_charges_wrapper, "field 'detailedChargesWrapper'", RelativeLayout.class);
    target.energyChargesV = Utils.findRequiredViewAsType(source, R.id.energy_charges, "field 'energyChargesV'", TextView.class);
    target.customerChargesV = Utils.findRequiredViewAsType(source, R.id.customer_charges, "field 'customerChargesV'", TextView.class);
    target.edutyChargesV = Utils.findRequiredViewAsType(source, R.id.eduty_charges, "field 'edutyChargesV'", TextView.class);
    target.billedDaysV = Utils.findRequiredViewAsType(source, R.id.billed_days, "field 'billedDaysV'", TextView.class);

    // Three more energy-charge readouts, all plain TextViews.
    target.energy_charges_new = Utils.findRequiredViewAsType(source, R.id.energy_charges_new, "field 'energy_charges_new'", TextView.class);
    target.energy_charges_old = Utils.findRequiredViewAsType(source, R.id.energy_charges_old, "field 'energy_charges_old'", TextView.class);
    target.energy_charges_differ = Utils.findRequiredViewAsType(source, R.id.energy_charges_differ, "field 'energy_charges_differ'", TextView.class);

    // The loading indicator here is a ProgressBar, while ChartActivity's binding uses a
    // RelativeLayout for its indicator.
    target.loadingV = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingV'", ProgressBar.class);
    target.profileSelectWrapper = Utils.findRequiredViewAsType(source, R.id.profile_select_wrapper, "field 'profileSelectWrapper'", RelativeLayout.class);
    // profilePicker and count_days are both Spinners, each under its own id.
    target.profilePicker = Utils.findRequiredViewAsType(source, R.id.profile_select, "field 'profilePicker'", Spinner.class);
    target.count_days = Utils.findRequiredViewAsType(source, R.id.count_days, "field 'count_days'", Spinner.class);
    // The Material TextInputLayout and TextInputEditText types are part of the cast, so plain
    // layouts or edit texts under these ids would fail it.
    target.avg_units_wrapper = Utils.findRequiredViewAsType(source, R.id.avg_units_wrapper, "field 'avg_units_wrapper'", TextInputLayout.class);
    target.y_avg_units = Utils.findRequiredViewAsType(source, R.id.y_avg_units, "field 'y_avg_units'", TextInputEditText.class);
    // The view with this id must be an AppCompatEditText or a subclass of it for the cast to
    // succeed.
    target.et_billdays = Utils.findRequiredViewAsType(source, R.id.et_billdays, "field 'et_billdays'", AppCompatEditText.class);
  }

  /**
   * No references are kept by this binding, so unbind has nothing to release.
   */
  @Override
  public void unbind() {
  }
}
