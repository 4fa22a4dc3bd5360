/*
 * Packs many zero-argument factories into one Lambda: caseIndex picks the branch of invoke, and
 * captured is the single input that branch casts to the type it needs. The value cases build an
 * object from captured, such as an input connection, a shader, a ViewModel, an SQLite helper, a
 * list or a serial descriptor. Cases 13 and above run a side effect in performAction and return
 * Unit. A caseIndex paired with the wrong kind of captured fails with ClassCastException at the
 * cast.
 */
package app.lambda

import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Shader
import android.view.inputmethod.BaseInputConnection
import androidx.activity.ComponentActivity
import androidx.compose.ui.geometry.Size
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.room.SharedSQLiteStatement
import core.ContextHolder
import core.FreshObject
import core.ObjectSource
import core.SignalHolder
import descriptors.GeneratedDescriptor
import java.io.File
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import lifecycle.SavedStateHandlesFactory
import lifecycle.SavedStateHandlesViewModel
import polymorphic.PolymorphicHolder
import ru.fenberel.tracker.MainActivity
import screen.ContentState
import screen.LoadItemsTask
import screen.ScreenViewModel
import sqlite.DatabaseRef
import sqlite.OpenHelperConfig
import sqlite.PlatformOpenHelper
import text.ShaderBrushSpan
import tls.TlsConnection

class ProviderLambda(
    @JvmField val caseIndex: Int,
    @JvmField val captured: Any?
) :
    Lambda<Any?>(
        0
    ), () -> Any? {

    @OptIn(InternalSerializationApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {

        // Every branch returns. All indexes from 13 up reach performAction, which tells 13 apart
        // from the rest.
        when (caseIndex) {

            0 -> {

                // The view comes from LibraryInternals.inputView applied to captured, and
                // fullEditor is passed as false.
                return BaseInputConnection(

                    LibraryInternals.inputView(captured),
                    false
                )
            }

            1 -> {

                val brushSpan = captured as ShaderBrushSpan

                // shader stays null unless the size is both specified and non-empty. For example,
                // Size(0f, 10f) is empty and gives null, while Size(100f, 50f) gives a shader
                // created for that size.
                var shader: Shader? = null

                if (brushSpan.size.value != Size.Unspecified) {

                    val sizeState = brushSpan.size

                    if (!sizeState.value.isEmpty()) {

                        val size = sizeState.value

                        shader = brushSpan.shaderBrush.createShader(size)
                    }
                }

                return shader
            }

            2 -> {

                val owner = captured as ViewModelStoreOwner

                val factory = SavedStateHandlesFactory()

                // The fixed key makes later calls on the same owner return the
                // SavedStateHandlesViewModel already in its store. The new factory is used only
                // when none exists yet.
                return ViewModelProvider(

                    owner,
                    factory

                ).get("androidx.lifecycle.internal.SavedStateHandlesVM", SavedStateHandlesViewModel::class.java)
            }

            3 -> {

                // The cast only checks the type, and the returned FreshObject does not use
                // captured.
                captured as ObjectSource

                return FreshObject()
            }

            4 -> {

                return (captured as SharedSQLiteStatement).createNewStatement()
            }

            5 -> {

                val openHelper = captured as OpenHelperConfig

                val helper: SQLiteOpenHelper

                // The database file goes under noBackupFilesDir only when a name is set and
                // useNoBackupDirectory is true. Otherwise the name is passed unchanged, and a null
                // name gives an in-memory database.
                if (openHelper.name != null &&
                    openHelper.useNoBackupDirectory) {

                    // For example, the name app.db becomes the absolute path of app.db inside
                    // noBackupFilesDir.
                    val noBackupFilesDir = openHelper.context.noBackupFilesDir

                    val file = File(noBackupFilesDir, openHelper.name)

                    // Both branches pass a DatabaseRef holding null, the same callback and the
                    // same data-loss flag, and differ only in the name argument.
                    helper = PlatformOpenHelper(

                        openHelper.context,
                        file.absolutePath,
                        DatabaseRef(null),
                        openHelper.callback,
                        openHelper.allowDataLossOnRecovery,

                    )
                } else {

                    helper = PlatformOpenHelper(

                        openHelper.context,
                        openHelper.name,
                        DatabaseRef(null),
                        openHelper.callback,
                        openHelper.allowDataLossOnRecovery,

                    )
                }

                // The write-ahead logging setting is applied after construction in both branches,
                // before the helper is returned.
                helper.setWriteAheadLoggingEnabled(openHelper.writeAheadLoggingEnabled)

                return helper
            }

            6 -> {

                // asList wraps the array without copying it, so later writes to the array show
                // through the returned list.
                return (captured as Array<Any?>).asList()
            }

            7 -> {

                // Returns captured unchanged, null included.
                return captured
            }

            8 -> {

                val kind = PolymorphicKind.OPEN

                val descriptors = arrayOf<SerialDescriptor>()

                val serializer = captured as PolymorphicHolder

                // This is an open polymorphic descriptor with no type-parameter descriptors. Its
                // builder block is an app.wrappers.SwitchLambda built with case 13 and the holder.
                // withContext then pairs the descriptor with the holder's kClass.
                val descriptor = buildSerialDescriptor(

                    "kotlinx.serialization.Polymorphic",
                    kind,
                    *descriptors,
                    builder = app.wrappers.SwitchLambda(

                        13,
                        serializer
                    ) as ClassSerialDescriptorBuilder.() -> Unit
                )

                val baseClass = serializer.kClass

                return LibraryInternals.withContext(descriptor, baseClass)
            }

            9 -> {

                val descriptor = captured as GeneratedDescriptor

                return LibraryInternals.hashCodeImpl(

                    descriptor,
                    descriptor.typeParameterDescriptors
                )
            }

            10 -> {

                // Throws if handshake is null or if any element is not an X509Certificate.
                return (captured as TlsConnection).handshake!!.peerCertificates().map {

                    // map builds a new list, so the result does not share storage with the
                    // collection returned by peerCertificates.
                    it as X509Certificate
                }
            }

            11 -> {

                // Only the application context is kept, not the activity itself.
                val applicationContext = (captured as MainActivity).applicationContext

                return ContextHolder(applicationContext)
            }

            12 -> {

                return (captured as ComponentActivity).viewModelStore
            }

            13 -> {

                // Case 13 returns Unit no matter what the signal action does.
                performAction()

                return Unit
            }

            else -> {

                // Any other index runs the item-loading branch of performAction.
                performAction()

                return Unit
            }
        }
    }

    // Runs the cases that produce no value.
    fun performAction() {

        // The branches mirror invoke: 13 raises the signal with a null argument, and every other
        // index treats captured as a ScreenViewModel.
        when (caseIndex) {

            13 -> {

                (captured as SignalHolder).signal.raise(null)
            }

            else -> {

                val viewModel = captured as ScreenViewModel

                val value = viewModel.state.value

                val content = value as? ContentState

                // Loading starts only when the current state is a ContentState with an empty items
                // list; any other state, or a list that has items, does nothing. Each call that
                // finds the list empty launches a new LoadItemsTask.
                if (content != null && content.items.isEmpty()) {

                    // The task receives the view model and the content read above, and it runs in
                    // viewModelScope, so it is cancelled when the view model is cleared.
                    viewModel.viewModelScope.launch(block = LoadItemsTask(viewModel, content))
                }
            }
        }
    }
}
