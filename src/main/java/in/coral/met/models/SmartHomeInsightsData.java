/*
 * Insights for one uidNo: the list of its SmartHomeInsightsDevice entries.
 */
package in.coral.met.models;

import java.util.List;

public class SmartHomeInsightsData {
    public String uidNo;
    public List<SmartHomeInsightsDevice> devices;

}
