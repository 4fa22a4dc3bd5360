/*
 * Packs the settings of one location request into nine numbered SafeParcel fields; ScopeListHolder
 * writes lists of these, and kind 19 of the shared creator reads one back.
 */
package service;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The figures of one location request, written as a SafeParcel object with fields 1 to 9.
 */
public final class LocationRequestInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationRequestInfo> CREATOR = new MultiTypeParcelCreator(19);

    private final int priority;
    private final int numUpdates;
    private final int maxUpdates;
    private final long interval;
    private final long fastestInterval;
    private final String tag;
    private final String source;
    private final int accuracy;
    private final int maxWaitTime;

    public LocationRequestInfo(int priority, int numUpdates, int maxUpdates, long interval,
            long fastestInterval, String tag, String source, int accuracy, int maxWaitTime) {
        this.priority = priority;
        this.numUpdates = numUpdates;
        this.maxUpdates = maxUpdates;
        this.interval = interval;
        this.fastestInterval = fastestInterval;
        this.tag = tag;
        this.source = source;
        this.accuracy = accuracy;
        this.maxWaitTime = maxWaitTime;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, priority);
        SafeParcelWriter.writeInt(parcel, 2, numUpdates);
        SafeParcelWriter.writeInt(parcel, 3, maxUpdates);
        // interval and fastestInterval are 64-bit longs while the other figures are ints, so a
        // reader must take fields 4 and 5 as longs.
        SafeParcelWriter.writeLong(parcel, 4, interval);
        SafeParcelWriter.writeLong(parcel, 5, fastestInterval);
        // With writeNull false, a null tag or source writes nothing for field 6 or 7.
        SafeParcelWriter.writeString(parcel, 6, tag, false);
        SafeParcelWriter.writeString(parcel, 7, source, false);
        SafeParcelWriter.writeInt(parcel, 8, accuracy);
        SafeParcelWriter.writeInt(parcel, 9, maxWaitTime);
        // Because the length is filled in at start, a reader can skip the whole object, including
        // any fields it does not know.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
