/*
 * Read-only, random-access List built on a backing array. copyOf turns any collection into an
 * ImmutableArrayList and rejects null elements. subList hands out SubListView windows over the
 * same array. equals, hashCode, indexOf and contains all go through size and get, and every
 * mutating method throws UnsupportedOperationException.
 */
package app.location.internal;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends ImmutableCollectionBase implements List, RandomAccess {
    /**
     * Shared by all empty lists, since an iterator over no elements holds no per-list state.
     */
    public static final ImmutableListIterator EMPTY_LIST_ITERATOR = new ImmutableListIterator(ImmutableArrayList.EMPTY, 0);

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    public static ImmutableList copyOf(Collection collection) {
        int length;
        ImmutableList immutableList;
        // Existing immutable lists are reused as they are, unless they are views.
        if (collection instanceof ImmutableCollectionBase) {
            immutableList = (ImmutableList) collection;
            if (immutableList.isPartial()) {
                // A view over a larger backing array is copied into its own array
                Object[] array = immutableList.toArray(ImmutableCollectionBase.EMPTY_ARRAY);
                length = array.length;
                return length == 0 ? ImmutableArrayList.EMPTY : new ImmutableArrayList(length, array);
            }
            // A list that is not a view is returned itself, without copying.
            return immutableList;
        }
        Object[] array = collection.toArray();
        length = array.length;
        // Rejects nulls up front, so get and hashCode can assume non-null elements.
        for (int i = 0; i < length; ++i) {
            if (array[i] != null) {
                continue;
            }
            int digits = String.valueOf(i).length();
            // "at index " is nine characters, so the builder is sized exactly; for i = 12 the
            // capacity is 11 and the message reads "at index 12".
            StringBuilder stringBuilder = new StringBuilder(9 + digits);
            stringBuilder.append("at index ");
            stringBuilder.append(i);
            throw new NullPointerException(stringBuilder.toString());
        }
        if (length == 0) {
            return ImmutableArrayList.EMPTY;
        }
        return new ImmutableArrayList(length, array);
    }

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(Object obj) {
        int index = this.indexOf(obj);
        return index >= 0;
    }

    @Override
    public final boolean equals(Object object) {
        Iterator iterator;
        if (object == this) {
            return true;
        }
        if (object instanceof List) {
            int i;
            List list = (List) object;
            int size = this.size();
            if (size != list.size()) {
                return false;
            }
            // Random-access lists are compared by index; others fall through to walking both
            // iterators side by side.
            if (list instanceof RandomAccess) {
                for (i = 0; i < size; ++i) {
                    Object own = this.get(i);
                    Object other = list.get(i);
                    if (own == other || own != null && own.equals(other))
                            continue;
                    return false;
                }
                return true;
            }
            IndexedIterator arrayIterator = listIterator(0);
            iterator = list.iterator();
            while (arrayIterator.hasNext()) {
                Object otherElement;
                if (!iterator.hasNext()) {
                    return false;
                }
                Object ownElement = arrayIterator.next();
                if (ownElement == (otherElement = iterator.next())
                        || ownElement != null && ownElement.equals(otherElement)) continue;
                return false;
            }
            // Sizes already matched, so this only catches the other list's iterator yielding more
            // elements than its size reported.
            return !iterator.hasNext();
        }
        return false;
    }

    @Override
    public int copyIntoArray(Object[] destination) {
        int i;
        int size = this.size();
        for (i = 0; i < size; ++i) {
            destination[i] = this.get(i);
        }
        return size;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        int size = this.size();
        for (int i = 0; i < size; ++i) {
            // Uses the List hash formula, so equal lists hash alike; for one element e the result
            // is 31 + e.hashCode(). Elements are dereferenced without a null check.
            hash = 31 * hash + this.get(i).hashCode();
        }
        return hash;
    }

    @Override
    public ImmutableList subList(int fromIndex, int toIndex) {
        int size = this.size();
        IndexChecks.checkPositionIndexes(fromIndex, toIndex, size);
        int length = toIndex - fromIndex;
        // A range covering the whole list returns the list itself, and an empty range returns the
        // shared empty list instead of a view.
        if (length == this.size()) {
            return this;
        }
        if (length == 0) {
            return ImmutableArrayList.EMPTY;
        }
        return new SubListView(this, fromIndex, length);
    }

    @Override
    public final int indexOf(Object obj) {
        int i;
        // Nulls are never stored, so a search for null finds nothing.
        if (obj == null) {
            return -1;
        }
        int size = this.size();
        for (i = 0; i < size; ++i) {
            if (!obj.equals(this.get(i))) continue;
            return i;
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return this.listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        for (int i = this.size() - 1; i >= 0; --i) {
            if (!obj.equals(this.get(i))) continue;
            return i;
        }
        return -1;
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final ImmutableListIterator listIterator(int index) {
        int size = this.size();
        // index may equal size, the position after the last element, as ListIterator allows.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(
                    IndexChecks.indexMessage("index", index, size));
        }
        if (this.isEmpty()) {
            return EMPTY_LIST_ITERATOR;
        }
        return new ImmutableListIterator(this, index);
    }
}
