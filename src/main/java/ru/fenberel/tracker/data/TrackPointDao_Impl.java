package ru.fenberel.tracker.data;

import a5.w_2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.w0_2;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import e5.e_2;

import j3.a_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import p3.h_2;

public final class TrackPointDao_Impl implements TrackPointDao {
   private final RoomDatabase __db;
   private final EntityInsertionAdapter<TrackPoint> __insertionAdapterOfTrackPoint;
   private final SharedSQLiteStatement __preparedStmtOfDeleteForActivity;

   public TrackPointDao_Impl(RoomDatabase db) {
      this.__db = db;
      this.__insertionAdapterOfTrackPoint = new EntityInsertionAdapter<TrackPoint>(db) {
         @Override
         public String createQuery() {
            // nullif(?, 0) turns an id of 0 into NULL, so a new TrackPoint with id 0 gets a fresh
            // rowid from SQLite. OR ABORT makes a constraint conflict fail the statement instead
            // of replacing the row.
            return "INSERT OR ABORT INTO `track_points` (`id`,`activityId`,`lat`,`lon`,`alt`,`speedMs`,`ts`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
         }

         @Override
         public void bind(h_2 statement, TrackPoint entity) {
            // Placeholder indexes 1 to 7 must follow the column order in createQuery: id,
            // activityId, lat, lon, alt, speedMs, ts.
            statement.E(1, entity.getId());
            statement.E(2, entity.getActivityId());
            statement.t(3, entity.getLat());
            statement.t(4, entity.getLon());
            // alt and speedMs are nullable, so the null case takes its own branch instead of being
            // unboxed.
            if (entity.getAlt() == null) {
               statement.r(5);
            } else {
               statement.t(5, entity.getAlt());
            }

            if (entity.getSpeedMs() == null) {
               statement.r(6);
            } else {
               statement.t(6, entity.getSpeedMs());
            }

            statement.E(7, entity.getTs());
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
   public Object insert(final TrackPoint point, e_2 $completion) {
      return CoroutinesRoom.b(this.__db, (Callable<w_2>)(new Callable<w_2>() {
         @Override
         public w_2 call() {
            // endTransaction in finally rolls the insert back whenever setTransactionSuccessful
            // was not reached.
            TrackPointDao_Impl.this.__db.beginTransaction();

            w_2 result;
            try {
               TrackPointDao_Impl.this.__insertionAdapterOfTrackPoint.insert(point);
               TrackPointDao_Impl.this.__db.setTransactionSuccessful();
               result = w_2.a;
            } finally {
               TrackPointDao_Impl.this.__db.endTransaction();
            }

            return result;
         }
      }), $completion);
   }

   @Override
   public Object insertAll(final List<TrackPoint> points, e_2 $completion) {
      return CoroutinesRoom.b(this.__db, (Callable<w_2>)(new Callable<w_2>() {
         @Override
         public w_2 call() {
            TrackPointDao_Impl.this.__db.beginTransaction();

            w_2 result;
            try {
               // The whole list goes into one transaction, so one aborted row rolls back every
               // point in the call. An empty list commits nothing.
               TrackPointDao_Impl.this.__insertionAdapterOfTrackPoint.insert(points);
               TrackPointDao_Impl.this.__db.setTransactionSuccessful();
               result = w_2.a;
            } finally {
               TrackPointDao_Impl.this.__db.endTransaction();
            }

            return result;
         }
      }), $completion);
   }

   @Override
   public Object deleteForActivity(final long activityId, e_2 $completion) {
      return CoroutinesRoom.b(this.__db, (Callable<w_2>)(new Callable<w_2>() {
         @Override
         public w_2 call() {
            // The shared statement is bound before the transaction starts. The outer finally hands
            // it back even if beginTransaction or the delete throws.
            h_2 _stmt = TrackPointDao_Impl.this.__preparedStmtOfDeleteForActivity.acquire();
            _stmt.E(1, activityId);

            w_2 result;
            try {
               TrackPointDao_Impl.this.__db.beginTransaction();

               try {
                  _stmt.m();
                  TrackPointDao_Impl.this.__db.setTransactionSuccessful();
                  result = w_2.a;
               } finally {
                  TrackPointDao_Impl.this.__db.endTransaction();
               }
            } finally {
               TrackPointDao_Impl.this.__preparedStmtOfDeleteForActivity.release(_stmt);
            }

            return result;
         }
      }), $completion);
   }

   @Override
   public Object getPointsForActivity(long activityId, e_2 $completion) {
      // Points come back in timestamp order, oldest first, for a single activity.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.A(1, "SELECT * FROM track_points WHERE activityId = ? ORDER BY ts ASC");
      _statement.bindLong(1, activityId);
      CancellationSignal _cancellationSignal = new CancellationSignal();
      return CoroutinesRoom.a(this.__db, _cancellationSignal, (Callable)(new Callable<List<TrackPoint>>() {
         @Override
         public List<TrackPoint> call() {
            Cursor cursor = a_2.x0(TrackPointDao_Impl.this.__db, _statement);

            List points;
            try {
               // Columns are looked up by name, so a change in the column order of SELECT * does
               // not break the mapping.
               int idx = w0_2.x(cursor, "id");
               int idxActivityId = w0_2.x(cursor, "activityId");
               int idxLat = w0_2.x(cursor, "lat");
               int idxLon = w0_2.x(cursor, "lon");
               int idxAlt = w0_2.x(cursor, "alt");
               int idxSpeedMs = w0_2.x(cursor, "speedMs");
               int idxTs = w0_2.x(cursor, "ts");
               // The list is presized to the row count, so rows are added without regrowing it.
               ArrayList result = new ArrayList(cursor.getCount());

               while(cursor.moveToNext()) {
                  long id = cursor.getLong(idx);
                  long pointActivityId = cursor.getLong(idxActivityId);
                  double lat = cursor.getDouble(idxLat);
                  double lon = cursor.getDouble(idxLon);
                  Double alt;
                  // NULL is checked first so that a stored missing altitude comes back as null
                  // rather than as a number.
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
               // The cursor is closed and the query released even when reading a row throws.
               cursor.close();
               _statement.K();
            }

            return points;
         }
      }), $completion);
   }

   /**
    * All columns are primitives or boxed primitives, so no type converters are needed.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }
}
