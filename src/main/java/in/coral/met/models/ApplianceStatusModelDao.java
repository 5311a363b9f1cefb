/*
 * Maps ApplianceStatusModel to the appliance_status SQLite table for greenDAO: Properties ties
 * each field to a column, createTable and dropTable manage the schema, bindValues writes an entity
 * into statement parameters 1 to 7 in column order, and readEntity rebuilds an entity from a
 * cursor row. The model's timestamp is the primary key, stored in _id, so getKey, readKey, hasKey
 * and updateKeyAfterInsert all work through that one field. The two bindValues overloads bind
 * identical values, one for Android's SQLiteStatement and one for greenDAO's DatabaseStatement.
 */
package in.coral.met.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

public class ApplianceStatusModelDao extends AbstractDao {

    public static final String TABLENAME = "appliance_status";

    /**
     * Properties of entity ApplianceStatusModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Label = new Property(0, String.class, "label", false, "LABEL");
        public final static Property CategoryCode = new Property(1, String.class, "categoryCode", false, "CATEGORY_CODE");
        public final static Property ApplianceId = new Property(2, Long.class, "applianceId", false, "APPLIANCE_ID");
        public final static Property Count = new Property(3, Integer.class, "count", false, "COUNT");
        public final static Property Duration = new Property(4, Long.class, "duration", false, "DURATION");
        /**
         * Timestamp is the only property flagged as primary key, and its column is _id rather than
         * a column named after the field.
         */
        public final static Property Timestamp = new Property(5, Long.class, "timestamp", true, "_id");
        /**
         * Unlike the other columns, sync keeps a lower-case name, matching the CREATE TABLE
         * statement.
         */
        public final static Property Sync = new Property(6, Integer.class, "sync", false, "sync");
    }


    public ApplianceStatusModelDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true, both the table and the index statement gain IF NOT EXISTS, so
        // running createTable on an existing schema does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS ": "";
        // Column order must match the Property ordinals, the bind indexes (ordinal plus one) and
        // the cursor indexes below; as an INTEGER PRIMARY KEY, _id is SQLite's rowid.
        db.execSQL( "CREATE TABLE " + constraint + "\"appliance_status\" (" + //
                "\"LABEL\" TEXT," + // 0: label
                "\"CATEGORY_CODE\" TEXT," + // 1: categoryCode
                "\"APPLIANCE_ID\" INTEGER," + // 2: applianceId
                "\"COUNT\" INTEGER," + // 3: count
                "\"DURATION\" INTEGER," + // 4: duration
                "\"_id\" INTEGER PRIMARY KEY ," + // 5: timestamp
                "\"sync\" INTEGER);"); // 6: sync
        // Add Indexes
        db.execSQL( "CREATE UNIQUE INDEX " + constraint + "IDX_appliance_status__id ON \"appliance_status\"" +
                " (\"_id\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db) {
        // IF EXISTS turns dropping a missing table into a no-op.
        String sql = "DROP TABLE " + "IF EXISTS " + "\"appliance_status\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Object obj) {
        ApplianceStatusModel entity = (ApplianceStatusModel) obj;
        // Clearing first means a null field leaves its parameter unbound, which SQLite stores as
        // NULL, instead of keeping the previous entity's value on a reused statement.
        stmt.clearBindings();

        String label = entity.label;
        if (label != null) {
            stmt.bindString(1, label);
        }

        String categoryCode = entity.categoryCode;
        if (categoryCode != null) {
            stmt.bindString(2, categoryCode);
        }

        Long applianceId = entity.applianceId;
        if (applianceId != null) {
            stmt.bindLong(3, applianceId);
        }

        Integer count = entity.count;
        if (count != null) {
            stmt.bindLong(4, count);
        }

        Long duration = entity.duration;
        if (duration != null) {
            stmt.bindLong(5, duration);
        }

        // A null timestamp leaves _id NULL, so on insert SQLite picks a rowid, which
        // updateKeyAfterInsert then writes back into the entity.
        Long timestamp = entity.timestamp;
        if (timestamp != null) {
            stmt.bindLong(6, timestamp);
        }

        Integer sync = entity.sync;
        if (sync != null) {
            stmt.bindLong(7, sync);
        }
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Object obj) {
        ApplianceStatusModel entity = (ApplianceStatusModel) obj;
        // Mirrors the SQLiteStatement overload step for step; a column change must be made in
        // both.
        stmt.clearBindings();

        String label = entity.label;
        if (label != null) {
            stmt.bindString(1, label);
        }

        String categoryCode = entity.categoryCode;
        if (categoryCode != null) {
            stmt.bindString(2, categoryCode);
        }

        Long applianceId = entity.applianceId;
        if (applianceId != null) {
            stmt.bindLong(3, applianceId);
        }

        Integer count = entity.count;
        if (count != null) {
            stmt.bindLong(4, count);
        }

        Long duration = entity.duration;
        if (duration != null) {
            stmt.bindLong(5, duration);
        }

        Long timestamp = entity.timestamp;
        if (timestamp != null) {
            stmt.bindLong(6, timestamp);
        }

        Integer sync = entity.sync;
        if (sync != null) {
            stmt.bindLong(7, sync);
        }
    }

    @Override
    public final Object getKey(Object obj) {
        ApplianceStatusModel entity = (ApplianceStatusModel) obj;
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.timestamp;
        } else {
            return null;
        }
    }

    @Override
    public final Object updateKeyAfterInsert(Object obj, long rowId) {
        ApplianceStatusModel entity = (ApplianceStatusModel) obj;
        // Stores the rowid as the timestamp; since _id is the rowid, a model inserted with
        // timestamp 1000 gets 1000 back.
        entity.timestamp = rowId;
        return Long.valueOf(rowId);
    }


    @Override
    public final Object readEntity(Cursor cursor, int offset) {
        ApplianceStatusModel obj;
        // Each column is null-checked so a SQL NULL becomes a null field; cursor index i holds the
        // column of Property ordinal i.
        obj = new ApplianceStatusModel(
                cursor.isNull(0) ? null : cursor.getString(0),
                cursor.isNull(1) ? null : cursor.getString(1),
                cursor.isNull(2) ? null : cursor.getLong(2),
                cursor.isNull(3) ? null : Integer.valueOf(cursor.getInt(3)),
                cursor.isNull(4) ? null : cursor.getLong(4),
                cursor.isNull(5) ? null : cursor.getLong(5),
                cursor.isNull(6) ? null : cursor.getInt(6)
        );
        return obj;
    }

    @Override
    public final Object readKey(Cursor cursor, int offset) {
        // Column 5 is _id, the timestamp key.
        return cursor.isNull(5) ? null : cursor.getLong(5);
    }

    /**
     * Fills entity from the row: the row is read as a new entity (columns from 0, like
     * readEntity), whose field values are then copied into entity.
     */
    @Override
    public final void readEntity(Cursor cursor, Object entity, int offset) {
        // Reflection copies every instance field, private or not, after setAccessible; static
        // fields such as lastTimestamp are skipped because they belong to the class, not the row.
        Object row = readEntity(cursor, offset);
        try {
            for (java.lang.reflect.Field field : ApplianceStatusModel.class.getDeclaredFields()) {
                if (java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                field.set(entity, field.get(row));
            }
        } catch (IllegalAccessException e) {
            // Rethrown unchecked because this override cannot declare IllegalAccessException.
            throw new IllegalStateException(e);
        }
    }

    /** An entity has a key once it holds a timestamp. */
    @Override
    public final boolean hasKey(Object entity) {
        return getKey(entity) != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
}
