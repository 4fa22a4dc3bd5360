package geometry

import androidx.compose.ui.geometry.Offset

/**
 * The coordinates of an offset.
 */
object Offsets {
    fun x(offset: Offset): Float = offset.x

    fun y(offset: Offset): Float = offset.y
}
