package steps;

import h0.Inputs;
import h0.Output;
import h0.RunState;

public final class StepRunner {
    /**
     * Each runner owns its own processor.
     */
    public final StepProcessor processor = new StepProcessor();

    public final void run(Inputs inputs, Output output, RunState runState) {
        // Passes all three arguments through unchanged.
        this.processor.process(inputs, output, runState);
    }
}
