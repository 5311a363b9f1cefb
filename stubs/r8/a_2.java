/** Stand-in for the Firebase AnalyticsConnector (obfuscated name r8.a_2): registration of analytics listeners per origin. */
package r8;

/**
 * Lets components listen to analytics events of an origin.
 */
public interface a_2 {

    /** Registers the listener for the origin; null when the registration is refused. */
    a_3 d(String origin, Object listener);

    /** Handle of one registration. */
    interface a_3 {
        /** Sets the event names this registration listens to. */
        void a(java.util.Set<String> eventNames);
    }
}
