package viewmodel;

import kotlin.jvm.functions.Function0;

/**
 * Default values of the owner local.
 */
public enum OwnerDefaults implements Function0<Object> {
    // No owner is provided: the local yields null.
    NO_OWNER;

    @Override
    public Object invoke() {
        return null;
    }
}
