/** Stand-in for FirebaseInAppMessagingDisplayCallbacks (invented name app.display.DisplayCallbacks): how a message was dismissed. */
package app.display;

public interface DisplayCallbacks {
    /** How a message was dismissed. */
    enum DismissType {
        UNKNOWN_DISMISS_TYPE, AUTO, CLICK, SWIPE
    }
}
