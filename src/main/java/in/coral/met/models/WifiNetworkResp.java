/*
 * Holds a network ssid, readable only through getSsid, and a public rssi integer.
 */
package in.coral.met.models;

public class WifiNetworkResp {
    private String ssid;
    public int rssi;

    public final String getSsid() {
        return ssid;
    }
}
