/*
 * One stats entry: hourly consumption and energy figures from mapped and pmd sources, with date
 * fields kept as text.
 */
package in.coral.met.models;

public class LiveDataStatsResp {
    public String _id;
    public String time;
    /**
     * conservedDay and consumedUnits are boxed, so they can be null when not supplied, unlike the
     * primitive doubles, which default to zero.
     */
    public Boolean conservedDay;
    public int dataHour;
    public Double consumedUnits;
    public double hourConsumption;
    public double mappedCurrentEnergy;
    public double mappedPreviousEnergy;
    public String pmdId;
    public double pmdCurrentEnergy;
    public double pmdPreviousEnergy;
    public String date;
    public String day;
    public String dayTargetUnits;
    public String createdAt;
    public String dataday;
}
