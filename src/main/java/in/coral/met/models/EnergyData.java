/*
 * Serializable per-appliance energy record with id, name, energy, duration in seconds and hours,
 * and a message.
 */
package in.coral.met.models;

import java.io.Serializable;

public class EnergyData implements Serializable {
    private String applianceId;
    private String applianceName;
    /**
     * Boxed Doubles stay null when absent, so getEnergy and getTimeInSecs can return null.
     */
    private Double energy;
    private Double timeInSecs;
    private String message;
    private Double timeInHours;

    public final String getApplianceId() {
        return applianceId;
    }

    public final Double getEnergy() {
        return energy;
    }

    public final Double getTimeInSecs() {
        return timeInSecs;
    }
}
