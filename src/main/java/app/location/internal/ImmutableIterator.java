/*
 * Base for list iterators over immutable lists: every mutating ListIterator method throws
 * UnsupportedOperationException, so subclasses supply only the read methods.
 */
package app.location.internal;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class ImmutableIterator implements ListIterator, Iterator {
    public final void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void remove() {
        throwUnsupported();
        throw null;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
