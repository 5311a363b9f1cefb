/*
 * Pairs an entityId with a boolean relay status.
 */
package in.coral.met.models;

public class BA3PRelayStatus {

    public String entityId;
    public boolean relayStatus;
}
