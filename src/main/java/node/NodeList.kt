package node

/**
 * The layout state of [layoutNode]: the place order its next placed child gets in the current
 * pass, and the placement pass of the node itself.
 */
class NodeList(val layoutNode: LayoutNode) {
    var nextChildPlaceOrder = 0

    var passDelegate: LayoutNodeHolder? = null
}
