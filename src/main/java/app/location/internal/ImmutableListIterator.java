package app.location.internal;

/**
 * Iterates an ImmutableList from the given start index.
 */
public final class ImmutableListIterator extends IndexedIterator {
    public final ImmutableList list;

    public ImmutableListIterator(ImmutableList list, int index) {
        super(list.size(), index);
        this.list = list;
    }

    @Override
    public final Object get(int index) {
        return list.get(index);
    }
}
