package core

/**
 * The object ProviderLambda creates on each call for an ObjectSource owner (case 3); it has no
 * state.
 */
class FreshObject
