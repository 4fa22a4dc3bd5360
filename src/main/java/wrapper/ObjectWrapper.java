package wrapper;

import i4.BinderStub;

public final class ObjectWrapper extends BinderStub {
    public final Object wrappedObject;

    /**
     * Keeps the given object in a field; the descriptor string and 1 go to the superclass.
     */
    public ObjectWrapper(Object obj) {
        super("com.google.android.gms.dynamic.IObjectWrapper", 1);
        this.wrappedObject = obj;
    }
}
