/*
 * Response with a message, a success value held as a string, and a deviceId.
 */
package in.coral.met.models;

public class BAMappedStatusResp {

    public String message;
    public String success;
    public String deviceId;
}
