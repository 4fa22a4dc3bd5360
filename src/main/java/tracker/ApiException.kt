package tracker

/**
 * A reply the server gave on purpose (wrong token, unknown player); message is what the user sees.
 */
class ApiException(message: String? = null) : Exception(message)
