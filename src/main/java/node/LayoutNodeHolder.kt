package node

/**
 * The placement pass of the node [layoutDelegate] belongs to: the order its parent placed it in
 * during this pass and the one before, how the parent uses its measurement ([usage]: 1 while
 * measuring, 2 while laying out, 3 not at all) and the phase of placing its own children.
 */
class LayoutNodeHolder(val layoutDelegate: NodeList) {
    var previousPlaceOrder = Int.MAX_VALUE

    // Int.MAX_VALUE until the parent places the node.
    var placeOrder = Int.MAX_VALUE

    var usage = 3

    var isPlaced = false

    var currentPhase: IntoViewPhase? = null
        private set

    fun setPhase(phase: IntoViewPhase) {
        currentPhase = phase
    }

    // The coordinator that places the node's children.
    fun coordinator(): Coordinator = layoutDelegate.layoutNode.coordinators.innerCoordinator

    // The node left its parent's placement: it and every node below it count as not placed.
    fun markDetached() {
        isPlaced = false
        val children = layoutDelegate.layoutNode.childrenVector()
        for (i in 0 until children.size) {
            children.content[i]!!.layoutDelegate.passDelegate?.markDetached()
        }
    }
}

/**
 * Where placing a node's children stands.
 */
enum class IntoViewPhase {
    STARTED,
    FINISHED,
}
