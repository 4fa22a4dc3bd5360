package b2

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.ShaderBrush
import y0.f_2

/**
 * A text span drawn with the shader brush [a]; [c] holds the packed size of the text it covers,
 * unspecified until the text is laid out.
 */
class b_2(@JvmField val a: ShaderBrush) {
    @JvmField
    val c = mutableStateOf(f_2(f_2.c))
}
