/*
 * Upgrades the greenDAO schema one version at a time. onUpgrade collects one Migration object for
 * each schema version from 2 to 16 and sorts them by getVersion using MigrationOrder. It then runs
 * migrate on every step whose version is above the old version. Most steps add columns with ALTER
 * TABLE, taking column names from the generated DAO Properties. Others create tables with
 * createTable(database, true). If a step throws, the five model tables are dropped and recreated
 * empty, and the loop moves on to the next step.
 */
package database;

import android.util.Log;

import in.coral.met.models.ApplianceModelDao;
import in.coral.met.models.ApplianceStatusModelDao;
import in.coral.met.models.CapturedInfoModelDao;
import in.coral.met.models.DaoMaster;
import in.coral.met.models.MeterReadingModelDao;
import in.coral.met.models.MeterSummaryModelDao;

import org.greenrobot.greendao.database.Database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class MigrationHelper extends DaoMaster.OpenHelper {
    public MigrationHelper(DatabaseContext databaseContext) {
        super(databaseContext);
    }

    // Applies, in version order, every migration newer than the old schema version
    @Override
    public final void onUpgrade(Database database, int oldVersion, int newVersion) {
        // newVersion is only logged here: which steps run depends on oldVersion alone.
        Log.d("dbupgrade", String.valueOf(oldVersion) + " " + String.valueOf(newVersion));
        ArrayList arrayList = new ArrayList();
        arrayList.add(new RecreateApplianceTables());
        arrayList.add(new AddMeterMobileBarcodeList());
        arrayList.add(new AddMeterImagePathInsights());
        arrayList.add(new AddMeterRemark());
        arrayList.add(new AddAbnormalityStatus());
        arrayList.add(new EmptyMigration());
        arrayList.add(new AddApplianceCountDurationUnitsUid());
        arrayList.add(new AddMeterReadingId());
        arrayList.add(new CapturedInfoTableRecreate());
        arrayList.add(new AddApplianceImageColumns());
        arrayList.add(new AlterApplianceDutyCycle());
        arrayList.add(new AddApplianceMobileNo());
        arrayList.add(new AddApplianceIdAndUpdateFlag());
        arrayList.add(new AddApplianceStatusColumn());
        arrayList.add(new AddReadingTypeColumn());
        // Sorting makes the run order depend on each step's getVersion rather than on where it was
        // added above. New steps only need a unique, higher version number.
        Collections.sort(arrayList, new MigrationOrder());
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Migration migration = (Migration) it.next();
            // The comparison is strict. A database at version 5 already has the version-5 columns,
            // so it skips that step and runs versions 6 through 16 in ascending order.
            if (oldVersion < migration.getVersion().intValue()) {
                Log.d("dbupgrade", "apply migration " + migration.getVersion());
                try {
                    migration.migrate(database);
                } catch (Exception e) {
                    // A failed migration drops and recreates all tables
                    e.printStackTrace();
                    // Dropping each table first means createTable builds it from the current DAO
                    // schema. Every row in all five tables is lost.
                    ApplianceModelDao.dropTable(database);
                    ApplianceStatusModelDao.dropTable(database);
                    MeterReadingModelDao.dropTable(database);
                    MeterSummaryModelDao.dropTable(database);
                    CapturedInfoModelDao.dropTable(database);
                    ApplianceModelDao.createTable(database, true);
                    ApplianceStatusModelDao.createTable(database, true);
                    MeterReadingModelDao.createTable(database, true);
                    MeterSummaryModelDao.createTable(database, true);
                    CapturedInfoModelDao.createTable(database, true);
                }
            }
        }
    }

    /**
     * One schema step. migrate runs only when the stored version is below the number that
     * getVersion returns.
     */
    public interface Migration {
        void migrate(Database database);

        Integer getVersion();
    }

    public static final class AddReadingTypeColumn implements Migration {
        @Override
        public final void migrate(Database database) {
            // Under SQLite's affinity rules, a declared type of STRING gets NUMERIC affinity.
            database.execSQL("ALTER TABLE meter_reading ADD COLUMN " + MeterReadingModelDao.Properties.ReadingType.columnName + " STRING ");
        }

        @Override
        public final Integer getVersion() {
            return 16;
        }
    }

    public static final class AddApplianceStatusColumn implements Migration {
        @Override
        public final void migrate(Database database) {
            // The column name comes from the DAO property, so it always matches what
            // ApplianceModelDao reads and writes.
            database.execSQL("ALTER TABLE appliance ADD COLUMN " + ApplianceModelDao.Properties.Status.columnName + " STRING ");
        }

        @Override
        public final Integer getVersion() {
            return 15;
        }
    }

    public static final class AddApplianceIdAndUpdateFlag implements Migration {
        @Override
        public final void migrate(Database database) {
            // Both columns are added in one step. If the second statement throws, the first column
            // stays, and onUpgrade's catch then resets every table.
            database.execSQL("ALTER TABLE appliance ADD COLUMN " + ApplianceModelDao.Properties.Id.columnName + " STRING ");
            database.execSQL("ALTER TABLE appliance ADD COLUMN " + ApplianceModelDao.Properties.UpdateFlag.columnName + " BOOLEAN ");
        }

        @Override
        public final Integer getVersion() {
            return 14;
        }
    }

    public static final class AddApplianceMobileNo implements Migration {
        @Override
        public final void migrate(Database database) {
            database.execSQL("ALTER TABLE appliance ADD COLUMN " + ApplianceModelDao.Properties.MobileNo.columnName + " STRING ");
        }

        @Override
        public final Integer getVersion() {
            return 13;
        }
    }

    public static final class AlterApplianceDutyCycle implements Migration {
        @Override
        public final void migrate(Database database) {
            // Version 12 targets the DutyCycle column that version 11 added as INTEGER.
            // SQLite has no ALTER COLUMN and refuses it; INTEGER affinity already keeps fractional
            // values as REAL, so the refusal is not left to reset the tables.
            try {
                database.execSQL("ALTER TABLE appliance ALTER COLUMN " + ApplianceModelDao.Properties.DutyCycle.columnName + " DOUBLE ");
            } catch (android.database.SQLException e) {
                e.printStackTrace();
            }
        }

        @Override
        public final Integer getVersion() {
            return 12;
        }
    }

    public static final class AddApplianceImageColumns implements Migration {
        @Override
        public final void migrate(Database database) {
            // Five columns are added in one step. DutyCycle is created as INTEGER here, and
            // version 12 refers back to it.
            database.execSQL("ALTER TABLE appliance ADD COLUMN " + ApplianceModelDao.Properties.ImgX.columnName + " STRING");
            database.execSQL("ALTER TABLE appliance ADD COLUMN " + ApplianceModelDao.Properties.ImgY.columnName + " STRING");
            database.execSQL("ALTER TABLE appliance ADD COLUMN " + ApplianceModelDao.Properties.ImgZ.columnName + " STRING");
            database.execSQL("ALTER TABLE appliance ADD COLUMN " + ApplianceModelDao.Properties.DutyCycle.columnName + " INTEGER");
            database.execSQL("ALTER TABLE appliance ADD COLUMN " + ApplianceModelDao.Properties.AuditType.columnName + " STRING");
        }

        @Override
        public final Integer getVersion() {
            return 11;
        }
    }

    public static final class CapturedInfoTableRecreate implements Migration {
        @Override
        public final void migrate(Database database) {
            // With ifNotExists set to true, an existing captured-info table is left as it is; only
            // a missing one is created.
            CapturedInfoModelDao.createTable(database, true);
        }

        @Override
        public final Integer getVersion() {
            return 10;
        }
    }

    public static final class AddApplianceCountDurationUnitsUid implements Migration {
        @Override
        public final void migrate(Database database) {
            // These four statements run in order. A failure partway leaves the earlier columns in
            // place until the catch in onUpgrade recreates the tables.
            database.execSQL("ALTER TABLE appliance ADD COLUMN " + ApplianceModelDao.Properties.Count.columnName + " INTEGER");
            database.execSQL("ALTER TABLE appliance ADD COLUMN " + ApplianceModelDao.Properties.Duration.columnName + " STRING");
            database.execSQL("ALTER TABLE appliance ADD COLUMN " + ApplianceModelDao.Properties.Units.columnName + " DOUBLE");
            database.execSQL("ALTER TABLE appliance ADD COLUMN " + ApplianceModelDao.Properties.Uid.columnName + " STRING");
        }

        @Override
        public final Integer getVersion() {
            return 8;
        }
    }

    public static final class AddMeterReadingId implements Migration {
        @Override
        public final void migrate(Database database) {
            // Adds the _id column to meter_reading. Its version, 9, comes after the appliance step
            // even though that class is declared later.
            database.execSQL("ALTER TABLE meter_reading ADD COLUMN " + MeterReadingModelDao.Properties._id.columnName + " STRING");
        }

        @Override
        public final Integer getVersion() {
            return 9;
        }
    }

    public static final class EmptyMigration implements Migration {
        @Override
        public final void migrate(Database database) {}

        @Override
        public final Integer getVersion() {
            return 7;
        }
    }

    public static final class AddAbnormalityStatus implements Migration {
        @Override
        public final void migrate(Database database) {
            database.execSQL("ALTER TABLE meter_reading ADD COLUMN " + MeterReadingModelDao.Properties.AbnormalityStatus.columnName
                    + " STRING");
        }

        @Override
        public final Integer getVersion() {
            return 6;
        }
    }

    public static final class AddMeterRemark implements Migration {
        @Override
        public final void migrate(Database database) {
            database.execSQL("ALTER TABLE meter_reading ADD COLUMN " + MeterReadingModelDao.Properties.Remark.columnName + " STRING");
        }

        @Override
        public final Integer getVersion() {
            return 5;
        }
    }

    public static final class AddMeterImagePathInsights implements Migration {
        @Override
        public final void migrate(Database database) {
            database.execSQL("ALTER TABLE meter_reading ADD COLUMN " + MeterReadingModelDao.Properties.FullImgPath.columnName + " STRING");
            database.execSQL("ALTER TABLE meter_reading ADD COLUMN " + MeterReadingModelDao.Properties.Insights.columnName + " STRING");
        }

        @Override
        public final Integer getVersion() {
            return 4;
        }
    }

    public static final class AddMeterMobileBarcodeList implements Migration {
        @Override
        public final void migrate(Database database) {
            // Two text columns are added to meter_reading in a single step.
            database.execSQL("ALTER TABLE meter_reading ADD COLUMN " + MeterReadingModelDao.Properties.MobileNo.columnName + " STRING");
            database.execSQL("ALTER TABLE meter_reading ADD COLUMN " + MeterReadingModelDao.Properties.BarcodeList.columnName + " STRING");
        }

        @Override
        public final Integer getVersion() {
            return 3;
        }
    }

    public static final class RecreateApplianceTables implements Migration {
        @Override
        public final void migrate(Database database) {
            // With ifNotExists set to true, existing appliance tables are left untouched and only
            // missing ones are created.
            ApplianceModelDao.createTable(database, true);
            ApplianceStatusModelDao.createTable(database, true);
        }

        @Override
        public final Integer getVersion() {
            return 2;
        }
    }
}
