/*
 * Request body that pairs an entityId and a uidNo with a list of SmartSwitchMain entries.
 */
package in.coral.met.models;

import java.util.List;

public class ConfigureSmartSwitchMainRequest {
    public String entityId;
    public String uidNo;
    public List<SmartSwitchMain> switches;
}
