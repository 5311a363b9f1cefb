/*
 * Maps ApplianceModel objects to and from rows of the SQLite table "appliance" through greenDAO's
 * AbstractDao, which calls these methods when it inserts, updates or loads entities. Properties
 * gives each field an ordinal and a column name. createTable lists the columns in that ordinal
 * order, both bindValues overloads bind each field at its ordinal plus one, and readEntity reads
 * cursor column number ordinal, so any column added, removed or moved must change in all of them.
 * The timestamp field is the primary key, stored in _id: updateKeyAfterInsert copies the new row
 * id into it, and getKey and hasKey read it back.
 */
package in.coral.met.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * AbstractDao is used raw here, so entities and keys arrive as Object and each method casts to
 * ApplianceModel itself; passing any other type fails with ClassCastException.
 */
public class ApplianceModelDao extends AbstractDao {

    /**
     * The same literal is spelled inside the SQL of createTable and dropTable, so renaming the
     * table means editing those strings as well.
     */
    public static final String TABLENAME = "appliance";

    /**
     * Properties of entity ApplianceModel.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes an ordinal, a Java type, a field name, a primary-key flag and a
         * column name. The ordinal is the cursor column read in readEntity and one less than the
         * bind index in bindValues, so Id at ordinal 0 is bound at index 1.
         */
        public final static Property Id = new Property(0, String.class, "id", false, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property ApplianceName = new Property(2, String.class, "applianceName", false, "APPLIANCE_NAME");
        public final static Property Label = new Property(3, String.class, "label", false, "LABEL");
        /**
         * A wrapper type such as Integer marks a field that may be null: its column allows NULL
         * and bindValues binds it only when it is set.
         */
        public final static Property Watts = new Property(4, Integer.class, "watts", false, "WATTS");
        public final static Property ActualWatts = new Property(5, String.class, "actualWatts", false, "ACTUAL_WATTS");
        /**
         * A primitive type such as double marks a field that can't be null: its column is declared
         * NOT NULL and it is bound without a null check.
         */
        public final static Property Hours = new Property(6, double.class, "hours", false, "HOURS");
        public final static Property RoomId = new Property(7, String.class, "roomId", false, "ROOM_ID");
        public final static Property RoomName = new Property(8, String.class, "roomName", false, "ROOM_NAME");
        /**
         * The boolean properties are stored as INTEGER 0 or 1.
         */
        public final static Property IsDeviceIdAvailable = new Property(9, boolean.class, "isDeviceIdAvailable", false, "IS_DEVICE_ID_AVAILABLE");
        public final static Property AuditRemarks = new Property(10, String.class, "auditRemarks", false, "AUDIT_REMARKS");
        public final static Property AuditStatus = new Property(11, String.class, "auditStatus", false, "AUDIT_STATUS");
        public final static Property Current = new Property(12, double.class, "current", false, "CURRENT");
        public final static Property ActualCurrent = new Property(13, String.class, "actualCurrent", false, "ACTUAL_CURRENT");
        public final static Property ActualVoltage = new Property(14, String.class, "actualVoltage", false, "ACTUAL_VOLTAGE");
        public final static Property Count = new Property(15, Integer.class, "count", false, "COUNT");
        public final static Property Duration = new Property(16, String.class, "duration", false, "DURATION");
        public final static Property DutyCycle = new Property(17, Double.class, "dutyCycle", false, "DUTY_CYCLE");
        public final static Property Units = new Property(18, Double.class, "units", false, "UNITS");
        public final static Property ImgX = new Property(19, String.class, "imgX", false, "IMG_X");
        public final static Property ImgY = new Property(20, String.class, "imgY", false, "IMG_Y");
        public final static Property ImgZ = new Property(21, String.class, "imgZ", false, "IMG_Z");
        public final static Property Uid = new Property(22, String.class, "uid", false, "UID");
        public final static Property MobileNo = new Property(23, String.class, "mobileNo", false, "MOBILE_NO");
        public final static Property AuditType = new Property(24, String.class, "auditType", false, "AUDIT_TYPE");
        public final static Property Status = new Property(25, String.class, "status", false, "STATUS");
        public final static Property StarRating = new Property(26, Double.class, "starRating", false, "STAR_RATING");
        public final static Property EerValue = new Property(27, Double.class, "eerValue", false, "EER_VALUE");
        public final static Property TrValue = new Property(28, Double.class, "trValue", false, "TR_VALUE");
        public final static Property Category = new Property(29, String.class, "category", false, "CATEGORY");
        public final static Property CategoryCode = new Property(30, String.class, "categoryCode", false, "CATEGORY_CODE");
        public final static Property IconUrl = new Property(31, String.class, "iconUrl", false, "ICON_URL");
        public final static Property UpdateFlag = new Property(32, boolean.class, "updateFlag", false, "UPDATE_FLAG");
        /**
         * This is the one primary-key property. It maps the field timestamp onto the column _id,
         * which SQLite uses as the rowid alias because the column is declared INTEGER PRIMARY KEY.
         */
        public final static Property Timestamp = new Property(33, Long.class, "timestamp", true, "_id");
        public final static Property ApplianceId = new Property(34, String.class, "applianceId", false, "APPLIANCE_ID");
        public final static Property PmdId = new Property(35, String.class, "pmdId", false, "PMD_ID");
        public final static Property BrandName = new Property(36, String.class, "brandName", false, "BRAND_NAME");
        public final static Property ModelNo = new Property(37, String.class, "modelNo", false, "MODEL_NO");
        public final static Property SmartEntityType = new Property(38, String.class, "smartEntityType", false, "SMART_ENTITY_TYPE");
        public final static Property AutoCutOffPercent = new Property(39, int.class, "autoCutOffPercent", false, "AUTO_CUT_OFF_PERCENT");
        public final static Property PhoneTemperature = new Property(40, int.class, "phoneTemperature", false, "PHONE_TEMPERATURE");
        public final static Property MultipleAuditStatus = new Property(41, String.class, "multipleAuditStatus", false, "MULTIPLE_AUDIT_STATUS");
        public final static Property MultipleAuditTimer = new Property(42, String.class, "multipleAuditTimer", false, "MULTIPLE_AUDIT_TIMER");
        public final static Property MultipleAuditPower = new Property(43, String.class, "multipleAuditPower", false, "MULTIPLE_AUDIT_POWER");
        public final static Property MultipleAuditError = new Property(44, String.class, "multipleAuditError", false, "MULTIPLE_AUDIT_ERROR");
        public final static Property SmartEntityID = new Property(45, String.class, "smartEntityID", false, "SMART_ENTITY_ID");
        public final static Property Adr = new Property(46, boolean.class, "adr", false, "ADR");
        /**
         * This is the only lowercase column name, "sync", and it is spelled the same way in
         * createTable.
         */
        public final static Property Sync = new Property(47, Integer.class, "sync", false, "sync");
    }


