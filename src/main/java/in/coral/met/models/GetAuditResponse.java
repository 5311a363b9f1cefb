/*
 * Serializable reply carrying a success flag, a message and a list of audit request items, with
 * only the list exposed.
 */
package in.coral.met.models;

import java.io.Serializable;
import java.util.List;

public class GetAuditResponse implements Serializable {

    private boolean success;
    private String message;
    private List<AuditRequestDataItem> data;

    public final List<AuditRequestDataItem> getData() {
        return data;
    }

}
