/*
 * Decides what happens after the manual Wi-Fi dialog on ManualBSPWifiConnectionActivity is
 * dismissed, based on the connected flag fixed at construction. When not connected, it launches an
 * intent chosen by SDK level. When connected, it either shows the smart switch type sheet or marks
 * the activity as awaiting Wi-Fi and opens the settings through CameraSession.
 */
package app.handlers;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;

import in.coral.met.activity.ManualBSPWifiConnectionActivity;
import in.coral.met.fragment.SmartSwitchTypeSelectionBottomSheet;

import app.util.CameraSession;

public final class ManualWifiDismissListener implements DialogInterface.OnDismissListener
{
  private final boolean connected;
  private final ManualBSPWifiConnectionActivity activity;

  public ManualWifiDismissListener(ManualBSPWifiConnectionActivity activity, boolean connected)
  {
    this.connected = connected;
    this.activity = activity;
  }

  @Override
  public final void onDismiss(DialogInterface dialog)
  {
    if (!this.connected)
    {
      // On API 33 and up the add-networks settings screen is started; below that a different
      // action is started with added flags.
      if (Build.VERSION.SDK_INT >= 33)
      {
        Intent settingsIntent = new Intent("android.settings.WIFI_ADD_NETWORKS");
        activity.startActivity(settingsIntent);
      }
      else{
        Intent intent = new Intent("android.media.action.STILL_IMAGE_CAMERA");
        intent.addFlags(268435456);
        activity.startActivity(intent);
          }
      return;
    }
    // When connected, connectionType 3 asks for the smart switch type. Other types go straight to
    // Wi-Fi settings.
    if (activity.connectionType==3)
    {
      ManualBSPWifiConnectionActivity wifiActivity = activity;
      SmartSwitchTypeSelectionBottomSheet sheet = new SmartSwitchTypeSelectionBottomSheet();
      sheet.listener = new SmartSwitchTypeListener(wifiActivity);
      sheet.show(wifiActivity.getSupportFragmentManager(), sheet.getTag());
    }
    else
    {
      // The flag is set before the settings screen is opened, so it is already true when the user
      // leaves the activity.
      activity.awaitingWifi = true;
      CameraSession.openWifiSettings(activity.getApplicationContext());
    }
  }
}
