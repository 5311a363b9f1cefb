/*
 * Validates the high and low thresholds typed into the live data settings dialog. When they pass,
 * it saves them as JSON in shared preferences with the checked metric's label and shows them on
 * the raising demand screen. Checks run in order: both fields filled, both numeric, neither zero,
 * low not above high, then the limits for the checked metric. Any failure shows a toast and
 * returns, leaving the dialog open.
 */
package app.handlers;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import app.util.AppUtils;
import app.util.DialogUtils;
import app.util.PrefsManager;
import in.coral.met.App;
import in.coral.met.activity.RaisingDemandActivity;
import in.coral.met.models.LiveDataSettings;
import com.google.gson.Gson;

public final class SaveLiveDataSettingsListener implements View.OnClickListener {
  public final EditText highInput;
  public final EditText lowInput;
  public final RadioButton voltageRadio;
  public final RadioButton powerRadio;
  public final RadioButton currentRadio;
  public final RadioButton pfRadio;
  public final AlertDialog dialog;
  /**
   * Only index 0 is read, and it becomes the phase label on three-phase connections.
   */
  public final String[] threePhaseLabels;
  public final RaisingDemandActivity activity;


  public SaveLiveDataSettingsListener(
      RaisingDemandActivity activity,
      EditText highInput, EditText lowInput,
      RadioButton voltageRadio, RadioButton powerRadio, RadioButton currentRadio,
      RadioButton pfRadio,
      AlertDialog dialog, String[] threePhaseLabels) {
    this.activity = activity;
    this.highInput = highInput;
    this.lowInput = lowInput;
    this.voltageRadio = voltageRadio;
    this.powerRadio = powerRadio;
    this.currentRadio = currentRadio;
    this.pfRadio = pfRadio;
    this.dialog = dialog;
    this.threePhaseLabels = threePhaseLabels;
  }

  @Override public void onClick(View v) {
    String highInputValue = highInput.getText().toString();
    String lowInputValue = lowInput.getText().toString();
    if (TextUtils.isEmpty(highInputValue)) {
      showToast("Enter high value");
      return;
    }
    if (TextUtils.isEmpty(lowInputValue)) {
      showToast("Enter low value");
      return;
    }
    // Voltage is the starting label and is kept if no metric radio is checked. In that case only
    // the generic checks apply.
    String label = "Voltage";
    float high;
    float low;
    try {
      high = Float.parseFloat(highInputValue);
      low = Float.parseFloat(lowInputValue);
    } catch (NumberFormatException e) {
      showToast("Enter a valid number");
      return;
    }
    // Only an exact zero is refused at this step.
    if (high == 0) {
      showToast("High value should be greater than 0");
      return;
    }
    if (low == 0) {
      showToast("Low value should be greater than 0");
      return;
    }
    // Equal values pass, for example low 230 with high 230.
    if (low > high) {
      showToast("Low value should be less than high value");
      return;
    }
    // 1 - Voltage
    if (voltageRadio.isChecked()) {
      if (low  <200) {
        showToast(String.format("Low voltage should be more than 200"));
        return;
      } else if (high > 250) {
        showToast(String.format("High voltage should be less than 250"));
        return;
      }
      label = "Voltage";
    }
    //2 - Power
    if (powerRadio.isChecked()) {
      if (low < 0.1f) {
        showToast(String.format("Low power should be more than 0.1"));
        return;
      }
      // The power ceiling starts at 10000 and is replaced by the contracted load when the
      // connection profile has one. Any exception while reading it, such as a null profile, keeps
      // 10000.
      float cl = 10000f;
      try {
        if (App.connectionProfile.contractedLoad != null) {
          cl = App.connectionProfile.contractedLoad.floatValue();
        }

      } catch (Exception ignored) {}
      if (high > cl) {
        // %s prints the float, so a contracted load of 5 shows as 5.0.
        showToast(String.format("High power should be less than %s", cl));
       return;
      }
      label = "Power";
    }
    //3 - Current
    if (currentRadio.isChecked()) {
      if (low < 0.01f) {
        showToast(String.format("Low current should be more than 0.01"));
        return;
      } else if (high > 16) {
        showToast(String.format("High current should be less than 16"));
        return;
      }
      label = "Current";
    }
    //4 - PF
    if (pfRadio.isChecked()) {
      if (low < 0.1f) {
        showToast(String.format("Low PF should be more than 0.1"));
        return;
      } else if (high > 1) {
        showToast(String.format("High PF should be less than 1"));
        return;
      }
      label = "PF";
    }

    // The dialog is dismissed only after every check has passed, so it stays open for corrections
    // on any failure.
    dialog.dismiss();

    String phaseLabel = threePhaseLabels[0];
    int defaultCode = RaisingDemandActivity.defaultCode;
    LiveDataSettings settings = new LiveDataSettings();
    settings.label = label;
    settings.high = high;
    settings.low = low;
    // label3P is set only on three-phase connections and keeps its default otherwise.
    if (activity.isThreePhase()) {
      settings.label3P = phaseLabel;
    }
    Gson gson = App.getGson();
    Log.d("setLiveDataSettingsInfo", "info: " + gson.toJson(settings));
    PrefsManager prefsManager = PrefsManager.getInstance(activity);
    String settingsJson = gson.toJson(settings);
    SharedPreferences.Editor editor = prefsManager.editor;
    // commit writes synchronously, so the settings are stored before the on-screen label changes.
    editor.putString("LIVE_DATA_SETTINGS_INFO", settingsJson);
    editor.commit();
    activity.highLowLabelInfo.setVisibility(View.VISIBLE);
    // Single-phase gives no prefix. For example, Voltage with high 240 and low 210 shows "Voltage
    // #H - 240.0 #L - 210.0".
    String prefix = activity.isThreePhase() ? j.StringHelper.concat(phaseLabel, " - ") : "";
    activity.highLowLabelInfo.setText(prefix + label + " #H - " + high + " #L - " + low);

  }

  private void showToast(String message) {
    DialogUtils.showToast(0, message);
  }
}
