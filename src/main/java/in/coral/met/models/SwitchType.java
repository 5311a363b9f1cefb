/*
 * A switch type code with its name, and a selection flag that the constructor always starts at
 * false.
 */
package in.coral.met.models;

public class SwitchType {

    public String type;
    public String name;
    public boolean isSelected;

    public SwitchType(String type, String name) {
        this.type = type;
        this.name = name;
        this.isSelected = false;
    }
}
