package serializers

import kotlinx.serialization.KSerializer

/**
 * Serializes a Triple with the serializers of its three parts.
 */
class TripleHolder(
    val first: KSerializer<*>,
    val second: KSerializer<*>,
    val third: KSerializer<*>,
)
