package updates

/**
 * Applies updates to a group; each update returns an UpdateResult.
 */
interface GroupHolder {
    fun update(state: UpdateState): Any?
}
