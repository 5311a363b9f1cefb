/*
 * Holds an audit request record: ids, board code, timestamp, consumer contact and location,
 * status, creation and update times. Only status is exposed through a getter; the other fields
 * have no accessor in this class.
 */
package in.coral.met.models;

import java.io.Serializable;

public class AuditRequestDataItem implements Serializable {

    private String auditRequestId;
    private String _id;
    private String boardCode;
    private String timestamp;
    private String uidNo;
    private String mobileNo;
    private String altMobileNo;
    private String name;
    private String email;
    private String city;
    private String lat;
    private String lon;
    private String status;
    private String createdAt;
    private String updatedAt;

    public final String getStatus(){
        return this.status;
    }
}
