/*
 * Base Binder for callbacks the service calls into. Codes up to 0xFFFFFF must carry this stub's
 * interface descriptor and go to onTransaction. Higher codes are system transactions, which go to
 * Binder first and reach onTransaction only if Binder leaves them unhandled.
 */
package app.location.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteStub extends Binder implements IInterface {
    public abstract boolean onTransaction(int code, Parcel data, Parcel reply, int flags);

    public RemoteStub(String descriptor) {
        // Attaching under the descriptor makes queryLocalInterface return this object and supplies
        // getInterfaceDescriptor.
        this.attachInterface(this, descriptor);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        if (code > 0xFFFFFF) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(this.getInterfaceDescriptor());
        }
        return onTransaction(code, data, reply, flags);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
