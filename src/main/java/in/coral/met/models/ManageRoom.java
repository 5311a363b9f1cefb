/*
 * Request naming a room and its type for one uidNo.
 */
package in.coral.met.models;

public class ManageRoom {
    public String uidNo;
    public String roomName;
    public String roomType;
}
