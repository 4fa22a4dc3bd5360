package builders

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * Builds the descriptors of values whose serializer is looked up when they are written.
 */
object ContextualDescriptors {
    // A descriptor named serialName of the given kind, with descriptors as its type parameters
    // and the elements and annotations properties adds.
    @OptIn(InternalSerializationApi::class)
    fun defer(
        serialName: String,
        descriptors: Array<SerialDescriptor>,
        kind: SerialKind,
        properties: ClassSerialDescriptorBuilder.() -> Unit,
    ): SerialDescriptor = buildSerialDescriptor(serialName, kind, *descriptors, builder = properties)
}
