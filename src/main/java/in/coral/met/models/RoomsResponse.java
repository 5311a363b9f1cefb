/*
 * Wraps a success flag and a message around a list of rooms, each a RoomData made of plain
 * strings.
 */
package in.coral.met.models;

import java.util.List;

public class RoomsResponse {
    public boolean success;
    public String message;
    public List<RoomData> data;

    /**
     * Static, so Gson or other code can build a RoomData without a RoomsResponse instance.
     */
    public static class RoomData {
        public String _id;
        public String uidNo;
        public String roomName;
        public String roomType;
        public String createdAt;
        public String updatedAt;
    }
}