    /**
     * Holds no state of its own; the table configuration and the owning session are kept by
     * AbstractDao.
     */
    public ApplianceModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the prefix "IF NOT EXISTS " goes into both the table and the
        // index statements, so a repeat call on an existing schema does nothing. With false, a
        // second call fails because the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns appear in Properties ordinal order, with _id at position 33. Only the columns of
        // primitive fields carry NOT NULL: hours, isDeviceIdAvailable, current, updateFlag,
        // autoCutOffPercent, phoneTemperature and adr.
        db.execSQL("CREATE TABLE " + constraint + "\"appliance\" (" +
                "\"ID\" TEXT," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"APPLIANCE_NAME\" TEXT," + // 2: applianceName
                "\"LABEL\" TEXT," + // 3: label
                "\"WATTS\" INTEGER," + // 4: watts
                "\"ACTUAL_WATTS\" TEXT," + // 5: actualWatts
                "\"HOURS\" REAL NOT NULL ," + // 6: hours
                "\"ROOM_ID\" TEXT," + // 7: roomId
                "\"ROOM_NAME\" TEXT," + // 8: roomName
                "\"IS_DEVICE_ID_AVAILABLE\" INTEGER NOT NULL ," + // 9: isDeviceIdAvailable
                "\"AUDIT_REMARKS\" TEXT," + // 10: auditRemarks
                "\"AUDIT_STATUS\" TEXT," + // 11: auditStatus
                "\"CURRENT\" REAL NOT NULL ," + // 12: current
                "\"ACTUAL_CURRENT\" TEXT," + // 13: actualCurrent
                "\"ACTUAL_VOLTAGE\" TEXT," + // 14: actualVoltage
                "\"COUNT\" INTEGER," + // 15: count
                "\"DURATION\" TEXT," + // 16: duration
                "\"DUTY_CYCLE\" REAL," + // 17: dutyCycle
                "\"UNITS\" REAL," + // 18: units
                "\"IMG_X\" TEXT," + // 19: imgX
                "\"IMG_Y\" TEXT," + // 20: imgY
                "\"IMG_Z\" TEXT," + // 21: imgZ
                "\"UID\" TEXT," + // 22: uid
                "\"MOBILE_NO\" TEXT," + // 23: mobileNo
                "\"AUDIT_TYPE\" TEXT," + // 24: auditType
                "\"STATUS\" TEXT," + // 25: status
                "\"STAR_RATING\" REAL," + // 26: starRating
                "\"EER_VALUE\" REAL," + // 27: eerValue
                "\"TR_VALUE\" REAL," + // 28: trValue
                "\"CATEGORY\" TEXT," + // 29: category
                "\"CATEGORY_CODE\" TEXT," + // 30: categoryCode
                "\"ICON_URL\" TEXT," + // 31: iconUrl
                "\"UPDATE_FLAG\" INTEGER NOT NULL ," + // 32: updateFlag
                "\"_id\" INTEGER PRIMARY KEY ," + // 33: timestamp
                "\"APPLIANCE_ID\" TEXT," + // 34: applianceId
                "\"PMD_ID\" TEXT," + // 35: pmdId
                "\"BRAND_NAME\" TEXT," + // 36: brandName
                "\"MODEL_NO\" TEXT," + // 37: modelNo
                "\"SMART_ENTITY_TYPE\" TEXT," + // 38: smartEntityType
                "\"AUTO_CUT_OFF_PERCENT\" INTEGER NOT NULL ," + // 39: autoCutOffPercent
                "\"PHONE_TEMPERATURE\" INTEGER NOT NULL ," + // 40: phoneTemperature
                "\"MULTIPLE_AUDIT_STATUS\" TEXT," + // 41: multipleAuditStatus
                "\"MULTIPLE_AUDIT_TIMER\" TEXT," + // 42: multipleAuditTimer
                "\"MULTIPLE_AUDIT_POWER\" TEXT," + // 43: multipleAuditPower
                "\"MULTIPLE_AUDIT_ERROR\" TEXT," + // 44: multipleAuditError
                "\"SMART_ENTITY_ID\" TEXT," + // 45: smartEntityID
                "\"ADR\" INTEGER NOT NULL ," + // 46: adr
                "\"sync\" INTEGER);"); // 47: sync
        // Takes the same constraint prefix as the table, so when ifNotExists is true an existing
        // index is skipped too rather than raising an error.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_appliance__id ON \"appliance\"" +
                " (\"_id\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db) {
        // IF EXISTS is always included, so dropping a table that isn't there is not an error.
        // SQLite removes the table's index together with the table.
        String sql = "DROP TABLE " + "IF EXISTS " + "\"appliance\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, Object o) {
        // Fills the 48 placeholders in Properties order, each at index ordinal plus one: ordinal 0
        // (id) goes to index 1 and ordinal 47 (sync) to index 48.
        ApplianceModel entity = (ApplianceModel) o;
        // Clearing first matters because null fields are skipped rather than bound. Their
        // placeholders then stay NULL instead of keeping the previous entity's value when the
        // statement is reused.
        stmt.clearBindings();
 
