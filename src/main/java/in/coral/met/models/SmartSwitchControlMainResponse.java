/*
 * Envelope with success, message and error around one SmartSwitchControlResponse.
 */
package in.coral.met.models;

public class SmartSwitchControlMainResponse {
    public boolean success;
    public String message;
    public String error;
    public SmartSwitchControlResponse data; // Nested data object
}
