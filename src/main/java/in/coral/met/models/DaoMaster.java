/*
 * Sets up the greenDAO schema for five entity tables. The constructor registers their DAO classes,
 * and newSession builds a DaoSession from the same database and config map. The helper classes
 * create or recreate the tables.
 */
package in.coral.met.models;

import android.util.Log;

import org.greenrobot.greendao.b_2;
import org.greenrobot.greendao.database.Database;

public class DaoMaster extends b_2 {

    /**
     * Logged when the tables are created.
     */
    public static final int SCHEMA_VERSION = 16;

    public DaoMaster(Database db) {
        super(db);
        a(ApplianceModelDao.class);
        a(ApplianceStatusModelDao.class);
        a(CapturedInfoModelDao.class);
        a(MeterReadingModelDao.class);
        a(MeterSummaryModelDao.class);
    }

    /**
     * Each call returns a new session over the shared database and the registered configs.
     */
    public final DaoSession newSession() {
        return new DaoSession(db, daoConfigMap);
    }

    public static abstract class OpenHelper extends org.greenrobot.greendao.database.b_2 {
        public OpenHelper(android.content.Context context) {
            super(context);
        }

        /**
         * Creates all five tables in a fixed order.
         */
        @Override
        public final void g(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + DaoMaster.SCHEMA_VERSION);
            ApplianceModelDao.createTable(db, false);
            ApplianceStatusModelDao.createTable(db, false);
            CapturedInfoModelDao.createTable(db, false);
            MeterReadingModelDao.createTable(db, false);
            MeterSummaryModelDao.createTable(db, false);
        }
    }

    public static class DevOpenHelper extends OpenHelper {
        /**
         * Drops all five tables and then calls g to recreate them, so every stored row is lost on
         * any version change.
         */
        @Override
        public final void h(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            ApplianceModelDao.dropTable(db);
            ApplianceStatusModelDao.dropTable(db);
            CapturedInfoModelDao.dropTable(db);
            MeterReadingModelDao.dropTable(db);
            MeterSummaryModelDao.dropTable(db);
            g(db);
        }

        protected DevOpenHelper() {
            super(null);
        }
    }
}
