package app.coroutine;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The suspending lookup of one value of a flow, which ResultContinuation resumes.
 */
public final class FlowElements {
    private FlowElements() {
    }

    // The value the flow emits at index (0 for the first), or null when the flow ends before it.
    // Suspends while collecting the first index + 1 values; a negative index throws
    // IllegalArgumentException. ResultContinuation carries the found value across the suspension
    // and re-enters here with the sign bit of its label set.
    @SuppressWarnings("unchecked")
    public static Object elementAtOrNull(int index, Object flow, Continuation<Object> completion) {
        ResultContinuation continuation;
        if (completion instanceof ResultContinuation
                && (((ResultContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (ResultContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new ResultContinuation(completion);
        }
        Ref.ObjectRef<Object> found;
        switch (continuation.label) {
            case 0: {
                found = new Ref.ObjectRef<>();
                Ref.IntRef seen = new Ref.IntRef();
                Ref.ObjectRef<Object> target = found;
                FlowCollector<Object> collector = (value, emitted) -> {
                    if (seen.element++ == index) {
                        target.element = value;
                    }
                    return Unit.INSTANCE;
                };
                continuation.ref = found;
                continuation.label = 1;
                Object outcome = FlowKt.take((Flow<Object>) flow, index + 1).collect(collector, continuation);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                break;
            }
            case 1:
                found = continuation.ref;
                // Throws the collection's exception when it failed.
                ResultsKt.resultValue(continuation.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return found.element;
    }
}
