/*
 * Stores and reads ActivityEntity rows in the activities table through Room. The constructor
 * builds three entity adapters and one shared statement, all bound to the same database. Each
 * write runs one of them inside its own transaction through CoroutinesRoom.execute, so callers
 * suspend instead of blocking. Reads bind their arguments to a pooled RoomSQLiteQuery, walk the
 * cursor and rebuild entities column by column, mapping a NULL serverId to null.
 * getRecentActivities instead returns a Flow that re-runs its query whenever the activities table
 * is reported as changed.
 */
package ru.fenberel.tracker.data;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ActivityDao_Impl implements ActivityDao {
  /**
   * Database every adapter and query in this class runs against; it also owns the transactions
   * each write opens.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ActivityEntity> __insertionAdapterOfActivityEntity;

  private final EntityDeletionOrUpdateAdapter<ActivityEntity> __deletionAdapterOfActivityEntity;

  private final EntityDeletionOrUpdateAdapter<ActivityEntity> __updateAdapterOfActivityEntity;

  /**
   * Kept for reuse: updateStatus acquires it and releases it each time, instead of compiling its
   * SQL again on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  public ActivityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActivityEntity = new EntityInsertionAdapter<ActivityEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new AUTOINCREMENT id. Any
        // other id replaces the row that already has it, because of OR REPLACE. Example: an entity
        // with id 0 gets a fresh id such as 7, while a later insert of an entity with id 7
        // overwrites row 7.
        return "INSERT OR REPLACE INTO `activities` (`id`,`type`,`startedAt`,`durationSec`,`distanceM`,`elevationM`,`status`,`serverId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ActivityEntity entity) {
        // Bind positions 1 to 8 follow the column list in createQuery; reordering either one
        // without the other would store values in the wrong columns.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getType());
        statement.bindString(3, entity.getStartedAt());
        statement.bindLong(4, entity.getDurationSec());
        statement.bindLong(5, entity.getDistanceM());
        statement.bindLong(6, entity.getElevationM());
        statement.bindString(7, entity.getStatus());
        // serverId is the only nullable column, so it is the only value that needs an explicit
        // NULL branch.
        if (entity.getServerId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getServerId());
        }
      }
    };
    this.__deletionAdapterOfActivityEntity = new EntityDeletionOrUpdateAdapter<ActivityEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone; the other fields of the passed entity play no part, and an id with
        // no row deletes nothing.
        return "DELETE FROM `activities` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ActivityEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfActivityEntity = new EntityDeletionOrUpdateAdapter<ActivityEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice, once in SET and once in WHERE, so the row keeps its id while
        // every other column is overwritten. If no row has that id, nothing changes and no error
        // is raised.
        return "UPDATE OR ABORT `activities` SET `id` = ?,`type` = ?,`startedAt` = ?,`durationSec` = ?,`distanceM` = ?,`elevationM` = ?,`status` = ?,`serverId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ActivityEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getType());
        statement.bindString(3, entity.getStartedAt());
        statement.bindLong(4, entity.getDurationSec());
        statement.bindLong(5, entity.getDistanceM());
        statement.bindLong(6, entity.getElevationM());
        statement.bindString(7, entity.getStatus());
        if (entity.getServerId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getServerId());
        }
        // This ninth parameter feeds the WHERE clause, not the SET list.
        statement.bindLong(9, entity.getId());
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only status and serverId, leaving type, start time and the measurements
        // untouched; an unknown id updates no row.
        return "UPDATE activities SET status = ?, serverId = ? WHERE id = ?";
      }
    };
  }

  @Override
  public Object insert(final ActivityEntity activity, final Continuation<? super Long> $completion) {
    // The true flag tells Room this work runs in a transaction, and the callable opens that
    // transaction itself.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // setTransactionSuccessful is reached only if the insert returns normally; if it throws,
        // endTransaction in the finally block rolls the insert back.
        __db.beginTransaction();
        try {
          // Returns the row id SQLite reports, which for an entity with id 0 is the newly
          // generated id.
          final Long _result = __insertionAdapterOfActivityEntity.insertAndReturnId(activity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final ActivityEntity activity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of affected rows, but the count is dropped, so a missing row
          // is not reported to the caller.
          __updateAdapterOfActivityEntity.handle(activity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final ActivityEntity activity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Same transaction pattern as update; deleting a row that does not exist succeeds
          // silently.
          __deletionAdapterOfActivityEntity.handle(activity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateStatus(final long id, final String status, final Long serverId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement must go back through release in the outer finally, even when
        // binding or the update throws, or later calls cannot reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
        // Indices 1, 2 and 3 match the status, serverId and id placeholders in that order.
        int _argIndex = 1;
        _stmt.bindString(_argIndex, status);
        _argIndex = 2;
        if (serverId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, serverId);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // The affected-row count is ignored, so calling this with an id that has no row is a
            // silent no-op.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getById(final long id, final Continuation<? super ActivityEntity> $completion) {
    final String _sql = "SELECT * FROM activities WHERE id = ?";
    // Takes a pooled query sized for one argument; it is returned to the pool in the finally block
    // after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Passed to Room so the running query can be cancelled when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ActivityEntity>() {
      @Override
      public ActivityEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before any row is read, so the column
          // order of SELECT * does not matter; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startedAt");
          final int _cursorIndexOfDurationSec = CursorUtil.getColumnIndexOrThrow(_cursor, "durationSec");
          final int _cursorIndexOfDistanceM = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceM");
          final int _cursorIndexOfElevationM = CursorUtil.getColumnIndexOrThrow(_cursor, "elevationM");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final ActivityEntity _result;
          // Only the first row is read; id is the primary key, so at most one row can match. No
          // row yields null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpStartedAt;
            _tmpStartedAt = _cursor.getString(_cursorIndexOfStartedAt);
            final int _tmpDurationSec;
            _tmpDurationSec = _cursor.getInt(_cursorIndexOfDurationSec);
            final int _tmpDistanceM;
            _tmpDistanceM = _cursor.getInt(_cursorIndexOfDistanceM);
            final int _tmpElevationM;
            _tmpElevationM = _cursor.getInt(_cursorIndexOfElevationM);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final Long _tmpServerId;
            // SQL NULL in serverId becomes a null Long rather than 0.
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
            }
            _result = new ActivityEntity(_tmpId,_tmpType,_tmpStartedAt,_tmpDurationSec,_tmpDistanceM,_tmpElevationM,_tmpStatus,_tmpServerId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor before releasing the query runs on success and on failure alike.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<ActivityEntity>> getRecentActivities() {
    // startedAt is TEXT, so the order is by string comparison; it matches time order only if the
    // stored strings sort that way, as fixed-width year-first timestamps do. LIMIT 5 caps the list
    // at five rows.
    final String _sql = "SELECT * FROM activities ORDER BY startedAt DESC LIMIT 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Callable<List<ActivityEntity>> _callable = new Callable<List<ActivityEntity>>() {
      @Override
      public List<ActivityEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startedAt");
          final int _cursorIndexOfDurationSec = CursorUtil.getColumnIndexOrThrow(_cursor, "durationSec");
          final int _cursorIndexOfDistanceM = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceM");
          final int _cursorIndexOfElevationM = CursorUtil.getColumnIndexOrThrow(_cursor, "elevationM");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          // Sized from the row count; an empty table yields an empty list, not null.
          final List<ActivityEntity> _result = new ArrayList<ActivityEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ActivityEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpStartedAt;
            _tmpStartedAt = _cursor.getString(_cursorIndexOfStartedAt);
            final int _tmpDurationSec;
            _tmpDurationSec = _cursor.getInt(_cursorIndexOfDurationSec);
            final int _tmpDistanceM;
            _tmpDistanceM = _cursor.getInt(_cursorIndexOfDistanceM);
            final int _tmpElevationM;
            _tmpElevationM = _cursor.getInt(_cursorIndexOfElevationM);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final Long _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
            }
            _item = new ActivityEntity(_tmpId,_tmpType,_tmpStartedAt,_tmpDurationSec,_tmpDistanceM,_tmpElevationM,_tmpStatus,_tmpServerId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Unlike the other reads, _statement.release() is not called after each query here; it is deferred
      // until this callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    };
    // Room watches the activities table and re-runs the callable after each change to it, emitting
    // a new list each time; the query itself runs outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"activities"}, _callable);
  }

  @Override
  public Object getPendingActivities(
      final Continuation<? super List<ActivityEntity>> $completion) {
    // Matches the literal status text exactly, so rows whose status differs in case or spacing are
    // not returned.
    final String _sql = "SELECT * FROM activities WHERE status = 'pending'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ActivityEntity>>() {
      @Override
      public List<ActivityEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startedAt");
          final int _cursorIndexOfDurationSec = CursorUtil.getColumnIndexOrThrow(_cursor, "durationSec");
          final int _cursorIndexOfDistanceM = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceM");
          final int _cursorIndexOfElevationM = CursorUtil.getColumnIndexOrThrow(_cursor, "elevationM");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          // No matching rows gives an empty list.
          final List<ActivityEntity> _result = new ArrayList<ActivityEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ActivityEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpStartedAt;
            _tmpStartedAt = _cursor.getString(_cursorIndexOfStartedAt);
            final int _tmpDurationSec;
            _tmpDurationSec = _cursor.getInt(_cursorIndexOfDurationSec);
            final int _tmpDistanceM;
            _tmpDistanceM = _cursor.getInt(_cursorIndexOfDistanceM);
            final int _tmpElevationM;
            _tmpElevationM = _cursor.getInt(_cursorIndexOfElevationM);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final Long _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
            }
            _item = new ActivityEntity(_tmpId,_tmpType,_tmpStartedAt,_tmpDurationSec,_tmpDistanceM,_tmpElevationM,_tmpStatus,_tmpServerId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns an empty list because every column maps to a long, int, String or Long, which need no
   * type converter; AppDatabase_Impl reads this when listing required converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
