/*
 * Applying this step stores the object at position 0 of its context as the slot writer's aux data.
 * DEFAULT is built with 0, 1 and 1 for ints, objects and defaults.
 */
package steps;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;

public final class DataStep extends Step {
    public static final DataStep DEFAULT = new DataStep(0, 1, 1);

    @Override
    public final void apply(StepContext context, Applier applier, SlotWriter slots, RememberManager rememberManager) {
        slots.updateAux(context.get(0));
    }

    @Override
    public final String typeName(int parameter) {
        // Parameter 0 is named "data"; any other parameter falls back to the base naming.
        return IntChecks.matches(parameter, 0) ? "data" : super.typeName(parameter);
    }

    public DataStep(int ints, int objects, int defaults) {
        super(ints, objects, defaults);
    }
}
