/*
 * Serializable record linking a uidNo to a device, pmdId, appliance, category and agent mobile
 * number at a timestamp.
 */
package in.coral.met.models;

import java.io.Serializable;

public class DeviceMapModel implements Serializable {
    public String uidNo;
    public String deviceId;
    public String pmdId;
    public String applianceId;
    public String category;
    public String agentMobileNo;
    public long timestamp;

    /**
     * All seven values are set in this one call, and no other constructor is declared.
     */
    public DeviceMapModel(String uidNo, String deviceId, String pmdId, String applianceId, String category, String agentMobileNo, long timestamp) {
        this.uidNo = uidNo;
        this.deviceId = deviceId;
        this.pmdId = pmdId;
        this.applianceId = applianceId;
        this.category = category;
        this.agentMobileNo = agentMobileNo;
        this.timestamp = timestamp;
    }
}
