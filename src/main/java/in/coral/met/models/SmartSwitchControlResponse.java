/*
 * Holds a bssId, a switchType and the list of SmartSwitchControl entries.
 */
package in.coral.met.models;

import java.util.List;

public class SmartSwitchControlResponse {
    public String bssId;
    public String switchType;
    public List<SmartSwitchControl> switches; // Array of switches

}
