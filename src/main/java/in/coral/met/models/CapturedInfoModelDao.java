/*
 * Maps CapturedInfoModel objects to rows of the captured_info SQLite table and back, for the
 * greenDAO session. createTable and dropTable manage the table itself. The two bindValues variants
 * write the 24 fields in Property order, the readEntity overloads rebuild or refill an entity from
 * a cursor, and the key methods tie every row to its timestamp string instead of the SQLite row
 * id. A new column must be added at the same position in Properties, createTable, both bindValues,
 * both readEntity and, for the first 22, the entity constructor.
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
 * DAO for CapturedInfoModel rows in the "captured_info" table, keyed by the capture timestamp.
 * Columns 0 to 21 follow the full constructor; scanRemark and textRec are set after it. Property
 * ordinals, createTable column order, bind positions and cursor reads must all stay aligned.
 */
public class CapturedInfoModelDao extends AbstractDao<CapturedInfoModel, String> {

    /**
     * The same name is spelled out in createTable and dropTable, so a rename has to touch all
     * three.
     */
    public static final String TABLENAME = "captured_info";

    /**
     * Properties of entity CapturedInfoModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * _id is an ordinary nullable TEXT column here, with its primary-key flag set to false. It
         * is not the row key.
         */
        public final static Property _id = new Property(0, String.class, "_id", false, "_ID");
        public final static Property BoardCode = new Property(1, String.class, "boardCode", false, "BOARD_CODE");
        public final static Property SubDiv = new Property(2, String.class, "subDiv", false, "SUB_DIV");
        public final static Property MobileNo = new Property(3, String.class, "mobileNo", false, "MOBILE_NO");
        public final static Property UidNo = new Property(4, String.class, "uidNo", false, "UID_NO");
        public final static Property SerialNo = new Property(5, String.class, "serialNo", false, "SERIAL_NO");
        public final static Property BarcodeList = new Property(6, String.class, "barcodeList", false, "BARCODE_LIST");
        public final static Property ValueType = new Property(7, String.class, "valueType", false, "VALUE_TYPE");
        public final static Property ScanValue = new Property(8, String.class, "scanValue", false, "SCAN_VALUE");
        public final static Property ActualValue = new Property(9, String.class, "actualValue", false, "ACTUAL_VALUE");
        public final static Property Lat = new Property(10, String.class, "lat", false, "LAT");
        public final static Property Lon = new Property(11, String.class, "lon", false, "LON");
        public final static Property SmallImgPath = new Property(12, String.class, "smallImgPath", false, "SMALL_IMG_PATH");
        public final static Property BigImgPath = new Property(13, String.class, "bigImgPath", false, "BIG_IMG_PATH");
        public final static Property SvTimestamp = new Property(14, String.class, "svTimestamp", false, "SV_TIMESTAMP");
        public final static Property FullImgPath = new Property(15, String.class, "fullImgPath", false, "FULL_IMG_PATH");
        public final static Property Insights = new Property(16, String.class, "insights", false, "INSIGHTS");
        public final static Property Remark = new Property(17, String.class, "remark", false, "REMARK");
        /**
         * The type is Integer rather than int so that a null category round-trips as SQL NULL.
         */
        public final static Property Category = new Property(18, Integer.class, "category", false, "CATEGORY");
        public final static Property AbnormalityStatus = new Property(19, String.class, "abnormalityStatus", false, "ABNORMALITY_STATUS");
        /**
         * Timestamp is the only key property, kept as TEXT in the TIMESTAMP column.
         */
        public final static Property Timestamp = new Property(20, String.class, "timestamp", true, "TIMESTAMP");
        /**
         * Unlike every other column, this name is lowercase, and createTable uses the same
         * spelling.
         */
        public final static Property Sync = new Property(21, Integer.class, "sync", false, "sync");
        /**
         * Ordinals 22 and 23 are outside the 22-argument constructor, so readEntity assigns them
         * after building the entity.
         */
        public final static Property ScanRemark = new Property(22, String.class, "scanRemark", false, "SCAN_REMARK");
        public final static Property TextRec = new Property(23, String.class, "textRec", false, "TEXT_REC");
    }

    /**
     * The config passed in carries the table and column metadata that AbstractDao uses for its
     * generated statements.
     */
    public CapturedInfoModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts "CREATE TABLE IF NOT EXISTS", so running it
        // on an existing table does nothing. With false, SQLite throws if the table is already
        // there.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The only constraint is TIMESTAMP TEXT PRIMARY KEY NOT NULL, and every other column
        // accepts NULL. A TEXT key does not alias the rowid, so SQLite keeps its own separate row
        // id alongside it.
        db.execSQL("CREATE TABLE " + constraint + "\"captured_info\" (" + //
                "\"_ID\" TEXT," + // 0: _id
                "\"BOARD_CODE\" TEXT," + // 1: boardCode
                "\"SUB_DIV\" TEXT," + // 2: subDiv
                "\"MOBILE_NO\" TEXT," + // 3: mobileNo
                "\"UID_NO\" TEXT," + // 4: uidNo
                "\"SERIAL_NO\" TEXT," + // 5: serialNo
                "\"BARCODE_LIST\" TEXT," + // 6: barcodeList
                "\"VALUE_TYPE\" TEXT," + // 7: valueType
                "\"SCAN_VALUE\" TEXT," + // 8: scanValue
                "\"ACTUAL_VALUE\" TEXT," + // 9: actualValue
                "\"LAT\" TEXT," + // 10: lat
                "\"LON\" TEXT," + // 11: lon
                "\"SMALL_IMG_PATH\" TEXT," + // 12: smallImgPath
                "\"BIG_IMG_PATH\" TEXT," + // 13: bigImgPath
                "\"SV_TIMESTAMP\" TEXT," + // 14: svTimestamp
                "\"FULL_IMG_PATH\" TEXT," + // 15: fullImgPath
                "\"INSIGHTS\" TEXT," + // 16: insights
                "\"REMARK\" TEXT," + // 17: remark
                "\"CATEGORY\" INTEGER," + // 18: category
                "\"ABNORMALITY_STATUS\" TEXT," + // 19: abnormalityStatus
                "\"TIMESTAMP\" TEXT PRIMARY KEY NOT NULL ," + // 20: timestamp
                "\"sync\" INTEGER," + // 21: sync
                "\"SCAN_REMARK\" TEXT," + // 22: scanRemark
                "\"TEXT_REC\" TEXT);"); // 23: textRec
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db) {
        // IF EXISTS makes dropping a missing table a no-op.
        String sql = "DROP TABLE " + "IF EXISTS " + "\"captured_info\"";
        // This is one statement with no transaction around it, and afterwards createTable is
        // needed before the DAO can be used again.
        db.execSQL(sql);
    }

    /**
     * For example, timestamp has ordinal 20 and is bound at position 21. Shifting one bind
     * position would write every later field into the wrong column.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CapturedInfoModel entity) {
        // Bind positions are 1-based, one above the Property ordinal; nulls stay unbound (NULL).
        stmt.clearBindings();

        // Each field is read once into a local variable and bound only if non-null, because
        // clearBindings has already set every position back to NULL.
        String _id = entity._id;
        if (_id != null) {
            stmt.bindString(1, _id);
        }

        String boardCode = entity.boardCode;
        if (boardCode != null) {
            stmt.bindString(2, boardCode);
        }

        String subDiv = entity.subDiv;
        if (subDiv != null) {
            stmt.bindString(3, subDiv);
        }

        String mobileNo = entity.mobileNo;
        if (mobileNo != null) {
            stmt.bindString(4, mobileNo);
        }

        String uidNo = entity.uidNo;
        if (uidNo != null) {
            stmt.bindString(5, uidNo);
        }

        String serialNo = entity.serialNo;
        if (serialNo != null) {
            stmt.bindString(6, serialNo);
        }

        String barcodeList = entity.barcodeList;
        if (barcodeList != null) {
            stmt.bindString(7, barcodeList);
        }

        String valueType = entity.valueType;
        if (valueType != null) {
            stmt.bindString(8, valueType);
        }

        String scanValue = entity.scanValue;
        if (scanValue != null) {
            stmt.bindString(9, scanValue);
        }

        String actualValue = entity.actualValue;
        if (actualValue != null) {
            stmt.bindString(10, actualValue);
        }

        String lat = entity.lat;
        if (lat != null) {
            stmt.bindString(11, lat);
        }

        String lon = entity.lon;
        if (lon != null) {
            stmt.bindString(12, lon);
        }

        String smallImgPath = entity.smallImgPath;
        if (smallImgPath != null) {
            stmt.bindString(13, smallImgPath);
        }

        String bigImgPath = entity.bigImgPath;
        if (bigImgPath != null) {
            stmt.bindString(14, bigImgPath);
        }

        String svTimestamp = entity.svTimestamp;
        if (svTimestamp != null) {
            stmt.bindString(15, svTimestamp);
        }

        String fullImgPath = entity.fullImgPath;
        if (fullImgPath != null) {
            stmt.bindString(16, fullImgPath);
        }

        String insights = entity.insights;
        if (insights != null) {
            stmt.bindString(17, insights);
        }

        String remark = entity.remark;
        if (remark != null) {
            stmt.bindString(18, remark);
        }

        Integer category = entity.category;
        if (category != null) {
            // The Integer unboxes and widens to long, so a category of 3 is stored as INTEGER 3.
            stmt.bindLong(19, category);
        }

        String abnormalityStatus = entity.abnormalityStatus;
        if (abnormalityStatus != null) {
            stmt.bindString(20, abnormalityStatus);
        }

        String timestamp = entity.timestamp;
        if (timestamp != null) {
            // A null timestamp leaves position 21 NULL, and the NOT NULL primary-key constraint
            // then makes the insert fail.
            stmt.bindString(21, timestamp);
        }

        Integer sync = entity.sync;
        if (sync != null) {
            // Sync is bound as an integer like category, and it stays NULL when unset.
            stmt.bindLong(22, sync);
        }

        String scanRemark = entity.scanRemark;
        if (scanRemark != null) {
            stmt.bindString(23, scanRemark);
        }

        String textRec = entity.textRec;
        if (textRec != null) {
            // This is the last position, 24, and it matches textRec's ordinal 23.
            stmt.bindString(24, textRec);
        }
    }

    /**
     * The positions and null checks must mirror the DatabaseStatement variant field for field, for
     * example timestamp at 21 and textRec at 24.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CapturedInfoModel entity) {
        // Same binding as the DatabaseStatement variant; change both together.
        stmt.clearBindings();

        String _id = entity._id;
        if (_id != null) {
            stmt.bindString(1, _id);
        }

        String boardCode = entity.boardCode;
        if (boardCode != null) {
            stmt.bindString(2, boardCode);
        }

        String subDiv = entity.subDiv;
        if (subDiv != null) {
            stmt.bindString(3, subDiv);
        }

        String mobileNo = entity.mobileNo;
        if (mobileNo != null) {
            stmt.bindString(4, mobileNo);
        }

        String uidNo = entity.uidNo;
        if (uidNo != null) {
            stmt.bindString(5, uidNo);
        }

        String serialNo = entity.serialNo;
        if (serialNo != null) {
            stmt.bindString(6, serialNo);
        }

        String barcodeList = entity.barcodeList;
        if (barcodeList != null) {
            stmt.bindString(7, barcodeList);
        }

        String valueType = entity.valueType;
        if (valueType != null) {
            stmt.bindString(8, valueType);
        }

        String scanValue = entity.scanValue;
        if (scanValue != null) {
            stmt.bindString(9, scanValue);
        }

        String actualValue = entity.actualValue;
        if (actualValue != null) {
            stmt.bindString(10, actualValue);
        }

        String lat = entity.lat;
        if (lat != null) {
            stmt.bindString(11, lat);
        }

        String lon = entity.lon;
        if (lon != null) {
            stmt.bindString(12, lon);
        }

        String smallImgPath = entity.smallImgPath;
        if (smallImgPath != null) {
            stmt.bindString(13, smallImgPath);
        }

        String bigImgPath = entity.bigImgPath;
        if (bigImgPath != null) {
            stmt.bindString(14, bigImgPath);
        }

        String svTimestamp = entity.svTimestamp;
        if (svTimestamp != null) {
            stmt.bindString(15, svTimestamp);
        }

        String fullImgPath = entity.fullImgPath;
        if (fullImgPath != null) {
            stmt.bindString(16, fullImgPath);
        }

        String insights = entity.insights;
        if (insights != null) {
            stmt.bindString(17, insights);
        }

        String remark = entity.remark;
        if (remark != null) {
            stmt.bindString(18, remark);
        }

        Integer category = entity.category;
        if (category != null) {
            stmt.bindLong(19, category);
        }

        String abnormalityStatus = entity.abnormalityStatus;
        if (abnormalityStatus != null) {
            stmt.bindString(20, abnormalityStatus);
        }

        String timestamp = entity.timestamp;
        if (timestamp != null) {
            // A null timestamp again leaves the key column NULL here, so the row is rejected by
            // the NOT NULL constraint.
            stmt.bindString(21, timestamp);
        }

        Integer sync = entity.sync;
        if (sync != null) {
            stmt.bindLong(22, sync);
        }

        String scanRemark = entity.scanRemark;
        if (scanRemark != null) {
            stmt.bindString(23, scanRemark);
        }

        String textRec = entity.textRec;
        if (textRec != null) {
            stmt.bindString(24, textRec);
        }
    }

    @Override
    protected final String readKey(Cursor cursor, int offset) {
        // Offset shifts every read the same way: with offset 0 the key comes from column 20, and
        // with offset 3 from column 23.
        return cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20);
    }

    @Override
    protected final CapturedInfoModel readEntity(Cursor cursor, int offset) {
        // Cursor columns follow the Properties ordinals.
        CapturedInfoModel entity = new CapturedInfoModel(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // boardCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // subDiv
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // mobileNo
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // uidNo
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // serialNo
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // barcodeList
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // valueType
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // scanValue
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // actualValue
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // lat
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // lon
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // smallImgPath
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // bigImgPath
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // svTimestamp
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // fullImgPath
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // insights
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // remark
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // category
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // abnormalityStatus
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // timestamp
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21) // sync
        );
        // These two columns are set after construction because the constructor only takes the
        // first 22 values.
        entity.scanRemark = cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22);
        // Without this line, textRec would keep whatever value the entity constructor leaves it
        // with, instead of the stored one.
        entity.textRec = cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23);
        return entity;
    }

    /**
     * This overload refills an existing entity, and it writes all 24 fields, scanRemark and
     * textRec included, so no stale value survives a refresh.
     */
    @Override
    protected final void readEntity(Cursor cursor, CapturedInfoModel entity, int offset) {
        entity._id = cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
        entity.boardCode = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.subDiv = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.mobileNo = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.uidNo = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.serialNo = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        entity.barcodeList = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        entity.valueType = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        entity.scanValue = cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8);
        entity.actualValue = cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9);
        entity.lat = cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10);
        entity.lon = cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11);
        entity.smallImgPath = cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12);
        entity.bigImgPath = cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13);
        entity.svTimestamp = cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14);
        entity.fullImgPath = cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15);
        entity.insights = cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16);
        entity.remark = cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17);
        // getInt autoboxes to Integer, and a NULL column stays null instead of becoming 0.
        entity.category = cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18);
        entity.abnormalityStatus = cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19);
        entity.timestamp = cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20);
        // Sync is read the same way as category, so an unset flag comes back as null.
        entity.sync = cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21);
        entity.scanRemark = cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22);
        entity.textRec = cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23);
    }

    /**
     * The key is the entity's own timestamp, so the row id SQLite returns for the insert is
     * ignored.
     */
    @Override
    protected final String updateKeyAfterInsert(CapturedInfoModel entity, long rowId) {
        // The key is the entity's own timestamp; the SQLite row id plays no part.
        return entity.timestamp;
    }

    @Override
    protected final String getKey(CapturedInfoModel entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.timestamp;
        } else {
            return null;
        }
    }

    @Override
    protected final boolean hasKey(CapturedInfoModel entity) {
        // This is true only once a timestamp is set. An entity with a null timestamp counts as
        // having no key, and it could not be inserted anyway under the NOT NULL constraint.
        return entity.timestamp != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows existing instances to be updated in place, which is what the
        // refill overload of readEntity is for.
        return true;
    }

}
