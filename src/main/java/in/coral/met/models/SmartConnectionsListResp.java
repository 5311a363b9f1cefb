/*
 * One smart connection with its mapping, status flags, and its scheduler, timer and energy-limit
 * settings.
 */
package in.coral.met.models;

import java.util.List;

public class SmartConnectionsListResp {
    public String _id;
    public String bspId;
    public String label;
    public String applianceName;
    public String mappedUidNo;
    public String mappedAt;
    public String createdAt;
    public String updatedAt;
    public boolean communication;
    public boolean schedulerEnabled;
    public SchedulerConfig schedulerConfig;
    public List<SchedulerConfig> schedulerConfigs;
    public String deviceStatus;
    public boolean energyLimitEnabled;
    public String energyLimit;
    public TimerConfig timerConfig;
    public boolean timerEnabled;
    /**
     * Unlike the primitive flags above, these are boxed Booleans, so a missing key leaves null
     * instead of false; unboxing null throws NullPointerException.
     */
    public Boolean autoCutOff;
    public Boolean bypassEnabled;

}
