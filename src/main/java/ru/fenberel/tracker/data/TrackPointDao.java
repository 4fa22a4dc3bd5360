/*
 * Declares suspending Room operations on track points: inserting one or many, listing the points
 * of one activity, and deleting all points of an activity.
 */
package ru.fenberel.tracker.data;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface TrackPointDao {
  Object insert(TrackPoint point, Continuation<? super Long> $completion);

  Object insertAll(List<TrackPoint> points, Continuation<? super List<Long>> $completion);

  Object getPointsForActivity(long activityId,
      Continuation<? super List<TrackPoint>> $completion);

  Object deleteForActivity(long activityId, Continuation<? super Unit> $completion);
}
