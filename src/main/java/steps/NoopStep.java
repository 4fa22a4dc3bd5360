package steps;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;

public final class NoopStep extends Step {
    public static final NoopStep DEFAULT = new NoopStep(0, 0, 3);

    @Override
    public final void apply(StepContext stepContext, Applier inputs, SlotWriter output, RememberManager runState) {
        output.endGroup();
    }

    public NoopStep(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
