/*
 * Holds a meter number, its present and previous readings with their dates, and a reading type,
 * all as strings.
 */
package in.coral.met.models;

import java.io.Serializable;

public class BsesBillModel implements Serializable {

    public String meterNo;
    public String pres_reading;
    public String pres_readingDt;
    public String prev_reading;
    public String prev_readingDt;
    public String readingType;

}
