/*
 * Request describing one timed schedule for an entity.
 */
package in.coral.met.models;

import java.util.List;

public class ScheduleSmartDeviceRequest {
    public String entityId;
    public String startTime;
    public String endTime;
    /**
     * Boxed Boolean, so it can be left null, unlike isMultiSchedule.
     */
    public Boolean repeat;
    public String configType;
    public List<Integer> days;
    public String action;
    /**
     * Starts true, so every new request is marked multi-schedule unless code clears it.
     */
    public boolean isMultiSchedule = true;
}
