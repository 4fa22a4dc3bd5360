package events

/**
 * An event a view hands to the node that owns it (node.OwnerNode).
 */
interface ViewEvent
