/*
 * Maps each MeterSummaryModel to one 14-column row for greenDAO, and back again. Properties and
 * createTable fix the column order. Both bindValues overloads copy getter values and the sync
 * field into a prepared statement, and readEntity rebuilds a summary from a cursor row at a given
 * offset. Every key method returns null or false, so the Void key type is never filled and rows
 * are told apart only by their column values.
 */
package in.coral.met.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for MeterSummaryModel rows in the "meter_summary" table. The table has no key, so rows can
 * be inserted and queried but not updated or deleted one by one. The fields are private, so values
 * are bound through the getters and read back through the full constructor; deviceId is not stored
 * and a loaded summary takes it from AppUtils.getUserKey like any summary built with that constructor.
 */
public class MeterSummaryModelDao extends AbstractDao<MeterSummaryModel, Void> {

    /**
     * The same name is also written as a literal in createTable and dropTable, so renaming the
     * table touches all three places.
     */
    public static final String TABLENAME = "meter_summary";

    /**
     * Properties of entity MeterSummaryModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals start at 0 with boardCode, because this table has no _id column, and none of
         * the 14 properties is flagged as the key.
         */
        public final static Property BoardCode = new Property(0, String.class, "boardCode", false, "BOARD_CODE");
        public final static Property SubDiv = new Property(1, String.class, "subDiv", false, "SUB_DIV");
        public final static Property MobileNo = new Property(2, String.class, "mobileNo", false, "MOBILE_NO");
        public final static Property SerialNo = new Property(3, String.class, "serialNo", false, "SERIAL_NO");
        public final static Property UidNo = new Property(4, String.class, "uidNo", false, "UID_NO");
        public final static Property UidType = new Property(5, String.class, "uidType", false, "UID_TYPE");
        /**
         * Meter values are kept as TEXT, not as numbers, so SQL ordering and comparison follow
         * string order; for example, "9" sorts after "10".
         */
        public final static Property KwhValue = new Property(6, String.class, "kwhValue", false, "KWH_VALUE");
        public final static Property KwValue = new Property(7, String.class, "kwValue", false, "KW_VALUE");
        public final static Property KvahValue = new Property(8, String.class, "kvahValue", false, "KVAH_VALUE");
        public final static Property Lat = new Property(9, String.class, "lat", false, "LAT");
        public final static Property Lon = new Property(10, String.class, "lon", false, "LON");
        /**
         * The period bounds are plain TEXT with no constraint, so the same period, or the same
         * whole summary, can be stored more than once.
         */
        public final static Property StartTimestamp = new Property(11, String.class, "startTimestamp", false, "START_TIMESTAMP");
        public final static Property EndTimeStamp = new Property(12, String.class, "endTimeStamp", false, "END_TIME_STAMP");
        /**
         * sync is the only field bound straight from the entity instead of through a getter, and
         * the only one the in-place readEntity restores.
         */
        public final static Property Sync = new Property(13, Integer.class, "sync", false, "sync");
    }

    public MeterSummaryModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Uses the same IF NOT EXISTS switch as the readings table. No column carries PRIMARY KEY
        // or NOT NULL, so any field may be NULL and identical rows can coexist, distinguished only
        // by SQLite's hidden rowid.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"meter_summary\" (" + //
                "\"BOARD_CODE\" TEXT," + // 0: boardCode
                "\"SUB_DIV\" TEXT," + // 1: subDiv
                "\"MOBILE_NO\" TEXT," + // 2: mobileNo
                "\"SERIAL_NO\" TEXT," + // 3: serialNo
                "\"UID_NO\" TEXT," + // 4: uidNo
                "\"UID_TYPE\" TEXT," + // 5: uidType
                "\"KWH_VALUE\" TEXT," + // 6: kwhValue
                "\"KW_VALUE\" TEXT," + // 7: kwValue
                "\"KVAH_VALUE\" TEXT," + // 8: kvahValue
                "\"LAT\" TEXT," + // 9: lat
                "\"LON\" TEXT," + // 10: lon
                "\"START_TIMESTAMP\" TEXT," + // 11: startTimestamp
                "\"END_TIME_STAMP\" TEXT," + // 12: endTimeStamp
                "\"sync\" INTEGER);"); // 13: sync
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db) {
        // IF EXISTS makes dropping a missing table a no-op.
        String sql = "DROP TABLE " + "IF EXISTS " + "\"meter_summary\"";
        db.execSQL(sql);
    }

    /**
     * Getter values go into slots 1 to 13 in Property order, and sync into slot 14. Because the
     * slots are positional, putting a getter against the wrong slot would silently write its value
     * into another column.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MeterSummaryModel entity) {
        // Bind positions are 1-based, one above the Property ordinal; nulls stay unbound (NULL).
        stmt.clearBindings();

        String boardCode = entity.getBoardCode();
        if (boardCode != null) {
            stmt.bindString(1, boardCode);
        }

        String subDiv = entity.getSubDiv();
        if (subDiv != null) {
            stmt.bindString(2, subDiv);
        }

        String mobileNo = entity.getMobileNo();
        if (mobileNo != null) {
            stmt.bindString(3, mobileNo);
        }

        String serialNo = entity.getSerialNo();
        if (serialNo != null) {
            stmt.bindString(4, serialNo);
        }

        String uidNo = entity.getUidNo();
        if (uidNo != null) {
            stmt.bindString(5, uidNo);
        }

        String uidType = entity.getUidType();
        if (uidType != null) {
            stmt.bindString(6, uidType);
        }

        String kwhValue = entity.getKwhValue();
        if (kwhValue != null) {
            stmt.bindString(7, kwhValue);
        }

        String kwValue = entity.getKwValue();
        if (kwValue != null) {
            stmt.bindString(8, kwValue);
        }

        String kvahValue = entity.getKvahValue();
        if (kvahValue != null) {
            stmt.bindString(9, kvahValue);
        }

        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(10, lat);
        }

        String lon = entity.getLon();
        if (lon != null) {
            stmt.bindString(11, lon);
        }

        String startTimestamp = entity.getStartTimestamp();
        if (startTimestamp != null) {
            stmt.bindString(12, startTimestamp);
        }

        String endTimeStamp = entity.getEndTimeStamp();
        if (endTimeStamp != null) {
            stmt.bindString(13, endTimeStamp);
        }

        // An Integer such as 0 is widened and bound as INTEGER 0, while a null sync leaves the
        // column NULL, which readEntity turns back into null.
        Integer sync = entity.sync;
        if (sync != null) {
            stmt.bindLong(14, sync);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MeterSummaryModel entity) {
        // Same binding as the DatabaseStatement variant; change both together.
        stmt.clearBindings();

        String boardCode = entity.getBoardCode();
        if (boardCode != null) {
            stmt.bindString(1, boardCode);
        }

        String subDiv = entity.getSubDiv();
        if (subDiv != null) {
            stmt.bindString(2, subDiv);
        }

        String mobileNo = entity.getMobileNo();
        if (mobileNo != null) {
            stmt.bindString(3, mobileNo);
        }

        String serialNo = entity.getSerialNo();
        if (serialNo != null) {
            stmt.bindString(4, serialNo);
        }

        String uidNo = entity.getUidNo();
        if (uidNo != null) {
            stmt.bindString(5, uidNo);
        }

        String uidType = entity.getUidType();
        if (uidType != null) {
            stmt.bindString(6, uidType);
        }

        String kwhValue = entity.getKwhValue();
        if (kwhValue != null) {
            stmt.bindString(7, kwhValue);
        }

        String kwValue = entity.getKwValue();
        if (kwValue != null) {
            stmt.bindString(8, kwValue);
        }

        String kvahValue = entity.getKvahValue();
        if (kvahValue != null) {
            stmt.bindString(9, kvahValue);
        }

        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(10, lat);
        }

        String lon = entity.getLon();
        if (lon != null) {
            stmt.bindString(11, lon);
        }

        String startTimestamp = entity.getStartTimestamp();
        if (startTimestamp != null) {
            stmt.bindString(12, startTimestamp);
        }

        String endTimeStamp = entity.getEndTimeStamp();
        if (endTimeStamp != null) {
            stmt.bindString(13, endTimeStamp);
        }

        // Slot 14 must match the other overload and the fourteenth column in createTable.
        Integer sync = entity.sync;
        if (sync != null) {
            stmt.bindLong(14, sync);
        }
    }

    @Override
    protected final Void readKey(Cursor cursor, int offset) {
        // The table has no key column.
        return null;
    }

    /**
     * The arguments follow the model's full constructor; columns are read from the offset onwards,
     * so with offset 0, sync comes from column 13.
     */
    @Override
    protected final MeterSummaryModel readEntity(Cursor cursor, int offset) {
        // Cursor columns follow the Properties ordinals.
        MeterSummaryModel entity = new MeterSummaryModel(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // boardCode
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // subDiv
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // mobileNo
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // serialNo
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // uidNo
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // uidType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // kwhValue
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // kwValue
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // kvahValue
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // lat
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // lon
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // startTimestamp
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // endTimeStamp
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13) // sync
        );
        return entity;
    }

    /**
     * A refresh therefore changes only sync; the other thirteen fields keep the values the
     * instance already had, even if the row's columns hold different ones.
     */
    @Override
    protected final void readEntity(Cursor cursor, MeterSummaryModel entity, int offset) {
        // Only sync is writable from here; the other fields are private and have no setters.
        entity.sync = cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13);
    }

    /**
     * The SQLite row id passed in is dropped, so a just-inserted summary has no key by which it
     * could be loaded again.
     */
    @Override
    protected final Void updateKeyAfterInsert(MeterSummaryModel entity, long rowId) {
        return null;
    }

    @Override
    protected final Void getKey(MeterSummaryModel entity) {
        return null;
    }

    /**
     * Returns false for every summary, whatever its fields hold; together with getKey returning
     * null, no summary is ever matched to a row by key.
     */
    @Override
    protected final boolean hasKey(MeterSummaryModel entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
