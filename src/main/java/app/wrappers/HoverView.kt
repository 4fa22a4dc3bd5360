package app.wrappers

import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner

/**
 * Host view that keeps its last motion event so that, after a layout, a hover can be sent again
 * at the pointer's last position.
 */
open class HoverView(context: Context) : View(context) {
    /** The last motion event the view received, or null before the first. */
    var lastMotionEvent: MotionEvent? = null

    /** Uptime in milliseconds of the hover event to send again. */
    var hoverEventTime = 0L

    /** Sends the last event again as a hover move at [hoverEventTime]. */
    val hoverCheckRunnable: Runnable = Runnable {
        val last = lastMotionEvent
        if (last != null) {
            val event = MotionEvent.obtain(
                hoverEventTime, hoverEventTime, MotionEvent.ACTION_HOVER_MOVE, last.x, last.y, last.metaState,
            )
            dispatchGenericMotionEvent(event)
            event.recycle()
        }
    }

    /** The lifecycle and saved-state owners of the view's tree. */
    class TreeOwners(val lifecycleOwner: LifecycleOwner, val savedStateRegistryOwner: SavedStateRegistryOwner)

    companion object {
        // The owners of the view's tree, or null while the view is not under both owners.
        @JvmStatic
        fun provideValue(view: HoverView): TreeOwners? {
            val lifecycleOwner = view.findViewTreeLifecycleOwner() ?: return null
            val savedStateRegistryOwner = view.findViewTreeSavedStateRegistryOwner() ?: return null
            return TreeOwners(lifecycleOwner, savedStateRegistryOwner)
        }
    }
}
