package steps;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;

import g4.IntChecks;

public final class DataStep extends Step {
    public static final DataStep DEFAULT = new DataStep(0, 1, 1);

    @Override
    public final void apply(StepContext context, Applier inputs, SlotWriter output, RememberManager runState) {
        // Emits the context's value at position 0 and nothing else.
        output.updateAux(context.get(0));
    }

    @Override
    public final String typeName(int i) {
        return IntChecks.matches(i, 0) ? "data" : super.typeName(i);
    }

    public DataStep(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
