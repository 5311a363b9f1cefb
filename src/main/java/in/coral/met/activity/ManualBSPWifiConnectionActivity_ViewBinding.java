/*
 * Assigns each view field of ManualBSPWifiConnectionActivity by finding its id under the given
 * root view and casting it to the field's declared type. The quoted field name is used in the
 * exception message when a required view is missing. unbind does nothing, so the activity keeps
 * its view references.
 */
package in.coral.met.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import in.coral.met.R;

public class ManualBSPWifiConnectionActivity_ViewBinding implements Unbinder {
  /**
   * Runs all eight lookups in the constructor, so every field is set, or an exception thrown,
   * before the constructor returns.
   */
  public ManualBSPWifiConnectionActivity_ViewBinding(ManualBSPWifiConnectionActivity activity,
      View view) {
    activity.txtConnectToDevice = Utils.findRequiredViewAsType(view, R.id.txtConnectToDevice, "field 'txtConnectToDevice'", TextView.class);
    activity.tvNote = Utils.findRequiredViewAsType(view, R.id.tvNote, "field 'tvNote'", TextView.class);
    activity.rvAvailableConnections = Utils.findRequiredViewAsType(view, R.id.rvAvailableConnections, "field 'rvAvailableConnections'", RecyclerView.class);
    activity.progressBar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    activity.txtSelectWifiPassword = Utils.findRequiredViewAsType(view, R.id.txtSelectWifiPassword, "field 'txtSelectWifiPassword'", TextView.class);
    activity.rlRefreshList = Utils.findRequiredViewAsType(view, R.id.rlRefreshList, "field 'rlRefreshList'", RelativeLayout.class);
    activity.switchSmartDevice = Utils.findRequiredViewAsType(view, R.id.switchSmartDevice, "field 'switchSmartDevice'", SwitchCompat.class);
    activity.cardScanQR = Utils.findRequiredViewAsType(view, R.id.cardScanQR, "field 'cardScanQR'", CardView.class);
  }

  @Override
  public void unbind() {
  }
}
