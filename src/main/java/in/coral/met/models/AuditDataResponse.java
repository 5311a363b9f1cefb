/*
 * One audit record as listed in AuditMainResponse.data: consumer contact and location, status,
 * request id, creation and update times, appliance count, package id and a nested
 * ConnectionProfile.
 */
package in.coral.met.models;

public class AuditDataResponse {

    public String _id;
    public String uidNo;
    public String boardCode;
    public String mobileNo;
    public String altMobileNo;
    public String name;
    public String email;
    public String address;
    public String city;
    public String lat;
    public String lon;
    public String status;
    public String auditRequestId;
    public String createdAt;
    public String updatedAt;
    public String timestamp;
    public String type;
    public int applianceCount;
    public String packageId;
    public ConnectionProfile connectionProfile;
}
