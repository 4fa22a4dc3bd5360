package app.wrappers

import java.util.concurrent.atomic.AtomicBoolean

/**
 * A claim that succeeds once for the whole process: the first compareAndSet(false, true) on
 * [claimed] wins.
 */
object ClaimOnce {
    val claimed = AtomicBoolean(false)
}
