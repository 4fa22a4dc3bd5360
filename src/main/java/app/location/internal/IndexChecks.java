package app.location.internal;

/**
 * The index checks of the immutable lists; each throws IndexOutOfBoundsException with a message
 * that names the index and the size.
 */
public final class IndexChecks {
    private IndexChecks() {
    }

    // Throws IndexOutOfBoundsException unless 0 <= index < size.
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(index < 0
                    ? "index (" + index + ") must not be negative"
                    : "index (" + index + ") must be less than size (" + size + ")");
        }
    }

    // Throws IndexOutOfBoundsException unless 0 <= start <= end <= size.
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            String message;
            if (start < 0 || start > size) {
                message = indexMessage("start index", start, size);
            } else if (end > size) {
                message = indexMessage("end index", end, size);
            } else {
                message = "end index (" + end + ") must not be less than start index (" + start + ")";
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    // The message for a position outside 0..size: negative, or past the end.
    public static String indexMessage(String name, int index, int size) {
        if (index < 0) {
            return name + " (" + index + ") must not be negative";
        }
        return name + " (" + index + ") must not be greater than size (" + size + ")";
    }
}
