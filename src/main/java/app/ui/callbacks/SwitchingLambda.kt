package app.ui.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.callbacks.ComposeInternals.updateChangedFlags
import kotlin.jvm.internal.Lambda

/**
 * Composable lambda that forwards to one of three composable calls, chosen by [variant],
 * passing on the captured values and the updated changed flags.
 */
class SwitchingLambda(
    val first: Any?,
    val second: Any?,
    val firstInt: Int,
    val secondInt: Int,
    val variant: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Argument order differs from the primary constructor: index becomes firstInt, key becomes
     * second, changed becomes secondInt, and variant is 0.
     */
    constructor(renderer: ItemRenderer?, index: Int, key: Any?, changed: Int) :
        this(renderer, key, index, changed, 0)

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun content(composer: Composer, changed: Int) {
        // Any variant other than 0 or 1 goes to androidView.
        when (variant) {
            // Bit 0 is set on the captured changed flags so the called composable runs its body
            // instead of skipping.
            0 -> (first as ItemRenderer).render(firstInt, second, composer, updateChangedFlags(secondInt or 1))
            1 -> ComposeInternals.simpleLayout(
                first as Modifier,
                second as Function2<Composer, Int, Unit>,
                composer,
                updateChangedFlags(firstInt or 1),
                secondInt,
            )
            else -> ComposeInternals.androidView(
                first as Function1<Any?, Any?>,
                second as Modifier,
                composer,
                updateChangedFlags(firstInt or 1),
                secondInt,
            )
        }
    }

    /**
     * The incoming flags are ignored; only the captured flags are passed on.
     */
    override fun invoke(composer: Composer, flags: Int) {
        content(composer, flags)
    }
}
