/*
 * Wraps a response with a success flag, a message and a list of audit entries, each giving start
 * and end times, bspId, uidNo, agent mobile number, status, type, ids and creation time.
 */
package in.coral.met.models;

import java.io.Serializable;
import java.util.ArrayList;

public class AuditStatusModel implements Serializable {

    public String message;
    public boolean success;
    public ArrayList<Data> data;

    public static class Data implements Serializable {

        public String startTime;
        public String endTime;
        public String bspId;
        public String uidNo;
        public String agentMobileNo;
        public String status;
        public String type;
        public String _id;
        public String createdAt;
        public String auditId;
        public String auditRequestId;

    }
}
