/*
 * One-argument Lambda whose caseIndex picks a branch of invoke. Case 1 rebuilds a TextFieldValue
 * from a two-element saved list, and the other cases only cast the argument and return Unit. The
 * companion holds shared instances for cases 2 and 3.
 */
package app.lambda

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.internal.Lambda
import text.TextSavers

class SwitchLambda(@JvmField val caseIndex: Int) :
    Lambda<Any>(
        1
    ), (Any?) -> Any {

    companion object {
        @JvmField
        val listInstance = SwitchLambda(2)

        @JvmField
        val objectInstance = SwitchLambda(3)
    }

    override fun invoke(argument: Any?): Any {

        when (caseIndex) {

            0 -> {

                // Only the argument type is checked.
                argument as GraphicsLayerScope
            }

            1 -> {

                val list = argument as List<*>

                // An entry that is null or false maps to null, and any other entry is restored
                // through its saver; for example, [false, x] gives a null text.
                val first = list[0]
                val textSaver = TextSavers.ANNOTATED_STRING
                val text = if (first == false || first == null) null else textSaver.restore(first) as AnnotatedString

                val second = list[1]
                val rangeSaver = TextSavers.TEXT_RANGE
                val range = if (second == false || second == null) null else rangeSaver.restore(second) as TextRange

                // Both values are asserted non-null, so an entry that is null or false throws
                // NullPointerException here.
                return TextFieldValue(
                    text!!,
                    range!!,
                    null,
                )
            }

            2 -> {

                argument as List<*>
            }

            else -> {

                // Every index other than 0, 1 and 2, including the shared case 3 instance, expects
                // an ImeAction.
                argument as ImeAction
            }
        }

        return Unit
    }
}
