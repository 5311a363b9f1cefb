/*
 * Represents one appliance status entry (label, category code, appliance id, count and duration)
 * stored in the appliance_status table by ApplianceStatusModelDao, with timestamp as the row key
 * and sync as a status flag.
 */
package in.coral.met.models;

import com.google.gson.annotations.SerializedName;

public class ApplianceStatusModel {

    @SerializedName("label")
    String label;
    @SerializedName("categoryCode")
    String categoryCode;
    @SerializedName("applianceId")
    Long applianceId;
    @SerializedName("count")
    Integer count;
    @SerializedName("duration")
    Long duration;
    @SerializedName("timestamp")
    Long timestamp;
    Integer sync;

    /**
     * Last timestamp handed out, shared by every instance in the process; nextTimestamp reads and
     * writes it under the class lock.
     */
    private static long lastTimestamp;

    private static synchronized long nextTimestamp() {
        // Uses the clock unless it has not moved past the last value issued; e.g. two calls within
        // clock millisecond 1000 give 1000 then 1001, and if the clock then reads 990 the next
        // call still gives 1002.
        lastTimestamp = Math.max(System.currentTimeMillis(), lastTimestamp + 1);
        return lastTimestamp;
    }

    /**
     * Stamps the model with the current time, moved forward if needed so no two models share it,
     * which also becomes its database key, and starts sync at 0.
     */
    public ApplianceStatusModel(String label, String categoryCode, Long applianceId, Integer count, Long duration) {
        this.applianceId = applianceId;
        this.count = count;
        this.duration = duration;
        this.label = label;
        this.categoryCode = categoryCode;
        this.timestamp = nextTimestamp();
        this.sync = 0;
    }

    public final Integer getCount() {
        return count;
    }

    public final Long getDuration() {
        return duration;
    }

    public final String getLabel() {
        return label;
    }

    public final Long getTimestamp() {
        return timestamp;
    }

    public final void setSync(Integer syncStatus) {
        sync = syncStatus;
    }

    /**
     * Leaves every field null, timestamp included, so ApplianceStatusModelDao.hasKey returns false
     * for such a model.
     */
    public ApplianceStatusModel() {

    }

    /**
     * Restores a model with every field as given and no generated timestamp;
     * ApplianceStatusModelDao.readEntity rebuilds rows through it.
     */
    public ApplianceStatusModel(String label, String categoryCode, Long applianceId, Integer count, Long duration, Long timestamp, Integer sync) {
        this.label = label;
        this.categoryCode = categoryCode;
        this.applianceId = applianceId;
        this.count = count;
        this.duration = duration;
        this.timestamp = timestamp;
        this.sync = sync;
    }
}
