/** Stand-in for datatransport's LogEventDropped metric (invented name app.metrics.LogEventDropped): why events were dropped. */
package app.metrics;

public final class LogEventDropped {
    private LogEventDropped() {
    }

    /** Why events were dropped. */
    public enum Reason {
        INVALID_PAYLOD
    }
}
