/** Stand-in for datatransport's cursor lambdas (invented name app.dispatch.CursorCheck): kind 6 answers whether the cursor has a row. */
package app.dispatch;

import android.database.Cursor;
import app.persistence.SQLiteEventStore;

public class CursorCheck implements SQLiteEventStore.Function {
    public final int kind;

    public CursorCheck(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        return ((Cursor) input).moveToNext();
    }
}
