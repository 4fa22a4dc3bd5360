package app.coroutine

import kotlin.coroutines.Continuation
import app.coroutine.ContinuationBase as ContinuationImpl
import kotlin.jvm.internal.Ref.ObjectRef as v_2
import app.coroutine.f0_2

class ResultContinuation(

    completion: Continuation<Any?>?

) : ContinuationImpl(completion) {

    @JvmField
    var result: Any? = null

    @JvmField
    var ref: v_2<Any?>? = null

    @JvmField
    var label = 0

    // Stores the result, flags the resumption and re-enters the suspending function.
    public override fun invokeSuspend(

        result: Result<Any?>

    ): Any? {

        this.result = result

        // The sign bit tells the suspending function that it is being resumed, so it reuses this
        // object instead of creating a new continuation.
        label = label or Int.MIN_VALUE

        return f0_2.r1(

            0,
            null,
            this,
        )
    }
}
