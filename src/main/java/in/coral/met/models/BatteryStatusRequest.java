/*
 * Reports a uidNo's phone model, temperature, battery percent and a chargingStart flag.
 */
package in.coral.met.models;

public class BatteryStatusRequest {

    public String uidNo;
    public String phoneTemp;
    public String batteryPercent;
    public String model;
    public boolean chargingStart;
}
