package updates

/**
 * The state one update starts from: an optional [head] value, the [base] value, the attached
 * child, and the key and state still pending.
 */
class UpdateState(
    val head: Any?,
    val base: Any?,
    val attachedChild: Any?,
    val pendingKey: Any?,
    val pendingState: Any?,
)
