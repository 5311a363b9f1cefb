/*
 * Response envelope holding a message, a success flag and a list of NotificationData.
 */
package in.coral.met.models;

import java.util.List;

public class NotificationsMainResp {
    public String message;
    public List<NotificationData> data;
    public boolean success;
}
