/** Stand-in for org.greenrobot.greendao.database.DatabaseOpenHelper (obfuscated name org.greenrobot.greendao.database.b_2): opens the app's database "scan_data_v5.db" (the file the app deletes on logout) at the app's schema version; g creates tables, h upgrades. */
package org.greenrobot.greendao.database;

import android.content.Context;

import in.coral.met.models.DaoMaster;

public abstract class b_2 extends DatabaseOpenHelper {
    public b_2(Context context) {
        super(context, "scan_data_v5.db", DaoMaster.SCHEMA_VERSION);
    }

    /** Creates the tables in a new database. */
    public void g(Database db) {
    }

    /** Upgrades the schema from oldVersion to newVersion. */
    public void h(Database db, int oldVersion, int newVersion) {
    }

    @Override
    public void onCreate(Database db) {
        g(db);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        h(db, oldVersion, newVersion);
    }
}
