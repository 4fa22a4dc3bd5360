/*
 * Exposes an array of enum constants as a read-only list whose membership and index lookups go
 * straight to the slot at the element's ordinal instead of scanning. contains and indexOf both
 * compare that slot to the element by identity, so they rely on the array holding the constants in
 * ordinal order. lastIndexOf reuses indexOf, since a constant can sit at only one slot.
 */
package collections;

import kotlin.collections.AbstractList;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class EnumEntriesList extends AbstractList implements Serializable {
    public final Enum[] entries;

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Enum)) {
            return false;
        }
        Enum element = (Enum) obj;
        Intrinsics.checkNotNullParameter(element, "element");
        Enum[] enumArr = this.entries;
        Intrinsics.checkNotNullParameter(enumArr, "<this>");
        int ordinal = element.ordinal();
        // An ordinal past the end yields null, which never equals the element; for example,
        // ordinal 3 with three entries returns false.
        return (ordinal >= 0 && ordinal <= enumArr.length - 1 ? enumArr[ordinal] : null) == element;
    }

    @Override
    public final Object get(int index) {
        Enum[] enumArr = this.entries;
        int length = enumArr.length;
        // Both bounds are checked here so the exception can report the index and the size
        // together.
        if (index < 0 || index >= length) {
            throw new IndexOutOfBoundsException(StringFormats.format("index: ", index, ", size: ", length));
        }
        return enumArr[index];
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        Intrinsics.checkNotNullParameter(element, "element");
        int ordinal = element.ordinal();
        Enum[] enumArr = this.entries;
        Intrinsics.checkNotNullParameter(enumArr, "<this>");
        // The ordinal is returned as the index only when that slot holds this exact constant;
        // otherwise the result is -1.
        return (ordinal >= 0 && ordinal <= enumArr.length - 1 ? enumArr[ordinal] : null) == element ? element.ordinal() : -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        Intrinsics.checkNotNullParameter(element, "element");
        return indexOf(element);
    }

    public EnumEntriesList(Enum[] entries) {
        this.entries = entries;
    }
}
