/** Stand-in for an in-app-messaging triggering condition message (obfuscated name y9.g_2): A() is its event, whose B() is the event name. */
package y9;

/**
 * A condition that triggers a campaign on an analytics event.
 */
public class g_2 {

    public a_2 event = new a_2();

    /** The triggering event. */
    public a_2 A() {
        return event;
    }

    /** An analytics event reference. */
    public static class a_2 {
        public String name = "";

        /** The event name; empty when unset. */
        public String B() {
            return name;
        }
    }
}
