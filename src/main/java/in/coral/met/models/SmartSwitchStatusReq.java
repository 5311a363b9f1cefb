/*
 * Carries entityId, uidNo and a boxed Boolean state that may be null.
 */
package in.coral.met.models;

public class SmartSwitchStatusReq {
    public String entityId;
    public Boolean state;
    public String uidNo;
}
