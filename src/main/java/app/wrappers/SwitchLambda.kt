/*
 * Bundles many unrelated one-argument callbacks into one class, each picked by switchId and each
 * reading captured under its own type. invoke is the entry point. For the descriptor ids it hands
 * the builder to buildDescriptor or formats an element through describeElement, and both of these
 * switch on the same id again. Every case casts captured and the argument to the type it expects,
 * so an id paired with the wrong captured value fails with ClassCastException. Cases that only
 * have effects return Unit.
 */
package app.wrappers

import activity.ActivityHolder
import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.navigation.NavController
import app.navigation.NavRouteBuilder
import content.NavigationContentState
import descriptors.DescriptorInit
import descriptors.GeneratedDescriptor
import events.ViewEvent
import kotlin.jvm.internal.Lambda
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import lifecycle.NavControllerFactory
import navigation.ControllerKeys
import navigation.NavRouteEntry
import node.OwnerNode
import parcel.ParcelInput
import polymorphic.PolymorphicHolder
import serializers.EnumHolder
import serializers.TripleHolder
import tasks.ResumeAction
import text.IndexProvider
import updates.GroupHolder
import updates.UpdateResult
import updates.UpdateState

@OptIn(InternalSerializationApi::class)
class SwitchLambda(
    val switchId: Int,
    val captured: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Formats one element as "name: serialName". Id 14 reads the name and descriptor lists of a
     * GeneratedDescriptor, and every other id (16 from invoke) queries a SerialDescriptor. An
     * index outside the element range throws from the lookup.
     */
    fun describeElement(index: Int): String {
        return when (switchId) {
            14 -> {
                val descriptor = captured as GeneratedDescriptor
                descriptor.elementNames[index] + ": " + descriptor.elementDescriptors[index].serialName
            }

            else -> {
                val descriptor = captured as SerialDescriptor
                descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }
        }
    }

    /**
     * Adds elements and annotations to a class descriptor being built. It is reached from invoke
     * ids 13, 15 and 17, and 17 falls into the else case.
     */
    fun buildDescriptor(builder: ClassSerialDescriptorBuilder) {
        when (switchId) {
            13 -> {
                // The polymorphic form has two elements: a string "type" and a "value" whose
                // contextual descriptor is named after the holder's class, e.g.
                // "kotlinx.serialization.Polymorphic<Shape>" for a class Shape.
                val data = captured as PolymorphicHolder
                builder.element("type", String.serializer().descriptor)
                builder.element(
                    elementName = "value",
                    descriptor = buildSerialDescriptor(
                        serialName = "kotlinx.serialization.Polymorphic<${data.kClass.simpleName}>",
                        typeParameters = *emptyArray<SerialDescriptor>(),
                        kind = SerialKind.CONTEXTUAL,
                        builder = DescriptorInit.INSTANCE
                    )
                )
                builder.annotations = data.annotations
            }

            15 -> {
                // Only annotations are copied here, and no elements are added.
                val data = captured as EnumHolder
                builder.annotations = data.annotations
            }

            else -> {
                val data = captured as TripleHolder
                // Element order fixes the indices, so first, second and third become elements 0, 1
                // and 2.
                builder.element("first", data.first.descriptor)
                builder.element("second", data.second.descriptor)
                builder.element("third", data.third.descriptor)
            }
        }
    }

    /**
     * The meaning of value differs per case, and each case casts it to the type it needs.
     */
    override fun invoke(value: Any?): Any? {
        when (switchId) {
            18 -> {
                // The argument is ignored, and the captured serializer is returned.
                return captured as KSerializer<*>
            }

            16 -> {
                // Any Number is accepted and converted with toInt, so 2L selects element 2.
                val index = (value as Number).toInt()
                return describeElement(index)
            }

            14 -> {
                val index = (value as Number).toInt()
                return describeElement(index)
            }

            17 -> {
                val builder = value as ClassSerialDescriptorBuilder
                buildDescriptor(builder)
                return Unit
            }

            15 -> {
                val builder = value as ClassSerialDescriptorBuilder
                buildDescriptor(builder)
                return Unit
            }

            13 -> {
                val builder = value as ClassSerialDescriptorBuilder
                buildDescriptor(builder)
                return Unit
            }

            12 -> {
                val state = captured as NavigationContentState

                // The argument is ignored, and only the captured state is reset.
                state.reset()

                return Unit
            }

            11 -> {
                val match = value as IntRange
                // Both ends of the range are included: range 1..3 applied to "kotlin" gives "otl".
                return (captured as CharSequence).substring(match)
            }

            // A collection that contains itself prints "(this Collection)" for that element
            // instead of recursing into its own toString, and a null element prints "null".
            7 -> return if (value === captured) "(this Collection)" else value.toString()
            10 -> {
                val index = (value as Number).toInt()

                // The index is taken from any Number through toInt before the lookup.
                return (captured as IndexProvider).get(index)
            }

            0 -> {
                // compareAndSet switches the flag held by ClaimOnce from false to true only once,
                // so resume runs at most one time; every later call just returns Unit.
                if (ClaimOnce.claimed.compareAndSet(false, true)) {
                    (captured as ResumeAction).resume(Unit)
                }

                return Unit
            }

            9 -> {
                // The argument's type is never created, so this branch can only fail.
                return value as Nothing
            }

            8 -> {
                // Formats an entry as key=value, e.g. "a" mapped to 1 gives "a=1". A key or value
                // that is the map itself prints as "(this Map)" so the map's own toString does not
                // recurse.
                val entry = value as Map.Entry<*, *>
                return buildString {
                    val key = entry.key
                    val holder = captured as Map<*, *>

                    if (key === holder) append("(this Map)") else append(key)

                    append('=')

                    val value = entry.value

                    if (value === holder) append("(this Map)") else append(value)
                }
            }

            5 -> {
                // Returns true only when the name is not already declared as an extra, query or
                // path argument. For example, with path names [id], a query entry naming q and no
                // extras, "id" gives false and "page" gives true.
                val argumentName = value as String

                val data = captured as ControllerKeys
                val pathArgumentNames = data.baseArgumentNames

                // Names from every query entry are flattened into one list. Duplicates stay, which
                // does not change the membership test.
                val queryArgumentNames = data.queryEntries.value
                    .values
                    .flatMap(NavRouteEntry::argumentNames)

                val queryAndPathArgumentNames = queryArgumentNames + pathArgumentNames

                val extraArgumentNames = data.extraArgumentNames.value

                return (argumentName !in (extraArgumentNames + queryAndPathArgumentNames))
            }

            4 -> {
                // The event is forwarded to the captured node, and nothing is returned to the
                // caller.
                val event = value as ViewEvent

                (captured as OwnerNode).onEvent(event = event)

                return Unit
            }

            2 -> {
                val input = value as UpdateState
                val updateNode = captured as GroupHolder

                // A new UpdateState is built with null in its first slot and the other four fields
                // copied. The group's update runs on it, and the value of its result is returned;
                // a result that is not an UpdateResult makes the cast throw.
                val current = input.base
                val attachedChild = input.attachedChild
                val pendingKey = input.pendingKey
                val pendingState = input.pendingState

                val result =
                    updateNode.update(
                        UpdateState(
                            null,
                            current,
                            attachedChild,
                            pendingKey,
                            pendingState
                        )
                    ) as UpdateResult

                return result.value
            }

            19 -> {
                (value as Boolean).also { hasError ->
                    if (hasError) {
                        (captured as ActivityHolder).handleError()
                    }
                }

                return Unit
            }

            6 -> {
                // A fresh controller is made for the captured context. When a saved bundle is
                // present, its state is restored from the bundle; with null, the controller starts
                // empty.
                val savedState = value as Bundle?

                val controller = NavControllerFactory.create(captured as Context)

                if (savedState != null) {
                    // The class loader is set first so that the parcelables read below can be
                    // unmarshalled with the app's classes.
                    savedState.classLoader = controller.context.classLoader

                    // Navigator state
                    controller.navigatorState = savedState.getBundle("android-support-nav:controller:navigatorState")

                    // back stack
                    controller.backStack = savedState.getParcelableArray("android-support-nav:controller:backStack")

                    // The map is cleared before it is refilled, so states from an earlier restore
                    // do not linger.
                    controller.backStackStates.clear()

                    val backStackIds = savedState.getIntArray("android-support-nav:controller:backStackDestIds")
                    val backStackEntryIds = savedState.getStringArrayList("android-support-nav:controller:backStackIds")

                    // The two lists are paired by position: ids [5, 9] with ["a", "b"] map 5 to
                    // "a" and 9 to "b". A string list shorter than the id array throws
                    // IndexOutOfBoundsException.
                    if (backStackIds != null && backStackEntryIds != null) {
                        backStackIds.forEachIndexed { i, id ->
                            controller.backStackIdMap[id] = backStackEntryIds[i]
                        }
                    }

                    // back stack states
                    val backStackStateIds = savedState.getStringArrayList("android-support-nav:controller:backStackStates")

                    // An id without a saved array is skipped; each element is the saved state of
                    // one back stack entry.
                    backStackStateIds?.forEach { id ->
                        savedState.getParcelableArray("android-support-nav:controller:backStackStates:$id")?.let { parcelables ->
                            controller.backStackStates[id] = ArrayDeque<Parcelable>(parcelables.size).apply {
                                // Elements are copied in saved order, so the deque's first element
                                // is the first one saved.
                                for (parcelable in parcelables) {
                                    add(parcelable)
                                }
                            }
                        }
                    }

                    // deep linked handled
                    controller.deepLinkHandled = savedState.getBoolean("android-support-nav:controller:deepLinkHandled")
                }

                // The controller is returned in both cases. After a restore, a missing
                // deepLinkHandled key leaves that flag false, because getBoolean defaults to
                // false.
                return controller
            }

            // writeValue records a type tag before the value, so the value can be read back with
            // readValue.
            1 -> {
                (value as Parcel).writeValue((captured as ParcelInput).value)
                return Unit
            }

            else -> {
                // Every id not matched above, such as 3, lands here. Any Number becomes a Long,
                // e.g. 42 builds the route "summary/42", which is opened with the shared tracking
                // options.
                val eventId = (value as Number).toLong()
                (captured as NavController).navigate(
                    "summary/$eventId",
                    NavRouteBuilder.trackingNavOptions
                )
                return Unit
            }
        }
    }
}
