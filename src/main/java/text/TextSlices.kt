package text

/**
 * Cuts parts out of text.
 */
object TextSlices {
    // The characters of text at the indices of range, both ends included.
    fun substring(text: CharSequence, range: IntRange): String = text.substring(range)
}
