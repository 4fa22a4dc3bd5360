package i6

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlin.reflect.KClass
import x5.f0_2

/**
 * The descriptor of [original] tied to [context], the base class of a polymorphic or contextual
 * value, so the serializers module can look up its serializer.
 */
fun b_2(original: SerialDescriptor, context: KClass<*>): SerialDescriptor = f0_2.withContext(original, context)
