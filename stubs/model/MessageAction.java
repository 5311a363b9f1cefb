/** Stand-in for an in-app-messaging message action (invented name model.MessageAction), only passed along to listeners. */
package model;

/**
 * An action attached to a message; actionUrl may be null.
 */
public class MessageAction {

    public final String actionUrl;

    public MessageAction(String actionUrl) {
        this.actionUrl = actionUrl;
    }
}
