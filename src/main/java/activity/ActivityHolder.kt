package activity

/**
 * Holds the screen's activity and deals with the errors reported to it.
 */
interface ActivityHolder {
    fun handleError()
}
