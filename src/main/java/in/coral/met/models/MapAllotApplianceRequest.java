/*
 * Request that maps an appliance to an entity, with a config type and a profile-exists flag.
 */
package in.coral.met.models;

public class MapAllotApplianceRequest {

    public String uidNo;
    public String entityId;
    public String applianceId;
    public String configType;
    public boolean profileExists;
}
