package serializers

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * The built-in serializer a polymorphic value's class name is written with: String's.
 */
object BuiltinSerializers {
    val descriptor: SerialDescriptor = String.serializer().descriptor
}
