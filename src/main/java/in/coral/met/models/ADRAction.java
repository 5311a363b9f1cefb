/*
 * Plain data holder for one action taken on an appliance during an ADR, with power stored as an
 * int and as a string.
 */
package in.coral.met.models;

public class ADRAction {
    public String _id;
    public String uidNo;
    public String adrId;
    public String applianceId;
    public String applianceName;
    public String entityId;
    public int watts;
    public String actualWatts;
    public boolean state;
    public String createdAt;
    public String timestamp;
}
