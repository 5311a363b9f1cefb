package in.coral.met.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;

import in.coral.met.R;

/**
 * Fills each view field of the fragment, passing the view, a resource id, a field label and the
 * expected class. The target fields have package access, so this class has to stay in
 * in.coral.met.fragment.
 */
public class SmartConnectionSettingsBottomSheetFragment_ViewBinding implements Unbinder {
  public SmartConnectionSettingsBottomSheetFragment_ViewBinding(SmartConnectionSettingsBottomSheetFragment smartConnectionSettingsBottomSheetFragment,
      View view) {
    // The fragment uses these fields without null checks. Each id here must therefore refer to a
    // view of the stated class in the layout it inflates.
    smartConnectionSettingsBottomSheetFragment.rlSchedule = n2.a_2.b(view, R.id.rlSchedule, "field 'rlSchedule'", RelativeLayout.class);
    smartConnectionSettingsBottomSheetFragment.txtScheduleDesc = n2.a_2.b(view, R.id.txtScheduleDesc, "field 'txtScheduleDesc'", TextView.class);
    smartConnectionSettingsBottomSheetFragment.rlTimer = n2.a_2.b(view, R.id.rlTimer, "field 'rlTimer'", RelativeLayout.class);
    smartConnectionSettingsBottomSheetFragment.txtTimerDesc = n2.a_2.b(view, R.id.txtTimerDesc, "field 'txtTimerDesc'", TextView.class);
    smartConnectionSettingsBottomSheetFragment.rlEnergyLimit = n2.a_2.b(view, R.id.rlEnergyLimit, "field 'rlEnergyLimit'", RelativeLayout.class);
    smartConnectionSettingsBottomSheetFragment.txtEnergyLimitText = n2.a_2.b(
        view, R.id.txtEnergyLimitText, "field 'txtEnergyLimitText'", TextView.class);
    smartConnectionSettingsBottomSheetFragment.rlAutoTimer = n2.a_2.b(view, R.id.rlAutoTimer, "field 'rlAutoTimer'", RelativeLayout.class);
    smartConnectionSettingsBottomSheetFragment.txtAutoTimerDesc = n2.a_2.b(
        view, R.id.txtAutoTimerDesc, "field 'txtAutoTimerDesc'", TextView.class);
    // This one progress bar is shared by refreshStatus, the reset dialog and the energy-limit
    // save.
    smartConnectionSettingsBottomSheetFragment.progressBar = n2.a_2.b(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    smartConnectionSettingsBottomSheetFragment.imgResetSchedule = n2.a_2.b(
        view, R.id.imgResetSchedule, "field 'imgResetSchedule'", ImageView.class);
    smartConnectionSettingsBottomSheetFragment.imgResetOffTimer = n2.a_2.b(
        view, R.id.imgResetOffTimer, "field 'imgResetOffTimer'", ImageView.class);
    smartConnectionSettingsBottomSheetFragment.imgResetTimer = n2.a_2.b(view, R.id.imgResetTimer, "field 'imgResetTimer'", ImageView.class);
    smartConnectionSettingsBottomSheetFragment.imgResetEnergy = n2.a_2.b(view, R.id.imgResetEnergy, "field 'imgResetEnergy'", ImageView.class);
    // llTimerInfo and llEnergyInfo, together with the two delete links bound below, are the views
    // refreshStatus hides before every fetch.
    smartConnectionSettingsBottomSheetFragment.llTimerInfo = n2.a_2.b(view, R.id.llTimerInfo, "field 'llTimerInfo'", LinearLayout.class);
    smartConnectionSettingsBottomSheetFragment.llEnergyInfo = n2.a_2.b(view, R.id.llEnergyInfo, "field 'llEnergyInfo'", LinearLayout.class);
    smartConnectionSettingsBottomSheetFragment.txtEditTimer = n2.a_2.b(view, R.id.txtEditTimer, "field 'txtEditTimer'", TextView.class);
    smartConnectionSettingsBottomSheetFragment.txtDeleteTimer = n2.a_2.b(view, R.id.txtDeleteTimer, "field 'txtDeleteTimer'", TextView.class);
    smartConnectionSettingsBottomSheetFragment.txtEditEnergyLimit = n2.a_2.b(
        view, R.id.txtEditEnergyLimit, "field 'txtEditEnergyLimit'", TextView.class);
    smartConnectionSettingsBottomSheetFragment.txtDeleteEnergyLimit = n2.a_2.b(
        view, R.id.txtDeleteEnergyLimit, "field 'txtDeleteEnergyLimit'", TextView.class);
    smartConnectionSettingsBottomSheetFragment.txtTimerInMinutes = n2.a_2.b(
        view, R.id.txtTimerInMinutes, "field 'txtTimerInMinutes'", TextView.class);
    smartConnectionSettingsBottomSheetFragment.txtTimerAction = n2.a_2.b(view, R.id.txtTimerAction, "field 'txtTimerAction'", TextView.class);
    smartConnectionSettingsBottomSheetFragment.txtEnergyLimit = n2.a_2.b(view, R.id.txtEnergyLimit, "field 'txtEnergyLimit'", TextView.class);
    smartConnectionSettingsBottomSheetFragment.rlAutoCut = n2.a_2.b(view, R.id.rlAutoCut, "field 'rlAutoCut'", RelativeLayout.class);
    smartConnectionSettingsBottomSheetFragment.rlByPass = n2.a_2.b(view, R.id.rlByPass, "field 'rlByPass'", RelativeLayout.class);
    smartConnectionSettingsBottomSheetFragment.txtDeleteAutoCutOff = n2.a_2.b(
        view, R.id.txtDeleteAutoCutOff, "field 'txtDeleteAutoCutOff'", TextView.class);
    smartConnectionSettingsBottomSheetFragment.txtDeleteByPass = n2.a_2.b(view, R.id.txtDeleteByPass, "field 'txtDeleteByPass'", TextView.class);
    smartConnectionSettingsBottomSheetFragment.rlMap = n2.a_2.b(view, R.id.rlMap, "field 'rlMap'", RelativeLayout.class);
    smartConnectionSettingsBottomSheetFragment.txtMapDesc = n2.a_2.b(view, R.id.txtMapDesc, "field 'txtMapDesc'", TextView.class);
    smartConnectionSettingsBottomSheetFragment.txtApplianceName = n2.a_2.b(
        view, R.id.txtApplianceName, "field 'txtApplianceName'", TextView.class);
    smartConnectionSettingsBottomSheetFragment.imgClose = n2.a_2.b(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
    smartConnectionSettingsBottomSheetFragment.imgEdit = n2.a_2.b(view, R.id.imgEdit, "field 'imgEdit'", ImageView.class);
    smartConnectionSettingsBottomSheetFragment.imgDelete = n2.a_2.b(view, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
    // nsvSettings, llEnergyLimit and llSetAutoTimer are the three panels the fragment swaps by
    // visibility.
    smartConnectionSettingsBottomSheetFragment.nsvSettings = n2.a_2.b(view, R.id.nsvSettings, "field 'nsvSettings'", NestedScrollView.class);
    smartConnectionSettingsBottomSheetFragment.llEnergyLimit = n2.a_2.b(view, R.id.llEnergyLimit, "field 'llEnergyLimit'", LinearLayout.class);
    smartConnectionSettingsBottomSheetFragment.llSetAutoTimer = n2.a_2.b(view, R.id.llSetAutoTimer, "field 'llSetAutoTimer'", LinearLayout.class);
    smartConnectionSettingsBottomSheetFragment.imgCloseEL = n2.a_2.b(view, R.id.imgCloseEL, "field 'imgCloseEL'", ImageView.class);
    smartConnectionSettingsBottomSheetFragment.txtApplianceNameEL = n2.a_2.b(
        view, R.id.txtApplianceNameEL, "field 'txtApplianceNameEL'", TextView.class);
    // Field name and id differ here: inpUnitsEnergyLimit uses R.id.inpUnits, and
    // cardSaveEnergyLimit on the next line uses R.id.cardSave. Renaming either layout id means
    // changing these lines, not the fields.
    smartConnectionSettingsBottomSheetFragment.inpUnitsEnergyLimit = n2.a_2.b(view, R.id.inpUnits, "field 'inpUnitsEnergyLimit'", TextInputEditText.class);
    smartConnectionSettingsBottomSheetFragment.cardSaveEnergyLimit = n2.a_2.b(view, R.id.cardSave, "field 'cardSaveEnergyLimit'", CardView.class);
    smartConnectionSettingsBottomSheetFragment.imgCloseTimer = n2.a_2.b(view, R.id.imgCloseTimer, "field 'imgCloseTimer'", ImageView.class);
    smartConnectionSettingsBottomSheetFragment.txtApplianceNameTimer = n2.a_2.b(
        view, R.id.txtApplianceNameTimer, "field 'txtApplianceNameTimer'", TextView.class);
    // The timer editor's ids match their field names, unlike the energy-limit pair above.
    smartConnectionSettingsBottomSheetFragment.inpUnitsTimer = n2.a_2.b(view, R.id.inpUnitsTimer, "field 'inpUnitsTimer'", TextInputEditText.class);
    smartConnectionSettingsBottomSheetFragment.cardSaveTimer = n2.a_2.b(view, R.id.cardSaveTimer, "field 'cardSaveTimer'", CardView.class);
  }
}
