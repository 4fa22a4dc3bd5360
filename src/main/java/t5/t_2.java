package t5;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * Lists over arrays.
 */
public final class t_2 {
    private t_2() {
    }

    // A fixed-size list backed by the array: it shows writes to the array.
    public static List<Object> d0(Object[] array) {
        return ArraysKt.asList(array);
    }
}