        String id = entity.id;
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        // The NAME column is filled from name.
        String name = entity.name;
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String applianceName = entity.applianceName;
        if (applianceName != null) {
            stmt.bindString(3, applianceName);
        }
 
        String label = entity.label;
        if (label != null) {
            stmt.bindString(4, label);
        }
 
        // The Integer is unboxed and widened to long for bindLong; when it is null, WATTS is left
        // NULL.
        Integer watts = entity.watts;
        if (watts != null) {
            stmt.bindLong(5, watts);
        }
 
        String actualWatts = entity.actualWatts;
        if (actualWatts != null) {
            stmt.bindString(6, actualWatts);
        }
        // hours is a primitive double and HOURS is NOT NULL, so it is always bound with no null
        // check.
        stmt.bindDouble(7, entity.hours);
 
        String roomId = entity.roomId;
        if (roomId != null) {
            stmt.bindString(8, roomId);
        }
 
        String roomName = entity.roomName;
        if (roomName != null) {
            stmt.bindString(9, roomName);
        }
        // A boolean is stored as 1 for true and 0 for false; readEntity turns any nonzero value
        // back into true.
        stmt.bindLong(10, entity.isDeviceIdAvailable ? 1L: 0L);
 
        String auditRemarks = entity.auditRemarks;
        if (auditRemarks != null) {
            stmt.bindString(11, auditRemarks);
        }
 
