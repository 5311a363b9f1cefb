/*
 * Request body naming a schedule to delete under an entity.
 */
package in.coral.met.models;

public class DeleteSchedule {
    public String entityId;
    public String scheduleId;
}
