/*
 * Window of length elements into a parent ImmutableList, starting at offset. Reads go to the
 * parent with offset added. getOffset and getEndIndex also add the parent's own offset, so a view
 * resolves to absolute positions in the shared backing array.
 */
package app.location.internal;

public final class SubListView extends ImmutableList {
    public final transient int length;
    public final transient int offset;
    public final ImmutableList parent;

    @Override
    public final Object[] internalArray() {
        return parent.internalArray();
    }

    @Override
    public final int getEndIndex() {
        return parent.getOffset() + offset + length;
    }

    @Override
    public final int getOffset() {
        return parent.getOffset() + offset;
    }

    @Override
    public final boolean isPartial() {
        return true;
    }

    @Override
    public final ImmutableList subList(int fromIndex, int toIndex) {
        IndexChecks.checkPositionIndexes(fromIndex, toIndex, length);
        int i = offset;
        // Slices through the parent rather than stacking views; with offset 2, subList(1, 3)
        // becomes parent.subList(3, 5).
        return parent.subList(fromIndex + i, toIndex + i);
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkElementIndex(index, this.length);
        // For example, with offset 2, get(1) maps to parent.get(3).
        return this.parent.get(index + offset);
    }

    @Override
    public final int size() {
        return length;
    }

    public SubListView(ImmutableList immutableList, int offset, int length) {
        this.parent = immutableList;
        this.offset = offset;
        this.length = length;
    }
}
