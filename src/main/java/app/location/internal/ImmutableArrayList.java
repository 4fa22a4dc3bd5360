/*
 * Holds list elements in a plain array starting at index 0, with length marking how many leading
 * slots are in use, and serves them read-only to ImmutableList.
 */
package app.location.internal;

import java.util.Objects;

public final class ImmutableArrayList extends ImmutableList {
    public static final ImmutableArrayList EMPTY = new ImmutableArrayList(0, new Object[0]);
    /**
     * The array may be longer than length, and only the first length slots are read.
     */
    public final transient Object[] elements;
    public final transient int length;

    public ImmutableArrayList(int length, Object[] elements) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final Object[] internalArray() {
        return elements;
    }

    @Override
    public final int getOffset() {
        return 0;
    }

    @Override
    public final int getEndIndex() {
        return length;
    }

    @Override
    public final boolean isPartial() {
        return false;
    }

    @Override
    public final Object get(int index) {
        // The bound is length, not the array size, so slots past length stay unreachable.
        IndexChecks.checkElementIndex(index, length);
        Object obj = elements[index];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int copyIntoArray(Object[] dst) {
        Object[] array = this.elements;
        int length = this.length;
        // Copies exactly length elements, so dst must have room for at least that many.
        System.arraycopy(array, 0, dst, 0, length);
        return length;
    }

    @Override
    public final int size() {
        return length;
    }
}
