/*
 * Wraps a response with a message, a success flag and one Data record holding board code, mobile
 * number, agentId, count, status, state, _id, name and profession, all as strings.
 */
package in.coral.met.models;

import java.io.Serializable;

public class CYInputModel implements Serializable {

    public String message;
    public Data data;
    public boolean success;


    public static class Data implements Serializable {

        public String boardCode;
        public String mobileNo;
        public String agentId;
        public String count;
        public String status;
        public String state;
        public String _id;
        public String name;
        public String profession;

    }
}
