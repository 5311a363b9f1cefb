/*
 * One device row in home insights, with its latest power, consumed units and status.
 */
package in.coral.met.models;

public class SmartHomeInsightsDevice {
    public String deviceId;
    public String name;
    public String label;
    public String latestPower;
    public String latestPowerTime;
    public double consumedUnits;
    public boolean communication;
    public String updatedAt;
    public String status;
    /**
     * On every new instance, internetConnection starts true, nonConnected and dataMissing start
     * false, and resp starts null.
     */
    public boolean internetConnection=true;
    public boolean nonConnected = false;
    public SmartConnectionsListResp resp = null;
    public boolean dataMissing = false;

}
