/*
 * Request that pairs a uidNo with one entityId.
 */
package in.coral.met.models;

public class MapAllotSmartBoardRequest {
    public String uidNo;
    public String entityId;
}
