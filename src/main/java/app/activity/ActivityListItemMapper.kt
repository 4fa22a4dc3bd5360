/*
 * Turns a list and a per-item mapper into an index-based lookup, so an out-of-range index throws.
 */
package app.activity

private fun <T> listItemMapper(items: List<T>, mapper: (T) -> Any?): (Int) -> Any? =
    { index -> mapper(items[index]) }
