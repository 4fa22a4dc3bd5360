/*
 * Packs several unrelated roles into one object, chosen by constructor: a location remote call, a
 * listener notifier, a source of spring animation specs, and a growable int stack of triples or
 * quadruples. type and value mean different things per role. For calls, notifications and specs,
 * type is a case tag and value the payload; for the int array, type is the fill count and value
 * the array. Callers must use only the methods that match how the instance was built, since each
 * method casts value to the shape it expects.
 */
package app.location.internal;

import android.os.Parcel;
import android.os.RemoteException;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.Animations;
import androidx.compose.animation.core.FloatAnimationSpec;
import androidx.compose.animation.core.FloatSpringSpec;
import androidx.core.util.Pools;

import com.google.android.gms.common.api.internal.ListenerHolder.Notifier;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.internal.location.zzem;
import com.google.android.gms.location.DeviceOrientation;
import com.google.android.gms.location.DeviceOrientationListener;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class MultiSlotHolder implements RemoteCall<BaseGmsClient, Object>, Notifier, Animations {

    /**
     * Either a case tag or, with an int[] value, the number of ints in use, which pop and the add
     * methods move.
     */
    public int type;
    public Object value;

    /**
     * Type 0 returns the spec at index from the list, type 1 returns the single shared spec
     * whatever the index, and any other type returns the stored spec as is.
     */
    public FloatAnimationSpec get(int index) {
        switch (type) {
            case 0:
                return (FloatSpringSpec) (switch (type) {
                    case 0 -> ((List) value).get(index);
                    default -> (FloatSpringSpec) value;
                });
            case 1:
                return (FloatSpringSpec) (switch (type) {
                    case 0 -> ((List) value).get(index);
                    default -> (FloatSpringSpec) value;
                });
            default:
                return (FloatAnimationSpec) value;
        }
    }

    public boolean hasRemaining() {
        // Treats type as a cursor into the list in value; true while it points inside the list.
        return type < ((List) value).size();
    }

    @Override
    public void notifyListener(Object listener) {
        // Types 3 to 5 forward the value to the listener's matching callback. Type 6 and the rest
        // ignore the listener and release the holder inside the wrapper in value.
        switch (type) {
            case 3:
                DeviceOrientationListener orientationListener = (DeviceOrientationListener) listener;
                orientationListener.onDeviceOrientationChanged((DeviceOrientation) value);
                break;
            case 4:
                LocationCallback resultCallback = (LocationCallback) listener;
                resultCallback.onLocationResult((LocationResult) value);
                break;
            case 5:
                LocationCallback availabilityCallback = (LocationCallback) listener;
                availabilityCallback.onLocationAvailability((LocationAvailability) value);
                break;
            case 6:
                LocationCallback callback = (LocationCallback) listener;
                ((CallbackWrapper) value).holder.release();
                break;
            default:
                LocationListener locationListener = (LocationListener) listener;
                ((ListenerWrapper) value).holder.release();
                break;
        }
    }

    @Override
    public void accept(BaseGmsClient gmsClient, Object consumer) throws RemoteException {
        switch (type) {
            // Type 1 asks the client for the last location, described by the LastLocationRequest
            // in value.
            case 1: {
                TaskCompletionSource taskSource = (TaskCompletionSource) consumer;
                zzdz impl = (zzdz) gmsClient;
                impl.zzq((LastLocationRequest) value, taskSource);
                break;
            }
            // Type 0 runs a settings check. The request, the callback binder and a null string go
            // into the parcel in that order, followed by transaction 63, and the kind 0
            // SettingsCallbackStub completes taskSource.
            case 0: {
                TaskCompletionSource taskSource = (TaskCompletionSource) consumer;
                zzdz impl = (zzdz) gmsClient;
                SettingsCallbackStub callbacks = new SettingsCallbackStub(0, taskSource);
                LocationSettingsRequest request = (LocationSettingsRequest) value;
                Preconditions.checkArgument(request != null, "locationSettingsRequest can't be null");
                ServiceProxy service = (LocationServiceProxy)
                        impl.getService();
                Parcel parcel = service.obtainParcel();
                ParcelHelper.writeParcelable(parcel, request);
                parcel.writeStrongBinder(callbacks.asBinder());
                parcel.writeString(null);
                service.transact(63, parcel);
                break;
            }
            default: {
                // Any other type takes the id list in value and rejects it if it is null or empty,
                // before zzem.zza builds the request passed to zzF.
                TaskCompletionSource taskSource = (TaskCompletionSource) consumer;
                zzdz impl = (zzdz) gmsClient;
                List geofences = (List) value;
                if (geofences == null) {
                    throw new NullPointerException("geofence can't be null.");
                }
                Preconditions.checkArgument(!geofences.isEmpty(),
                        "Geofences must contains at least one id.");
                zzem request = zzem.zza(geofences);
                impl.zzF(request, taskSource);
                break;
            }
        }
    }

    /**
     * type is decremented first and then indexes the last stored int, so type must be above zero.
     */
    public int pop() {
        return ((int[]) value)[--type];
    }

    /**
     * Pushes the triple (start + val, end + val, val) at position type. For example, with type 0,
     * addRange3(2, 5, 10) stores 12, 15, 10 and leaves type at 3.
     */
    public void addRange3(int start, int end, int val) {
        int i = type;
        int nextIndex = i + 3;
        Object obj = value;
        // The array doubles whenever the new fill would reach its length, so a capacity of 6 grows
        // to 12 on the second triple push.
        if (nextIndex >= ((int[]) obj).length) {
            int[] newArray = Arrays.copyOf((int[]) obj, ((int[]) obj).length * 2);
            Intrinsics.checkNotNullExpressionValue(newArray, "copyOf(this, newSize)");
            value = newArray;
        }
        int[] array = (int[]) value;
        array[i] = start + val;
        array[i + 1] = end + val;
        array[i + 2] = val;
        type = nextIndex;
    }

    /**
     * Uses the same growth rule as addRange3, but stores four values as given, with no offset
     * added.
     */
    public void addRange4(int start, int a, int b, int c) {
        int i = type;
        int nextIndex = i + 4;
        Object obj = value;
        if (nextIndex >= ((int[]) obj).length) {
            int[] newArray = Arrays.copyOf((int[]) obj, ((int[]) obj).length * 2);
            Intrinsics.checkNotNullExpressionValue(newArray, "copyOf(this, newSize)");
            value = newArray;
        }
        int[] array = (int[]) value;
        array[i] = start;
        array[i + 1] = a;
        array[i + 2] = b;
        array[i + 3] = c;
        type = nextIndex;
    }

    /**
     * Quicksorts the triples from the one starting at left to the one starting at right, both
     * inclusive and a multiple of 3 apart. Triples are ordered by their first int, then by their
     * second, and the triple at right is the pivot.
     */
    public void sort(int left, int right) {
        if (left < right) {
            int i = left - 3;
            for (int j = left; j < right; j += 3) {
                int[] array = (int[]) value;
                int pivot = array[right];
                int current = array[j];
                // i tracks the start of the last triple known to be no greater than the pivot.
                if (current < pivot || (current == pivot && array[j + 1] <= array[right + 1])) {
                    i += 3;
                    swap(i, j);
                }
            }
            // Moves the pivot just after that block, then recurses on the triples before it and
            // after it; i + 6 skips the pivot's slot.
            swap(i + 3, right);
            sort(left, i);
            sort(i + 6, right);
        }
    }

    /**
     * Swaps whole triples: the three ints starting at left trade places with the three starting at
     * right.
     */
    public void swap(int left, int right) {
        int[] array = (int[]) value;
        int tempX = array[left];
        array[left] = array[right];
        array[right] = tempX;

        int leftY = left + 1;
        int rightY = right + 1;
        int tempY = array[leftY];
        array[leftY] = array[rightY];
        array[rightY] = tempY;

        int leftZ = left + 2;
        int rightZ = right + 2;
        int tempZ = array[leftZ];
        array[leftZ] = array[rightZ];
        array[rightZ] = tempZ;
    }

    /**
     * A failed notification is ignored.
     */
    @Override
    public void onNotifyListenerFailed() {}

    public MultiSlotHolder() {}

    public MultiSlotHolder(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    public MultiSlotHolder(Pools.Pool pool, int type) {
        this.type = type;
        this.value = pool;
    }

    /**
     * type stays 0, so the stack starts empty.
     */
    public MultiSlotHolder(int capacity) {
        this.value = new int[capacity];
    }

    /**
     * Builds one spring spec per entry of visibilityThresholds, at the same index, for type 0 lookups.
     */
    public MultiSlotHolder(float dampingRatio, float stiffness, AnimationVector visibilityThresholds) {
        this.type = 0;
        // until excludes its end, so a vector of size 2 yields specs for indices 0 and 1, each
        // using that index's component as its threshold.
        IntRange range = RangesKt.until(0, visibilityThresholds.getSize$animation_core_release());
        ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));

        Iterator iterator = range.iterator();
        while (((IntProgressionIterator) iterator).hasNext()) {
            int index = ((IntIterator) iterator).nextInt();
            destination.add(new FloatSpringSpec(dampingRatio, stiffness, visibilityThresholds.get$animation_core_release(index)));
        }

        this.value = destination;
    }

    public MultiSlotHolder(float dampingRatio, float stiffness) {
        this.type = 1;
        // Type 1 uses one spec for every index, with a fixed visibility threshold of 0.01.
        this.value = new FloatSpringSpec(dampingRatio, stiffness, 0.01f);
    }

    public MultiSlotHolder(FloatAnimationSpec segment) {
        this.type = 2;
        this.value = segment;
    }
}
