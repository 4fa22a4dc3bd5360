package polymorphic

import kotlin.reflect.KClass

/**
 * Serializes values of [kClass] and its subclasses, writing each value's class with it;
 * [annotations] are those of the serialized property.
 */
class PolymorphicHolder(val kClass: KClass<*>, val annotations: List<Annotation>)
