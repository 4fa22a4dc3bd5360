package steps;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;

/**
 * One change to apply to the slot table, with the number of int and object arguments it reads
 * from its StepContext.
 */
public abstract class Step {
    public final int ints;
    public final int objects;

    /**
     * A set bit in defaults leaves the matching count at its default of 0: bit 0 for ints, bit 1
     * for objects.
     */
    public Step(int ints, int objects, int defaults) {
        this.ints = (defaults & 1) != 0 ? 0 : ints;
        this.objects = (defaults & 2) != 0 ? 0 : objects;
    }

    // Applies the change with the arguments in context.
    public abstract void apply(StepContext context, Applier applier, SlotWriter slots, RememberManager rememberManager);

    // Name of the object argument at the given position, for debug output.
    public String typeName(int parameter) {
        return "ObjectParameter(" + parameter + ")";
    }
}
