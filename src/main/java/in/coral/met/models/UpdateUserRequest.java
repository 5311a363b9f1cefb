/*
 * Request body holding an action string and a reqId string.
 */
package in.coral.met.models;

public class UpdateUserRequest {
    public String action;
    public String reqId;
}
