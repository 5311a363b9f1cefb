/*
 * Response on an appliance's load: success, message or error, pmdId, appliance status and power,
 * mains power and voltage, power change, pending audits and state change time.
 */
package in.coral.met.models;

public class ApplianceVariableLoadResp {

    public boolean success;
    public String message;
    public String error;
    public String pmdId;
    public String applianceStatus;
    public double appliancePower;
    public double mainsPower;
    public double mainsVoltage;
    public double powerChange;
    public double auditsPending;
    public String stateChangeTimeStamp;
}
