package y0

import androidx.compose.ui.geometry.Size

/**
 * A size packed into [a]: the width's float bits in the high 32 bits, the height's in the low ones.
 */
class f_2(@JvmField val a: Long) {
    companion object {
        // The packed unspecified size: both dimensions NaN.
        @JvmField
        val c: Long = 0x7FC00000_7FC00000L

        // True when the packed size has no area: a width or height of zero or less.
        @JvmStatic
        fun d(a: Long): Boolean = toSize(a).isEmpty()

        // The size a specified packed size stands for.
        @JvmStatic
        fun toSize(a: Long): Size = Size(Float.fromBits((a ushr 32).toInt()), Float.fromBits(a.toInt()))
    }
}
