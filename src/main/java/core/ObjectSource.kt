package core

/**
 * The owner ProviderLambda creates a fresh FreshObject for (case 3); it is only type-checked.
 */
interface ObjectSource
