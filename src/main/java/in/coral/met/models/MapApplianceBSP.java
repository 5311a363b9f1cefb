/*
 * Request that links an applianceId and entityId under a uidNo.
 */
package in.coral.met.models;

public class MapApplianceBSP {

    public String applianceId;
    public String entityId;
    public String uidNo;
}
