package collections;

/**
 * Builds messages made of two labels and two numbers.
 */
public final class StringFormats {
    private StringFormats() {
    }

    // Joins the parts in order, e.g. ("index: ", 5, ", size: ", 3) gives "index: 5, size: 3".
    public static String format(String first, int firstValue, String second, int secondValue) {
        return first + firstValue + second + secondValue;
    }
}
