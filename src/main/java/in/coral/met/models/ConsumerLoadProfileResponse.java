/*
 * Load profile record for one uidNo and pmdId, holding contractedLoad, currMonthMD and a list of
 * MdData entries along with their date, time and record timestamps.
 */
package in.coral.met.models;

import java.util.List;

public class ConsumerLoadProfileResponse {
    public String pmdId;
    public String uidNo;
    public String _id;
    public String createdAt;
    public String date;
    public String time;
    public int contractedLoad;
    public double currMonthMD;
    public List<MdData> mdData;
    public String updatedAt;

}
