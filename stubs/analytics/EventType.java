/** Stand-in for the in-app-messaging engagement EventType (invented name analytics.EventType). */
package analytics;

public enum EventType {
    UNKNOWN_EVENT_TYPE(0), IMPRESSION_EVENT_TYPE(1), CLICK_EVENT_TYPE(2);

    public final int number;

    EventType(int number) {
        this.number = number;
    }
}
