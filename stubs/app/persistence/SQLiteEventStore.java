/** Stand-in for datatransport's SQLiteEventStore (invented name app.persistence.SQLiteEventStore): its database, context lookup and dropped-event counts. */
package app.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import app.metrics.LogEventDropped;
import java.util.HashMap;
import java.util.Map;
import transport.EventContext;

public class SQLiteEventStore {
    private final SQLiteDatabase db;
    private final Map<String, Long> droppedCounts = new HashMap<>();

    public SQLiteEventStore(SQLiteDatabase db) {
        this.db = db;
    }

    public SQLiteDatabase database() {
        return db;
    }

    /** The stored id of the context, or null when it has none. */
    public static Long getTransportContextId(SQLiteDatabase db, EventContext context) {
        Cursor cursor = db.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ? and priority = ?",
                new String[] {context.backendName, String.valueOf(context.getPriority().ordinal())});
        try {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }

    /** Applies the function to the cursor and closes it. */
    public static Object tryWithCursor(Cursor cursor, Function function) {
        try {
            return function.apply(cursor);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        } finally {
            cursor.close();
        }
    }

    /** Counts count events of logSource as dropped for reason. */
    public synchronized void recordLogEventDropped(long count, LogEventDropped.Reason reason, String logSource) {
        String key = logSource + "/" + reason;
        Long old = droppedCounts.get(key);
        droppedCounts.put(key, (old == null ? 0L : old) + count);
    }

    /** A step run over the database or a cursor. */
    public interface Function {
        Object apply(Object input) throws Exception;
    }
}
