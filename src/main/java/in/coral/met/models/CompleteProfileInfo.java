package in.coral.met.models;

import java.io.Serializable;

/**
 * Holds a consumer profile: category, voltage, section, service number and type, name and address,
 * plus CMD as a string, BEST_CMD as an int and a CMD_LIST array.
 */
public class CompleteProfileInfo implements Serializable {

    public String category;
    public String voltage;
    public int BEST_CMD;
    public String CMD;
    public String section;
    public String[] CMD_LIST;
    public String serviceNo;
    public String consumerName;
    public String consumerAddress;
    public String serviceType;
}
