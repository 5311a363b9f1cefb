/*
 * Serializable snapshot of appliance and mains power, change in power, appliance status, pending
 * audits, and error and success details.
 */
package in.coral.met.models;

import java.io.Serializable;

public class LivePowerModel implements Serializable {

    public double appliancePower;
    public double mainsPower;
    public double powerChange;
    public String applianceStatus;
    public String stateChangeTimeStamp;
    public String pmdId;
    public int auditsPending;
    public String errorType;
    public String error;
    public String message;
    public boolean success;
}
