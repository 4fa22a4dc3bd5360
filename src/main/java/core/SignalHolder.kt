package core

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Holds the signal a screen raises to tell its observers that something happened.
 */
class SignalHolder(val signal: Signal)

/**
 * A signal its observers collect from [raised]; [raise] raises it once with a payload, null for
 * none. A raise that no observer is collecting is lost.
 */
class Signal {
    val raised = MutableSharedFlow<Any?>(extraBufferCapacity = 16)

    fun raise(payload: Any?) {
        raised.tryEmit(payload)
    }
}
