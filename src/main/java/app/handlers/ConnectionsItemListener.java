/*
 * An adapter action listener that keeps the appliance manager screen and a smart connections list
 * response. Both are fixed at construction for use when the adapter reports an appliance action.
 */
package app.handlers;

import in.coral.met.activity.ApplianceManagerV2;
import in.coral.met.adapters.ApplianceAdapter2;
import in.coral.met.models.SmartConnectionsListMainResp;

public final class ConnectionsItemListener implements ApplianceAdapter2.ApplianceActionListener {
  public final ApplianceManagerV2 applianceManager;
  public final SmartConnectionsListMainResp connectionsList;


  public ConnectionsItemListener(ApplianceManagerV2 applianceManager, SmartConnectionsListMainResp connectionsList) {
    this.applianceManager = applianceManager;
    this.connectionsList = connectionsList;
  }
}
