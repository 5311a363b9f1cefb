/*
 * Payload of three strings that ties a uidNo and boardCode to an authUserNo.
 */
package in.coral.met.models;

public class AddNewUser {
    public String uidNo;
    public String boardCode;
    public String authUserNo;
}
