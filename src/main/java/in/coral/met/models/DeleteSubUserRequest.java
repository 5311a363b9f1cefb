/*
 * Request body naming an authUserNo to remove from the connection given by uidNo and boardCode.
 */
package in.coral.met.models;

public class DeleteSubUserRequest {
    public String uidNo;
    public String boardCode;
    public String authUserNo;
}
