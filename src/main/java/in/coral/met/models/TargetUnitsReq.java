/*
 * Request body pairing a uidNo with a target units value.
 */
package in.coral.met.models;

public class TargetUnitsReq {
    public String uidNo;
    public double targetUnits;
}
