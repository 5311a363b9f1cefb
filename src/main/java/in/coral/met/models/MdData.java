/*
 * A current MD value as a double, paired with its time as text.
 */
package in.coral.met.models;

public class MdData {

    public double currentMD;
    public String time;
}