        String auditStatus = entity.auditStatus;
        if (auditStatus != null) {
            stmt.bindString(12, auditStatus);
        }
        // current is primitive, like hours, so it is always bound.
        stmt.bindDouble(13, entity.current);
 
        String actualCurrent = entity.actualCurrent;
        if (actualCurrent != null) {
            stmt.bindString(14, actualCurrent);
        }
 
        String actualVoltage = entity.actualVoltage;
        if (actualVoltage != null) {
            stmt.bindString(15, actualVoltage);
        }
 
        Integer count = entity.count;
        if (count != null) {
            stmt.bindLong(16, count);
        }
 
        String duration = entity.duration;
        if (duration != null) {
            stmt.bindString(17, duration);
        }
 
        // dutyCycle is a Double and may be null, unlike hours and current; a null leaves
        // DUTY_CYCLE NULL.
        Double dutyCycle = entity.dutyCycle;
        if (dutyCycle != null) {
            stmt.bindDouble(18, dutyCycle);
        }
 
        Double units = entity.units;
        if (units != null) {
            stmt.bindDouble(19, units);
        }
 
        String imgX = entity.imgX;
        if (imgX != null) {
            stmt.bindString(20, imgX);
        }
 
        String imgY = entity.imgY;
        if (imgY != null) {
            stmt.bindString(21, imgY);
        }
 
        String imgZ = entity.imgZ;
        if (imgZ != null) {
            stmt.bindString(22, imgZ);
        }
 
        String uid = entity.uid;
        if (uid != null) {
            stmt.bindString(23, uid);
        }
 
        String mobileNo = entity.mobileNo;
        if (mobileNo != null) {
            stmt.bindString(24, mobileNo);
        }
 
        String auditType = entity.auditType;
        if (auditType != null) {
            stmt.bindString(25, auditType);
        }
 
        String status = entity.status;
        if (status != null) {
            stmt.bindString(26, status);
        }
 
        Double starRating = entity.starRating;
        if (starRating != null) {
            stmt.bindDouble(27, starRating);
        }
 
        Double eerValue = entity.eerValue;
        if (eerValue != null) {
            stmt.bindDouble(28, eerValue);
        }
 
