package app.lambda

import androidx.compose.ui.text.AnnotatedString
import kotlin.jvm.internal.Lambda
import r1.t_2
import androidx.compose.ui.text.TextRange as y_2
import androidx.compose.ui.text.input.ImeAction as b_2
import androidx.compose.ui.text.input.TextFieldValue as e_2
import androidx.compose.ui.graphics.GraphicsLayerScope as o_2

/**
 * Behaviour depends on caseIndex; cases 0, 2 and all others only cast the argument, throwing
 * ClassCastException on a wrong type, and return Unit.
 */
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

    override fun invoke(p1: Any?): Any {

        when (caseIndex) {

            0 -> {

                // Only the argument type is checked.
                p1 as o_2
            }

            1 -> {

                val list = p1 as List<*>

                val first = list[0]
                val textSaver = t_2.a
                // false and null both count as an absent element.
                val text = if (first == false || first == null) null else textSaver.b.invoke(first) as AnnotatedString

                val second = list[1]
                val rangeSaver = t_2.m
                val range = if (second == false || second == null) null else rangeSaver.b.invoke(second) as y_2

                // An absent first or second element fails here with NullPointerException.
                return e_2(
                    text!!,
                    range!!,
                    null,
                )
            }

            2 -> {

                p1 as List<*>
            }

            else -> {

                p1 as b_2
            }
        }

        return Unit
    }
}
