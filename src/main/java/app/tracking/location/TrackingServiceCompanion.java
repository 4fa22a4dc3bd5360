package app.tracking.location;

/**
 * The companion object of TrackingService; nothing is called on it.
 */
public final class TrackingServiceCompanion {
}
