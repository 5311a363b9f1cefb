/** Stand-in for Firebase A/B testing's AbtExperimentInfo (invented name app.abtesting.ActiveExperiment). */
package app.abtesting;

import java.util.Date;

/**
 * Only stores the values; AbtExperimentInfo also converts to and from a string map.
 */
public class ActiveExperiment {
    public final String experimentId;
    public final String variantId;
    public final String triggerEvent;
    public final Date startTime;
    public final long triggerTimeoutMillis;
    public final long timeToLiveMillis;

    public ActiveExperiment(String experimentId, String variantId, String triggerEvent, Date startTime,
            long triggerTimeoutMillis, long timeToLiveMillis) {
        this.experimentId = experimentId;
        this.variantId = variantId;
        this.triggerEvent = triggerEvent;
        this.startTime = startTime;
        this.triggerTimeoutMillis = triggerTimeoutMillis;
        this.timeToLiveMillis = timeToLiveMillis;
    }
}
