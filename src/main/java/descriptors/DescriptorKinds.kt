package descriptors

import kotlinx.serialization.descriptors.SerialKind

/**
 * The kinds of descriptors built here.
 */
object DescriptorKinds {
    // A value whose serializer is looked up in the serializers module when it is written.
    val CONTEXTUAL: SerialKind = SerialKind.CONTEXTUAL
}
