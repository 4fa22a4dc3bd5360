/*
 * Whatever view model class is asked for, create returns a TrackingHolder built on the application
 * context, which outlives any activity.
 */
package ui.actions

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.actions.TrackingHolder

class ActionViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = TrackingHolder(context.applicationContext) as T
}
