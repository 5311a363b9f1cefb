/*
 * Gson model of one energy sample for a uidNo and pmdId, holding totals, frequency, pf, power,
 * voltage range and mapped-reading details, plus _R, _Y and _B sets of power, voltage, current, pf
 * and energy. The aggregate fields are private, filled by Gson through reflection and read through
 * final getters. The suffixed fields are public and read directly. Every numeric value is a
 * primitive double, so a key missing from the JSON reads as 0.0 and cannot be told apart from a
 * real zero.
 */
package in.coral.met.models;

public class EnergyConsumption {
    private String uidNo;
    private String pmdId;
    private String dataDate;
    private String dataTime;
    private double cumulativeEnergy;
    private double consumedUnits;
    private double mappedEnergy;
    private double currentEnergy;
    private double frequency;
    private double pf;
    private double power;
    private double voltage;
    private double current;
    private String mappedDate;
    private String mappedTime;
    private double energy;
    private double minVoltage;
    private double maxVoltage;

    public double power_Y;
    public double power_R;
    public double power_B;

    public double voltage_Y;
    public double voltage_R;
    public double voltage_B;

    public double current_Y;
    public double current_R;
    public double current_B;

    public double pf_Y;
    public double pf_R;
    public double pf_B;

    public double energy_Y;
    public double energy_R;
    public double energy_B;

    public final double getCumulativeEnergy() {
        return cumulativeEnergy;
    }

    public final double getPower() {
        return power;
    }

    public final String getDataTime() {
        return dataTime;
    }

    public final double getEnergy() {
        return energy;
    }

    public final double getFrequency() {
        return frequency;
    }

    public final double getMaxVoltage() {
        return maxVoltage;
    }

    public final double getMinVoltage() {
        return minVoltage;
    }

    public final double getPf() {
        return pf;
    }

    public final double getVoltage() {
        return voltage;
    }

    public final double getCurrent() {
        return current;
    }

    public final String getDataDate() {
        return dataDate;
    }

}
