package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The stdlib's continuation of a suspending function, which is internal to the stdlib: Kotlin
 * code outside it cannot extend it, but it is public in bytecode. Subclasses implement
 * invokeSuspend, which re-enters the suspending function with the result.
 */
public abstract class ContinuationBase extends ContinuationImpl {
    protected ContinuationBase(Continuation<Object> completion) {
        super(completion);
    }
}
