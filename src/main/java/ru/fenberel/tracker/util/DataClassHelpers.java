package ru.fenberel.tracker.util;

/**
 * Shared one-line helpers of the hashCode and toString code of the api and session classes.
 */
public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    // One step of a 31-based hash: (hash + value.hashCode()) * multiplier.
    public static int hashStep(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashStep(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    // Appends the last value and the closing text, then returns the whole string.
    public static String appendLast(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
