/*
 * One schedule entry, as nested in SmartConnectionsListResp: start and end times, repeat flag, day
 * numbers, action and its scheduleId.
 */
package in.coral.met.models;

import java.util.List;

public class SchedulerConfig {

    public String startTime;
    public String endTime;
    public boolean repeat;
    public List<Integer> days;
    public String action;
    public String scheduleId;

}
