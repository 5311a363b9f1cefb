/*
 * Timer request for an entity: config type, action, minutes as an int, and an energy limit as
 * text.
 */
package in.coral.met.models;

public class SmartConnectionTimerRequest {
    public String entityId;
    public String configType;
    public String action;
    public int timerMinutes;
    public String energyLimit;

}
