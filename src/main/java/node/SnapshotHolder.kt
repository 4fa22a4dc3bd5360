package node

/**
 * The lookahead pass of a coordinator: whether it places its content only to read alignment
 * lines, and the result of its measurement, which places the children.
 */
class SnapshotHolder(private val measureResult: PlacementResult) {
    var placingForAlignment = false

    fun result(): PlacementResult = measureResult
}

/**
 * A measured layout's placement: [place] runs the block that places its children.
 */
class PlacementResult(private val placeChildren: () -> Unit) {
    fun place() {
        placeChildren()
    }
}
