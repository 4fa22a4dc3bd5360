package app.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.fenberel.tracker.data.ActivityEntity
import ru.fenberel.tracker.data.ActivityRepository
import ru.fenberel.tracker.data.AppDatabase
import ru.fenberel.tracker.data.TrackPoint

/**
 * What the summary shows: the loaded report, or why there is none.
 */
sealed class ActivityReportEvent

class ActivityReportLoaded(val row: ActivityEntity, val trackPoints: List<TrackPoint>, val blockReasons: List<String>) : ActivityReportEvent()

class ActivityNotFound(val message: String) : ActivityReportEvent()

/**
 * The summary's view model. The report loads when the screen opens and again whenever the stored
 * activities change, so the totals written when a recording stops and the upload status show.
 */
class ActivityDetailViewModel(val repository: ActivityRepository, val activityId: Long) : ViewModel() {
    // null until the first report has loaded
    val events = MutableStateFlow<ActivityReportEvent?>(null)

    init {
        viewModelScope.launch { repository.recentActivities.collect { loadActivityReport() } }
    }
}

class SummaryViewModelFactory(private val activityId: Long, private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ActivityDetailViewModel(ActivityRepository(AppDatabase.getInstance(context.applicationContext)), activityId) as T
}
