package steps;

import h0.Inputs;
import h0.Output;
import h0.RunState;

import g4.IntChecks;

public final class DataStep extends Step {
    public static final DataStep DEFAULT = new DataStep(0, 1, 1);

    @Override
    public final void apply(StepContext context, Inputs inputs, Output output, RunState runState) {
        // Emits the context's value at position 0 and nothing else.
        output.emit(context.get(0));
    }

    @Override
    public final String typeName(int i) {
        return IntChecks.matches(i, 0) ? "data" : super.typeName(i);
    }

    public DataStep(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
