package sqlite;

import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/**
 * Holds the support database that wraps an open helper's platform database: null until the
 * helper hands one out, so every callback of one open gets the same wrapper.
 */
public final class DatabaseRef {
    private SupportSQLiteDatabase db;

    public DatabaseRef(SupportSQLiteDatabase db) {
        this.db = db;
    }

    // The held wrapper when it wraps database; otherwise a new wrapper, which is held from then
    // on. FrameworkSQLiteDatabase is internal to sqlite-framework; it is public in bytecode.
    public SupportSQLiteDatabase wrap(SQLiteDatabase database) {
        SupportSQLiteDatabase held = db;
        if (held instanceof FrameworkSQLiteDatabase && ((FrameworkSQLiteDatabase) held).isDelegate(database)) {
            return held;
        }
        FrameworkSQLiteDatabase wrapper = new FrameworkSQLiteDatabase(database);
        db = wrapper;
        return wrapper;
    }
}
