/*
 * Envelope that pairs success and message with the list of SmartConnectionsListResp entries.
 */
package in.coral.met.models;

import java.util.List;

public class SmartConnectionsListMainResp {
    public boolean success;
    public String message;
    public List<SmartConnectionsListResp> data;

}
