/*
 * Applying this step closes the slot writer's current group through endGroup. DEFAULT is built
 * with zero ints, zero objects and 3 defaults.
 */
package steps;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;

public final class NoopStep extends Step {
    public static final NoopStep DEFAULT = new NoopStep(0, 0, 3);

    @Override
    public final void apply(StepContext context, Applier applier, SlotWriter slots, RememberManager rememberManager) {
        slots.endGroup();
    }

    public NoopStep(int ints, int objects, int defaults) {
        super(ints, objects, defaults);
    }
}
