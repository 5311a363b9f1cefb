package in.coral.met.models;

/**
 * Response saying whether to show a demo, with success, message, deviceId and GuideURLS links.
 */
public class CheckForDemoProfileMainResponse {

    public boolean success;
    public String message;
    public boolean showDemo;
    public String deviceId;
    public GuideURLS guideUrls;
}
