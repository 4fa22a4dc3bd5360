package text

/**
 * Gives the element at an index.
 */
interface IndexProvider {
    fun get(index: Int): Any?
}
