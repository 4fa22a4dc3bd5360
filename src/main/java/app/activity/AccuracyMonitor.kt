package app.activity

import android.content.Context
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.tracking.location.SignalQuality
import app.tracking.location.TrackingLocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.fenberel.tracker.data.ActivityRepository
import ru.fenberel.tracker.data.AppDatabase
import ru.fenberel.tracker.data.TrackerConstants
import session.SessionStore
import tracker.TrackerApi
import tracker.TrackerClient

/**
 * The home screen's view model: the GPS signal before a recording starts, and the stored
 * activities with their upload to the tracker server.
 */
class AccuracyMonitor(context: Context) : ViewModel() {
    val repository = ActivityRepository(AppDatabase.getInstance(context))
    val sessions = SessionStore(context)
    val tracker: TrackerApi = TrackerClient()

    // Accuracy in meters of the last fix; null until one arrives or while no location is available.
    @JvmField val accuracy = MutableStateFlow<Float?>(null)
    @JvmField val signalQuality = MutableStateFlow(SignalQuality.SEARCHING)

    private val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
    val locationCallback = TrackingLocationCallback(1, this)

    init {
        try {
            // The same request as the tracking service: high accuracy, about every 3 s.
            val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 3000L).build()
            fusedLocationClient.requestLocationUpdates(request, locationCallback, Looper.getMainLooper())
        } catch (e: SecurityException) {
            // location permission not granted; the signal stays SEARCHING
        }
        // Activities still pending reach the server; too short ones stay as they are.
        viewModelScope.launch {
            repository.getPendingActivities()
                .filter { TrackerConstants.INSTANCE.isSubmittable(it.distanceM, it.durationSec) }
                .forEach { syncActivity(this@AccuracyMonitor, it.id) }
        }
    }

    override fun onCleared() {
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }
}

class AccuracyMonitorFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = AccuracyMonitor(context.applicationContext) as T
}
