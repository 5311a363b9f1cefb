/*
 * Reply wrapping a success flag, a message and the list of room-mapped entities.
 */
package in.coral.met.models;

import java.util.List;

public class MappedRoomWiseEntitiesMainResponse {
    public boolean success;
    public String message;
    public List<MappedRoomWiseEntities> data;
}
