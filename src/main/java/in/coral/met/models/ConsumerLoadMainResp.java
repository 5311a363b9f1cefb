/*
 * Reply envelope that wraps a ConsumerLoadResp with success, message, error, mdStatus and
 * mdRemarks.
 */
package in.coral.met.models;

public class ConsumerLoadMainResp {
    public ConsumerLoadResp data;
    public boolean success;
    public String message;
    public String error;
    public String mdStatus;
    public String mdRemarks;
}
