/*
 * Deletes the activity with the given id through the view model's repository.
 */
package app.activity

internal suspend fun deleteActivity(viewModel: AccuracyMonitor, activityId: Long) {
    viewModel.repository.deleteActivity(activityId)
}
