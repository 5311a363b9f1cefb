/*
 * Timer setting pairing an action string with a minute count.
 */
package in.coral.met.models;

public class TimerConfig {
    public String action;
    public int timerMinutes;
}
