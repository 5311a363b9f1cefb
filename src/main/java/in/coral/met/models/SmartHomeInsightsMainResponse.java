/*
 * Envelope with success and message around one SmartHomeInsightsData.
 */
package in.coral.met.models;

public class SmartHomeInsightsMainResponse {
    public boolean success;
    public String message;
    public SmartHomeInsightsData data;

}
