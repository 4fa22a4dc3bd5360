package steps;

import h0.Inputs;
import h0.Output;
import h0.RunState;

public final class NoopStep extends Step {
    public static final NoopStep DEFAULT = new NoopStep(0, 0, 3);

    @Override
    public final void apply(StepContext stepContext, Inputs inputs, Output output, RunState runState) {
        output.finish();
    }

    public NoopStep(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
