package app.ui.actions

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.ServiceInfo
import android.os.IBinder
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import app.tracking.location.TrackingBinder
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.fenberel.tracker.service.TrackingService

/**
 * The tracking screen's view model: binds TrackingService and starts, pauses and resumes its
 * recording. Stopping is MultiTaskRunner's work.
 */
class TrackingHolder(private val context: Context) : ViewModel() {
    var service: TrackingService? by mutableStateOf(null)
        private set

    // True from start until stop; MultiTaskRunner clears it.
    val running = mutableStateOf(false)

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            service = (binder as? TrackingBinder)?.service
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            service = null
        }
    }

    private var bound = false

    // Called once fine location is granted: binding creates the service, whose onCreate asks for
    // location updates.
    fun bind() {
        if (!bound) bound = context.bindService(Intent(context, TrackingService::class.java), connection, Context.BIND_AUTO_CREATE)
    }

    /**
     * The service keeps itself started and in the foreground, the activity row is created so that
     * track points can refer to it, then the recording begins and its duration counts once a second
     * while not paused.
     */
    fun start(type: String) {
        val service = service ?: return
        running.value = true
        ContextCompat.startForegroundService(context, Intent(context, TrackingService::class.java))
        ServiceCompat.startForeground(service, 1001, service.buildNotification("0.00 км"), ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
        service.trackingJob = service.lifecycleScope.launch {
            val startedAt = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))
            service.currentActivityId = service.repository.createActivity(type, startedAt, 0, 0, 0)
            service.lastLocation = null
            service.isPaused.value = false
            service.isTracking.value = true
            while (true) {
                delay(1000L)
                if (service.isPaused.value != true) service.durationSec.value = service.durationSec.value as Int + 1
            }
        }
    }

    fun pause() {
        service?.isPaused?.value = true
    }

    // The first fix after a resume only seeds lastLocation, so the way walked while paused is not counted.
    fun resume() {
        val service = service ?: return
        service.lastLocation = null
        service.isPaused.value = false
    }

    override fun onCleared() {
        if (bound) context.unbindService(connection)
    }
}
