/** Stand-in for datatransport's Uploader (invented name app.scheduling.Uploader): the store it records client health metrics in. */
package app.scheduling;

import app.persistence.SQLiteEventStore;

public class Uploader {
    public final SQLiteEventStore healthMetricsStore;

    public Uploader(SQLiteEventStore healthMetricsStore) {
        this.healthMetricsStore = healthMetricsStore;
    }
}
