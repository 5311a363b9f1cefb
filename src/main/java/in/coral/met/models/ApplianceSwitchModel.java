/*
 * Carries an appliance's name, status and appliance id plus a separate id, all set by the
 * constructor; the ids array stays null until assigned.
 */
package in.coral.met.models;

import java.io.Serializable;

public class ApplianceSwitchModel implements Serializable {
    public String id;
    public String applianceName;
    public String applianceStatus;
    public String applianceId;
    public String[] ids;


    public ApplianceSwitchModel(String applianceName, String applianceStatus, String applianceId, String id) {
        this.applianceName = applianceName;
        this.applianceStatus = applianceStatus;
        this.applianceId = applianceId;
        this.id = id;
    }
}
