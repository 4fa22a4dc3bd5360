package text

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush

/**
 * A text span drawn with [shaderBrush]; [size] holds the size of the text it covers, unspecified
 * until the text is laid out.
 */
class ShaderBrushSpan(@JvmField val shaderBrush: ShaderBrush) {
    @JvmField
    val size = mutableStateOf(Size.Unspecified)
}
