package sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * The platform open helper behind a support open helper: opens the database file name (in
 * memory when name is null) at the callback's version and hands each event to the callback, with
 * the database wrapped once by dbRef. allowDataLossOnRecovery tells whoever opens the database
 * whether it may delete a file it cannot open.
 */
public final class PlatformOpenHelper extends SQLiteOpenHelper {
    private final DatabaseRef dbRef;
    private final SupportSQLiteOpenHelper.Callback callback;
    public final boolean allowDataLossOnRecovery;

    public PlatformOpenHelper(Context context, String name, DatabaseRef dbRef,
            SupportSQLiteOpenHelper.Callback callback, boolean allowDataLossOnRecovery) {
        super(context, name, null, callback.version, database -> callback.onCorruption(dbRef.wrap(database)));
        this.dbRef = dbRef;
        this.callback = callback;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        callback.onConfigure(dbRef.wrap(db));
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(dbRef.wrap(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(dbRef.wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onDowngrade(dbRef.wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(dbRef.wrap(db));
    }
}
