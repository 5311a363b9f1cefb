/** Stand-in for datatransport's SQLiteEventStore (invented name eventstore.EventDatabase): reads stored events from its tables. */
package eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import datatransport.EventPriority;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import transport.EventContext;
import transport.EventRecord;

public class EventDatabase {
    public final Config config;

    public EventDatabase(Config config) {
        this.config = config;
    }

    /** Loads up to limit events of the context's backend and priority, oldest first. */
    public List<StoredEvent> loadEvents(SQLiteDatabase db, EventContext context, int limit) {
        List<StoredEvent> events = new ArrayList<>();
        Cursor cursor = db.query("events", new String[] {"_id", "payload"}, "backend_name = ? and priority = ?",
                new String[] {context.backendName, String.valueOf(context.getPriority().ordinal())}, null, null,
                "_id", String.valueOf(limit));
        try {
            while (cursor.moveToNext()) {
                events.add(new SimpleStoredEvent(cursor.getLong(0), context,
                        new EventRecord(cursor.getBlob(1), Collections.emptyMap())));
            }
        } finally {
            cursor.close();
        }
        return events;
    }

    /** Applies the function to the cursor and closes it. */
    public static Object withCursor(Cursor cursor, d5.n_2.a_2 function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** Store limits. */
    public static class Config {
        private final int loadBatchSize;

        public Config(int loadBatchSize) {
            this.loadBatchSize = loadBatchSize;
        }

        public int getLoadBatchSize() {
            return loadBatchSize;
        }
    }

    /** One metadata row of an event. */
    public static class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    /** A function run on the database. */
    public interface DbFunction {
        Object apply(Object input);
    }
}
