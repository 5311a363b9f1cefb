/*
 * Entry holding _id, reqMobileNo, uidNo, boardCode, reqStatus and createdAt, all as plain strings.
 */
package in.coral.met.models;

public class UserPendingRequestsResp {
    public String _id;
    public String reqMobileNo;
    public String uidNo;
    public String boardCode;
    public String reqStatus;
    public String createdAt;
}
