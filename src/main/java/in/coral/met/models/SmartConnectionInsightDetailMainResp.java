/*
 * Envelope with success, message and error around one SmartConnectionInsightDetailResp; the empty
 * constructor adds nothing beyond the default.
 */
package in.coral.met.models;

public class SmartConnectionInsightDetailMainResp {
    public boolean success;
    public String message;
    public String error;
    public SmartConnectionInsightDetailResp data;

    public SmartConnectionInsightDetailMainResp(){
    }
}
