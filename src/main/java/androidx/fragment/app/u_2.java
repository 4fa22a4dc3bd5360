package androidx.fragment.app;

import androidx.room.RoomDatabase;

/**
 * Shared one-line helpers of the hashCode, toString and message code.
 */
public final class u_2 {
    private u_2() {
    }

    // One step of a 31-based hash: (hash + value.hashCode()) * multiplier.
    public static int e(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int d(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    // Appends the last value and the closing text, then returns the whole string.
    public static String p(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String i(String text, int value) {
        return text + value;
    }

    // Casts a registered callback; a wrong element type throws ClassCastException.
    public static RoomDatabase.Callback D(Object callback) {
        return (RoomDatabase.Callback) callback;
    }
}
