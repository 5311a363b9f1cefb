/*
 * Binds the views of SmartConnectionSettingsBottomSheetFragment from its inflated layout and
 * clears them again. The constructor looks up each view by id and writes it straight into the
 * fragment's package-private fields, which is why those fields share this package and cannot be
 * private; ButterKnife.bind in onCreateView finds this class by its name and runs it. unbind sets
 * the same fields back to null, guarded so that only the first call has an effect.
 */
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

public class SmartConnectionSettingsBottomSheetFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fragment; null once unbind has run.
   */
  private SmartConnectionSettingsBottomSheetFragment target;

  /**
   * findRequiredViewAsType throws when an id is missing from the layout or the view is not of the
   * given type, and the quoted field text appears in that error, so the layout must hold every id
   * listed here.
   */
  public SmartConnectionSettingsBottomSheetFragment_ViewBinding(SmartConnectionSettingsBottomSheetFragment smartConnectionSettingsBottomSheetFragment,
      View view) {
    this.target = smartConnectionSettingsBottomSheetFragment;
    // Schedule, timer and energy-limit rows, each followed by its description text; onCreateView
    // gives both the same click listener so either opens the same action.
    smartConnectionSettingsBottomSheetFragment.rlSchedule = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.rlSchedule, "field 'rlSchedule'", RelativeLayout.class);
    smartConnectionSettingsBottomSheetFragment.txtScheduleDesc = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.txtScheduleDesc, "field 'txtScheduleDesc'", TextView.class);
    smartConnectionSettingsBottomSheetFragment.rlTimer = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.rlTimer, "field 'rlTimer'", RelativeLayout.class);
    smartConnectionSettingsBottomSheetFragment.txtTimerDesc = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.txtTimerDesc, "field 'txtTimerDesc'", TextView.class);
    smartConnectionSettingsBottomSheetFragment.rlEnergyLimit = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.rlEnergyLimit, "field 'rlEnergyLimit'", RelativeLayout.class);
    smartConnectionSettingsBottomSheetFragment.txtEnergyLimitText = butterknife.internal.Utils.findRequiredViewAsType(
        view, R.id.txtEnergyLimitText, "field 'txtEnergyLimitText'", TextView.class);
    // Auto-timer row and its text; onClick sends these to the timer editor, the same as the timer
    // row.
    smartConnectionSettingsBottomSheetFragment.rlAutoTimer = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.rlAutoTimer, "field 'rlAutoTimer'", RelativeLayout.class);
    smartConnectionSettingsBottomSheetFragment.txtAutoTimerDesc = butterknife.internal.Utils.findRequiredViewAsType(
        view, R.id.txtAutoTimerDesc, "field 'txtAutoTimerDesc'", TextView.class);
    // Shown when a reset or energy-limit save starts and hidden at the start of refreshStatus.
    smartConnectionSettingsBottomSheetFragment.progressBar = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // Four reset icons; onClick maps schedule to SCHEDULER, off-timer and timer to TIMER, and
    // energy to ENERGY_LIMIT before showing the reset dialog.
    smartConnectionSettingsBottomSheetFragment.imgResetSchedule = butterknife.internal.Utils.findRequiredViewAsType(
        view, R.id.imgResetSchedule, "field 'imgResetSchedule'", ImageView.class);
    smartConnectionSettingsBottomSheetFragment.imgResetOffTimer = butterknife.internal.Utils.findRequiredViewAsType(
        view, R.id.imgResetOffTimer, "field 'imgResetOffTimer'", ImageView.class);
    smartConnectionSettingsBottomSheetFragment.imgResetTimer = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.imgResetTimer, "field 'imgResetTimer'", ImageView.class);
    smartConnectionSettingsBottomSheetFragment.imgResetEnergy = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.imgResetEnergy, "field 'imgResetEnergy'", ImageView.class);
    // Info rows hidden at the start of every refreshStatus.
    smartConnectionSettingsBottomSheetFragment.llTimerInfo = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.llTimerInfo, "field 'llTimerInfo'", LinearLayout.class);
    smartConnectionSettingsBottomSheetFragment.llEnergyInfo = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.llEnergyInfo, "field 'llEnergyInfo'", LinearLayout.class);
    // Edit and delete texts for the timer and energy limit; onCreateView sets no click listener on
    // them.
    smartConnectionSettingsBottomSheetFragment.txtEditTimer = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.txtEditTimer, "field 'txtEditTimer'", TextView.class);
    smartConnectionSettingsBottomSheetFragment.txtDeleteTimer = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.txtDeleteTimer, "field 'txtDeleteTimer'", TextView.class);
    smartConnectionSettingsBottomSheetFragment.txtEditEnergyLimit = butterknife.internal.Utils.findRequiredViewAsType(
        view, R.id.txtEditEnergyLimit, "field 'txtEditEnergyLimit'", TextView.class);
    smartConnectionSettingsBottomSheetFragment.txtDeleteEnergyLimit = butterknife.internal.Utils.findRequiredViewAsType(
        view, R.id.txtDeleteEnergyLimit, "field 'txtDeleteEnergyLimit'", TextView.class);
    smartConnectionSettingsBottomSheetFragment.txtTimerInMinutes = butterknife.internal.Utils.findRequiredViewAsType(
        view, R.id.txtTimerInMinutes, "field 'txtTimerInMinutes'", TextView.class);
    smartConnectionSettingsBottomSheetFragment.txtTimerAction = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.txtTimerAction, "field 'txtTimerAction'", TextView.class);
    smartConnectionSettingsBottomSheetFragment.txtEnergyLimit = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.txtEnergyLimit, "field 'txtEnergyLimit'", TextView.class);
    // Auto-cut and bypass rows open confirm dialogs in onClick; their delete texts are hidden by
    // refreshStatus.
    smartConnectionSettingsBottomSheetFragment.rlAutoCut = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.rlAutoCut, "field 'rlAutoCut'", RelativeLayout.class);
    smartConnectionSettingsBottomSheetFragment.rlByPass = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.rlByPass, "field 'rlByPass'", RelativeLayout.class);
    smartConnectionSettingsBottomSheetFragment.txtDeleteAutoCutOff = butterknife.internal.Utils.findRequiredViewAsType(
        view, R.id.txtDeleteAutoCutOff, "field 'txtDeleteAutoCutOff'", TextView.class);
    smartConnectionSettingsBottomSheetFragment.txtDeleteByPass = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.txtDeleteByPass, "field 'txtDeleteByPass'", TextView.class);
    // Map row and its text open the appliance list sheet.
    smartConnectionSettingsBottomSheetFragment.rlMap = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.rlMap, "field 'rlMap'", RelativeLayout.class);
    smartConnectionSettingsBottomSheetFragment.txtMapDesc = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.txtMapDesc, "field 'txtMapDesc'", TextView.class);
    // Receives applianceId as its text in onCreateView.
    smartConnectionSettingsBottomSheetFragment.txtApplianceName = butterknife.internal.Utils.findRequiredViewAsType(
        view, R.id.txtApplianceName, "field 'txtApplianceName'", TextView.class);
    // Tapping imgClose dismisses the sheet.
    smartConnectionSettingsBottomSheetFragment.imgClose = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
    // imgEdit is hidden in onCreateView when applianceId is empty or starts with "BSP00".
    smartConnectionSettingsBottomSheetFragment.imgEdit = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.imgEdit, "field 'imgEdit'", ImageView.class);
    smartConnectionSettingsBottomSheetFragment.imgDelete = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
    // Main scroll content; the two editor panels bound next are shown in its place.
    smartConnectionSettingsBottomSheetFragment.nsvSettings = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.nsvSettings, "field 'nsvSettings'", NestedScrollView.class);
    smartConnectionSettingsBottomSheetFragment.llEnergyLimit = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.llEnergyLimit, "field 'llEnergyLimit'", LinearLayout.class);
    smartConnectionSettingsBottomSheetFragment.llSetAutoTimer = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.llSetAutoTimer, "field 'llSetAutoTimer'", LinearLayout.class);
    // Energy-limit panel views: close icon, name text, units input and save card.
    smartConnectionSettingsBottomSheetFragment.imgCloseEL = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.imgCloseEL, "field 'imgCloseEL'", ImageView.class);
    smartConnectionSettingsBottomSheetFragment.txtApplianceNameEL = butterknife.internal.Utils.findRequiredViewAsType(
        view, R.id.txtApplianceNameEL, "field 'txtApplianceNameEL'", TextView.class);
    // These two use the layout ids inpUnits and cardSave rather than ids matching the field names,
    // so a layout rename must be copied here.
    smartConnectionSettingsBottomSheetFragment.inpUnitsEnergyLimit = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.inpUnits, "field 'inpUnitsEnergyLimit'", TextInputEditText.class);
    smartConnectionSettingsBottomSheetFragment.cardSaveEnergyLimit = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.cardSave, "field 'cardSaveEnergyLimit'", CardView.class);
    // Timer panel views, the counterpart of the energy-limit panel.
    smartConnectionSettingsBottomSheetFragment.imgCloseTimer = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.imgCloseTimer, "field 'imgCloseTimer'", ImageView.class);
    smartConnectionSettingsBottomSheetFragment.txtApplianceNameTimer = butterknife.internal.Utils.findRequiredViewAsType(
        view, R.id.txtApplianceNameTimer, "field 'txtApplianceNameTimer'", TextView.class);
    smartConnectionSettingsBottomSheetFragment.inpUnitsTimer = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.inpUnitsTimer, "field 'inpUnitsTimer'", TextInputEditText.class);
    smartConnectionSettingsBottomSheetFragment.cardSaveTimer = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.cardSaveTimer, "field 'cardSaveTimer'", CardView.class);
  }

    @Override
    public void unbind() {
      SmartConnectionSettingsBottomSheetFragment target = this.target;
      if (target == null) {
        return;
      }
      this.target = null;

      // Fields are cleared in the same order the constructor binds them; a field added there needs
      // a matching line here.
      target.rlSchedule = null;
      target.txtScheduleDesc = null;
      target.rlTimer = null;
      target.txtTimerDesc = null;
      target.rlEnergyLimit = null;
      target.txtEnergyLimitText = null;
      target.rlAutoTimer = null;
      target.txtAutoTimerDesc = null;
      target.progressBar = null;
      target.imgResetSchedule = null;
      target.imgResetOffTimer = null;
      target.imgResetTimer = null;
      target.imgResetEnergy = null;
      target.llTimerInfo = null;
      target.llEnergyInfo = null;
      target.txtEditTimer = null;
      target.txtDeleteTimer = null;
      target.txtEditEnergyLimit = null;
      target.txtDeleteEnergyLimit = null;
      target.txtTimerInMinutes = null;
      target.txtTimerAction = null;
      target.txtEnergyLimit = null;
      target.rlAutoCut = null;
      target.rlByPass = null;
      target.txtDeleteAutoCutOff = null;
      target.txtDeleteByPass = null;
      target.rlMap = null;
      target.txtMapDesc = null;
      target.txtApplianceName = null;
      target.imgClose = null;
      target.imgEdit = null;
      target.imgDelete = null;
      target.nsvSettings = null;
      target.llEnergyLimit = null;
      target.llSetAutoTimer = null;
      target.imgCloseEL = null;
      target.txtApplianceNameEL = null;
      target.inpUnitsEnergyLimit = null;
      target.cardSaveEnergyLimit = null;
      target.imgCloseTimer = null;
      target.txtApplianceNameTimer = null;
      target.inpUnitsTimer = null;
      target.cardSaveTimer = null;
    }
}
