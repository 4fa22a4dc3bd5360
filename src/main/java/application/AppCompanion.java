package application;

/**
 * The companion object of FenberelApp; nothing is called on it.
 */
public final class AppCompanion {
}
