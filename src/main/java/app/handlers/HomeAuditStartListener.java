/*
 * On click, opens the home audit activity's mapping dialog for mainsAppliance, passing true as the
 * first argument. mainsAppliance is read at click time.
 */
package app.handlers;

import android.view.View;

import in.coral.met.activity.HomeAuditActivity;

public final class HomeAuditStartListener implements View.OnClickListener {
  public final HomeAuditActivity activity;

  public HomeAuditStartListener(HomeAuditActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    activity.showMappingDialog(true, activity.mainsAppliance);
  }
}
