/*
 * Groups the uidNo, bspId and recoId strings that are sent together as one request.
 */
package in.coral.met.models;

public class RecoSettingRequest {
    public String uidNo;
    public String bspId;
    public String recoId;
}
