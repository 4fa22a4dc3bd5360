/*
 * Stores and reads GPS track points in the `track_points` table through Room. Every DAO method
 * hands a Callable to `CoroutinesRoom.execute`, so the caller suspends while the database work
 * runs off its thread. Writes run inside an explicit transaction, which commits only if
 * `setTransactionSuccessful` runs before `endTransaction`. The insertion adapter and the shared
 * delete statement are built once in the constructor and reused. The read query is acquired on
 * each call and released together with its cursor.
 */
package ru.fenberel.tracker.data;

import kotlin.Unit;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class TrackPointDao_Impl implements TrackPointDao {
   private final RoomDatabase __db;
   private final EntityInsertionAdapter<TrackPoint> __insertionAdapterOfTrackPoint;
   /**
    * Shared between calls to `deleteForActivity`: it is acquired before binding and must be
    * released afterwards so later calls can reuse it.
    */
   private final SharedSQLiteStatement __preparedStmtOfDeleteForActivity;

   public TrackPointDao_Impl(RoomDatabase db) {
      this.__db = db;
      this.__insertionAdapterOfTrackPoint = new EntityInsertionAdapter<TrackPoint>(db) {
         @Override
         public String createQuery() {
            // An id of 0 is bound as NULL through `nullif`, so the database chooses the key. OR
            // ABORT makes a conflicting row fail the statement, which then rolls back the
            // surrounding transaction.
            return "INSERT OR ABORT INTO `track_points` (`id`,`activityId`,`lat`,`lon`,`alt`,`speedMs`,`ts`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, TrackPoint entity) {
            // Bind positions follow the column order of the query above: 1 id, 2 activityId, 3
            // lat, 4 lon, 5 alt, 6 speedMs, 7 ts.
            statement.bindLong(1, entity.getId());
            statement.bindLong(2, entity.getActivityId());
            statement.bindDouble(3, entity.getLat());
            statement.bindDouble(4, entity.getLon());
            // `alt` is a nullable Double. A missing altitude is stored as SQL NULL rather than
            // unboxed, which would throw.
            if (entity.getAlt() == null) {
               statement.bindNull(5);
            } else {
               statement.bindDouble(5, entity.getAlt());
            }

            if (entity.getSpeedMs() == null) {
               statement.bindNull(6);
            } else {
               // The Float speed is widened to double for binding. `getPointsForActivity` narrows
               // it back to float when reading.
               statement.bindDouble(6, entity.getSpeedMs());
            }

            statement.bindLong(7, entity.getTs());
         }
      };
      this.__preparedStmtOfDeleteForActivity = new SharedSQLiteStatement(db) {
         @Override
         public String createQuery() {
            return "DELETE FROM track_points WHERE activityId = ?";
         }
      };
   }

   @Override
   public Object insert(final TrackPoint point, Continuation<? super Long> $completion) {
      // `true` runs the Callable as a transaction on Room's transaction executor.
      return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
         @Override
         public Long call() {
            TrackPointDao_Impl.this.__db.beginTransaction();

            Long result;
            try {
               // The new row id is returned. If the insert throws, `setTransactionSuccessful` is
               // skipped and `endTransaction` rolls the write back.
               result = TrackPointDao_Impl.this.__insertionAdapterOfTrackPoint.insertAndReturnId(point);
               TrackPointDao_Impl.this.__db.setTransactionSuccessful();
            } finally {
               TrackPointDao_Impl.this.__db.endTransaction();
            }

            return result;
         }
      }, $completion);
   }

   @Override
   public Object insertAll(final List<TrackPoint> points, Continuation<? super List<Long>> $completion) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<List<Long>>() {
         @Override
         public List<Long> call() {
            TrackPointDao_Impl.this.__db.beginTransaction();

            List<Long> result;
            try {
               // All points go in one transaction, so a failure on any point leaves none of them
               // stored.
               result = TrackPointDao_Impl.this.__insertionAdapterOfTrackPoint.insertAndReturnIdsList(points);
               TrackPointDao_Impl.this.__db.setTransactionSuccessful();
            } finally {
               TrackPointDao_Impl.this.__db.endTransaction();
            }

            return result;
         }
      }, $completion);
   }

   @Override
   public Object deleteForActivity(final long activityId, Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            // The outer finally releases the statement even when the transaction throws, so the
            // shared statement is never held.
            SupportSQLiteStatement _stmt = TrackPointDao_Impl.this.__preparedStmtOfDeleteForActivity.acquire();
            _stmt.bindLong(1, activityId);

            Unit result;
            try {
               TrackPointDao_Impl.this.__db.beginTransaction();

               try {
                  // The affected-row count is ignored. An activity with no points still commits,
                  // with no effect.
                  _stmt.executeUpdateDelete();
                  TrackPointDao_Impl.this.__db.setTransactionSuccessful();
                  result = Unit.INSTANCE;
               } finally {
                  TrackPointDao_Impl.this.__db.endTransaction();
               }
            } finally {
               TrackPointDao_Impl.this.__preparedStmtOfDeleteForActivity.release(_stmt);
            }

            return result;
         }
      }, $completion);
   }

   @Override
   public Object getPointsForActivity(long activityId, Continuation<? super List<TrackPoint>> $completion) {
      // One bound argument. `ORDER BY ts ASC` returns the points in time order.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM track_points WHERE activityId = ? ORDER BY ts ASC", 1);
      _statement.bindLong(1, activityId);
      CancellationSignal _cancellationSignal = new CancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<TrackPoint>>() {
         @Override
         public List<TrackPoint> call() {
            // `false` means the cursor is used as returned and not copied into memory first.
            Cursor cursor = DBUtil.query(TrackPointDao_Impl.this.__db, _statement, false, null);

            List points;
            try {
               // Column indexes are resolved once by name before the loop. A missing column throws
               // instead of giving -1.
               int idx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int idxActivityId = CursorUtil.getColumnIndexOrThrow(cursor, "activityId");
               int idxLat = CursorUtil.getColumnIndexOrThrow(cursor, "lat");
               int idxLon = CursorUtil.getColumnIndexOrThrow(cursor, "lon");
               int idxAlt = CursorUtil.getColumnIndexOrThrow(cursor, "alt");
               int idxSpeedMs = CursorUtil.getColumnIndexOrThrow(cursor, "speedMs");
               int idxTs = CursorUtil.getColumnIndexOrThrow(cursor, "ts");
               ArrayList result = new ArrayList(cursor.getCount());

               while(cursor.moveToNext()) {
                  long id = cursor.getLong(idx);
                  long pointActivityId = cursor.getLong(idxActivityId);
                  double lat = cursor.getDouble(idxLat);
                  double lon = cursor.getDouble(idxLon);
                  Double alt;
                  // The NULL check must come first, because `getDouble` cannot return null and the
                  // missing altitude would otherwise be lost.
                  if (cursor.isNull(idxAlt)) {
                     alt = null;
                  } else {
                     alt = cursor.getDouble(idxAlt);
                  }

                  Float speedMs = cursor.isNull(idxSpeedMs) ? null : cursor.getFloat(idxSpeedMs);
                  long ts = cursor.getLong(idxTs);
                  result.add(new TrackPoint(id, pointActivityId, lat, lon, alt, speedMs, ts));
               }

               points = (List)result;
            } finally {
               // The cursor and the query are both freed even if building a TrackPoint throws.
               cursor.close();
               _statement.release();
            }

            return points;
         }
      }, $completion);
   }

   public static List<Class<?>> getRequiredConverters() {
      // No type converters are needed, since every column maps to a primitive or a boxed number.
      return Collections.emptyList();
   }
}
