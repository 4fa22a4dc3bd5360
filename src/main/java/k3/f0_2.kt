package k3

/**
 * The object ProviderLambda creates on each call for an s_2 owner (case 3); it has no state.
 */
class f0_2
