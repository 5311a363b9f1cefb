/*
 * Holds a name, a count starting at 1, and an int image value.
 */
package in.coral.met.models;

public class PluggedDeviceData {
    public String name;
    public int count = 1;
    public int image;
}
