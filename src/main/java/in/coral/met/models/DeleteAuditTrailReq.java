/*
 * Serializable request naming the audit entry and the appliance to delete.
 */
package in.coral.met.models;

import java.io.Serializable;

public class DeleteAuditTrailReq implements Serializable {

    public String auditId;
    public String applianceId;

}
