package steps;

/**
 * The arguments of one Step.
 */
public interface StepContext {
    // The object argument at position i.
    Object get(int i);
}
