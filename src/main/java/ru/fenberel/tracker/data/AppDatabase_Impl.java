/*
 * Defines the Room database behind the two DAOs: an activities table and a track_points table
 * whose rows point at an activity and are deleted with it. createOpenHelper gives Room a delegate
 * that creates, validates and opens schema version 1, and wraps it in a framework SQLite open
 * helper. The invalidation tracker watches both tables, which is what lets DAO flows re-query
 * after writes. DAO instances are built lazily on first request, and the same instance is returned
 * on later calls.
 */
package ru.fenberel.tracker.data;

import android.content.Context;
import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.InvalidationTracker;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile so a thread that sees a non-null value in activityDao's unlocked check also sees the
  // fully built DAO.
  private volatile ActivityDao _activityDao;

  private volatile TrackPointDao _trackPointDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Version 1 is the schema version. The hash passed at the end of this call is the same one
    // written into room_master_table, and Room compares the two when opening to detect a schema
    // mismatch.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `activities` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `startedAt` TEXT NOT NULL, `durationSec` INTEGER NOT NULL, `distanceM` INTEGER NOT NULL, `elevationM` INTEGER NOT NULL, `status` TEXT NOT NULL, `serverId` INTEGER)");
        // ON DELETE CASCADE removes an activity's track points when the activity is deleted, but
        // SQLite only enforces it because onOpen turns foreign keys on.
        db.execSQL("CREATE TABLE IF NOT EXISTS `track_points` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `activityId` INTEGER NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `alt` REAL, `speedMs` REAL, `ts` INTEGER NOT NULL, FOREIGN KEY(`activityId`) REFERENCES `activities`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexes activityId, the column used to look up the points of one activity and to find
        // the rows a cascade must delete.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_track_points_activityId` ON `track_points` (`activityId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Uses a fixed key so that OR REPLACE always leaves exactly one identity row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '164b6800fbbe01d9cbdfddb2e57950c5')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `activities`");
        db.execSQL("DROP TABLE IF EXISTS `track_points`");
        final List _callbacks = mCallbacks;
        if (_callbacks != null) {
          final Iterator _iterator = _callbacks.iterator();
          // Registered callbacks are not supported; any entry fails here.
          if (_iterator.hasNext()) {
            asCallback(_iterator.next());
            throw null;
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        final List _callbacks = mCallbacks;
        if (_callbacks != null) {
          final Iterator _iterator = _callbacks.iterator();
          if (_iterator.hasNext()) {
            asCallback(_iterator.next());
            throw null;
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up change tracking on this connection; without it, flows such as
        // getRecentActivities would not re-query after writes.
        internalInitInvalidationTracker(db);
        final List _callbacks = mCallbacks;
        if (_callbacks != null) {
          final Iterator _iterator = _callbacks.iterator();
          if (_iterator.hasNext()) {
            asCallback(_iterator.next());
            throw null;
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Drops the FTS content sync triggers before migrating.
        final ArrayList<String> _triggerNames = new ArrayList<String>();
        // Trigger names are collected first and dropped only after the cursor is closed, so the
        // schema does not change while the cursor is still reading it.
        final Cursor _cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
          while (_cursor.moveToNext()) {
            _triggerNames.add(_cursor.getString(0));
          }
        } catch (Throwable e) {
          CloseableKt.closeFinally(_cursor, e);
          throw e;
        }
        CloseableKt.closeFinally(_cursor, null);
        final ListIterator _iterator = _triggerNames.listIterator(0);
        while (_iterator.hasNext()) {
          final String _triggerName = (String) _iterator.next();
          // The prefix test is case-sensitive (ignoreCase is false); triggers with other names are
          // kept.
          if (StringsKt.startsWith(_triggerName, "room_fts_content_sync_", false)) {
            db.execSQL("DROP TRIGGER IF EXISTS ".concat(_triggerName));
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Expected activities schema. It is compared with the table read from the live database,
        // and any difference in columns, types, nullability, primary key, foreign keys or indices
        // fails validation with both versions in the message.
        final Map<String, Column> _columnsActivities = new HashMap<String, Column>(8);
        // notNull true and primary-key position 1 mark id as the table's only key column; the
        // other columns use position 0.
        _columnsActivities.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        _columnsActivities.put("type", new Column("type", "TEXT", true, 0, null, 1));
        _columnsActivities.put("startedAt", new Column("startedAt", "TEXT", true, 0, null, 1));
        _columnsActivities.put("durationSec", new Column("durationSec", "INTEGER", true, 0, null, 1));
        _columnsActivities.put("distanceM", new Column("distanceM", "INTEGER", true, 0, null, 1));
        _columnsActivities.put("elevationM", new Column("elevationM", "INTEGER", true, 0, null, 1));
        _columnsActivities.put("status", new Column("status", "TEXT", true, 0, null, 1));
        // serverId is the only nullable column in activities, matching the CREATE statement.
        _columnsActivities.put("serverId", new Column("serverId", "INTEGER", false, 0, null, 1));
        final Set<ForeignKey> _foreignKeysActivities = new HashSet<ForeignKey>(0);
        final Set<Index> _indicesActivities = new HashSet<Index>(0);
        final TableInfo _infoActivities = new TableInfo("activities", _columnsActivities, _foreignKeysActivities, _indicesActivities);
        final TableInfo _existingActivities = TableInfo.read(db, "activities");
        if (!_infoActivities.equals(_existingActivities)) {
          return new RoomOpenHelper.ValidationResult(false, "activities(ru.fenberel.tracker.data.ActivityEntity).\n"
                  + " Expected:\n" + _infoActivities + "\n"
                  + " Found:\n" + _existingActivities);
        }
        final Map<String, Column> _columnsTrackPoints = new HashMap<String, Column>(7);
        _columnsTrackPoints.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        _columnsTrackPoints.put("activityId", new Column("activityId", "INTEGER", true, 0, null, 1));
        _columnsTrackPoints.put("lat", new Column("lat", "REAL", true, 0, null, 1));
        _columnsTrackPoints.put("lon", new Column("lon", "REAL", true, 0, null, 1));
        _columnsTrackPoints.put("alt", new Column("alt", "REAL", false, 0, null, 1));
        _columnsTrackPoints.put("speedMs", new Column("speedMs", "REAL", false, 0, null, 1));
        _columnsTrackPoints.put("ts", new Column("ts", "INTEGER", true, 0, null, 1));
        final Set<ForeignKey> _foreignKeysTrackPoints = new HashSet<ForeignKey>(1);
        // Must match the FOREIGN KEY clause of the CREATE statement: CASCADE on delete, NO ACTION
        // on update.
        _foreignKeysTrackPoints.add(new ForeignKey("activities", "CASCADE", "NO ACTION",Arrays.asList("activityId"), Arrays.asList("id")));
        final Set<Index> _indicesTrackPoints = new HashSet<Index>(1);
        _indicesTrackPoints.add(new Index("index_track_points_activityId", false, Arrays.asList("activityId"), Arrays.asList("ASC")));
        final TableInfo _infoTrackPoints = new TableInfo("track_points", _columnsTrackPoints, _foreignKeysTrackPoints, _indicesTrackPoints);
        final TableInfo _existingTrackPoints = TableInfo.read(db, "track_points");
        if (!_infoTrackPoints.equals(_existingTrackPoints)) {
          return new RoomOpenHelper.ValidationResult(false, "track_points(ru.fenberel.tracker.data.TrackPoint).\n"
                  + " Expected:\n" + _infoTrackPoints + "\n"
                  + " Found:\n" + _existingTrackPoints);
        }
        // Reached only when both tables match their expected form.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "164b6800fbbe01d9cbdfddb2e57950c5");
    final Context _context = config.context;
    final String _name = config.name;
    // Fails fast when the configured open helper factory is missing.
    ((FrameworkSQLiteOpenHelperFactory) config.sqliteOpenHelperFactory).getClass();
    // Built from the configured context and database name.
    return new FrameworkSQLiteOpenHelper(_context, _name, _openCallback, false, false);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both tables are tracked; the maps are empty because the schema has no shadow tables or
    // views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "activities","track_points");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since the deletes below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Defers foreign key checks to commit, so the order of the two deletes cannot fail the
      // transaction partway; by commit both tables are empty.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `activities`");
      _db.execSQL("DELETE FROM `track_points`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Checkpoints the write-ahead log after the transaction ends. VACUUM runs only when no outer
      // transaction is still open, since SQLite rejects VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports; ActivityDao
    // reports none.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ActivityDao.class, ActivityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TrackPointDao.class, TrackPointDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: no auto-migration specs are declared.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Empty: no auto-migrations are declared.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ActivityDao activityDao() {
    // Double-checked locking: the unlocked read is the fast path, and the check repeated under the
    // lock ensures two racing threads create only one instance.
    if (_activityDao != null) {
      return _activityDao;
    } else {
      synchronized(this) {
        if(_activityDao == null) {
          _activityDao = new ActivityDao_Impl(this);
        }
        return _activityDao;
      }
    }
  }

  // Casts a registered callback; a wrong element type throws ClassCastException.
  private static RoomDatabase.Callback asCallback(Object callback) {
    return (RoomDatabase.Callback) callback;
  }

  @Override
  public TrackPointDao trackPointDao() {
    // Same lazy, double-checked pattern as activityDao, guarded by the same lock.
    if (_trackPointDao != null) {
      return _trackPointDao;
    } else {
      synchronized(this) {
        if(_trackPointDao == null) {
          _trackPointDao = new TrackPointDao_Impl(this);
        }
        return _trackPointDao;
      }
    }
  }
}
