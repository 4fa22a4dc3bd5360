package app.tracking.location;

/**
 * Signal level derived from fix accuracy by TrackingLocationCallback.
 */
public enum SignalQuality {
    SEARCHING, // Поиск
    WEAK,      // Слабый сигнал
    GOOD       // Хороший сигнал
}
