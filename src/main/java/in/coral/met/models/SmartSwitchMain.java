package in.coral.met.models;

/**
 * One switch of a smart board to configure: its name, the zone it serves and its type
 * ("switch" or "dimmer").
 */
public class SmartSwitchMain {
    public String name;
    public String zone;
    public String type;

    public SmartSwitchMain(String name, String zone, String type) {
        this.name = name;
        this.zone = zone;
        this.type = type;
    }
}
