/*
 * Builds click callbacks that launch sync or delete of an activity in the view model's scope, each
 * capturing only the activity's id.
 */
package app.activity

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.fenberel.tracker.data.ActivityEntity

internal fun syncClickHandler(viewModel: AccuracyMonitor, activity: ActivityEntity): () -> Unit = {
    val activityId = activity.id
    viewModel.viewModelScope.launch { syncActivity(viewModel, activityId) }
}

internal fun deleteClickHandler(viewModel: AccuracyMonitor, activity: ActivityEntity): () -> Unit = {
    val activityId = activity.id
    viewModel.viewModelScope.launch { deleteActivity(viewModel, activityId) }
}
