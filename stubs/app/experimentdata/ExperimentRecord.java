/** Stand-in for the in-app-messaging ExperimentPayload proto (invented name app.experimentdata.ExperimentRecord). */
package app.experimentdata;

public class ExperimentRecord {
    private final String experimentId;
    private final String variantId;
    private final String triggerEvent;
    private final long startTimeMillis;
    private final long triggerTimeoutMillis;
    private final long timeToLiveMillis;

    public ExperimentRecord(String experimentId, String variantId, String triggerEvent, long startTimeMillis,
            long triggerTimeoutMillis, long timeToLiveMillis) {
        // Nulls are kept as given, while the proto's setters throw on null, so its getters never
        // return null.
        this.experimentId = experimentId;
        this.variantId = variantId;
        this.triggerEvent = triggerEvent;
        this.startTimeMillis = startTimeMillis;
        this.triggerTimeoutMillis = triggerTimeoutMillis;
        this.timeToLiveMillis = timeToLiveMillis;
    }

    public String getExperimentId() {
        return experimentId;
    }

    public String getVariantId() {
        return variantId;
    }

    public String getTriggerEvent() {
        return triggerEvent;
    }

    public long getStartTimeMillis() {
        return startTimeMillis;
    }

    public long getTriggerTimeoutMillis() {
        return triggerTimeoutMillis;
    }

    public long getTimeToLiveMillis() {
        return timeToLiveMillis;
    }

    @Override
    public String toString() {
        return "ExperimentRecord{" + experimentId + ", " + variantId + "}";
    }
}
