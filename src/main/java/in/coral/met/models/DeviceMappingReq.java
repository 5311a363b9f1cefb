/*
 * Request body mapping a pmdId and entityId to a uidNo, with a meter reading and its time.
 */
package in.coral.met.models;

public class DeviceMappingReq {
    public String uidNo;
    public String pmdId;
    public String entityId;
    public String readingTime;
    public float meterReading;
}
