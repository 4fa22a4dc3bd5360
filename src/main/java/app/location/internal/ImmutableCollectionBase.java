package app.location.internal;

import java.lang.reflect.Array;
import java.util.AbstractCollection;

/**
 * Base of the immutable collections. Elements may live in a shared backing array, between
 * getOffset() and getEndIndex(); a partial collection uses only part of that array.
 */
public abstract class ImmutableCollectionBase extends AbstractCollection {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    // The backing array, or null when the elements are not kept in one.
    public abstract Object[] internalArray();

    public abstract int getOffset();

    public abstract int getEndIndex();

    // True when the collection is a view over part of a larger backing array.
    public abstract boolean isPartial();

    // Copies the elements to the start of destination and returns how many were copied.
    public abstract int copyIntoArray(Object[] destination);

    /**
     * Fills other when it is large enough (a null then follows the last element), else a new
     * array of the same component type.
     */
    @Override
    public final Object[] toArray(Object[] other) {
        int size = size();
        if (other.length < size) {
            other = (Object[]) Array.newInstance(other.getClass().getComponentType(), size);
        } else if (other.length > size) {
            other[size] = null;
        }
        Object[] internal = internalArray();
        if (internal != null) {
            System.arraycopy(internal, getOffset(), other, 0, getEndIndex() - getOffset());
        } else {
            copyIntoArray(other);
        }
        return other;
    }
}
