/*
 * Request body holding a uidNo and an entityId string pair.
 */
package in.coral.met.models;

public class UnMapBijiliAuditorReq {
    public String uidNo;
    public String entityId;
}
