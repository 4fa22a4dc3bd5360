/*
 * Compares two int parameter positions for exact equality.
 */
package steps;

/**
 * Equality of parameter positions.
 */
public final class IntChecks {
    private IntChecks() {
    }

    public static boolean matches(int first, int second) {
        return first == second;
    }
}
