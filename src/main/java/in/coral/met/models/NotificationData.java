/*
 * Pairs a Notification payload with its body, time and title strings.
 */
package in.coral.met.models;

public class NotificationData {
    public Notification data;
    public String notificationBody;
    public String notificationTime;
    public String title;
}
