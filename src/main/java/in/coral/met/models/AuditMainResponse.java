/*
 * Wraps a list of AuditDataResponse records together with a count.
 */
package in.coral.met.models;

import java.util.List;

public class AuditMainResponse {

    public int count;
    public List<AuditDataResponse> data;
}
