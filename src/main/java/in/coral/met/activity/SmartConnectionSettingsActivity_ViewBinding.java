/*
 * Copies the settings screen's views into the fields of a SmartConnectionSettingsActivity. Each id
 * is looked up under the given root view and cast to the field's widget type. ButterKnife's
 * Utils.findRequiredViewAsType throws when an id is absent or the view has another type, and the
 * quoted field name goes into that error message. The layout must therefore hold every id listed
 * here. All lookups run once, in the constructor, and unbind leaves the fields as they are.
 */
package in.coral.met.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import in.coral.met.R;

import butterknife.internal.Utils;

public class SmartConnectionSettingsActivity_ViewBinding implements Unbinder {
  /**
   * The source view must already contain the inflated layout. The first failing lookup aborts the
   * constructor, so the fields after it stay unassigned.
   */
  public SmartConnectionSettingsActivity_ViewBinding(SmartConnectionSettingsActivity target, View source) {
    // Each section pairs a clickable row with the text view that shows its current description:
    // schedule, timer, energy limit and auto timer.
    target.rlSchedule = Utils.findRequiredViewAsType(source, R.id.rlSchedule, "field 'rlSchedule'", RelativeLayout.class);
    target.txtScheduleDesc = Utils.findRequiredViewAsType(source, R.id.txtScheduleDesc, "field 'txtScheduleDesc'", TextView.class);
    target.rlTimer = Utils.findRequiredViewAsType(source, R.id.rlTimer, "field 'rlTimer'", RelativeLayout.class);
    target.txtTimerDesc = Utils.findRequiredViewAsType(source, R.id.txtTimerDesc, "field 'txtTimerDesc'", TextView.class);
    target.rlEnergyLimit = Utils.findRequiredViewAsType(source, R.id.rlEnergyLimit, "field 'rlEnergyLimit'", RelativeLayout.class);
    target.txtEnergyLimitText = Utils.findRequiredViewAsType(source, R.id.txtEnergyLimitText, "field 'txtEnergyLimitText'", TextView.class);
    target.rlAutoTimer = Utils.findRequiredViewAsType(source, R.id.rlAutoTimer, "field 'rlAutoTimer'", RelativeLayout.class);
    target.txtAutoTimerDesc = Utils.findRequiredViewAsType(source, R.id.txtAutoTimerDesc, "field 'txtAutoTimerDesc'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);


    // Four image views, one per section, bound by their reset ids; this binding attaches no click
    // handling to them.
    target.imgResetSchedule = Utils.findRequiredViewAsType(source, R.id.imgResetSchedule, "field 'imgResetSchedule'", ImageView.class);
    target.imgResetOffTimer = Utils.findRequiredViewAsType(source, R.id.imgResetOffTimer, "field 'imgResetOffTimer'", ImageView.class);
    target.imgResetTimer = Utils.findRequiredViewAsType(source, R.id.imgResetTimer, "field 'imgResetTimer'", ImageView.class);
    target.imgResetEnergy = Utils.findRequiredViewAsType(source, R.id.imgResetEnergy, "field 'imgResetEnergy'", ImageView.class);

    // Containers and edit/delete labels for the timer and energy-limit entries, plus the texts
    // that show the timer minutes, the timer action and the energy limit value.
    target.llTimerInfo = Utils.findRequiredViewAsType(source, R.id.llTimerInfo, "field 'llTimerInfo'", LinearLayout.class);
    target.llEnergyInfo = Utils.findRequiredViewAsType(source, R.id.llEnergyInfo, "field 'llEnergyInfo'", LinearLayout.class);
    target.txtEditTimer = Utils.findRequiredViewAsType(source, R.id.txtEditTimer, "field 'txtEditTimer'", TextView.class);
    target.txtDeleteTimer = Utils.findRequiredViewAsType(source, R.id.txtDeleteTimer, "field 'txtDeleteTimer'", TextView.class);
    target.txtEditEnergyLimit = Utils.findRequiredViewAsType(source, R.id.txtEditEnergyLimit, "field 'txtEditEnergyLimit'", TextView.class);
    target.txtDeleteEnergyLimit = Utils.findRequiredViewAsType(source, R.id.txtDeleteEnergyLimit, "field 'txtDeleteEnergyLimit'", TextView.class);
    target.txtTimerInMinutes = Utils.findRequiredViewAsType(source, R.id.txtTimerInMinutes, "field 'txtTimerInMinutes'", TextView.class);
    target.txtTimerAction = Utils.findRequiredViewAsType(source, R.id.txtTimerAction, "field 'txtTimerAction'", TextView.class);
    target.txtEnergyLimit = Utils.findRequiredViewAsType(source, R.id.txtEnergyLimit, "field 'txtEnergyLimit'", TextView.class);

    // Auto cut-off, bypass and map rows, with the delete labels of the first two and the map's
    // description text.
    target.rlAutoCut = Utils.findRequiredViewAsType(source, R.id.rlAutoCut, "field 'rlAutoCut'", RelativeLayout.class);
    target.rlByPass = Utils.findRequiredViewAsType(source, R.id.rlByPass, "field 'rlByPass'", RelativeLayout.class);
    target.txtDeleteAutoCutOff = Utils.findRequiredViewAsType(source, R.id.txtDeleteAutoCutOff, "field 'txtDeleteAutoCutOff'", TextView.class);
    target.txtDeleteByPass = Utils.findRequiredViewAsType(source, R.id.txtDeleteByPass, "field 'txtDeleteByPass'", TextView.class);
    target.rlMap = Utils.findRequiredViewAsType(source, R.id.rlMap, "field 'rlMap'", RelativeLayout.class);
    target.txtMapDesc = Utils.findRequiredViewAsType(source, R.id.txtMapDesc, "field 'txtMapDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    // No view references are kept, so there is nothing to clear.
  }
}
