package k3

/**
 * The owner ProviderLambda creates a fresh f0_2 for (case 3); it is only type-checked.
 */
interface s_2
