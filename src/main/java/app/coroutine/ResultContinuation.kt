/*
 * Keeps the suspended state of a FlowElements.elementAtOrNull call: on resumption the result is
 * stored, the label is marked and that call is re-entered with this same continuation.
 */
package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import app.coroutine.FlowElements

class ResultContinuation(

    completion: Continuation<Any?>?

) : ContinuationBase(completion) {

    @JvmField
    var result: Any? = null

    @JvmField
    var ref: Ref.ObjectRef<Any?>? = null

    @JvmField
    var label = 0

    // Stores the result, flags the resumption and re-enters the suspending function.
    public override fun invokeSuspend(

        result: Result<Any?>

    ): Any? {

        this.result = result

        // Setting the sign bit marks a resumption while the low bits keep the state number; for
        // example, label 1 becomes Int.MIN_VALUE + 1.
        label = label or Int.MIN_VALUE

        return FlowElements.elementAtOrNull(

            0,
            null,
            this,
        )
    }
}
