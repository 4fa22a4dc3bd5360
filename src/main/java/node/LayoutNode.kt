package node

/**
 * A node of a layout tree: its children in placement order, [layoutDelegate] its layout state and
 * [coordinators] the chain of coordinators it lays out its content with.
 */
class LayoutNode(innerCoordinator: Coordinator) {
    private val children = ChildVector()

    @JvmField
    val coordinators = NodeChain(innerCoordinator)

    @JvmField
    val layoutDelegate = NodeList(this)

    // The children, to add to or walk through.
    fun childrenVector(): ChildVector = children

    // A copy of the children as a list.
    fun children(): List<LayoutNode> = List(children.size) { index -> children.content[index]!! }
}

/**
 * The children of a layout node in placement order: the first [size] slots of [content], which
 * grows as children are added.
 */
class ChildVector {
    var content = arrayOfNulls<LayoutNode>(16)
        private set

    var size = 0
        private set

    fun add(child: LayoutNode) {
        if (size == content.size) {
            content = content.copyOf(size * 2)
        }
        content[size++] = child
    }
}

/**
 * The coordinators of a layout node; [innerCoordinator] is the one that places the children.
 */
class NodeChain(val innerCoordinator: Coordinator)

/**
 * Measures and places a layout node's content; [lookahead] is its lookahead pass, when the
 * node takes part in one.
 */
class Coordinator(var lookahead: SnapshotHolder?)
