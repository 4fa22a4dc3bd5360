package updates

/**
 * What an update produced.
 */
class UpdateResult(val value: Any?)
