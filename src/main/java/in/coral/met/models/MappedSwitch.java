/*
 * One switch, with an int position plus a name, zone and type.
 */
package in.coral.met.models;

public class MappedSwitch {
    public String switchId;
    public int position;
    public String name;
    public String zone;
    public String type;
}
