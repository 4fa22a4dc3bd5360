package app.lambda

import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Shader
import android.view.inputmethod.BaseInputConnection
import androidx.lifecycle.SavedStateHandlesVM
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.v0_2
import androidx.lifecycle.w0_2
import androidx.room.SharedSQLiteStatement
import b.o_2
import builders.IndexedBuilder
import core.ContextHolder
import core.SignalHolder
import java.io.File
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda
import kotlinx.serialization.descriptors.SerialDescriptor
import l.q2_2
import ru.fenberel.tracker.MainActivity
import s6.k_2
import screen.ContentState
import screen.LoadItemsTask
import screen.ScreenViewModel
import t5.t_2
import app.lambda.h_2

/**
 * caseIndex picks the case, and captured must have the type that case casts it to, or
 * ClassCastException is thrown.
 */
class ProviderLambda(
    @JvmField val caseIndex: Int,
    @JvmField val captured: Any?
) :
    Lambda<Any?>(
        0
    ), () -> Any? {

    override fun invoke(): Any? {

        when (caseIndex) {

            0 -> {

                return BaseInputConnection(

                    (captured as h_2).a,
                    false
                )
            }

            1 -> {

                val brushSpan = captured as b2.b_2

                var shader: Shader? = null

                // A shader is returned only if the packed size passes both checks; otherwise the
                // result is null. The state value is read again at each check.
                if ((brushSpan.c.value as y0.f_2).a != y0.f_2.c) {

                    val sizeState = brushSpan.c

                    if (!y0.f_2.d((sizeState.value as y0.f_2).a)) {

                        val packedSize = (sizeState.value as y0.f_2).a

                        shader = brushSpan.a.h
                    }
                }

                return shader
            }

            2 -> {

                val owner = captured as ViewModelStoreOwner

                val factory = v0_2()

                // The fixed key makes every call for the same owner resolve to the same
                // SavedStateHandlesVM.
                return q2_2(

                    owner,
                    factory

                ).b(SavedStateHandlesVM::class.java, "androidx.lifecycle.internal.SavedStateHandlesVM") as SavedStateHandlesVM
            }

            3 -> {

                captured as k3.s_2

                return k3.f0_2()
            }

            4 -> {

                return (captured as SharedSQLiteStatement).createNewStatement()
            }

            5 -> {

                val openHelper = captured as q3.f_2

                val helper: SQLiteOpenHelper

                // The database file goes under noBackupFilesDir only when a name is set and n is
                // true. Otherwise the name is passed unchanged, and a null name gives an in-memory
                // database.
                if (openHelper.l != null &&
                    openHelper.n) {

                    val noBackupFilesDir = openHelper.k.noBackupFilesDir

                    val file = File(noBackupFilesDir, openHelper.l)

                    helper = q3.e_2(

                        openHelper.k,
                        file.absolutePath,
                        a4.c_2(null),
                        openHelper.m,
                        openHelper.o,

                    )
                } else {

                    helper = q3.e_2(

                        openHelper.k,
                        openHelper.l,
                        a4.c_2(null),
                        openHelper.m,
                        openHelper.o,

                    )
                }

                // Write-ahead logging is set on every helper, whichever branch built it.
                helper.setWriteAheadLoggingEnabled(openHelper.q)

                return helper
            }

            6 -> {

                return t_2.d0(captured as Array<Any?>)
            }

            7 -> {

                return captured
            }

            8 -> {

                val kind = i6.c_2.a

                val descriptors = arrayOf<SerialDescriptor>()

                val serializer = captured as h6.e_2

                val descriptor = x5.f0_2.M(

                    "kotlinx.serialization.Polymorphic",
                    kind,
                    descriptors,
                    IndexedBuilder(

                        13,
                        serializer
                    )
                )

                val baseClass = serializer.a

                return i6.b_2(descriptor, baseClass)
            }

            9 -> {

                val descriptor = captured as i6.g_2

                return x5.f0_2.y0(

                    descriptor,
                    descriptor.k
                )
            }

            10 -> {

                // Throws if e is null or if any element is not an X509Certificate.
                return (captured as k_2).e!!.a().map {

                    it as X509Certificate
                }
            }

            11 -> {

                // Only the application context is kept, so the holder does not hold the Activity.
                val applicationContext = (captured as MainActivity).applicationContext

                return ContextHolder(applicationContext)
            }

            12 -> {

                return (captured as o_2).viewModelStore
            }

            13 -> {

                performAction()

                return Unit
            }

            else -> {

                performAction()

                return Unit
            }
        }
    }

    // Runs the cases that produce no value.
    fun performAction() {

        when (caseIndex) {

            13 -> {

                (captured as SignalHolder).signal.i(null)
            }

            else -> {

                val viewModel = captured as ScreenViewModel

                val value = viewModel.state.value

                val content = value as? ContentState

                // Loading starts only for a ContentState with no items, so other states and filled
                // lists are left as they are.
                if (content != null && content.items.isEmpty()) {

                    w0_2.E(w0_2.B(viewModel), null, 0, LoadItemsTask(viewModel, content, null), 3)
                }
            }
        }
    }
}
