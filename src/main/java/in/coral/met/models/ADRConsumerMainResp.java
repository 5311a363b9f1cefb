/*
 * Response wrapper that pairs a success flag and a message with one ADRConsumerResp payload.
 */
package in.coral.met.models;

public class ADRConsumerMainResp {
    public boolean success;
    public String message;
    public ADRConsumerResp data;
}