        Double trValue = entity.trValue;
        if (trValue != null) {
            stmt.bindDouble(29, trValue);
        }
 
        String category = entity.category;
        if (category != null) {
            stmt.bindString(30, category);
        }
 
        String categoryCode = entity.categoryCode;
        if (categoryCode != null) {
            stmt.bindString(31, categoryCode);
        }
 
        String iconUrl = entity.iconUrl;
        if (iconUrl != null) {
            stmt.bindString(32, iconUrl);
        }
        // updateFlag is stored as 1 or 0 in a NOT NULL column.
        stmt.bindLong(33, entity.updateFlag ? 1L: 0L);
 
        // A null timestamp leaves _id NULL, so SQLite picks a new rowid on insert and
        // updateKeyAfterInsert copies it back. A non-null timestamp becomes the row id itself, so
        // a plain insert of two entities with the same timestamp fails on the primary key.
        Long timestamp = entity.timestamp;
        if (timestamp != null) {
            stmt.bindLong(34, timestamp);
        }
 
        String applianceId = entity.applianceId;
        if (applianceId != null) {
            stmt.bindString(35, applianceId);
        }
 
        String pmdId = entity.pmdId;
        if (pmdId != null) {
            stmt.bindString(36, pmdId);
        }
 
        String brandName = entity.brandName;
        if (brandName != null) {
            stmt.bindString(37, brandName);
        }
 
        String modelNo = entity.modelNo;
        if (modelNo != null) {
            stmt.bindString(38, modelNo);
        }
 
        String smartEntityType = entity.smartEntityType;
        if (smartEntityType != null) {
            stmt.bindString(39, smartEntityType);
        }
        // The int fields autoCutOffPercent and phoneTemperature are widened to long and always
        // bound, since their columns are NOT NULL.
        stmt.bindLong(40, entity.autoCutOffPercent);
        stmt.bindLong(41, entity.phoneTemperature);
 
        String multipleAuditStatus = entity.multipleAuditStatus;
        if (multipleAuditStatus != null) {
            stmt.bindString(42, multipleAuditStatus);
        }
 
        String multipleAuditTimer = entity.multipleAuditTimer;
        if (multipleAuditTimer != null) {
            stmt.bindString(43, multipleAuditTimer);
        }
 
        String multipleAuditPower = entity.multipleAuditPower;
        if (multipleAuditPower != null) {
            stmt.bindString(44, multipleAuditPower);
        }
 
        String multipleAuditError = entity.multipleAuditError;
        if (multipleAuditError != null) {
            stmt.bindString(45, multipleAuditError);
        }
 
        String smartEntityID = entity.smartEntityID;
        if (smartEntityID != null) {
            stmt.bindString(46, smartEntityID);
        }
        // adr is stored as 1 or 0 at index 47, for ordinal 46.
        stmt.bindLong(47, entity.adr ? 1L: 0L);
 
