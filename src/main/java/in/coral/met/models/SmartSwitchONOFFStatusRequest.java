/*
 * Pairs an entityId with a relayStatus; the Boolean is boxed and can be left null.
 */
package in.coral.met.models;

public class SmartSwitchONOFFStatusRequest {
    public String entityId;
    public Boolean relayStatus;
}
