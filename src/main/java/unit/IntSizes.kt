package unit

import androidx.compose.ui.unit.IntSize

/**
 * Compares sizes with packed sizes: the width in the high 32 bits, the height in the low ones.
 */
object IntSizes {
    fun sizeEquals(size: IntSize, packed: Long): Boolean =
        size.width == (packed shr 32).toInt() && size.height == packed.toInt()
}
