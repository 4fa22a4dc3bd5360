package app.location.internal;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads and writes the arguments of service calls. A Parcelable goes as 1 followed by its
 * contents, or as 0 for null.
 */
public final class ParcelHelper {
    // The writeToParcel flags used for every argument.
    public static final int WRITE_FLAGS = 0;

    private ParcelHelper() {
    }

    public static Parcelable readParcelable(Parcel parcel, Parcelable.Creator creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return (Parcelable) creator.createFromParcel(parcel);
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, WRITE_FLAGS);
    }

    // Throws BadParcelableException when the sender wrote more than was read.
    public static void checkFullyRead(Parcel parcel) {
        int unread = parcel.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }
}
