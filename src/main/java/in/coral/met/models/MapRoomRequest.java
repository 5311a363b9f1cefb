/*
 * Request that places an entity, with its type, into a room for a uidNo.
 */
package in.coral.met.models;

public class MapRoomRequest {

    public String roomId;
    public String entityId;
    public String roomName;
    public String entityType;
    public String uidNo;
}
