/*
 * Response wrapper holding a success flag, a message and a list of UserPendingRequestsResp
 * entries.
 */
package in.coral.met.models;

import java.util.List;

public class UserPendingRequestsMainResp {
    public boolean success;
    public String message;
    public List<UserPendingRequestsResp> data;
}
