package in.coral.met.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import in.coral.met.R;

import n2.a_2;

public class SmartConnectionSettingsActivity_ViewBinding implements Unbinder {
  /**
   * All fields are assigned once, in the constructor. Each call pairs a layout id with the widget
   * class that field is declared as.
   */
  public SmartConnectionSettingsActivity_ViewBinding(SmartConnectionSettingsActivity target, View source) {
    target.rlSchedule = a_2.b(source, R.id.rlSchedule, "field 'rlSchedule'", RelativeLayout.class);
    target.txtScheduleDesc = a_2.b(source, R.id.txtScheduleDesc, "field 'txtScheduleDesc'", TextView.class);
    target.rlTimer = a_2.b(source, R.id.rlTimer, "field 'rlTimer'", RelativeLayout.class);
    target.txtTimerDesc = a_2.b(source, R.id.txtTimerDesc, "field 'txtTimerDesc'", TextView.class);
    target.rlEnergyLimit = a_2.b(source, R.id.rlEnergyLimit, "field 'rlEnergyLimit'", RelativeLayout.class);
    target.txtEnergyLimitText = a_2.b(source, R.id.txtEnergyLimitText, "field 'txtEnergyLimitText'", TextView.class);
    target.rlAutoTimer = a_2.b(source, R.id.rlAutoTimer, "field 'rlAutoTimer'", RelativeLayout.class);
    target.txtAutoTimerDesc = a_2.b(source, R.id.txtAutoTimerDesc, "field 'txtAutoTimerDesc'", TextView.class);
    target.progressBar = a_2.b(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);


    // The four reset icons and the edit and delete labels below are bound here. This lets the
    // activity refer to them directly instead of looking them up again.
    target.imgResetSchedule = a_2.b(source, R.id.imgResetSchedule, "field 'imgResetSchedule'", ImageView.class);
    target.imgResetOffTimer = a_2.b(source, R.id.imgResetOffTimer, "field 'imgResetOffTimer'", ImageView.class);
    target.imgResetTimer = a_2.b(source, R.id.imgResetTimer, "field 'imgResetTimer'", ImageView.class);
    target.imgResetEnergy = a_2.b(source, R.id.imgResetEnergy, "field 'imgResetEnergy'", ImageView.class);

    target.llTimerInfo = a_2.b(source, R.id.llTimerInfo, "field 'llTimerInfo'", LinearLayout.class);
    target.llEnergyInfo = a_2.b(source, R.id.llEnergyInfo, "field 'llEnergyInfo'", LinearLayout.class);
    target.txtEditTimer = a_2.b(source, R.id.txtEditTimer, "field 'txtEditTimer'", TextView.class);
    target.txtDeleteTimer = a_2.b(source, R.id.txtDeleteTimer, "field 'txtDeleteTimer'", TextView.class);
    target.txtEditEnergyLimit = a_2.b(source, R.id.txtEditEnergyLimit, "field 'txtEditEnergyLimit'", TextView.class);
    target.txtDeleteEnergyLimit = a_2.b(source, R.id.txtDeleteEnergyLimit, "field 'txtDeleteEnergyLimit'", TextView.class);
    target.txtTimerInMinutes = a_2.b(source, R.id.txtTimerInMinutes, "field 'txtTimerInMinutes'", TextView.class);
    target.txtTimerAction = a_2.b(source, R.id.txtTimerAction, "field 'txtTimerAction'", TextView.class);
    target.txtEnergyLimit = a_2.b(source, R.id.txtEnergyLimit, "field 'txtEnergyLimit'", TextView.class);

    target.rlAutoCut = a_2.b(source, R.id.rlAutoCut, "field 'rlAutoCut'", RelativeLayout.class);
    target.rlByPass = a_2.b(source, R.id.rlByPass, "field 'rlByPass'", RelativeLayout.class);
    target.txtDeleteAutoCutOff = a_2.b(source, R.id.txtDeleteAutoCutOff, "field 'txtDeleteAutoCutOff'", TextView.class);
    target.txtDeleteByPass = a_2.b(source, R.id.txtDeleteByPass, "field 'txtDeleteByPass'", TextView.class);
    target.rlMap = a_2.b(source, R.id.rlMap, "field 'rlMap'", RelativeLayout.class);
    target.txtMapDesc = a_2.b(source, R.id.txtMapDesc, "field 'txtMapDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    // No view references are kept, so there is nothing to clear.
  }
}
