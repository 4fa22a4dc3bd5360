package wrapper;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class ObjectWrapper extends IObjectWrapper.Stub {
    public final Object wrappedObject;

    /**
     * Keeps the given object in a field; the superclass binds the IObjectWrapper descriptor.
     */
    public ObjectWrapper(Object obj) {
        super();
        this.wrappedObject = obj;
    }
}
