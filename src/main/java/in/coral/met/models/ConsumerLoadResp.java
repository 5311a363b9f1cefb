/*
 * Load snapshot for one uidNo and pmdId: four ConsumerTimeData readings for the current and
 * previous days, plus contractedLoad and currMonthMD, which read 0 when absent.
 */
package in.coral.met.models;

public class ConsumerLoadResp {
    public String pmdId;
    public String uidNo;
    public ConsumerTimeData currDayNow;
    public ConsumerTimeData prevDayNow;
    public ConsumerTimeData currDayPrev;
    public ConsumerTimeData prevDayPrev;
    public int contractedLoad;
    public double currMonthMD;
}
