package in.coral.met.models;

import ya.b_2;

public class ControlSmartSwitchRequest {
    @b_2("entityId")
    public String entityId;

    @b_2("switchId")
    public String switchId;

    @b_2("value")
    public boolean value;

    /**
     * speed is a boxed Integer so it can stay null, unlike the primitive value flag.
     */
    @b_2("speed")
    public Integer speed;
}
