package app.ui.callbacks

import androidx.compose.runtime.State
import kotlin.jvm.internal.PropertyReference0

/**
 * Bound property reference that reads the current value of its [State] receiver.
 */
class StateValueReference(receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) :
    PropertyReference0(receiver, owner, name, signature, flags) {
    /**
     * The receiver is cast on every read, so a receiver that is not a State throws
     * ClassCastException.
     */
    override fun get(): Any? = (receiver as State<*>).value
}
