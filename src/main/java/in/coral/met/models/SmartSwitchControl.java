/*
 * Holds one switch's id, type, name, zone, position and state; speed is an Integer, so it can be
 * null.
 */
package in.coral.met.models;

public class SmartSwitchControl {
    public String switchId;
    public String type;
    public String name;
    public String zone;
    public int position;
    public boolean value; // Current switch state
    public Integer speed;
}
