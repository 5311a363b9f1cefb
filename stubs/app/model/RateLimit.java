/** Stand-in for in-app messaging's RateLimit proto (invented name app.model.RateLimit). */
package app.model;

public class RateLimit {
    private final long timeToLiveMillis;

    public RateLimit(long timeToLiveMillis) {
        this.timeToLiveMillis = timeToLiveMillis;
    }

    /** How long a rate-limit counter lives. */
    public long timeToLiveMillis() {
        return timeToLiveMillis;
    }
}
