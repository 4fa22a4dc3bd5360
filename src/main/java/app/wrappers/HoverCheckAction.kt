/*
 * A zero-argument callback whose behaviour is picked by switchId: case 0 checks the receiver's
 * last recorded motion event and, for a hover move or hover enter, stamps the time and posts the
 * receiver's hover check runnable, while any other id returns HoverView.provideValue(receiver).
 */
package app.wrappers

import android.os.SystemClock
import android.view.MotionEvent
import kotlin.jvm.internal.Lambda

class HoverCheckAction(
    val receiver: HoverView,
    val switchId: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        when (switchId) {
            0 -> {
                val last = receiver.lastMotionEvent
                if (last != null) {
                    val action = last.actionMasked
                    if (action == MotionEvent.ACTION_HOVER_MOVE || action == MotionEvent.ACTION_HOVER_ENTER) {
                        // The stamp is written before the post, so it is already set when the
                        // posted runnable later runs on the view's queue.
                        receiver.hoverEventTime = SystemClock.uptimeMillis()
                        receiver.post(receiver.hoverCheckRunnable)
                    }
                }
                // Unit is returned whether or not anything was posted, including when no event has
                // been recorded.
                return Unit
            }

            else -> return HoverView.provideValue(receiver)
        }
    }
}
