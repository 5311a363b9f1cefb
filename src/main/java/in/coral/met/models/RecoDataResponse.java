/*
 * Carries one reco record: its ids, appliance name and config type as text, plus its TimerConfig.
 */
package in.coral.met.models;

public class RecoDataResponse {
    public String _id;
    public String bspId;
    public String uidNo;
    public String applianceName;
    public String createdAt;
    public String configType;
    public TimerConfig timerConfig;
}
