package node

import events.ViewEvent

/**
 * A node that owns a view and handles the events the view hands to it.
 */
interface OwnerNode {
    fun onEvent(event: ViewEvent)
}
