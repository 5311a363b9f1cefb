/*
 * Reads which of three connection-type radio buttons is checked. If GPS is on, it opens the manual
 * Wi-Fi connection screen with the extra type set to 1, 2 or 3 to match; if GPS is off, it shows a
 * message dialog instead. The choice dialog is dismissed in every case, even when no button is
 * checked.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;

import app.util.AppUtils;
import app.util.DialogUtils;
import in.coral.met.activity.ApplianceManagerV2;
import in.coral.met.activity.ManualBSPWifiConnectionActivity;

public final class WifiConnectionTypeListener implements View.OnClickListener {
  public final ApplianceManagerV2 applianceManager;
  /**
   * The three radio buttons map, in order, to the type extras 1, 2 and 3.
   */
  public final RadioButton typeRadio1;
  public final RadioButton typeRadio2;
  public final RadioButton typeRadio3;
  public final AlertDialog dialog;


  public WifiConnectionTypeListener(ApplianceManagerV2 applianceManager, RadioButton typeRadio1, RadioButton typeRadio2, RadioButton typeRadio3, AlertDialog dialog) {
    this.applianceManager = applianceManager;
    this.typeRadio1 = typeRadio1;
    this.typeRadio2 = typeRadio2;
    this.typeRadio3 = typeRadio3;
    this.dialog = dialog;
  }

  @Override public void onClick(View v) {

    // Buttons are tested in the order 1, 2, 3, and only the first one found checked is acted on.
    if (typeRadio1.isChecked()) {
      // GPS is checked at click time and only after a type is found. With no type checked, no GPS
      // check or message happens.
      if (AppUtils.isGpsEnabled(applianceManager.getApplicationContext())) {
        Intent i = new Intent(applianceManager.getApplicationContext(),
                              ManualBSPWifiConnectionActivity.class);
        i.putExtra("type", 1);
        applianceManager.startActivity(i);
      } else {
        DialogUtils.showMessageDialog(applianceManager, "GPS is OFF, please enable and try again",
                                    null);
      }
    } else if (typeRadio2.isChecked()) {
      if (AppUtils.isGpsEnabled(applianceManager.getApplicationContext())) {
        Intent i = new Intent(applianceManager.getApplicationContext(),
                              ManualBSPWifiConnectionActivity.class);
        i.putExtra("type", 2);
        applianceManager.startActivity(i);
      } else {
        DialogUtils.showMessageDialog(applianceManager, "GPS is OFF, please enable and try again",
                                    null);
      }
    } else if (typeRadio3.isChecked()) {
      if (AppUtils.isGpsEnabled(applianceManager.getApplicationContext())) {
        Intent i = new Intent(applianceManager.getApplicationContext(),
                              ManualBSPWifiConnectionActivity.class);
        i.putExtra("type", 3);
        applianceManager.startActivity(i);
      } else {
        DialogUtils.showMessageDialog(applianceManager, "GPS is OFF, please enable and try again",
                                    null);
      }
    }
    // This runs after startActivity or the message dialog. The choice dialog therefore closes even
    // when GPS is off, and the user must reopen it to retry.
    dialog.dismiss();
  }
}