        // This is the last placeholder, index 48, which holds ordinal 47. A null sync leaves the
        // column NULL.
        Integer sync = entity.sync;
        if (sync != null) {
            stmt.bindLong(48, sync);
        }
    }

    /**
     * Makes the same bindings as the DatabaseStatement overload, but on Android's SQLiteStatement
     * directly. Both overloads must be edited together, or the two write paths would store
     * different columns.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, Object o) {
        ApplianceModel entity = (ApplianceModel) o;
        // For the same reason as the other overload, clearing stops skipped null fields from
        // keeping values left over from an earlier bind.
        stmt.clearBindings();
 
        String id = entity.id;
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        // The NAME column is filled from name.
        String name = entity.name;
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String applianceName = entity.applianceName;
        if (applianceName != null) {
            stmt.bindString(3, applianceName);
        }
 
        String label = entity.label;
        if (label != null) {
            stmt.bindString(4, label);
        }
 
        Integer watts = entity.watts;
        if (watts != null) {
            stmt.bindLong(5, watts);
        }
 
        String actualWatts = entity.actualWatts;
        if (actualWatts != null) {
            stmt.bindString(6, actualWatts);
        }
        stmt.bindDouble(7, entity.hours);
 
        String roomId = entity.roomId;
        if (roomId != null) {
            stmt.bindString(8, roomId);
        }
 
        String roomName = entity.roomName;
        if (roomName != null) {
            stmt.bindString(9, roomName);
        }
        stmt.bindLong(10, entity.isDeviceIdAvailable ? 1L: 0L);
 
        String auditRemarks = entity.auditRemarks;
        if (auditRemarks != null) {
            stmt.bindString(11, auditRemarks);
        }
 
        String auditStatus = entity.auditStatus;
        if (auditStatus != null) {
            stmt.bindString(12, auditStatus);
        }
        stmt.bindDouble(13, entity.current);
 
        String actualCurrent = entity.actualCurrent;
        if (actualCurrent != null) {
            stmt.bindString(14, actualCurrent);
        }
 
        String actualVoltage = entity.actualVoltage;
        if (actualVoltage != null) {
            stmt.bindString(15, actualVoltage);
        }
 
        Integer count = entity.count;
        if (count != null) {
            stmt.bindLong(16, count);
        }
 
        String duration = entity.duration;
        if (duration != null) {
            stmt.bindString(17, duration);
        }
 
        Double dutyCycle = entity.dutyCycle;
        if (dutyCycle != null) {
            stmt.bindDouble(18, dutyCycle);
        }
 
        Double units = entity.units;
        if (units != null) {
            stmt.bindDouble(19, units);
        }
 
        String imgX = entity.imgX;
        if (imgX != null) {
            stmt.bindString(20, imgX);
        }
 
        String imgY = entity.imgY;
        if (imgY != null) {
            stmt.bindString(21, imgY);
        }
 
        String imgZ = entity.imgZ;
        if (imgZ != null) {
            stmt.bindString(22, imgZ);
        }
 
        String uid = entity.uid;
        if (uid != null) {
            stmt.bindString(23, uid);
        }
 
        String mobileNo = entity.mobileNo;
        if (mobileNo != null) {
            stmt.bindString(24, mobileNo);
        }
 
        String auditType = entity.auditType;
        if (auditType != null) {
            stmt.bindString(25, auditType);
        }
 
        String status = entity.status;
        if (status != null) {
            stmt.bindString(26, status);
        }
 
        Double starRating = entity.starRating;
        if (starRating != null) {
            stmt.bindDouble(27, starRating);
        }
 
        Double eerValue = entity.eerValue;
        if (eerValue != null) {
            stmt.bindDouble(28, eerValue);
        }
 
        Double trValue = entity.trValue;
        if (trValue != null) {
            stmt.bindDouble(29, trValue);
        }
 
        String category = entity.category;
        if (category != null) {
            stmt.bindString(30, category);
        }
 
        String categoryCode = entity.categoryCode;
        if (categoryCode != null) {
            stmt.bindString(31, categoryCode);
        }
 
        String iconUrl = entity.iconUrl;
        if (iconUrl != null) {
            stmt.bindString(32, iconUrl);
        }
        stmt.bindLong(33, entity.updateFlag ? 1L: 0L);
 
        // The key is handled the same way here: a null timestamp lets SQLite assign the rowid.
        Long timestamp = entity.timestamp;
        if (timestamp != null) {
            stmt.bindLong(34, timestamp);
        }
 
        String applianceId = entity.applianceId;
        if (applianceId != null) {
            stmt.bindString(35, applianceId);
        }
 
        String pmdId = entity.pmdId;
        if (pmdId != null) {
            stmt.bindString(36, pmdId);
        }
 
        String brandName = entity.brandName;
        if (brandName != null) {
            stmt.bindString(37, brandName);
        }
 
        String modelNo = entity.modelNo;
        if (modelNo != null) {
            stmt.bindString(38, modelNo);
        }
 
        String smartEntityType = entity.smartEntityType;
        if (smartEntityType != null) {
            stmt.bindString(39, smartEntityType);
        }
        // These are the two NOT NULL int columns, bound at indexes 40 and 41 without a null check.
        stmt.bindLong(40, entity.autoCutOffPercent);
        stmt.bindLong(41, entity.phoneTemperature);
 
        String multipleAuditStatus = entity.multipleAuditStatus;
        if (multipleAuditStatus != null) {
            stmt.bindString(42, multipleAuditStatus);
        }
 
        String multipleAuditTimer = entity.multipleAuditTimer;
        if (multipleAuditTimer != null) {
            stmt.bindString(43, multipleAuditTimer);
        }
 
        String multipleAuditPower = entity.multipleAuditPower;
        if (multipleAuditPower != null) {
            stmt.bindString(44, multipleAuditPower);
        }
 
        String multipleAuditError = entity.multipleAuditError;
        if (multipleAuditError != null) {
            stmt.bindString(45, multipleAuditError);
        }
 
        String smartEntityID = entity.smartEntityID;
        if (smartEntityID != null) {
            stmt.bindString(46, smartEntityID);
        }
        stmt.bindLong(47, entity.adr ? 1L: 0L);
 
        Integer sync = entity.sync;
        if (sync != null) {
            stmt.bindLong(48, sync);
        }
    }

    @Override
    public final Object readKey(Cursor cursor, int offset) {
        // Reads _id from cursor column 33, the Timestamp ordinal, and returns null when it is
        // NULL. The offset argument is not added to the index, so the cursor must put ID at column
        // 0 and follow Properties order.
        return cursor.isNull(33) ? null : cursor.getLong(33);
    }    

    /** @inheritdoc */
    @Override
    public final Object readEntity(Cursor cursor, int offset) {
        // Calls the all-fields constructor in Properties order, again at fixed positions that
        // ignore offset. Nullable columns are checked with isNull so they yield null, while
        // primitive columns are read directly because they are NOT NULL. For booleans, getShort(9)
        // of 1 gives isDeviceIdAvailable true and 0 gives false.
        ApplianceModel entity = new ApplianceModel(
            cursor.isNull(0) ? null : cursor.getString(0), // id
            cursor.isNull(1) ? null : cursor.getString(1), // name
            cursor.isNull(2) ? null : cursor.getString(2), // applianceName
            cursor.isNull(3) ? null : cursor.getString(3), // label
            cursor.isNull(4) ? null : cursor.getInt(4), // watts
            cursor.isNull(5) ? null : cursor.getString(5), // actualWatts
            cursor.getDouble(6), // hours
            cursor.isNull(7) ? null : cursor.getString(7), // roomId
            cursor.isNull(8) ? null : cursor.getString(8), // roomName
            cursor.getShort(9) != 0, // isDeviceIdAvailable
            cursor.isNull(10) ? null : cursor.getString(10), // auditRemarks
            cursor.isNull(11) ? null : cursor.getString(11), // auditStatus
            cursor.getDouble(12), // current
            cursor.isNull(13) ? null : cursor.getString(13), // actualCurrent
            cursor.isNull(14) ? null : cursor.getString(14), // actualVoltage
            cursor.isNull(15) ? null : cursor.getInt(15), // count
            cursor.isNull(16) ? null : cursor.getString(16), // duration
            cursor.isNull(17) ? null : cursor.getDouble(17), // dutyCycle
            cursor.isNull(18) ? null : cursor.getDouble(18), // units
            cursor.isNull(19) ? null : cursor.getString(19), // imgX
            cursor.isNull(20) ? null : cursor.getString(20), // imgY
            cursor.isNull(21) ? null : cursor.getString(21), // imgZ
            cursor.isNull(22) ? null : cursor.getString(22), // uid
            cursor.isNull(23) ? null : cursor.getString(23), // mobileNo
            cursor.isNull(24) ? null : cursor.getString(24), // auditType
            cursor.isNull(25) ? null : cursor.getString(25), // status
            cursor.isNull(26) ? null : cursor.getDouble(26), // starRating
            cursor.isNull(27) ? null : cursor.getDouble(27), // eerValue
            cursor.isNull(28) ? null : cursor.getDouble(28), // trValue
            cursor.isNull(29) ? null : cursor.getString(29), // category
            cursor.isNull(30) ? null : cursor.getString(30), // categoryCode
            cursor.isNull(31) ? null : cursor.getString(31), // iconUrl
            cursor.getShort(32) != 0, // updateFlag
            cursor.isNull(33) ? null : cursor.getLong(33), // timestamp
            cursor.isNull(34) ? null : cursor.getString(34), // applianceId
            cursor.isNull(35) ? null : cursor.getString(35), // pmdId
            cursor.isNull(36) ? null : cursor.getString(36), // brandName
            cursor.isNull(37) ? null : cursor.getString(37), // modelNo
            cursor.isNull(38) ? null : cursor.getString(38), // smartEntityType
            cursor.getInt(39), // autoCutOffPercent
            cursor.getInt(40), // phoneTemperature
            cursor.isNull(41) ? null : cursor.getString(41), // multipleAuditStatus
            cursor.isNull(42) ? null : cursor.getString(42), // multipleAuditTimer
            cursor.isNull(43) ? null : cursor.getString(43), // multipleAuditPower
            cursor.isNull(44) ? null : cursor.getString(44), // multipleAuditError
            cursor.isNull(45) ? null : cursor.getString(45), // smartEntityID
            cursor.getShort(46) != 0, // adr
            cursor.isNull(47) ? null : cursor.getInt(47) // sync
        );
        // The entity is newly created and filled completely from the row; no existing object is
        // reused here.
        return entity;
    }
    
    /** @inheritdoc */
    @Override
    public final Object updateKeyAfterInsert(Object entity, long rowId) {
        ((ApplianceModel) entity).timestamp = rowId;
        // Stores the SQLite row id as the entity's timestamp and returns it as the key. For
        // example, an entity inserted with timestamp null that receives row 12 ends up with
        // timestamp 12.
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public final Object getKey(Object o) {
        ApplianceModel entity = (ApplianceModel) o;
        // A null entity yields a null key instead of throwing, so hasKey(null) returns false.
        if(entity != null) {
            return entity.timestamp;
        } else {
            return null;
        }
    }

    /**
     * Fills entity from the row: the row is read as a new entity (columns from 0, like
     * readEntity), whose field values are then copied into entity.
     */
    @Override
    public final void readEntity(Cursor cursor, Object entity, int offset) {
        // Builds a complete temporary entity from the same row, using readEntity's fixed column
        // positions, and then copies its values over.
        Object row = readEntity(cursor, offset);
        try {
            // getDeclaredFields lists only the fields declared in ApplianceModel itself, so any
            // field inherited from a superclass is not copied.
            for (java.lang.reflect.Field field : ApplianceModel.class.getDeclaredFields()) {
                // Static fields belong to the class, not to a row, so they are skipped.
                if (java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                // Makes private and package fields readable and writable through reflection, since
                // field.get and field.set would otherwise throw IllegalAccessException.
                field.setAccessible(true);
                // Each value is copied as it stands, so strings and boxed numbers end up shared
                // between the temporary entity and the target.
                field.set(entity, field.get(row));
            }
        } catch (IllegalAccessException e) {
            // The exception is rethrown unchecked because the overridden method declares no
            // checked exceptions.
            throw new IllegalStateException(e);
        }
    }

    /** An entity has a key once it holds a timestamp. */
    @Override
    public final boolean hasKey(Object entity) {
        // A new entity whose timestamp is null returns false here until updateKeyAfterInsert sets
        // the row id.
        return getKey(entity) != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returns true for every entity of this type, whatever its state.
        return true;
    }
}
