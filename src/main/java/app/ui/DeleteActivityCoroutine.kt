/*
 * Removes the record for the view model's activityId by delegating to its repository.
 */
package app.ui

internal suspend fun ActivityDetailViewModel.deleteActivity() {
  repository.deleteActivity(activityId)
}
