/*
 * Wraps a list of WifiNetworkResp entries under networks.
 */
package in.coral.met.models;

import java.util.List;

public class SmartConnectionsWifiMainResp {
    public List<WifiNetworkResp> networks;
}
