package graphics

import androidx.compose.ui.geometry.Offset

/**
 * Builds offsets, which pack both coordinates into one value.
 */
object OffsetPacking {
    fun pack(x: Float, y: Float): Offset = Offset(x, y)
}
