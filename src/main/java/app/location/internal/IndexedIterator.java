/*
 * Walks indexes 0 through size of a list whose elements subclasses supply through get. Next reads
 * at the cursor and then advances, and previous steps back and then reads. So a next followed by a
 * previous returns the same element twice.
 */
package app.location.internal;

import java.util.NoSuchElementException;

/**
 * A list iterator over positions 0 to size, reading each element through get.
 */
public abstract class IndexedIterator extends ImmutableIterator {
    private final int size;
    private int position;

    public IndexedIterator(int size, int position) {
        this.size = size;
        this.position = position;
    }

    // The element at index, which lies between 0 and size - 1.
    public abstract Object get(int index);

    @Override
    public final boolean hasNext() {
        return position < size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return get(position++);
    }

    @Override
    public final int nextIndex() {
        return position;
    }

    @Override
    public final boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // The decrement comes first. From position 3, previous reads get(2) and leaves 2, the
        // element the last next returned, and previousIndex becomes 1.
        return get(--position);
    }

    @Override
    public final int previousIndex() {
        return position - 1;
    }
}
