package in.coral.met.models;

import java.io.Serializable;

/**
 * Names an audit by auditId and uidNo with the status to report for it.
 */
public class CompleteAudit implements Serializable {

    public String uidNo;
    public String status;
    public String auditId;
}
