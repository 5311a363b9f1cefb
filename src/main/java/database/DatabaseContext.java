/*
 * Redirects where the wrapped Context keeps its SQLite databases. getDatabasePath builds the file
 * path and creates its folder. Both openOrCreateDatabase overloads then open the file at that path
 * directly through SQLiteDatabase. Each path is logged at warning level when that tag is loggable.
 */
package database;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import androidx.activity.result.StringBuilders;

import java.io.File;

public final class DatabaseContext extends ContextWrapper {
    public DatabaseContext(Context context) {
        super(context);
    }

    // Places databases under <files dir>/database/ with a ".db" suffix
    @Override
    public final File getDatabasePath(String name) {
        String absolutePath = getFilesDir().getAbsolutePath();
        String separator = File.separator;
        String path = absolutePath + separator + "database" + separator + name;
        // A name that already ends in .db is kept as it is, so "app" becomes
        // <files>/database/app.db and "app.db" maps to the same file.
        if (!path.endsWith(".db")) {
            path = path + ".db";
        }
        File file = new File(path);
        // The database folder must exist before SQLite can create a file inside it.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        // Level 5 is Log.WARN, which matches the Log.w call below.
        if (Log.isLoggable("DatabaseContext", 5)) {
            Log.w("DatabaseContext", StringBuilders.concat("getDatabasePath(", name, ") = ").append(file.getAbsolutePath()).toString());
        }
        return file;
    }

    @Override
    public final SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory cursorFactory, DatabaseErrorHandler databaseErrorHandler) {
        // The error handler is dropped, and the call goes to the three-argument overload.
        return openOrCreateDatabase(name, mode, cursorFactory);
    }

    @Override
    public final SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory cursorFactory) {
        // The mode and cursor factory are not passed on: the database is always opened with a null
        // factory at the redirected path.
        SQLiteDatabase openOrCreateDatabase = SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), null);
        if (Log.isLoggable("DatabaseContext", 5)) {
            Log.w("DatabaseContext", StringBuilders.concat("openOrCreateDatabase(", name, ",,) = ").append(openOrCreateDatabase.getPath()).toString());
        }
        return openOrCreateDatabase;
    }
}
